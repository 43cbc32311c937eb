package com.valvofen.mylibrary.utils;

/**
 * 网络类型, 供 NetStateChangeObserver.onNetConnected 使用
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    NONE
}
