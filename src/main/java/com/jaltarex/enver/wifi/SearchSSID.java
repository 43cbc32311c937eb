package com.jaltarex.enver.wifi;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/**
 * Broadcasts EVB frames over UDP and hands every datagram received on the same socket to the
 * handler as Message{what = 1, obj = byte[]}.
 */
public class SearchSSID extends Thread {
    private static final String TAG = "SearchSSID";
    /**
     * Broadcast address; the system property enver.evb.broadcast overrides it.
     */
    private final String broadcastAddr = System.getProperty("enver.evb.broadcast", "255.255.255.255");
    private final Handler handler;
    private DatagramSocket socket;
    private volatile int targetPort;
    private volatile boolean receive = true;

    public SearchSSID(Handler handler) {
        this.handler = handler;
        try {
            socket = new DatagramSocket();
            socket.setBroadcast(true);
        } catch (IOException e) {
            Log.e(TAG, "socket: " + e);
        }
    }

    public void setTargetPort(int port) {
        targetPort = port;
    }

    public void sendMsg(byte[] msg) {
        if (socket == null) return;
        try {
            socket.send(new DatagramPacket(msg, msg.length, InetAddress.getByName(broadcastAddr), targetPort));
        } catch (IOException e) {
            Log.e(TAG, "send: " + e);
        }
    }

    public void setReceive(boolean receive) {
        this.receive = receive;
    }

    @Override
    public void run() {
        byte[] buf = new byte[1024];
        while (receive && socket != null) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(packet);
            } catch (IOException e) {
                // close() ends a blocked receive this way
                break;
            }
            handler.obtainMessage(1, Arrays.copyOf(packet.getData(), packet.getLength())).sendToTarget();
        }
    }

    public void close() {
        if (socket != null) socket.close();
    }
}
