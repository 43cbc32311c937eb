package com.valvofen.mylibrary.utils.file;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/**
 * Returns as soon as the system DownloadManager queues the request. The download id from enqueue
 * is not kept.
 */
public class FileDownloader {

    /**
     * 下载网络文件
     *
     * @param context       上下文
     * @param downloadUrl   下载地址
     * @param localPath     保存到本地的路径
     * @param fileName      下载的文件名称
     */
    public static void downloadFile(Context context, String downloadUrl, String localPath, String fileName) {
        // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
        // localPath is the public directory type under external storage, and fileName is the path
        // inside it.
        request.setDestinationInExternalPublicDir(localPath, fileName);  // 设置保存路径和文件名
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);  // 显示下载通知，完成后保留

        // 获取系统下载服务
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // 入队下载任务
        downloadManager.enqueue(request);
    }
}
