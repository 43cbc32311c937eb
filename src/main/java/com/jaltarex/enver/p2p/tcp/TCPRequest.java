/*
 * Runs the socket side of a device exchange: it resolves the host, opens a TCP connection, sends
 * each queued DataPacket as text and passes any readable reply stream to a CallBack. Two thread
 * types share one socket field. SendByteThread makes one pass over the queue, while ReceiverThread
 * sends one packet per pass and polls for input until a time limit or a keep-alive flag ends it.
 * After CallBack.onFail, the failing thread tears the connection down with disConnect or
 * disConnectReceiver, which also call CallBack.disConnect. Setters must run before execute or
 * executeReceiver to take effect, except that the context and isHaveIn are reread during the
 * receive loop.
 */
package com.jaltarex.enver.p2p.tcp;

import android.content.Context;
import android.util.Log;

import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.utils.L;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/** 具体通讯  */
public class TCPRequest {

    /**
     * Used in milliseconds as the connect timeout for both threads and as the send thread's read
     * timeout.
     */
    private  int time_out = 15000; //默认超时时间
    //设备地址
    private InetAddress deviceAddress;
    private Socket mTCPSocket;
    /**
     * Stays null when the address cannot be resolved, which makes both threads report "socket not
     * connected".
     */
    private Queue<DataPacket> requesQueue; // 存放待发送的指令
    private CallBack mCallBack;
    private SendByteThread mSendByteThread;
    private String updateData;
    private int port = 0;
    private List<byte[]> data;
    private boolean isHaveIn = false;
    private Context mContext;
    private ServerSocket serverSocket;
    /**
     * Length in milliseconds of the receive loop while isHaveIn stays false; with the default, a
     * quiet link is given up after about 15 seconds.
     */
    private int timeOutIO= 15 * 1000;
    private ReceiverThread mReceiverThread;
    /**
     * When true, any readable data sets isHaveIn, so the receive loop can outlive timeOutIO.
     */
    private boolean isContinuous = true;

    public TCPRequest(String host, int port, List<DataPacket> modbusRequests) {

        // Blocks the calling thread until the lookup thread finishes; a failed lookup yields null.
        deviceAddress=getIp(host);
        if (deviceAddress == null) {

            // Returning here leaves port 0 and requesQueue null, so a thread started later reports
            // "socket not connected" through onFail instead of connecting.
            return;
        }
        this.port = port;
        requesQueue = new ArrayDeque<>();
        requesQueue.clear();
        requesQueue.addAll(modbusRequests);
    }

    /**
     * No address is set, so a thread started on a request built here finds no socket and reports
     * "socket not connected".
     */
    public TCPRequest(List<DataPacket> modbusRequests) {

        requesQueue = new ArrayDeque<>();
        requesQueue.addAll(modbusRequests);
    }

    private InetAddress getIp(final String host) {

        // The lookup runs on its own thread while task.get waits for it, so the name lookup itself
        // does not run on the caller's thread.
        FutureTask<InetAddress> task = new FutureTask<>(new Callable<InetAddress>() {
            @Override
            public InetAddress call() throws Exception {
                return InetAddress.getByName(host);
            }
        });
        new Thread(task).start();
        InetAddress inetAddress = null;
        try {
            // An UnknownHostException from the lookup arrives wrapped in ExecutionException; it
            // and an interrupt are printed, and the method returns null.
            inetAddress = task.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return inetAddress;
    }

    public void execute(CallBack callBack){

        this.mCallBack = callBack;

        // mSendByteThread is overwritten, so disConnect later interrupts only this newest send
        // thread.
        mSendByteThread = new SendByteThread("T_SendOrder");
        mSendByteThread.start();
    }

    public void executeReceiver(CallBack callBack){

        this.mCallBack = callBack;
        Log.e("tagThread", "thread开始前:" + Thread.currentThread());
        // Interrupts any earlier receive thread and closes the shared socket, so the new thread
        // opens its own connection. Because mCallBack is already set, the new listener receives
        // disConnect first.
        disConnectReceiver();
        if (mReceiverThread != null) {
            Log.e("tagThread","thread_tag:"+mReceiverThread.tag);
        }
        mReceiverThread = new ReceiverThread("T_ReceiverThread");
        mReceiverThread.start();
        Log.e("tagThread", "thread开始后:" + Thread.currentThread());
    }



    public interface CallBack{

        /**
         * 返回信息
         *
         * @param inputStream    inputStream
         * @param index          发送线程开始时队列的大小,接收线程为0
         * @param send_list_size 队列中剩余的数量
         */
        void onResult(InputStream inputStream, int index, int send_list_size) throws IOException;

        /**
         * 错误代码返回
         *
         * @param exception 异常
         */
        void onFail(Exception exception);
        /**关闭线程*/
        void disConnect();
    }

    private class SendByteThread extends Thread{

        private final String tag;

        public SendByteThread(String tag) {

            this.tag = tag;
        }

        @Override
        public void run() {
            if (deviceAddress != null) {

                try {
                    //建立socket连接
                    if (mTCPSocket == null || !mTCPSocket.isConnected()) {

                        // A socket already connected on this request is reused; a new one is
                        // created only when the field is null or was never connected.
                        mTCPSocket = new Socket();
                        mTCPSocket.connect(
                                new InetSocketAddress(deviceAddress, port), time_out);
                        // A blocking read on this socket fails with SocketTimeoutException after
                        // time_out milliseconds.
                        mTCPSocket.setSoTimeout(time_out);
                    }
                } catch (IOException e) {

                    e.printStackTrace();
                    if (mCallBack != null) {
                        mCallBack.onFail(e);
                    }
                    L.e("socket_1_" + e);
                    return;
                }
            }

            DataPacket multipRequest1;
            String c2;

            // Reached when the host was not resolved or the request was built without an address.
            if (mTCPSocket == null || requesQueue == null) {
                if (mCallBack != null) {
                    mCallBack.onFail(new IOException("socket not connected"));
                }
                return;
            }
            // Queue length before any packet is sent. Every onResult in this pass gets this same
            // number as index, while the last argument shows what remains; with three packets, the
            // reply to the first gets index 3 and remaining 2.
            int send_list_size = requesQueue.size();
            while ((multipRequest1 = requesQueue.poll()) != null) {

                // disConnect interrupts this thread, which stops it before the next packet is
                // sent.
                if (isInterrupted()) {

                    return;
                }
                // ByteUtil.BytestoHexString1 turns the packet's instructions into a String, and
                // that String's characters, encoded with the default charset, are what go on the
                // wire.
                c2 = ByteUtil.BytestoHexString1(multipRequest1.instructions());
                Log.e("SendByteThread_Socket", c2);
                byte[] bytes = c2.getBytes();
                try {
                    DataOutputStream writer = new DataOutputStream(mTCPSocket.getOutputStream());
                    writer.write(bytes);
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mCallBack != null) {
                        mCallBack.onFail(e);
                    }
                    L.e("发送消息失败" + e.getMessage());
                }

                // Each packet is followed by a read of whatever input is already available before
                // the next packet is sent.
                getInputStream(mTCPSocket,send_list_size);
            }
        }

        private void getInputStream(Socket mTCPSocket,int send_list_size){
            try {
                InputStream inputStream = mTCPSocket.getInputStream();
                mTCPSocket.setSoTimeout(time_out);
                // available() does not block, so this reads only bytes already buffered; each
                // onResult must consume from the stream or the loop repeats with the same data.
                while (inputStream.available() != 0) {
                    mCallBack.onResult(mTCPSocket.getInputStream(), send_list_size, requesQueue.size());
                }
            }catch (SocketTimeoutException socketTimeoutException){
                if (mCallBack != null) {
                    mCallBack.onFail(socketTimeoutException);
                    disConnect();
                }
                L.e("异常—————1———————"+socketTimeoutException.getMessage());
            }catch (IOException e) {
                if (mCallBack != null) {
                    mCallBack.onFail(e);
                    disConnect();
                }
                e.printStackTrace();
                L.e("异常—————2———————"+e.getMessage());
            }catch (NullPointerException nullPointerException) {
                if (mCallBack != null) {
                    mCallBack.onFail(nullPointerException);
                    disConnect();
                }
                nullPointerException.printStackTrace();
                L.e("异常—————3———————" + nullPointerException);
            }
        }
    }

    private class ReceiverThread extends Thread{

        private final String tag;

        public ReceiverThread(String tag) {
            this.tag = tag;
        }

        @Override
        public void run() {
            if (deviceAddress != null) {
                try {
                    //建立socket连接
                    if (mTCPSocket == null || !mTCPSocket.isConnected()) {
                        // No read timeout is set here; this thread only reads bytes that are
                        // already available, and the loop condition below decides how long it
                        // runs.
                        mTCPSocket = new Socket();
                        mTCPSocket.connect(new InetSocketAddress(deviceAddress, port), time_out);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (mCallBack != null) {
                        mCallBack.onFail(e);
                    }
                    L.e("socket_1_" + e);
                    return;
                }
            }
            if (mTCPSocket == null || requesQueue == null) {
                if (mCallBack != null) {
                    mCallBack.onFail(new IOException("socket not connected"));
                }
                return;
            }
            try {
                DataOutputStream writer = new DataOutputStream(mTCPSocket.getOutputStream());
                String c2;
                // Always 0 for this thread, matching the CallBack contract for receive results.
                int send_list_size = 0;
                // The time limit counts from here and is never reset, so received data extends the
                // run only through isHaveIn.
                long startTime = System.currentTimeMillis();
                // 收到过数据时持续接收,否则超过timeOutIO后结束
                do {
                        // Checked first on each pass, so an interrupt from disConnectReceiver ends
                        // the loop before anything more is sent.
                        if (Thread.currentThread().isInterrupted())return;
                        // At most one queued packet is sent per pass; once the queue is empty,
                        // passes only poll for input.
                        DataPacket multipRequest1 = requesQueue.poll();
                        if (multipRequest1 != null) {
                            c2 = ByteUtil.BytestoHexString1(multipRequest1.instructions());
                            Log.e("ReceiverThread_socket", c2);
                            writer.write(c2.getBytes());
                            writer.flush();
                        }
                        if (mTCPSocket != null) {
                            getInputStream(mTCPSocket, send_list_size);
                        }

                        /*从应用中读取是否继续接收*/
                        if (mContext != null) {
                            // With a context set, this replaces any isHaveIn value set by
                            // getInputStream or setHaveIn on this pass, so the application flag
                            // alone decides whether the loop may outlive timeOutIO. The cast
                            // requires the application object to be a MyApplication.
                            MyApplication application = (MyApplication) mContext.getApplicationContext();
                            isHaveIn = application.getIsCanSocketInUse();
                        }
                } while (isHaveIn || System.currentTimeMillis() - startTime <= timeOutIO);
                // Reached only once isHaveIn is false and more than timeOutIO milliseconds have
                // passed. With timeOutIO 15000 and no data, this newly created exception, not one
                // thrown by the socket, is reported after about 15 seconds and the connection is
                // closed.
                SocketTimeoutException ioException =  new SocketTimeoutException();
                if (mCallBack != null) {
                    mCallBack.onFail(ioException);
                    Log.e("tagRequest","onFail1");
                    disConnectReceiver();
                }

            } catch (IOException e) {
                if (isInterrupted()) return; // disConnectReceiver closed the socket on purpose
                e.printStackTrace();
                if (mCallBack != null) {
                    mCallBack.onFail(e);
                    disConnectReceiver();
                    Log.e("tagRequest","onFail2");
                }
                L.e("发送消息失败" + e.getMessage());
            }
        }

        /**
         * Drains input the same way as the send thread, but also marks isHaveIn when isContinuous
         * is set, and stays silent on an IOException once the thread is interrupted.
         */
        private void getInputStream(Socket mTCPSocket, int send_list_size){
            try {
                InputStream inputStream = mTCPSocket.getInputStream();
                while (inputStream.available() != 0) {
                    if(isContinuous){
                        isHaveIn = true;
                    }
                    mCallBack.onResult(mTCPSocket.getInputStream(), send_list_size, requesQueue.size());
                    Log.e("tagConnect","input!=0:"+inputStream);
                }
            }catch (SocketTimeoutException socketTimeoutException){
                L.e("超时"+socketTimeoutException);
                if (mCallBack != null) {
                    mCallBack.onFail(socketTimeoutException);
                    Log.e("tagRequest","onFail3");
                    disConnectReceiver();
                }
                L.e("异常—————1———————"+socketTimeoutException.getMessage());
            }catch (IOException e) {
                if (isInterrupted()) return; // disConnectReceiver closed the socket on purpose
                if (mCallBack != null) {
                    mCallBack.onFail(e);
                    Log.e("tagRequest","onFail4");
                    disConnectReceiver();

                }
                e.printStackTrace();
                L.e("异常—————2———————"+e.getMessage());
            }catch (NullPointerException nullPointerException) {
                if (mCallBack != null) {
                    mCallBack.onFail(nullPointerException);
                    Log.e("tagRequest","onFail5");
                    disConnectReceiver();

                }
                nullPointerException.printStackTrace();
                L.e("异常—————3———————" + nullPointerException);
            }
        }
    }

    /**
     * Read on every pass of the receive loop, so it may be set after executeReceiver starts.
     */
    public void setContext(Context context){
        this.mContext = context;
    }

    /**
     * The receive thread also writes this field, so a value set here can be overwritten on its
     * next pass.
     */
    public void setHaveIn(boolean haveIn) {
        this.isHaveIn = haveIn;
    }

    public void setContinuous(boolean isContinuous) {
        this.isContinuous = isContinuous;
    }

    public void setTimeOutIO(int timeOutIO) {
        this.timeOutIO = timeOutIO;
    }

    /**
     * Interrupts the send thread, then shuts down output and input and closes the socket, in that
     * order. An IOException at any step skips the steps after it and leaves mTCPSocket set.
     * mCallBack.disConnect runs whether or not the socket was closed.
     */
    public void disConnect(){
        if (mSendByteThread != null) {
            mSendByteThread.interrupt();
            mSendByteThread = null;
        }
        if (mTCPSocket != null) {

            try {
                // 关闭socket服务
                if (mTCPSocket != null) {
                    mTCPSocket.shutdownOutput();
                }
                if (mTCPSocket != null) {
                    mTCPSocket.shutdownInput();
                }
                if (mTCPSocket != null) {
                    mTCPSocket.close();
                }
                mTCPSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mCallBack != null) {
            mCallBack.disConnect();
        }
        mSendByteThread = null;
        L.e("关闭TCP线程");
    }

    /**
     * Gives the receive thread the same teardown. When called from inside the receive thread,
     * interrupting itself makes its isInterrupted checks end the loop.
     */
    public void disConnectReceiver() {

        if (mReceiverThread != null) {
            //中断当前接收线程
            mReceiverThread.interrupt();
        }
        if (mTCPSocket != null) {

            try {
                // 关闭socket服务
                if (mTCPSocket != null) {
                    mTCPSocket.shutdownOutput();
                }
                if (mTCPSocket != null) {
                    mTCPSocket.shutdownInput();
                }
                if (mTCPSocket != null) {
                    mTCPSocket.close();
                }
                mTCPSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (mCallBack != null) {
            mCallBack.disConnect();
        }
        // Cleared, so the next executeReceiver finds no earlier thread to interrupt.
        mReceiverThread = null;
        L.e("关闭TCP线程");
    }

    public void setTimeOut(int timeOut) {
        this.time_out = timeOut;
    }

}
