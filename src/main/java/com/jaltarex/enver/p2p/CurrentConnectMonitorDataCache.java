/*
 * Lazily creates one shared instance that holds the current device IP. getCurrentIP returns the
 * "-1" constant while the IP is null, so callers compare against CURRENT_IP_IS_NULL instead of
 * checking for null.
 */
package com.jaltarex.enver.p2p;

/**
 * 当前连接监控数据缓存（单例）
 */
public class CurrentConnectMonitorDataCache {
    public static final String CURRENT_IP_IS_NULL = "-1";
    /*单例模式*/
    private static CurrentConnectMonitorDataCache mInstance = null;

    /*当前设备IP*/
    private String currentIP;

    private CurrentConnectMonitorDataCache(){
    }

    public static CurrentConnectMonitorDataCache getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the class
        // lock, stops two racing threads from each creating one.
        if (mInstance == null) {
            synchronized (CurrentConnectMonitorDataCache.class) {
                if (mInstance == null) {
                    mInstance = new CurrentConnectMonitorDataCache();
                }
            }
        }
        return mInstance;
    }


    public String getCurrentIP() {
        if(currentIP == null) {
            return CURRENT_IP_IS_NULL;
        }
        return currentIP;
    }

}
