/*
 * Sends a firmware image, already split into the byte chunks of sendByte, to a device over TCP in
 * one of two ways. send() listens on a port and serves each device that connects. updateWifi()
 * connects to the device at ip, writes a start frame, then answers its replies. In both modes
 * every reply is parsed by MemoryRead, and the chunk index it reports picks the next chunk, which
 * setByte wraps in a frame and writes back. The shared field sum holds that index, and progress
 * and the outcome go out through SendOnCallBack.
 */
package com.jaltarex.enver.p2p.tcp;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.activity.SettingActivity;
import com.jaltarex.enver.p2p.activity.UpdateActivity;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.p2p.wifi.WifiHelper;
import com.jaltarex.enver.utils.L;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state used by both worker threads, so the setters for callBack, sendByte, deviceType
 * and YuanFuType must all be called before send or updateWifi starts a thread.
 */
public class UpdateFile {
    /**
     * Map的key为客户端的连接地址，value为对应客户端的Socket
     */
    private static final Map<String, Socket> clientList = new HashMap<>();
    /**
     * 控制客户端发送消息的线程
     */
    UpdateFile.SendThread thread;
    /**
     * 用于服务器Socket的变量
     */
    ServerSocket serverSocket;
    /**
     * 设置一个结束程序的变量
     */
    private final boolean isExit = true;
    /**
     * 返回值的状态
     */
    UpdateFile.SendOnCallBack callBack;
    /**
     * 升级文件
     */
    List<byte[]> sendByte;
    /**
     * 设备类型
     */
    String deviceType;
    /**
     * 远付逆变
     */
    String YuanFuType;
    /**
     * Address of the device that SendWifiThread connects to; the server mode does not read it.
     */
    String ip;
    /**
     * Its decimal text is passed to ByteUtil.hexStringToBytes, and the result is written after the
     * two command bytes of every frame built here.
     */
    int id;
    /**
     * 上下文
     */
    Context context;
    Handler handler;

    TCPConnectV2 mTCPConnectV2;

    /**
     * Fetched again from wifiSocket on each run of SendWifiThread.
     */
    OutputStream wifiOutStream;

    /**
     * Kept across updateWifi calls and reused while it is still open and connected; otherwise a
     * new one is made.
     */
    Socket wifiSocket;

    /**
     * Last frame built; both worker threads overwrite it before each write.
     */
    DataRequest request = null;
    /**
     * 局域网更新程序文件的线程
     */
    UpdateFile.SendWifiThread wifiThread;

    /**
     * Index of the next chunk to send. It is reset to 0 by send and updateWifi and then replaced
     * by the index found in each device reply.
     */
    int sum = 0;

    int isOne = 0;

    /**
     * Both worker threads call this callback without checking it first, so it must be set before
     * either one starts.
     */
    public void setCallBack(UpdateFile.SendOnCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The list size is written into every chunk frame as the total count, but only its low 16 bits
     * are kept.
     */
    public void setSendByte(List<byte[]> sendByte) {
        this.sendByte = sendByte;
    }

    /**
     * Compared with P2PConstant.INVERTER to pick the command bytes of each frame and, in LAN mode,
     * which start frame is sent.
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Compared with SettingActivity.YUAN to choose between the two inverter command bytes, so it
     * must be set whenever deviceType is the inverter type.
     */
    public void setYuanFuType(String yuanFuType) {
        YuanFuType = yuanFuType;
    }

    public UpdateFile(String ip, int id, Context context){
        this.ip = ip;
        this.id = id;
        this.context = context;
    }

    /**
     * If the port cannot be opened, fild receives the message and the thread is still started. A
     * null serverSocket then makes accept throw a NullPointerException, which SendThread also
     * reports through fild.
     */
    public void send() {
        try {
            // 固件端口: 系统属性 enver.update.port，缺省 4499
            serverSocket = new ServerSocket(Integer.getInteger("enver.update.port", 4499));
        } catch (IOException e) {
            callBack.fild(e.getMessage());
        }
        // Every run starts again from the first chunk.
        sum = 0;
        //控制客户端发送消息的线程
        thread = new UpdateFile.SendThread();
        thread.start();
    }

    /**
     * Accepts devices one after another and gives each its own reader thread. The loop ends only
     * when accept throws, for example after a reader has closed serverSocket.
     */
    private class SendThread extends Thread implements Runnable {

        @Override
        public void run() {
            try {
                while (isExit) {
                    // This runs before every accept, so starts fires once at startup and again
                    // after each accepted connection.
                    callBack.starts();
                    //当有新的连接请求时这里会被激活，并将创建对应的客户端Socket
                    Socket socket = serverSocket.accept();
                    //获得对应客户端的连接信息
                    String remoteAddr = socket.getRemoteSocketAddress().toString();
                    synchronized (clientList) {
                        //对Map一定要同步锁
                        clientList.put(remoteAddr, socket);
                    }
                    // The reader checks available before parsing, so it reads only when bytes are
                    // waiting. It leaves its loop only through an IOException, which also removes
                    // the socket from clientList.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while(true) {
                                try {
                                    // 读取客户端消息信息
                                    InputStream inputStream = socket.getInputStream();
                                    OutputStream outputStream = socket.getOutputStream();
                                    if (inputStream.available() != 0) {
                                        MemoryRead read = new MemoryRead(inputStream);
                                        //取返回的帧序号
                                        sum = read.gettempZheng();
                                        // With control code 0x1014, a flag of 1 at param 12 moves
                                        // the index forward. For example, a reply for frame 4 with
                                        // flag 1 sends chunk 5, while flag 0 sends chunk 4 again.
                                        if (read.controlCode() == 0x1014 && sum < sendByte.size()) {
                                            if (read.getParam(12, 1) == 1) {
                                                sum++;
                                            }
                                            // Checked again because the increment can reach the
                                            // list size: index 9 of 10 chunks with flag 1 gives
                                            // 10, and nothing is sent.
                                            if (sum >= 0 && sum < sendByte.size()) {
                                                callBack.updateBar(sum);
                                                request = setByte(sendByte.get(sum), sum, sendByte.size());
                                                ByteUtil.BytestoHexString1(request.instructions());
                                                outputStream.write(request.instructions());
                                                outputStream.flush();
                                            }
                                        }
                                        // When getHexToInt equals the last chunk index, success is
                                        // reported and the server socket, this socket and its
                                        // streams are closed. The next pass then throws and ends
                                        // the reader.
                                        if (read.getHexToInt() == sendByte.size() - 1) {
                                            callBack.access(0);
                                            if (serverSocket != null) {
                                                serverSocket.close();
                                            }
                                            if (socket != null) {
                                                socket.close();
                                            }
                                            if (inputStream != null) {
                                                inputStream.close();
                                            }
                                            if (outputStream != null) {
                                                outputStream.close();
                                            }
                                        }
                                        // These four control codes also end the transfer with
                                        // access(0) and close everything.
                                        if (read.controlCode() == 0x1017 || read.controlCode() == 0x03F9||
                                                read.controlCode() == 0x1018 || read.controlCode() == 0x03FA) {
                                            callBack.access(0);
                                            if (serverSocket != null) {
                                                serverSocket.close();
                                            }
                                            if (socket != null) {
                                                socket.close();
                                            }
                                            if (inputStream != null) {
                                                inputStream.close();
                                            }
                                            if (outputStream != null) {
                                                outputStream.close();
                                            }
                                        }
                                    }
                                } catch (IOException e) {
                                    // A failed read or write closes this socket and forgets it;
                                    // the other connections keep running.
                                    e.printStackTrace();
                                    closeSoc(socket);
                                    synchronized (clientList) {
                                        clientList.remove(remoteAddr);
                                    }
                                    break;
                                }
                            }
                        }
                    }).start();
                }
            } catch (IOException e) {
                // Accept failed, for example because a reader already closed the server socket, so
                // it is closed again and any error is ignored.
                try {
                    serverSocket.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            } catch (NullPointerException e) {
                // This is reached when serverSocket is null, which happens when send could not
                // open the port.
                callBack.fild(e.getMessage());
            }
        }
    }

    /**
     * 用于组装发送的指令
     */
    private DataRequest setByte(byte[] bytes, int sum, int size){
        // Layout: 0x68, a two-byte big-endian length equal to 14 plus the chunk length, 0x68, two
        // command bytes, the id bytes, the chunk index, the total count, the chunk, then the
        // checksum. For example, a 256-byte chunk gives length 270, written as 0x01 0x0E.
        DataRequest request = new DataRequest();
        try {
            request.writeByte(0x68);
            request.writeByte(((14+bytes.length)>>8)& 0xFF);
            request.writeByte((14+bytes.length) & 0xFF);
            request.writeByte(0x68);
            // deviceType must be non-null here, and YuanFuType too when the device is an inverter.
            if (deviceType.equals(P2PConstant.INVERTER)){
                if (YuanFuType.equals(SettingActivity.YUAN)){
                    request.writeByte(0x11);
                    request.writeByte(0x35);
                }else{
                    request.writeByte(0x11);
                    request.writeByte(0x33);
                }
            }else{
                request.writeByte(0x10);
                request.writeByte(0x16);
            }

            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(id)));
            // Index and count are big-endian and keep only their low 16 bits, so index 300 is
            // written as 0x01 0x2C.
            request.writeByte((sum >> 8)& 0xFF);
            request.writeByte(sum & 0xFF);
            request.writeByte((size >> 8)& 0xFF);
            request.writeByte(size & 0xFF);
            request.writeByte(bytes);
            // check_CS covers every byte written so far. This frame gets no 0x16 terminator,
            // unlike the two start frames.
            request.writeByte(UpdateActivity.check_CS(request.instructions()));
            Log.e("DataFile", ByteUtil.BytestoHexString1(request.instructions()));
        } catch (IOException e) {

        }
        // If an IOException occurs, the partly built frame is still returned.
        return request;
    }

    /**
     * Start frame for non-inverter devices in LAN mode: a header with fixed length 20, command
     * 0x10 0x13, the id, the phone's IPv4 address as four bytes, the chunk count, two zero bytes,
     * the checksum and 0x16.
     */
    private DataRequest setByte(int xu_size){
        WifiHelper wifiHelper = new WifiHelper(context);
        // getCurrentAddr must return a dotted quad. Fewer than four parts throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException, and
        // neither is caught here.
        String[] ips = wifiHelper.getCurrentAddr().split("\\.");
        DataRequest request = new DataRequest();
        try {
            request.writeByte(0x68);
            request.writeByte((20>>8)& 0xFF);
            request.writeByte(20 & 0xFF);
            //写开始帧68
            request.writeByte(0x68);
            request.writeByte(0x10);
            request.writeByte(0x13);
            //写ID
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(id)));
            //写IP
            request.writeByte(Integer.parseInt(ips[0]));
            request.writeByte(Integer.parseInt(ips[1]));
            request.writeByte(Integer.parseInt(ips[2]));
            request.writeByte(Integer.parseInt(ips[3]));

            // The chunk count is big-endian, so 300 chunks give 0x01 0x2C.
            request.writeByte((xu_size >> 8)& 0xFF);
            request.writeByte(xu_size & 0xFF);
            request.writeByte(0x00);
            request.writeByte(0x00);
            //写校验
            request.writeByte(UpdateActivity.check_CS(request.instructions()));
            //写结束符
            request.writeByte(0x16);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return request;
    }

    /**
     * 启动升级的命令
     */
    private DataRequest upgradeStart(){
        // Start frame for inverters in LAN mode: 0x68, length bytes 0x00 0x10, 0x68, 0x11, then
        // 0x32 or 0x31 depending on YuanFuType, the id, four zero bytes, the checksum and 0x16.
        DataRequest request = new DataRequest();
        request.writeByte(0x68);
        request.writeByte((0 >> 8)& 0xFF);
        request.writeByte(16 & 0xFF);
        request.writeByte(0x68);
        request.writeByte(0x11);
        if (YuanFuType.equals(SettingActivity.YUAN)){
            request.writeByte(0x32);
        }else{
            request.writeByte(0x31);
        }
        // Only the id write is wrapped, because it is the only step here that can throw
        // IOException.
        try {
            request.writeByte(ByteUtil.hexStringToBytes(String.valueOf(id)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        for(int i = 0;i< 4;i++){
            request.writeByte(0x00);
        }
        request.writeByte(UpdateActivity.check_CS(request.instructions()));
        request.writeByte(0x16);
        return request;
    }

    /**
     * 局域网更新程序文件
     */
    public void updateWifi(){
        // Resets the chunk index and starts SendWifiThread. Unlike send, no server socket is
        // opened, because the phone connects to the device.
        sum = 0;

        //控制客户端发送消息的线程
        wifiThread = new UpdateFile.SendWifiThread();
        wifiThread.start();
    }

    /**
     * 新线程来写数据
     */
    private class SendWifiThread extends Thread {
        @Override
        public void run() {
            try {
                callBack.starts();
                // A new connection is made only when the previous socket is missing, closed or not
                // connected. Connecting and each read have 5000 ms timeouts.
                if (wifiSocket == null || wifiSocket.isClosed() || !wifiSocket.isConnected()) {
                    wifiSocket = new Socket();
                    wifiSocket.connect(new InetSocketAddress(ip, TCPConnectV2.port()), 5000);
                    wifiSocket.setSoTimeout(5000);
                }
                // Short pause after connecting, before the start frame is written.
                Thread.sleep(200);
                wifiOutStream = wifiSocket.getOutputStream();
                // Inverters get the upgradeStart frame; other devices get the frame from setByte
                // with the chunk count and the phone's IP.
                if (deviceType.equals(P2PConstant.INVERTER)){
                    request = upgradeStart();
                    wifiOutStream.write(request.instructions());
                    wifiOutStream.flush();
                }else {
                    request = setByte(sendByte.size());
                    wifiOutStream.write(request.instructions());
                    wifiOutStream.flush();
                }
                // The loop runs until sum reaches the chunk count. Each pass checks available, so
                // it does not wait for data.
                while (sum < sendByte.size()) {
                    InputStream inputStream = wifiSocket.getInputStream();
                    if (inputStream.available() != 0){
                        MemoryRead read = new MemoryRead(inputStream);
                        // Replies that MemoryRead cannot use are skipped and the loop checks
                        // again.
                        if (!read.isCanUse()){
                            continue;
                        }
                        if (sum < sendByte.size()){
                            // For these three codes the flag at param 12 decides what happens. A
                            // flag of 1 moves to the next chunk, and 0 resends the reported chunk
                            // when param 11 is 0. Any other flag, or param 11 not 0, fails the
                            // transfer with access(1).
                            if (read.controlCode() == 0x1024 ||read.controlCode() == 0x1135||read.controlCode() == 0x1133){
                                int paramAt = read.getParam(12, 1);
                                switch (paramAt){
                                    case 1:
                                        // For example, if the device reports frame 7 with flag 1,
                                        // chunk 8 is sent. If 8 equals the chunk count, nothing is
                                        // sent and the while condition ends the loop.
                                        sum = read.gettempZheng();
                                        if (read.getParam(12, 1) == 1) {
                                            sum++;
                                        }
                                        if (sum >= 0 && sum < sendByte.size()) {
                                            callBack.updateBar(sum);
                                            request = setByte(sendByte.get(sum), sum, sendByte.size());
                                            L.e("发送指令————————" + ByteUtil.BytestoHexString1(request.instructions()));
                                            wifiOutStream.write(request.instructions());
                                            wifiOutStream.flush();
                                        }
                                        break;
                                    case 0:
                                        if(read.getParam(11, 1) == 0){
                                            sum = read.gettempZheng();
                                            if (read.getParam(12, 1) == 1) {
                                                sum++;
                                            }
                                            if (sum >= 0 && sum < sendByte.size()) {
                                                callBack.updateBar(sum);
                                                request = setByte(sendByte.get(sum), sum, sendByte.size());
                                                L.e("发送指令————————" + ByteUtil.BytestoHexString1(request.instructions()));
                                                wifiOutStream.write(request.instructions());
                                                wifiOutStream.flush();
                                            }
                                        }else{
                                            // A refused chunk resets the index, closes the
                                            // connection and ends the thread.
                                            callBack.access(1);
                                            sum = 0;
                                            if (wifiSocket != null) {
                                                wifiSocket.close();
                                            }
                                            if (inputStream != null) {
                                                inputStream.close();
                                            }
                                            return;
                                        }

                                        break;
                                    default:
                                        callBack.access(1);
                                        sum = 0;
                                        if (wifiSocket != null) {
                                            wifiSocket.close();
                                        }
                                        if (inputStream != null) {
                                            inputStream.close();
                                        }
                                        return;
                                }
                            }
                        }
                        // Success is reported when getHexToInt equals the last index. The socket
                        // is closed here without leaving the loop.
                        if (read.getHexToInt() == sendByte.size() - 1){
                            callBack.access(0);
                            if (wifiSocket != null) {
                                wifiSocket.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                        // 0x1018 always means success. For 0x1136 and 0x1134, param 10 equal to 1
                        // means success and any other value means failure. The thread then closes
                        // the socket and returns.
                        if (read.controlCode() == 0x1018 || read.controlCode() == 0x1136||
                                read.controlCode() == 0x1134){
                            if (read.controlCode() == 0x1018){
                                callBack.access(0);
                            }else{
                                if (read.getParam(10,1) == 1){
                                    callBack.access(0);
                                }else {
                                    callBack.access(1);
                                }
                            }
                            if (wifiSocket != null) {
                                wifiSocket.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return;
                        }
                    }
                }
            } catch (IOException e) {
                // A connect, timeout or stream failure closes the socket and passes the message to
                // fild; sum keeps its value.
                closeSoc(wifiSocket);
                callBack.fild(e.getMessage());
            } catch (InterruptedException e) {
                // Only the sleep throws this, and the socket stays open.
                e.printStackTrace();
            }
        }
    }

    /**
     * 关闭当前sock
     */
    private void closeSoc(Closeable closeable){
        // Null-tolerant close that swallows any exception, so it can be used on error paths.
        if (null != closeable) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every method here is called from the worker threads, so an Android implementation that
     * updates views must move that work to the main thread itself.
     */
    public interface SendOnCallBack {
        //更新进度
        void updateBar(int respCode);
        void testInt(long time);
        //开始发送，初始化屏
        void starts();
        void startsOne();
        void access(int respCode);// 返回值返回0，1.0无错误，1发生错误
        void fild(String error);// 发送出错
    }

}
