package com.jaltarex.enver.my_util;

/**
 * The library's TimeUtil (safeSleep) under the app's package.
 */
public class TimeUtil extends com.valvofen.mylibrary.utils.TimeUtil {
}
