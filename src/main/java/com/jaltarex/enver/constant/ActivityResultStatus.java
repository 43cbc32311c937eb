/*
 * Defines integer codes for activities started for a result: the 100x values tag which picker,
 * camera or crop request was made, and the 200x values mostly tag the result sent back on success,
 * so caller and callee must use the same constants.
 */
package com.jaltarex.enver.constant;

/**
 * * 方法作用：标识ActivityForResult各请求的标识符，及结果返回相关信息的标识符
 */
public class ActivityResultStatus {
    /**
     * Request and success codes pair by last digit, e.g. REQUEST_PHOTO_SELECT 1001 is answered
     * with PHOTO_SELECT_SUCCESS 2001.
     */
    public static final int REQUEST_PHOTO_SELECT = 1001;
    public static final int PHOTO_SELECT_SUCCESS = 2001;
    public static final int REQUEST_COUNTRY_SELECT = 1002;
    public static final int COUNTRY_SELECT_SUCCESS = 2002;
    public static final int REQUEST_TIMEZONE_SELECT = 1003;
    public static final int TIMEZONE_SELECT_SUCCESS = 2003;

    public static final int SELECT_DARKMODE = 2008;
    public static final int SELECT_TYPEFACE = 2007;
    public static final int SELECT_LANGUAGE =2006;

    /**
     * 调用相机
     */
    public static final int REQUEST_PHOTO_CAMERA = 1004;
    public static final int PHOTO_CAMERA_SUCCESS = 2004;

    /**
     * 剪裁图片
     */
    public static final int REQUEST_PHOTO_CROP = 1005;

    /**
     * 选择地区
     */
    // 选择国家
    public static final int TO_SELECT_COUNTRY = 1005;
    // 选择省
    public static final int TO_SELECT_PROVINCE = 1006;
    // 选择市
    public static final int TO_SELECT_CITY = 1007;
    // 选择地区成功
    public static final int SELECT_REGIONS_SUCCESS = 2005;
    public static final int REQUEST_PRICE_SELECT = 2009;
}
