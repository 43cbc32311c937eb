/*
 * Generic load callback: onResponse receives data of type T, onFailure receives an error message.
 */
package com.valvofen.mylibrary.interfaces;

public interface OnLoadListener<T>
{
    void onResponse(T data);
    void onFailure(String errorMsg);
}
