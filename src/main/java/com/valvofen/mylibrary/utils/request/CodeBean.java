/*
 * Reply Gson fills by field name: status code, payload and message.
 */
package com.valvofen.mylibrary.utils.request;

public class CodeBean {
    public int code;
    public Object data;
    public String msg;
}
