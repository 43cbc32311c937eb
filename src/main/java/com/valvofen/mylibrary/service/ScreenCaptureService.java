package com.valvofen.mylibrary.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;

import com.valvofen.mylibrary.constants.Constants;

import java.nio.ByteBuffer;

/**
 * Started service that mirrors the screen into an ImageReader and broadcasts each decoded frame as
 * a Bitmap within this app's package. Binding returns null.
 */
public class ScreenCaptureService extends Service {

    final String TAG = this.getClass().getSimpleName();

    private MediaProjection mediaProjection;

    private VirtualDisplay virtualDisplay;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android 10 起, 取得 MediaProjection 之前服务须以 mediaProjection 类型在前台运行
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, TAG).setSmallIcon(android.R.drawable.ic_menu_camera).build();
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        }

        // The projection is built once from the result Intent in extra "data". Later starts reuse
        // it and its one reader and virtual display (a projection may create only one).
        if (mediaProjection == null) {
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent data = intent.getParcelableExtra("data");
            mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, data);
        }

        if (mediaProjection != null && virtualDisplay == null) {
            startCapture();
        }

        // The system will not restart the service after it is killed, since the projection result
        // cannot be redelivered.
        return START_NOT_STICKY;
    }

    private void startCapture() {

        try {
            // Reader and virtual display both use the full screen size, for example 1080x2340.
            DisplayMetrics dm = Constants.ctx.getResources().getDisplayMetrics();
            int displayWidth = dm.widthPixels;
            int displayHeight = dm.heightPixels;
            int densityDpi = dm.densityDpi;

            //通过该函数，实现屏幕内容，捕获到 Image Reader 对象中去
            ImageReader imageReader = ImageReader.newInstance(displayWidth, displayHeight, PixelFormat.RGBA_8888, 2);

            // The virtual display renders into the reader's surface, and the reader holds at most
            // 2 images. Android 14 起须先注册回调才能创建虚拟屏.
            mediaProjection.registerCallback(new MediaProjection.Callback() {
            }, null);
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenCapture", displayWidth, displayHeight, densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, null);

            //接下来就是从Image Reader 里面把画面数据全部读到 Bitmap 对象里面
            imageReader.setOnImageAvailableListener(reader -> {
                // acquireLatestImage skips older frames. Each image must be closed, or the reader
                // stops delivering once 2 are held.
                Image image = reader.acquireLatestImage();
                if (image != null) {
                    Bitmap bitmap = imageToBitmap(image);
                    if (bitmap != null) {
                        Log.e(TAG, "bitmap get succ! format is :");
                    }
                    broadcastBitmap(bitmap);
                    image.close();
                }
            }, null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private Bitmap imageToBitmap(Image image) {
        try {
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // Rewind so the copy starts at position 0 whatever an earlier read left behind.
            buffer.rewind();
            // RGBA 原始像素: 每行可能带填充, 按行跨度建位图拷入, 再裁掉填充
            Bitmap bitmap = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), image.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(buffer);
            return Bitmap.createBitmap(bitmap, 0, 0, image.getWidth(), image.getHeight());
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    private void broadcastBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        Intent intent = new Intent("SCREEN_CAPTURE_ACTION");
        // Limits delivery to receivers in this app. They match the "SCREEN_CAPTURE_ACTION" action
        // and read the "screen_capture_bitmap" extra.
        intent.setPackage(getPackageName());
        intent.putExtra("screen_capture_bitmap", bitmap);
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
