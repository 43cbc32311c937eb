/*
 * Throws IllegalArgumentException carrying errDestStr whenever the condition is false; a true
 * condition returns silently.
 */
package com.valvofen.mylibrary.utils;

/**
 * 断言判断
 */
public class AssertUtil {
    public static void assertCondition(boolean flg, String errDestStr) {
        if (!flg) {// 用于 flg=false 时 抛出运行时异常(RuntimeException),提示具体异常信息.
            throw new IllegalArgumentException(errDestStr);
        }
    }
}
