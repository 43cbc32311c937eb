/*
 * Extracts one frame of a video as a Bitmap with MediaMetadataRetriever, for local files and for
 * http URLs. getVideoThumbnailByUrl hands anything without "http" in it to
 * getLocalVideoThumbnailByPath, which alone enforces a minimum length. Each retriever is released
 * in a finally block, and an empty path, a missing file or a failed read yields null.
 */
package com.valvofen.mylibrary.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.BuglyLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class VideoUtil {

    public static Bitmap getLocalVideoThumbnailByPath(String videoPath, int duration) {
        if (TextUtils.isEmpty(videoPath)){
            return null;
        }
        File file = new File(videoPath);
        if (!file.exists()){
            return null;
        }

        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(videoPath);
            // The duration key is in milliseconds, hence duration*1000: with duration 3, a 2500 ms
            // clip shows a toast and returns null. A missing duration makes parseInt throw, and
            // the catch turns that into null.
            int intDuration=Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            if (intDuration<duration*1000){
                ToastUtil.toast("视频时长不能低于"+duration+"秒");
                return null;
            }
            bitmap = retriever.getFrameAtTime();

            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return bitmap;
    }
    public static Bitmap getVideoThumbnailByUrl(String url, int duration) {
        if (TextUtils.isEmpty(url)){
            return null;
        }
        if (!url.contains("http")){
            return getLocalVideoThumbnailByPath(url, duration);
        }
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Remote sources get an empty header map and no minimum-length check; on failure the
            // URL is logged to Bugly and null is returned.
            media.setDataSource(url, new HashMap<>());
            bitmap = media.getFrameAtTime();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("getVideoThumbnailByUrl:", "url is : " + url);
        } finally {
            try {
                media.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return bitmap;
    }
}
