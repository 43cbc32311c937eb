/*
 * Computes the great-circle distance between two latitude/longitude points with the haversine
 * formula on a sphere of radius 6378.137 km, returning meters.
 */
package com.valvofen.mylibrary.utils;

/**
 * 基于经纬度计算距离
 */
public class LatLngDistanceCalcUtil {
    /**
     * 地球半径
     */
    private static final double EARTH_RADIUS = 6378.137;

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * 根据两点间经纬度坐标（double值），计算两点间距离，单位为米
     */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double latDiff = radLat1 - radLat2;
        double lngDiff = rad(lng1) - rad(lng2);
        // Central angle in radians: 2·asin(√(sin²(Δlat/2) + cos lat1 · cos lat2 · sin²(Δlng/2))).
        double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(lngDiff / 2), 2)));
        distance = distance * EARTH_RADIUS;
        // Rounds the kilometre value to 4 decimals before converting, so 2.34567891 km becomes
        // 2.3457 km, then 2345.7 m.
        distance = Math.round(distance * 10000) / 10000.0;
        return distance * 1000;
    }

    /**
     * 根据两点间经纬度坐标（string值），计算两点间距离，单位为米
     */
    public static double getDistance(String lat1, String lng1, String lat2, String lng2) {
        // Each string goes through MyStringUtils.parseDouble with 0.0 passed as its fallback.
        return getDistance(MyStringUtils.parseDouble(lat1, 0.0), MyStringUtils.parseDouble(lng1, 0.0), MyStringUtils.parseDouble(lat2, 0.0), MyStringUtils.parseDouble(lng2, 0.0));
    }

    public static void main(String[] args) {
        // Same longitude, with latitudes 0.021124° apart, gives about 2.3515 km.
        double distance = getDistance(34.267556, 108.953475, 34.246432, 108.953475);
        System.out.println("距离" + distance / 1000 + "公里");
    }
}
