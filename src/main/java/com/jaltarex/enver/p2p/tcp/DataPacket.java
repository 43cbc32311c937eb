package com.jaltarex.enver.p2p.tcp;

/**
 * 待发送的一条指令
 */
public interface DataPacket {

    /** 指令字节 */
    byte[] instructions();
}
