/*
 * Downloads a URL with one connection straight into the target file under external storage,
 * streaming the body into a RandomAccessFile presized to the reported length. It keeps its own
 * static byte counters, which it resets on start, for progress, and it reports through success and
 * failure plus the static file. If an existing file already matches the length, it returns success
 * without downloading. A failed transfer deletes the file it was writing.
 */
package com.valvofen.mylibrary.utils.file;

import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.utils.CloseUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 这是使用RandomAccessFile来对文件进行下载的下载类,将文件下载到application包名下目录
 */
public class RandomAccessFileDownloadThread extends Thread {
    public static final String downloadDir = "Android/data/" + Constants.ctx.getPackageName() + "/Download";
    private static final String TAG = RandomAccessFileDownloadThread.class.getSimpleName();
    /**
     * Static, so it points at the file of the most recent run of any instance.
     */
    public static volatile File file = null;
    public static volatile long multiThreadDownload_downloadedByteCounts = 0;
    public static volatile long multiThreadDownload_totalDownloadByteCounts = 0;
    public String FrontUrl = "";
    public String url = "";
    /**
     * 是否成功
     */
    public boolean success = false;
    /**
     * 是否失败
     */
    public boolean failure = false;
    public String fileName = "";
    public RandomAccessFile randomAccessFile = null;

    @Override
    public void run() {
        super.run();
        // Gives this background thread a Looper so that Looper-bound Android objects created here
        // have one.
        Looper.prepare();
        try {
            multiThreadDownload_downloadedByteCounts = 0;
            multiThreadDownload_totalDownloadByteCounts = 0;
            //使用一个文件夹保存下载的数据
            FileUtils.autoCreateDir(new File(Environment.getExternalStorageDirectory(), downloadDir), true);
            //用于保存文件
            file = new File(Environment.getExternalStorageDirectory(), downloadDir + "/" + fileName);
            FileUtils.autoCreateDir(file);
            //请求的地址
            String fullUrl = FrontUrl + url;
            //发送请求的URL
            if (!fullUrl.contains("://")) fullUrl = "http://" + fullUrl;
            URL downloadUrl = new URL(fullUrl);
            int code;
            //下载的数据总长度
            int length;
            HttpURLConnection connection = (HttpURLConnection) downloadUrl.openConnection();
            //设置连接网络的超时时间为8秒钟
            connection.setReadTimeout(8000);
            connection.setConnectTimeout(8000);
            //设置请求方法，默认是GET
            connection.setRequestMethod("GET");
            //打开连接
            connection.connect();
            code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // 请求成功
                length = connection.getContentLength();//根据响应获取文件大小
                multiThreadDownload_totalDownloadByteCounts = length;
                // A matching length counts as a complete earlier download; any other size is
                // discarded and replaced by an empty file.
                if (file != null && file.exists()) {
                    //判断是否一致
                    if (multiThreadDownload_totalDownloadByteCounts == file.length()) {
                        success = true;
                        connection.disconnect();
                        return;
                    }
                    file.delete();
                    file.createNewFile();
                }
                InputStream inputStream = null;
                try {
                    inputStream = connection.getInputStream();
                    // "rwd" writes content through to storage on each write; setLength makes the
                    // file the full reported size before any data arrives.
                    randomAccessFile = new RandomAccessFile(file, "rwd");
                    randomAccessFile.setLength(length);
                    //在本地创建一个与服务器大小一致的临时文件
                    //在客户端本地创建一个与服务器大小一致的文件
                    //seek()是指针移动，这里从文件的开始处写入
                    randomAccessFile.seek(0);
                    int read;
                    // A 100 KB buffer (102400 bytes); each read writes only the read bytes and
                    // adds them to the progress counter.
                    byte[] bytes = new byte[1024 * 100];
                    while ((read = inputStream.read(bytes)) != -1) {
                        randomAccessFile.write(bytes, 0, read);
                        // 主要用于记录完成的下载的数据量
                        multiThreadDownload_downloadedByteCounts = multiThreadDownload_downloadedByteCounts + read;
                    }
                    Log.d(TAG, "apk \u4e0b\u8f7d\u5b8c\u6bd5!");
                    // Set only after the stream reaches end of data.
                    success = true;
                    Log.d(getClass().getSimpleName(), "\u4e0b\u8f7d\u56fe\u50cf\u6216\u8005\u6587\u4ef6\u5b8c\u6210\uff0c\u5927\u5c0f\uff1a" + file.length() + "Bytes\u3002\u6587\u4ef6\u5b58\u5728\uff1a" + file.exists());
                    ToastUtil.toast("\u4e0b\u8f7dapk\u6210\u529f!");
                } catch (Exception e) {
                    e.printStackTrace();
                    //下载失败
                    failure = true;
                    ToastUtil.toast("\u4e0b\u8f7d\u5f02\u5e38,msg:" + MyStringUtils.ofNullable(e.getMessage(), ""));
                } finally {
                    // The handle is closed before the delete. Because the file was presized, a
                    // partial file left behind would pass the length check above on the next run,
                    // so it is removed unless success was reached.
                    CloseUtils.safeClose(randomAccessFile);
                    if (!success) file.delete();
                    CloseUtils.safeClose(inputStream);
                    try {
                        connection.disconnect();
                    } catch (Exception e2) {
                    }
                }
            } else {
                //响应码不是200: 下载失败
                failure = true;
            }
            // Logged after both the 200 path and a non-200 response.
            Log.d(getClass().getSimpleName(), "\u4e0b\u8f7d\u56fe\u50cf\u6216\u8005\u6587\u4ef6\u5b8c\u6210\uff0c\u5927\u5c0f\uff1a" + file.length() + "Bytes\u3002\u6587\u4ef6\u5b58\u5728\uff1a" + file.exists());
        } catch (Exception e) {
            // Catches failures before the stream phase, such as a bad URL or a failed connect.
            e.printStackTrace();
            //下载失败
            failure = true;
            ToastUtil.toast("\u4e0b\u8f7d\u5f02\u5e38,msg:" + MyStringUtils.ofNullable(e.getMessage(), ""));
        }
    }
}
