/*
 * Fetches one inclusive byte range of a URL with an HTTP Range header and writes it at its own
 * offset in a shared file that the caller has already presized. It reports only through
 * MultiDownloadThread's static fields. On success it adds its bytes to the downloaded count and
 * increments the success count, and on any error it clears the result flag. The coordinating
 * thread polls these fields to decide when the download is complete or has failed.
 */
package com.valvofen.mylibrary.utils.file;

import android.util.Log;

import com.valvofen.mylibrary.utils.CloseUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 某个具体的线程运行体
 */
public class SingleDownloadThread extends Thread {
    /**
     * The shared part file that every worker writes into, each through its own handle.
     */
    private final File file;
    private final int startIndex;
    private final int endIndex;
    private final int threadId;
    /**
     * Per-worker outcome flags set at the end of run.
     */
    boolean isSucc = false;
    boolean isFail = false;
    private String urlPath;

    public SingleDownloadThread(int startIndex, int endIndex, String urlPath, int threadId, File file) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.urlPath = urlPath;
        this.threadId = threadId;
        this.file = file;
    }

    @Override
    public void run() {
        RandomAccessFile randomAccessFile = null;
        InputStream inputStream = null;
        //重新连接服务器，并且制定下载的区间
        int total = 0;
        HttpURLConnection connection = null;
        try {
            if (!urlPath.contains("://")) urlPath = "http://" + urlPath;
            URL url = new URL(urlPath);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            // Both ends are inclusive, so "bytes=0-332" asks for 333 bytes.
            connection.addRequestProperty("Range", "bytes=" + startIndex + "-" + endIndex);
            int responseCode = connection.getResponseCode();
            // Accepts a full 200 response as well as 206. With the single 0 to length-1 range that
            // MultiDownloadThread currently assigns, both statuses deliver the same bytes from
            // offset 0.
            if (responseCode != HttpURLConnection.HTTP_PARTIAL && responseCode != HttpURLConnection.HTTP_OK) {
                //响应码既不是206也不是200时不读取数据, 本线程下载失败
                throw new IOException("HTTP " + responseCode);
            } else {
                inputStream = connection.getInputStream();
                //随机写文件的时候从哪个位置开始写
                randomAccessFile = new RandomAccessFile(file, "rwd");
                //指定本线程的数据所写入的位置
                randomAccessFile.seek(startIndex);
                byte[] bytes = new byte[1024 * 100];
                int read;
                while ((read = inputStream.read(bytes)) != -1) {
                    //读多少，写多少
                    randomAccessFile.write(bytes, 0, read);
                    total += read;//累计当前线程下载的数据
                    //主要用于记录完成的下载的数据量
                    MultiDownloadThread.multiThreadDownload_downloadedByteCounts = MultiDownloadThread.multiThreadDownload_downloadedByteCounts + read;
                }
                Log.d(getClass().getSimpleName(), "\u7b2c" + threadId + "\u4e2a\u7ebf\u7a0b\u4e0b\u8f7d\u4e86\u603b\u8ba1 " + total + "\u4e2abyte   .\u672c\u7ebf\u7a0b\u4e0b\u8f7d\u5b8c\u6bd5\uff01");
            }
            isSucc = true;
            // The coordinator ends its poll loop when this count equals its threadCount.
            MultiDownloadThread.multiThreadDownload_ThreadSuccessCount = MultiDownloadThread.multiThreadDownload_ThreadSuccessCount + 1;
        } catch (Exception e) {
            e.printStackTrace();
            //下载失败
            isFail = true;
            // The coordinator sees the false flag on its next one-second poll and marks the whole
            // download failed.
            MultiDownloadThread.multiThreadDownload_ResultState = false;
            ToastUtil.toast("\u4e0b\u8f7d\u5f02\u5e38,msg:" + MyStringUtils.ofNullable(e.getMessage(), ""));
        } finally {
            // Closes the file and stream on every path; disconnect is wrapped because connection
            // is still null if the failure came before it was opened.
            CloseUtils.safeClose(randomAccessFile);
            CloseUtils.safeClose(inputStream);
            try {
                connection.disconnect();
            } catch (Exception e2) {
            }
        }
        super.run();
    }
}
