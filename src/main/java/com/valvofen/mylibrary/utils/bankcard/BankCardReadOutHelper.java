/*
 * Reads a file's bytes through FileUtil.read and Base64-encodes them as a UTF-8 string;
 * getResolveStr prints and returns an empty result, and IOException from reading reaches the
 * caller.
 */
package com.valvofen.mylibrary.utils.bankcard;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

public class BankCardReadOutHelper {

    public static String getResolveStr(String filePath) throws IOException {
        byte[] imgData = FileUtil.read(filePath);
        String imgStr = new String(Base64.encodeBase64(imgData), StandardCharsets.UTF_8);

        String result = "";
        System.out.println("WEB bank-card 接口调用结果：" + result);
        return result;
    }

    public static void main(String[] args) throws IOException {
    }
}
