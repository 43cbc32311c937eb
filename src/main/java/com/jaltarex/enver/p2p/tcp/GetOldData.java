/*
 * Runs a TCP exchange with one host on a background thread. setSendByte places the next request in
 * a queue shared with that thread, and runData stores the TCPConnectImp callback and starts the
 * thread. The thread opens the socket (10 s read timeout) and waits 100 ms. It then loops until
 * interrupted: it sends any queued request and wraps whatever input is available in MemoryRead
 * objects for the callback's response method. Errors go to onError. disConnect interrupts the
 * thread, closes the socket and tells the callback. runData must come first, because the thread
 * reads the callback it stores.
 */
package com.jaltarex.enver.p2p.tcp;

import android.util.Log;

import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.utils.L;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.Queue;

public class GetOldData {


    String host;
    int port;
    /**
     * Guarded by its own monitor, because the caller's thread adds requests while the worker
     * thread polls them.
     */
    private final Queue<DataPacket> requesQueue = new ArrayDeque<>();

    private Socket mTCPSocket;
    private TCPConnectImp mTCPConnectImp;

    public GetOldData(String host, int port) {
        this.host = host;
        this.port = port;
        Log.e("host:port", host + ":" + port);
    }

    /**
     * Clears the queue before adding, so at most one request is ever pending and a newer request
     * replaces one not yet sent.
     */
    public void setSendByte(DataRequest request) {
        synchronized (requesQueue) {
            requesQueue.clear();
            requesQueue.add(request);
        }
    }

    GetThreadData data;


    /**
     * Each call starts a new thread and overwrites the reference to any earlier one, so repeated
     * calls without disConnect leave the earlier threads running.
     */
    public void runData(TCPConnectImp mTCPConnectImp) {
        this.mTCPConnectImp = mTCPConnectImp;
        data = new GetThreadData("T_getData");
        data.start();
    }

    /**
     * Nulling mTCPSocket here matters: the next thread sees null and opens a fresh socket rather
     * than reusing the closed one.
     */
    public void disConnect() {
        if (data != null) {
            data.interrupt();
            data = null;
        }
        if (mTCPSocket != null) {
            try {
                if (mTCPSocket != null) mTCPSocket.shutdownOutput();
                if (mTCPSocket != null) mTCPSocket.shutdownInput();
                if (mTCPSocket != null) mTCPSocket.close();
                mTCPSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (mTCPSocket != null) mTCPSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mTCPSocket = null;
            }
        }
        if (mTCPConnectImp != null) mTCPConnectImp.disConnect();
        data = null;
        L.e("关闭TCP线程");
    }


    /**
     * 获取数据
     */
    private class GetThreadData extends Thread {
        String tag;

        public GetThreadData(String name) {
            tag = name;
        }

        @Override
        public void run() {
            try {
                // An existing connected socket is reused; otherwise a new one is opened. With
                // SoTimeout 10000, blocking reads give up after 10 seconds with
                // SocketTimeoutException.
                if (mTCPSocket == null || !mTCPSocket.isConnected()) {
                    mTCPSocket = new Socket(host, port);
                    mTCPSocket.setSoTimeout(10000);
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mTCPConnectImp != null) mTCPConnectImp.onError(e);
                L.e("socket_1_" + e);
                return;
            }

            try {
                // If interrupted during this pause, the interrupt flag is restored before
                // returning, so callers checking it still see it.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
                if (mTCPConnectImp != null) mTCPConnectImp.onError(e);
                L.e("socket_2_" + e);
                Thread.currentThread().interrupt();
                return;
            }
            try {
                DataOutputStream os = new DataOutputStream(mTCPSocket.getOutputStream());

                while (!Thread.currentThread().isInterrupted()) {
                    //自动获取数据
                    DataPacket request;
                    synchronized (requesQueue) {
                        request = requesQueue.poll();
                    }
                    if (request != null) {
                        // The request goes out as the bytes of the string that
                        // ByteUtil.BytestoHexString1 builds from it, using the platform default
                        // charset. The raw instruction bytes are not sent as they are.
                        os.write(ByteUtil.BytestoHexString1(request.instructions()).getBytes());
                        os.flush();
                    }
                    InputStream is = null;
                    try {
                        is = mTCPSocket.getInputStream();
                        // available() does not block. Each MemoryRead takes whatever is buffered
                        // at that moment, and the loop repeats until nothing is left.
                        while (is.available() != 0) {
                            if (is != null) {
                                MemoryRead memoryRead = new MemoryRead(is);
                                mTCPConnectImp.response(memoryRead);
                            }
                        }
                    } catch (SocketTimeoutException e) {
                        // A timeout is reported but does not end the loop; the next pass sends and
                        // reads again.
                        if (mTCPConnectImp != null) mTCPConnectImp.onError(e);
                        L.e("异常—————1———————" + e.getMessage());
                    } catch (IOException e) {
                        if (mTCPConnectImp != null) mTCPConnectImp.onError(e);
                        e.printStackTrace();
                        L.e("异常—————2———————" + e.getMessage());
                        // Any other I/O error is reported and ends the loop, which ends the
                        // thread.
                        break;
                    } catch (NullPointerException e) {
                        // A NullPointerException, for example from a null callback or a socket
                        // nulled by disConnect, is reported and the loop continues.
                        if (mTCPConnectImp != null) mTCPConnectImp.onError(e);
                        e.printStackTrace();
                        L.e("异常—————3———————" + e);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mTCPConnectImp != null) mTCPConnectImp.onError(e);
                L.e("发送消息失败" + e.getMessage());
            }

        }
    }

    public interface CallBack {
        void onResult(InputStream is, int dataLength, int controlCode) throws IOException;

        void onFail(Exception e);

        void disConnect();

    }

}
