package com.jaltarex.enver.wifi;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * EVB frames: FF, length (2 bytes, big endian, counts cmd + payload), cmd, payload, checksum
 * (low byte of the sum of the length, cmd and payload bytes). The search frame is FF 00 01 01 02.
 * 0x02 payload: mode, ssid length, ssid, password length, password (UTF-8).
 * 0x81 payload: entries of ssid length, ssid, signal (signed byte, dBm).
 * 0x82 payload: ssid result, password result (1 = ok, 0 = failed).
 */
public class Tool {

    public static byte[] generate_02_data(String ssid, String pwd, int mode) {
        byte[] s = ssid.getBytes(StandardCharsets.UTF_8);
        byte[] p = pwd.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(mode);
        payload.write(s.length);
        payload.write(s, 0, s.length);
        payload.write(p.length);
        payload.write(p, 0, p.length);
        return frame(0x02, payload.toByteArray());
    }

    static byte[] frame(int cmd, byte[] payload) {
        int len = payload.length + 1;
        byte[] f = new byte[len + 4];
        f[0] = (byte) 0xff;
        f[1] = (byte) (len >> 8);
        f[2] = (byte) len;
        f[3] = (byte) cmd;
        System.arraycopy(payload, 0, f, 4, payload.length);
        f[f.length - 1] = (byte) sum(f, 1, f.length - 1);
        return f;
    }

    private static int sum(byte[] data, int from, int to) {
        int s = 0;
        for (int i = from; i < to; i++) {
            s += data[i] & 0xff;
        }
        return s & 0xff;
    }

    /**
     * Payload length of a well-formed frame, or -1 when the frame is short or its checksum is wrong.
     */
    private static int payloadLength(byte[] data) {
        if (data.length < 5) return -1;
        int len = ((data[1] & 0xff) << 8) | (data[2] & 0xff);
        if (len < 1 || data.length < len + 4) return -1;
        if (sum(data, 1, len + 3) != (data[len + 3] & 0xff)) return -1;
        return len - 1;
    }

    public static ArrayList<Item> decode_81_data(byte[] data) {
        ArrayList<Item> items = new ArrayList<>();
        int end = 4 + payloadLength(data);
        int i = 4;
        while (i < end) {
            int n = data[i] & 0xff;
            if (i + 1 + n >= end) break;
            items.add(new Item(new String(data, i + 1, n, StandardCharsets.UTF_8), data[i + 1 + n]));
            i += n + 2;
        }
        return items;
    }

    public static int[] decode_82_data(byte[] data) {
        if (payloadLength(data) < 2) return new int[]{-1, -1};
        return new int[]{data[4] & 0xff, data[5] & 0xff};
    }

    public static String bytesToHexString(byte[] src) {
        return ByteUtil.BytestoHexString1(src);
    }
}
