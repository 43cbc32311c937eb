package com.jaltarex.enver.utils;

/**
 * The app's preferences are the library's SPUtil (same store, same instance).
 */
public class SPUtil {

    public static com.valvofen.mylibrary.utils.SPUtil getInstance() {
        return com.valvofen.mylibrary.utils.SPUtil.getInstance();
    }
}
