/*
 * Wraps one chunk of received bytes and exposes header values and parameters read at byte
 * positions. The stream constructor reads the available bytes and parses the header. It reads
 * dataLength from bytes 1–2 and controlCode from bytes 4–5, and marks the chunk unusable when it
 * is shorter than 13 bytes. getParam reads fields relative to an offset that setOffset keeps
 * within dataLength.
 */
package com.jaltarex.enver.p2p.tcp;

import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.utils.L;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class MemoryRead {
    private int offset = 0;
    private int dataLength;
    private int controlCode;
    private byte[] originByte = null;

    private boolean canUse = true;

    public MemoryRead(InputStream is) throws IOException {
        int len = 0;
        try {
            len = is.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] b = new byte[len];
        is.read(b);
        originByte = b;
        initData();
    }

    /**
     * Does not call initData, so dataLength and controlCode stay 0 and canUse stays true. With
     * dataLength 0, setOffset always resets to 0 and getHexToInt returns 0.
     */
    public MemoryRead(byte[] buffer) {
        this.originByte = buffer;
    }

    private void initData() {
        if (null == originByte || originByte.length < 13) {
            canUse = false;
            return;
        }
        canUse = true;
        L.e("返回参数长度" + originByte.length);
        L.e("返回参数" + ByteUtil.BytestoHexString1(originByte));
        // The high byte is not masked, so values are big-endian and sign-extended. Bytes 0x01 0x2C
        // give 300, but 0x80 0x00 gives -32768.
        this.dataLength = ((originByte[1] << 8) | (originByte[2] & 0xFF));
        this.controlCode = ((originByte[4] << 8) | originByte[5] & 0xFF);
        L.e("返回字节码" + this.controlCode());
    }

    public int dataLength() {
        return dataLength;
    }

    public int controlCode() {
        return controlCode;
    }

    public String string() {
        return ByteUtil.BytestoHexString1(originByte);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        // Out-of-range values reset the offset to 0 instead of throwing. With dataLength 20,
        // setOffset(25) leaves the offset at 0.
        if (offset < 0 || offset >= dataLength) {
            this.offset = 0;
        } else {
            this.offset = offset;
        }
    }

    /**
     * Reads length bytes starting at start plus the current offset. For offset 6, getParam(2, 2)
     * reads bytes 8 and 9.
     */
    public int getParam(int start, int length) {
        start = start + offset;
        return ByteUtil.byteArrayToIntSigned(Arrays.copyOfRange(originByte, start, length + start));
    }

    public int gettempZheng() {
        L.e("发送指令111————————" + ByteUtil.BytestoHexString1(originByte));
        return originByte[10] << 8 | (originByte[11] & 0xFF);
    }

    public byte[] getOriginByte() {
        return originByte;
    }

    public int getHexToInt() {
        try {
            // Returns 0 when dataLength is below 13 or when any exception occurs, such as a hex
            // string shorter than 24 characters.
            if (dataLength < 13) return 0;
            else return ByteUtil.hexStringToAlgorism(ByteUtil.BytestoHexString1(originByte).substring(20, 24));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isCanUse() {
        return canUse;
    }
}
