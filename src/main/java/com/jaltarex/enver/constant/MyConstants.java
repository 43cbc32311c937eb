/*
 * Holds process-wide mutable state in static fields, such as the application and current activity
 * contexts, the selected station and its time zone, the logged-in user and the dark-mode flag,
 * plus fixed resource IDs for AC and DC charger labels and images. Any class can read or overwrite
 * these fields, so their values depend on who wrote last.
 */
package com.jaltarex.enver.constant;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.jaltarex.enver.R;
import com.jaltarex.enver.enums.MyEnums;

import java.util.HashMap;
import java.util.Map;

/**
 * * 关于APP的一些常亮
 */
public class MyConstants {
    /**
     * application的上下文
     */
    public volatile static Context appCtx;
    /**
     * volatile makes each new assignment to these fields visible across threads; for
     * stationId_TimeZoneMap below it covers only the reference, not puts into the HashMap.
     */
    public volatile static FragmentActivity ctx;
    /**
     * 用来映射每一个stationId跟时区的关系
     */
    public volatile static Map<String, Float> stationId_TimeZoneMap = new HashMap<>();
    /**
     * 手机时区
     */
    public volatile static Float phoneTimeZone = null;
    /**
     * 系统时区
     */
    public volatile static Float theStationTimeZone = null;

    /**
     * 选中的电站Id
     */
    public volatile static String theStationId = null;
    /**
     * Starts at the code of MyEnums.CURVE_PAGE_ENUM.日 until some caller reassigns it.
     */
    public volatile static int curLoadingPage = MyEnums.CURVE_PAGE_ENUM.日.toCode();
    public volatile static boolean isDarkMode =false;

    /**
     * 主页选中的电站id
     */
    public volatile static String curHomePageStationId = null;

    /**
     * 当前登陆的会员
     */
    public volatile static String curUser;
    //交流充电桩相关常量
    public final static int AC_NAME = R.string.xll_jlc;
    /**
     * These and the DC values are resource IDs, so they must be resolved through a Context's
     * Resources to get the text or drawable.
     */
    public final static int AC_DRAWABLE = R.drawable.battery_jiaoliu_shade;
    public final static int AC_DRAWABLE_MINI = R.drawable.battery_jiaoliu_mini;
    //直流充电桩相关常量
    public final static int DC_NAME = R.string.xll_zlc;
    public final static int DC_DRAWABLE = R.drawable.battery_zhiliu_shade;
    public final static int DC_DRAWABLE_MINI = R.drawable.battery_zhiliu_mini;
}
