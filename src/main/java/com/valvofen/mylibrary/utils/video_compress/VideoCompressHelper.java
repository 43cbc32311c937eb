/*
 * Helpers around video compression. getVideoCompressDimension reads the source width and height
 * with MediaMetadataRetriever. It then orders the requested compress sizes so the longer side lies
 * along the source's longer axis. selectSmallSizeVideo compares the original file with the
 * compressed output and returns the path of the smaller existing file, falling back to the
 * original.
 */
package com.valvofen.mylibrary.utils.video_compress;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.valvofen.mylibrary.models.Size;

import java.io.File;

public class VideoCompressHelper {
    public static Size getVideoCompressDimension(String videoPath, int compressWidth, int compressHeight) {
        Log.w("compressVideo", "origin video file length : " + new File(videoPath).length());
        MediaMetadataRetriever retrieverSrc = new MediaMetadataRetriever();
        String widthText;
        String heightText;
        try {
            // setDataSource throws on an unreadable path; the finally block still releases the
            // retriever, and the exception reaches the caller.
            retrieverSrc.setDataSource(videoPath);
            widthText = retrieverSrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            heightText = retrieverSrc.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        } finally {
            // A failing release is only logged, so it cannot hide an exception from the lines
            // above or stop the dimensions from being used.
            try {
                retrieverSrc.release();
            } catch (Exception e) {
                Log.w("compressVideo", "retriever release failed", e);
            }
        }
        Size size = new Size();
        // extractMetadata returns null when a key is absent, and parseInt then throws
        // NumberFormatException to the caller.
        size.width = Integer.parseInt(widthText);
        size.height = Integer.parseInt(heightText);
        Log.w("compressVideo", "origin size: (" + size.width + "," + size.height + ")  ");
        // A square source counts as portrait. Example: a 1920x1080 source with a 480x640 request
        // gives 640x480, and a 1080x1920 source gives 480x640.
        boolean isLandscape = size.width > size.height;
        if (isLandscape) {
            size.width = Math.max(compressWidth, compressHeight);
            size.height = Math.min(compressWidth, compressHeight);
        } else {
            size.width = Math.min(compressWidth, compressHeight);
            size.height = Math.max(compressWidth, compressHeight);
        }
        Log.w("compressVideo", "compressed size: (" + size.width + "," + size.height + ")  ");
        return size;
    }

    public static String selectSmallSizeVideo(String videoPath, String compVideoPath) {
        Log.w("compressVideo", "compressed video file length : " + new File(compVideoPath).length());
        Log.w("compressVideo", "origin Path: " + videoPath + " \n" + "compressed Path:" + compVideoPath);
        File originFile = new File(videoPath);
        File compressFile = new File(compVideoPath);

        String path;
        // If either file is missing, for example because compression failed, the original path is
        // returned.
        if (originFile.exists() && compressFile.exists()) {
            // Only a strictly smaller output wins, so equal lengths keep the original. Example: a
            // 10 MB original with a 4 MB output returns compVideoPath.
            if (originFile.length() > compressFile.length()) {
                path = compVideoPath;
                Log.w("compressVideo", "视频压缩后变小了，使用压缩后的视频");
            } else {
                path = videoPath;
                Log.w("compressVideo", "视频压缩后变大了，使用压缩前的视频");
            }
        } else {
            path = videoPath;
            Log.w("compressVideo", "视频压缩后失败或未找到文件，使用压缩前的");
        }
        return path;
    }
}
