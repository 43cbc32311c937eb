package com.valvofen.mylibrary.utils.exceptions;

/**
 * 参数异常: 传入的参数不合法(如路径为空)
 */
public class ParamException extends RuntimeException {

    public ParamException(String message) {
        super(message);
    }
}
