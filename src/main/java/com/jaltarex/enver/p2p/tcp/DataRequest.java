/*
 * Builds an outgoing packet by appending bytes to an in-memory buffer through chained writeByte
 * calls. instructions returns a new array holding everything written so far, so calling it leaves
 * the buffer unchanged.
 */
package com.jaltarex.enver.p2p.tcp;

import com.jaltarex.enver.p2p.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DataRequest implements DataPacket {

    private final ByteArrayOutputStream os = new ByteArrayOutputStream();

    /**
     * ByteArrayOutputStream keeps only the low 8 bits, so 0x1FF is written as 0xFF.
     */
    public DataRequest writeByte(int value) {
        os.write(value);
        return this;
    }

    public DataRequest writeByte(byte[] value) throws IOException {
        os.write(value);
        return this;
    }


    /**
     * 指令
     *
     * @return 指令字节
     */
    @Override
    public byte[] instructions() {
        ByteUtil.BytestoHexString1(os.toByteArray());
        return os.toByteArray();
    }
}
