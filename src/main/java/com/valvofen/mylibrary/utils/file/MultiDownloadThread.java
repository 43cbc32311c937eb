/*
 * Downloads a file to a folder under external storage in two phases. First it sends one GET with
 * onlyAskTotalLength=true added to the query to learn the total size. Then it presizes a ".part"
 * file and splits the byte range among SingleDownloadThread workers, which write their ranges in
 * place. The workers report through the static volatile counters and flag, which this thread
 * resets on start and polls once a second. When the success count reaches threadCount, the part
 * file is renamed to the final name, and callers read success, failure and the static file.
 */
package com.valvofen.mylibrary.utils.file;

import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.utils.TimeUtil;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 这是多线程下载
 * 先请求文件总长度，再按区间交给 {@link SingleDownloadThread} 下载，
 * 下载结果通过 success / failure 以及静态字段 file 获取。
 */
public class MultiDownloadThread extends Thread {
    public static final String pdfFile = "down1.pdf";
    public static final String downloadDir = "Android/data/" + Constants.ctx.getPackageName() + "/Download";
    /**
     * Incremented by each SingleDownloadThread that finishes its range; the poll loop compares it
     * against threadCount.
     */
    public static volatile int multiThreadDownload_ThreadSuccessCount = 0;
    /**
     * Cleared to false by a failing worker or by a non-200 length response; the poll loop treats
     * false as a failed download.
     */
    public static volatile boolean multiThreadDownload_ResultState = true;
    public static volatile long multiThreadDownload_totalDownloadByteCounts = 0;
    /**
     * Summed by workers as bytes arrive; together with the total it gives download progress.
     */
    public static volatile long multiThreadDownload_downloadedByteCounts = 0;
    /**
     * Static, so it holds the target of the most recent run of any instance.
     */
    public static volatile File file;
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
    /**
     * 使用几个线程去下载。
     */
    public int threadCount = 10;
    public String fileName = "";
    public RandomAccessFile randomAccessFile = null;

    @Override
    public void run() {
        super.run();
        long downloadStartTime = 0;
        HttpURLConnection connection = null;
        // Prepares a Looper on this background thread so that Looper-bound Android objects created
        // here have one.
        Looper.prepare();
        try {
            // The counters are static and shared with the workers, so they must be reset before
            // any worker starts or a previous run's counts would end the poll loop early.
            multiThreadDownload_ThreadSuccessCount = 0;
            multiThreadDownload_ResultState = true;
            multiThreadDownload_downloadedByteCounts = 0;
            multiThreadDownload_totalDownloadByteCounts = 0;
            //使用一个文件夹保存下载的数据
            File folder = new File(Environment.getExternalStorageDirectory(), downloadDir);
            if (!folder.exists()) folder.mkdirs();
            //用于保存文件
            file = new File(Environment.getExternalStorageDirectory(), downloadDir + "/" + fileName);
            // Workers write into this temporary name, so a half-written download never sits under
            // the final name that the length check below inspects.
            File partFile = new File(file.getPath() + ".part");
            //请求的地址
            String url = FrontUrl + this.url;
            //发送请求的URL
            String totalLengthPath;
            // Chooses the separator by whether a query already exists, e.g. "a/f?id=3" becomes
            // "a/f?id=3&onlyAskTotalLength=true" and "a/f" becomes "a/f?onlyAskTotalLength=true".
            if (this.url.contains("?")) totalLengthPath = this.url + "&onlyAskTotalLength=true";
            else totalLengthPath = this.url + "?onlyAskTotalLength=true";
            String totalLengthApi = FrontUrl + totalLengthPath;
            URL totalLengthUrl = new URL(totalLengthApi);
            downloadStartTime = System.currentTimeMillis();
            int code;
            int length;
            connection = (HttpURLConnection) totalLengthUrl.openConnection();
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
                // An existing file whose size equals the reported length is taken as already
                // downloaded and returned as success without any transfer.
                if (file.exists()) {
                    //判断是否一致
                    if (multiThreadDownload_totalDownloadByteCounts == file.length()) {
                        success = true;
                        connection.disconnect();
                        return;
                    }
                    file.delete();
                }
                // Overrides the field, so the loop below starts exactly one worker covering the
                // whole range.
                threadCount = 1;
                // Presizing lets each worker seek to its own offset; the handle is closed at once
                // because every worker opens its own.
                randomAccessFile = new RandomAccessFile(partFile, "rwd");
                randomAccessFile.setLength(length);
                randomAccessFile.close();
                //在本地创建一个与服务器大小一致的临时文件
                //所有线程下载的数据量
                //在客户端本地创建一个与服务器大小一致的文件
                int threadLength = length / threadCount;//每条线程下载的数据长度
                for (int threadId = 0; threadId <= threadCount - 1; threadId++) {//线程id从0开始
                    int startIndex = threadId * threadLength;//线程开始下载的位置
                    int endIndex = (threadId + 1) * threadLength - 1;//线程结束下载的位置
                    if (threadId == (threadCount - 1)) {//如果是最后一个线程,将剩下的文件全部交给这个线程完成
                        endIndex = length - 1;
                    }
                    Log.d(getClass().getSimpleName(), "\u7b2c" + threadId + "\u4e2a\u7ebf\u7a0b\u7684\u4e0b\u8f7d\u533a\u95f4\u662f\uff1a" + startIndex + "-" + endIndex);
                    //开启线程下载
                    new SingleDownloadThread(startIndex, endIndex, url, threadId, partFile).start();
                }
            } else multiThreadDownload_ResultState = false;

            // Sleeps before the first check, so even a finished or failed download waits at least
            // one second here. A non-200 length response fails on the first pass, since no workers
            // were started.
            do {
                TimeUtil.safeSleep(1000);
                if (!multiThreadDownload_ResultState) {
                    //下载失败
                    ToastUtil.toast("\u4e0b\u8f7d\u5931\u8d25!");
                    failure = true;
                    try {
                        connection.disconnect();
                    } catch (Exception e2) {
                    }
                    return;
                }
            }
            while (multiThreadDownload_ThreadSuccessCount != threadCount);
            {
                // Runs only once every worker has counted itself successful.
                partFile.renameTo(file);
                success = true;
                long downloadEndTime = System.currentTimeMillis();
                Log.d(getClass().getSimpleName(), "\u4e0b\u8f7d\u56fe\u50cf\u6216\u8005\u6587\u4ef6\u5b8c\u6210\uff0c\u82b1\u8d39\u65f6\u95f4\uff1a" + ((downloadEndTime - downloadStartTime) / 1000.0) + " \u79d2");
            }
            try {
                connection.disconnect();
            } catch (Exception e2) {
            }
        } catch (Exception e) {
            e.printStackTrace();
            //下载失败
            failure = true;
        } finally {
            // Runs on every exit, including the early return for an already complete file.
            Log.d(getClass().getSimpleName(), "\u4e0b\u8f7d\u56fe\u50cf\u6216\u8005\u6587\u4ef6\u5b8c\u6210\uff0c\u5927\u5c0f\uff1a" + file.length() + "Bytes\u3002\u6587\u4ef6\u5b58\u5728\uff1a" + file.exists());
        }
    }

}
