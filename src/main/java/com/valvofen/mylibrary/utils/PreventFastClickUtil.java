package com.valvofen.mylibrary.utils;

import android.os.SystemClock;

/**
 * @desc 快速点击
 * 1. 这个控制点击事件的类只能用在一个页面一个控件使用, 如果在同一个文件中有两个点击事件需是监听不同控件， 本类就不适用
 * 2. 如果某个控件被两个或者两个以上的控件点击事件监听， 是该控件多次触发的结果, 本类也是不合适
 */
public class PreventFastClickUtil {
    public static volatile long lastClickTime;
    /**
     * @desc 频繁过快点击
     * @return 距上次点击不足500毫秒时返回true
     */
    public static boolean isFastDoubleClick(){
        long curTime = SystemClock.uptimeMillis();
        // The timestamp is shared app-wide. Rejected clicks do not move it, so only accepted
        // clicks restart the 500 ms window.
        if(curTime - lastClickTime < 500){
            return true;
        }else{
            lastClickTime = curTime;
            return false;
        }
    }
}
