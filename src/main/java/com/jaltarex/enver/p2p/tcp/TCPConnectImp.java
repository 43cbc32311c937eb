package com.jaltarex.enver.p2p.tcp;

/**
 * TCP通讯回调
 */
public interface TCPConnectImp {

    /** 返回数据 */
    void response(MemoryRead read);

    /** 通讯异常 */
    void onError(Exception e);

    /** 连接关闭 */
    void disConnect();

    /** 传输进度 */
    void progress(int current, int total);
}
