/*
 * Talks to a device over UDP. A worker thread sends a handshake, then a series of text commands
 * chosen by an id, and reports outcomes through a WifiUDPImp. sendBroadCast opens a socket on the
 * local port, starts the thread, and replaces any unfinished run. Each thread keeps its own socket
 * reference, so a newer run can close the older one. The listener, SSID and password must be set
 * before sendBroadCast, because the thread reads them. When the latest thread ends, disConnectWIFI
 * closes its socket and calls complete after whatever result that thread reported.
 */
package com.jaltarex.enver.wifi;

import android.util.Log;

import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.utils.L;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class WifiUDP {

    /**
     * Used as the device's port and as the default local bind port.
     */
    private static final int UDP_PORT = 48899;
    /**
     * Each receive waits at most one second before throwing.
     */
    private static final int SOCKET_TIME_OUT = 1000;
    /**
     * Pause after each send before the reply is read.
     */
    private static final int DELAY_TIME = 300;
    private static final int TOTAL_SCAN_COUNT = 3;
    /**
     * Target host; the enver.evt.host system property overrides it.
     */
    private final String broadCastAddr = System.getProperty("enver.evt.host", "10.10.100.254");

    /**
     * Shared outgoing packet, rebuilt before each send.
     */
    DatagramPacket dp;
    private DatagramSocket dsWIFI;

    /**
     * Chooses between the open and the WPA2 key command. It must be set through setSendPSWD before
     * a mode 1 run reaches its key step, because it is unboxed there.
     */
    private Boolean isEmpty;

    String TAG = "WifiUDP_Data";
    /**
     * The current outgoing command, rewritten by the worker thread at every step.
     */
    private String UDP_SEND_MSG = "www.usr.cn";
    private String sendSSID;
    private String sendPSWD;

    WifiUDPImp mWifiUDPImp;
    /**
     * Marks the latest run. Threads compare themselves with it, without the lock, to decide
     * whether to report or tear down, which is why it is volatile.
     */
    private volatile BroadCastWIFIThread mBroadCastWIFIThread;

    /**
     * 开启UDP连接
     *
     * @return 把UDP启动是否成功的标志返回调用的函数或函数
     */
    public synchronized boolean sendBroadCast(int id) {
        if (mBroadCastWIFIThread != null && dsWIFI != null) {
            // A newer run replaces an unfinished one; closing its socket ends the older thread.
            dsWIFI.close();
            dsWIFI = null;
        }
        try {
            // Binds to the port given by enver.evt.localport when that is set, and to UDP_PORT
            // otherwise.
            if (dsWIFI == null) {
                dsWIFI = new DatagramSocket(Integer.getInteger("enver.evt.localport", UDP_PORT));
                dsWIFI.setSoTimeout(SOCKET_TIME_OUT);
            }
        } catch (SocketException e) {
            e.printStackTrace();
            // Reported synchronously on the caller's thread, and no thread is started.
            mWifiUDPImp.onError(e);
            return false;
        }

        // The new thread copies dsWIFI while this lock is held, so it keeps the socket just
        // opened.
        mBroadCastWIFIThread = new BroadCastWIFIThread("", id);
        mBroadCastWIFIThread.start();
        return true;
    }

    /**
     * 关闭UDP连接
     */
    public synchronized void disConnectWIFI() {
        // Runs at the end of the latest broadcast thread, so complete() fires after each result
        // callback. Nulling the socket lets the next sendBroadCast bind the port again.
        try {
            if (mBroadCastWIFIThread != null) {
                // When called from run, this interrupts the calling thread itself, which is
                // already finishing.
                mBroadCastWIFIThread.interrupt();
            }
            if (dsWIFI != null) {
                dsWIFI.disconnect();
                dsWIFI.close();
                dsWIFI = null;
            }
            mBroadCastWIFIThread = null;
            if (mWifiUDPImp != null) {
                mWifiUDPImp.complete();
            }
            L.e("关闭UDP线程");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class BroadCastWIFIThread extends Thread {

        public String tag;
        /**
         * Step counter for mode 1: 1 while waiting for the SSID to be accepted, 2 while waiting
         * for the key.
         */
        int whichOk = 1;
        /**
         * 1 sets the SSID and key, then restarts the device. 2 polls with AT+WANN. Any other value
         * only repeats the handshake until it times out.
         */
        int id;
        // The socket this run was started with.
        private final DatagramSocket dsWIFI = WifiUDP.this.dsWIFI;

        public BroadCastWIFIThread(String tname, int id) {
            tag = tname;
            this.id = id;
        }

        @Override
        public void run() {
            this.sendUdp();
            // Only the latest run tears down. A replaced run's socket is already closed, and that
            // run must not close the newer socket.
            synchronized (WifiUDP.this) {
                if (mBroadCastWIFIThread == this) {
                    disConnectWIFI();
                }
            }
        }

        private void sendUdp() {
            InetAddress sendAdr = null;
            try {
                sendAdr = InetAddress.getByName(broadCastAddr);
            } catch (UnknownHostException e1) {
                e1.printStackTrace();
                mWifiUDPImp.onError(e1);
                return;
            }

            try {
                if (MyApplication.isDebugApp) Log.e(TAG, dsWIFI.getLocalAddress() + "");
                // Start of the whole run. The 5 s handshake limit and mode 2's 10 s limit both
                // count from here, so time spent on the handshake shrinks mode 2's window.
                long startScanTime = System.currentTimeMillis();

                scanLoop:
                while (!Thread.currentThread().isInterrupted()) {
                    byte[] receMsg = new byte[50];
                    // Counts failed receives in a row, starting at 1.
                    int receiveError = 1;
                    String receiveString = "";
                    int sendCount = 1;
                    int loopCount = 0;
                    boolean configDone = false;
                    DatagramPacket dpReceive = new DatagramPacket(receMsg, receMsg.length);
                    // loopCount 0 is the handshake stage and 1 is the command stage.
                    while (true) {
                        // handshake: "www.usr.cn" then "+ok" to enter command mode
                        if (loopCount == 0) {
                            UDP_SEND_MSG = "www.usr.cn";
                            // Worked example with no replies: each try takes about 300 ms of sleep
                            // plus a 1 s receive timeout. Tries start near 0, 1.3, 2.6 and 3.9 s,
                            // and this check at about 5.2 s ends the search after four tries.
                            if (System.currentTimeMillis() - startScanTime > 5000) {
                                if (mBroadCastWIFIThread == this) mWifiUDPImp.noSearch();
                                return;
                            }
                            dp = new DatagramPacket(UDP_SEND_MSG.getBytes(), UDP_SEND_MSG.length(), sendAdr, UDP_PORT);
                            if (MyApplication.isDebugApp) Log.e(TAG, "www.usr.cn发:" + UDP_SEND_MSG);
                            dsWIFI.send(dp);
                            try {
                                Thread.sleep(DELAY_TIME);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            try {
                                dsWIFI.receive(dpReceive);
                            } catch (IOException e) {
                                receiveError++;
                                if (MyApplication.isDebugApp) Log.e(TAG, "receiveERR:" + e);
                                // continue re-enters the inner loop with loopCount still 0, so the
                                // handshake is retried from its first message.
                                continue;
                            }
                            // Any reply is accepted here; its content is only logged.
                            receiveString = new String(receMsg, 0, dpReceive.getLength());
                            if (MyApplication.isDebugApp) Log.e(TAG, "www.usr.cn回:" + receiveString);
                            UDP_SEND_MSG = "+ok";
                            dp = new DatagramPacket(UDP_SEND_MSG.getBytes(), UDP_SEND_MSG.length(), sendAdr, UDP_PORT);
                            if (MyApplication.isDebugApp) Log.e(TAG, "+ok发:" + UDP_SEND_MSG);
                            dsWIFI.send(dp);
                            try {
                                Thread.sleep(DELAY_TIME);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            try {
                                dsWIFI.receive(dpReceive);
                            } catch (IOException e) {
                                // A missing reply to +ok also restarts the handshake from its
                                // first message.
                                receiveError = 2;
                                if (MyApplication.isDebugApp) Log.e(TAG, "receiveERR:" + e);
                                continue;
                            }
                            receiveString = new String(receMsg, 0, dpReceive.getLength());
                            if (MyApplication.isDebugApp) Log.e(TAG, "+ok回:" + receiveString);


                            // Picks the first command of the stage; for any other id the message
                            // stays +ok.
                            switch (id) {
                                case 1:
                                    UDP_SEND_MSG = "AT+WSSSID=" + sendSSID + "\r\n";
                                    break;
                                case 2:
                                    UDP_SEND_MSG = "AT+WANN\r\n";
                                    break;
                            }
                            loopCount = 1;
                            receiveError = 1;
                            continue;
                        }
                        switch (id) {
                            case 1:
                                while (!configDone) {
                                    // Three failed receives in a row, taking the count from 1 to
                                    // 4, end the attempt. Any reply resets the count to 1.
                                    if (receiveError > 3) {
                                        if (mBroadCastWIFIThread == this) mWifiUDPImp.noSearch();
                                        break;
                                    }
                                    // Uses the byte length, so multibyte SSID or password
                                    // characters are sent in full.
                                    dp = new DatagramPacket(UDP_SEND_MSG.getBytes(), UDP_SEND_MSG.getBytes().length, sendAdr, UDP_PORT);
                                    if (MyApplication.isDebugApp)
                                        Log.e(TAG, sendCount + "dp发:" + UDP_SEND_MSG);
                                    dsWIFI.send(dp);
                                    try {
                                        Thread.sleep(DELAY_TIME);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        dsWIFI.receive(dpReceive);
                                    } catch (IOException e) {
                                        receiveError++;
                                        if (MyApplication.isDebugApp)
                                            Log.e(TAG, "receiveERR:" + e);
                                        // Sends the same command again.
                                        continue;
                                    }
                                    receiveError = 1;
                                    receiveString = new String(receMsg, 0, dpReceive.getLength());
                                    if (MyApplication.isDebugApp)
                                        Log.e(TAG, sendCount + "回:" + receiveString);
                                    sendCount++;
                                    // A reply with neither +ok nor +ERR leaves the command
                                    // unchanged, so the same command is sent again.
                                    if (receiveString.contains("+ok")) {
                                        switch (whichOk) {
                                            case 1:
                                                // An empty password selects an open network.
                                                // Anything else is sent as WPA2-PSK with AES and the
                                                // password.
                                                if (isEmpty) {
                                                    UDP_SEND_MSG = "AT+WSKEY=OPEN,NONE\r\n";
                                                } else {
                                                    UDP_SEND_MSG = "AT+WSKEY=WPA2PSK,AES,"
                                                            + sendPSWD + "\r\n";
                                                }
                                                whichOk++;
                                                break;
                                            case 2:
                                                // Leaves the loop with the restart command queued.
                                                UDP_SEND_MSG = "AT+Z\r\n";
                                                configDone = true;
                                                whichOk = 1;
                                                break;
                                            default:
                                                whichOk = 1;
                                                break;
                                        }
                                    } else {
                                        if (receiveString.contains("+ERR")) {
                                            whichOk = 1;
                                            if (MyApplication.isDebugApp)
                                                Log.e(TAG, "包含+ERR:" + receiveString.substring(7, 9));
                                            // Reports the whole reply. After the break configDone
                                            // is still false, so the run returns without sending
                                            // more.
                                            mWifiUDPImp.onDataError(receiveString);
                                            break;
                                        }
                                    }
                                }
                                // send the restart command once SSID and key are accepted
                                if (configDone) {
                                    dp = new DatagramPacket(UDP_SEND_MSG.getBytes(), UDP_SEND_MSG.length(), sendAdr, UDP_PORT);
                                    if (MyApplication.isDebugApp)
                                        Log.e(TAG, sendCount + "dp发:" + UDP_SEND_MSG);
                                    dsWIFI.send(dp);
                                    // Success is reported as soon as the restart command is sent;
                                    // no reply is awaited.
                                    mWifiUDPImp.onSuccess();
                                }
                                // Every mode 1 outcome returns here, including the noSearch and
                                // +ERR breaks.
                                return;
                            case 2:
                                // The same packet is resent on every pass.
                                dp = new DatagramPacket(UDP_SEND_MSG.getBytes(), UDP_SEND_MSG.length(), sendAdr, UDP_PORT);
                                // Runs until 10 s after the run began; each pass sleeps 1 s and
                                // then waits up to 1 s for a reply.
                                while (System.currentTimeMillis() - startScanTime < 10 * 1000) {
                                    if (MyApplication.isDebugApp)
                                        Log.e(TAG, "dp发:" + UDP_SEND_MSG);
                                    dsWIFI.send(dp);
                                    try {
                                        Thread.sleep(1 * 1000);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        dsWIFI.receive(dpReceive);
                                    } catch (IOException e) {
                                        if (MyApplication.isDebugApp)
                                            Log.e(TAG, "receiveERR:" + e);
                                        continue;
                                    }
                                    receiveString = new String(receMsg, 0, dpReceive.getLength());
                                    if (MyApplication.isDebugApp)
                                        Log.e(TAG, "回:" + receiveString);
                                    if (receiveString.contains("+ok")) {
                                        if (!receiveString.contains("+ok=DHCP,0.0.0.0")) {
                                            mWifiUDPImp.onSuccess();
                                            if (MyApplication.isDebugApp)
                                                Log.e(TAG, "id" + id + "成功:" + receiveString);
                                            return;
                                        }
                                    }
                                }
                                // receiveString holds the last reply seen. It may be the
                                // handshake's +ok if nothing arrived after it.
                                if (mBroadCastWIFIThread == this) mWifiUDPImp.onDataError(receiveString);
                                return;
                        }
                        // Reached only for ids other than 1 and 2. It restarts the handshake,
                        // which ends in noSearch once 5 s have passed.
                        continue scanLoop;
                    }
                }
            } catch (IOException e) {
                // A send failure lands here, including one on a socket closed by a newer run; only
                // the latest run reports it.
                e.printStackTrace();
                if (mWifiUDPImp != null && mBroadCastWIFIThread == this) {
                    mWifiUDPImp.noSearch();
                }
                return;
            }
        }
    }

    /**
     * Must be set before sendBroadCast, because most callbacks are invoked without a null check.
     */
    public void setWifiUDPImp(WifiUDPImp impLis) {
        mWifiUDPImp = impLis;
    }

    public void setSendSSID(String wifiSSID) {
        sendSSID = wifiSSID;
    }

    /**
     * isEmpty alone picks the key command, regardless of what the password string contains.
     */
    public void setSendPSWD(String wifiPSWD,boolean isEmpty) {
        sendPSWD = wifiPSWD;
        this.isEmpty = isEmpty;
    }

    public void setUDP_SEND_MSG(String msg) {
        UDP_SEND_MSG = msg;
    }

}
