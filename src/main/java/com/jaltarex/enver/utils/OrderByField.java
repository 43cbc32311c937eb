/*
 * String constants naming sort orders for power station lists by name, current power, total
 * energy, today's energy, creation time and kilowatt-hour energy. Each ascending value is the bare
 * field name, and its descending twin appends " DESC".
 */
package com.jaltarex.enver.utils;

public class OrderByField {
    //发电站名称-升序
    public static final String POWERSTATIONNAME = "POWERSTATIONNAME";
    //发电站名称-降序
    public static final String POWERSTATIONNAME_DESC = "POWERSTATIONNAME DESC";
    //当前功率-升序
    public static final String POWER = "POWER";
    //当前功率-降序
    public static final String POWER_DESC = "POWER DESC";
    //总发电量-升序
    public static final String ETOTAL = "ETOTAL";
    //总发电量-降序
    public static final String ETOTAL_DESC = "ETOTAL DESC";
    //当日发电量-升序
    public static final String ETODAY = "ETODAY";
    //当日发电量-降序
    public static final String ETODAY_DESC = "ETODAY DESC";
    //新增时间-升序
    public static final String CREATETIME = "CREATETIME";
    //新增时间-降序
    public static final String CREATETIME_DESC = "CREATETIME DESC";
    //默认排序(默认按新增时间降序)
    public static final String DEFAULT = "";
    //千瓦时发电量-升序
    public static final String KWENERGY = "KWENERGY";
    //千瓦时发电量-降序
    public static final String KWENERGY_DESC = "KWENERGY DESC";
}
