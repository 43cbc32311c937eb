/*
 * Builds a list of DataPacket commands and hands them to a new TCPRequest on each run, pointing it
 * at a device address and port. Each execute or executeReceiver call stores the listener and
 * returns without acting when the address is "-1". Otherwise it starts either the one-pass send
 * thread (execute) or the timed receive loop (executeReceiver), both using the shared mCallBack.
 * mCallBack wraps each readable InputStream in a MemoryRead for the listener and forwards failures
 * and disconnects. disConnect and disConnectReceiver act only on the most recently created
 * request.
 */
package com.jaltarex.enver.p2p.tcp;

import android.content.Context;
import android.util.Log;

import com.jaltarex.enver.p2p.CurrentConnectMonitorDataCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TCPConnectV2 {
    /**
     * Copied into the TCPRequest's own queue when a request is built, so edits made here after a
     * run starts do not reach that run. The same list is reused for every later run.
     */
    private final List<DataPacket> modbusRequests = new ArrayList<>();
    private TCPRequest mTCPRequest;
    private String UpdateData;
    private TCPConnectImp mTCPConnectImp;
    private int addressCode;
    private static final int TCP_PORT = 14889;

    /**
     * 设备TCP端口: 系统属性 enver.device.port，缺省 14889
     */
    public static int port() {
        // Integer.getInteger reads the system property and falls back to 14889 when it is unset or
        // not a number; for example, a value of "15000" yields 15000.
        return Integer.getInteger("enver.device.port", TCP_PORT);
    }

    /**
     * Copies the caller's items, so later changes to the passed list do not change this one.
     */
    public TCPConnectV2(List<? extends DataPacket> modbusRequests) {
        this.modbusRequests.addAll(modbusRequests);
    }

    public TCPConnectV2() {
    }

    /**
     * 增加数据
     */
    public TCPConnectV2 addParam(DataPacket modbusRequest) {
        modbusRequests.add(modbusRequest);
        return this;
    }

    /**
     * 重新添加命令
     */
    public TCPConnectV2 update(DataPacket modbusRequest) {
        // Leaves exactly one command queued, replacing whatever earlier addParam calls added.
        this.modbusRequests.clear();
        this.modbusRequests.add(modbusRequest);
        return this;
    }

    /**
     * 清理数据
     */
    public TCPConnectV2 clearList() {
        this.modbusRequests.clear();
        return this;
    }

    /**
     * 执行
     */
    public void execute(TCPConnectImp connectImp) {
        this.mTCPConnectImp = connectImp;
        // 获取ip地址
        String ip = CurrentConnectMonitorDataCache.getInstance().getCurrentIP();
        // The sentinel "-1" stops the call before any request is made, so the listener receives no
        // callback at all and mTCPRequest keeps the previous request.
        if ("-1".equals(ip)) {
            return;
        }
        mTCPRequest = new TCPRequest(ip, port(), modbusRequests);
        mTCPRequest.execute(mCallBack);
    }

    /**
     * 接收线程并执行
     */
    public void executeReceiver(TCPConnectImp connectImp, String ip, int port) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        // This overload and execute(connectImp, ip, port) use the caller's port instead of port().
        mTCPRequest = new TCPRequest(ip, port, modbusRequests);
        mTCPRequest.executeReceiver(mCallBack);
    }

    /**
     * 接收线程并执行
     */
    public void executeReceiver(TCPConnectImp connectImp, String ip) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        mTCPRequest = new TCPRequest(ip, port(), modbusRequests);
        mTCPRequest.executeReceiver(mCallBack);
    }

    /**
     * 接收线程并执行
     */
    public void executeReceiver(int timeOutIO, TCPConnectImp connectImp, String ip) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        mTCPRequest = new TCPRequest(ip, port(), modbusRequests);
        // Sets how long, in milliseconds, the receive loop keeps running when no data keeps it
        // alive; it must be set before executeReceiver starts the thread.
        mTCPRequest.setTimeOutIO(timeOutIO);
        mTCPRequest.executeReceiver(mCallBack);
    }
    /**
     * 接收线程并执行
     */
    public void executeReceiver(int timeOutIO, TCPConnectImp connectImp,String ip, boolean isHaveIn) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        mTCPRequest = new TCPRequest(ip, port(), modbusRequests);
        mTCPRequest.setTimeOutIO(timeOutIO);
        // Starting with isHaveIn true keeps the receive loop running past timeOutIO from the first
        // pass, unless a context on the request replaces the flag.
        mTCPRequest.setHaveIn(isHaveIn);
        mTCPRequest.executeReceiver(mCallBack);
    }

    /**
     * 接收线程并执行
     */
    public void executeReceiver(TCPConnectImp connectImp,String ip, boolean isContinuous,boolean isHaveIn) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        mTCPRequest = new TCPRequest(ip, port(), modbusRequests);
        // With isContinuous true, any received data sets isHaveIn and so can keep the loop alive;
        // with false, received data does not change isHaveIn.
        mTCPRequest.setContinuous(isContinuous);
        mTCPRequest.setHaveIn(isHaveIn);
        mTCPRequest.executeReceiver(mCallBack);
    }

    public void oldReceiver(TCPConnectImp connectImp,String ip) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        // Builds the request but starts no thread, so nothing is sent or received; the request is
        // only reachable afterwards through setContext and the disconnect methods.
        mTCPRequest = new TCPRequest(ip, port(), modbusRequests);
    }

    /**
     * 执行
     */
    public void execute(TCPConnectImp connectImp, String ip) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        mTCPRequest = new TCPRequest(ip, port(), modbusRequests);
        mTCPRequest.execute(mCallBack);
    }


    /**
     * 执行
     */
    public void execute(TCPConnectImp connectImp, String ip,int port) {
        this.mTCPConnectImp = connectImp;
        if ("-1".equals(ip)) {
            return;
        }
        mTCPRequest = new TCPRequest(ip, port, modbusRequests);
        mTCPRequest.execute(mCallBack);
    }

    /**
     * 连接回调
     */
    private final TCPRequest.CallBack mCallBack = new TCPRequest.CallBack() {

        @Override
        public void onResult(InputStream inputStream, int index, int send_list_size) throws IOException {
            if (mTCPConnectImp != null) {
                // The listener gets the MemoryRead before the logging below reads its fields.
                MemoryRead memoryRead = new MemoryRead(inputStream);
                mTCPConnectImp.response(memoryRead);
                Log.e("tagTCPConnectV2", "返回数据response:" + memoryRead);
                Log.e("tagTCPConnectV2", "返回数据控制码:" + memoryRead.controlCode());
                Log.e("tagTCPConnectV2", "返回数据originByte:" + Arrays.toString(memoryRead.getOriginByte()));
                Log.e("tagTCPConnectV2", "返回数据dataLength:" + memoryRead.dataLength());
                Log.e("tagTCPConnectV2", "返回数据isCanUse:" + memoryRead.isCanUse());
            }
        }

        @Override
        public void onFail(Exception exception) {
            if (mTCPConnectImp != null) {
                mTCPConnectImp.onError(exception);
            }
            // 一些对于接收到数据的异常之后关闭线程等操作
            disConnect();
        }

        @Override
        public void disConnect() {
            if (mTCPConnectImp != null) {
                mTCPConnectImp.disConnect();
            }
        }
    };
    /**
     * 设置上下文
     */
    public void setContext(Context context) {
        // Requires an earlier execute, executeReceiver or oldReceiver call that got past the "-1"
        // check; otherwise mTCPRequest is null. The receive loop rereads the context on each pass,
        // so setting it right after executeReceiver still affects later passes.
        mTCPRequest.setContext(context);
    }

    /**
     * Reaches only the latest request; requests replaced by a newer execute call are not reached
     * from here.
     */
    public void disConnect() {
        if (mTCPRequest != null) {
            mTCPRequest.disConnect();
        }
    }

    public void disConnectReceiver() {
        if (mTCPRequest != null) {
            mTCPRequest.disConnectReceiver();
        }

    }
}
