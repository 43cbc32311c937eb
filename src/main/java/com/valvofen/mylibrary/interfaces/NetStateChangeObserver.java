/*
 * Observer pair for network changes: onNetConnected receives the NetworkType, onNetDisconnected
 * receives nothing.
 */
package com.valvofen.mylibrary.interfaces;

import com.valvofen.mylibrary.utils.NetworkType;

public interface NetStateChangeObserver {

    /**
     * 网络已连接
     * @param networkType   网络类型
     */
    void onNetConnected(NetworkType networkType);

    void onNetDisconnected();

}
