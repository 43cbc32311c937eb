/*
 * Generic one-method callback that passes a single value of type T to click.
 */
package com.jaltarex.enver.utils;

public interface CallBack<T>{
    void click(T iterm);
}
