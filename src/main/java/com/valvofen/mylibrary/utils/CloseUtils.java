package com.valvofen.mylibrary.utils;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/**
 * 在 finally 里安全关闭/刷新流: 参数可为 null, 异常只打印不抛出
 */
public class CloseUtils {

    public static void safeClose(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void safeFlush(Flushable flushable) {
        if (flushable == null) return;
        try {
            flushable.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
