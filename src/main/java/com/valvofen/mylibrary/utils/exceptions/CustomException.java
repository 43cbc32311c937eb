package com.valvofen.mylibrary.utils.exceptions;

/**
 * 自定义异常: 把一段错误文字包成异常, 走统一的打印+toast流程
 */
public class CustomException extends RuntimeException {

    public CustomException(String message) {
        super(message);
    }
}
