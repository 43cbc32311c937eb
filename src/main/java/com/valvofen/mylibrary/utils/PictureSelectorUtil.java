/*
 * Opens the PictureSelector camera or gallery for images or video and hands the chosen file paths
 * back through small callback interfaces. Each method sets up the same Glide-backed image engine,
 * a selection mode and a compression flag, then starts the picker with forResult. The picker later
 * calls onResult with the picked LocalMedia items. Single-pick methods pass two paths to
 * OnSelectedListener, while the multi-pick gallery passes only compressed paths to OnMultiple.
 * Cancelling the picker calls no listener at all.
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.orhanobut.logger.Logger;

import java.util.List;

/**
 * Holds only static methods and no state, and each call builds its own engine and result callback.
 */
public class PictureSelectorUtil {
    // 照相机照相 返回照片
    public static void openCameraOfImage(PictureSelector pictureSelector, final OnSelectedListener onSelectedListener) {
        // Captures one photo with the camera. Compression is on, so the result carries a
        // compressed file path.
        pictureSelector.openCamera(PictureMimeType.ofImage())
                .imageEngine(new ImageEngine() {
                    // Every engine overload passes the same three arguments to
                    // GlideUtil.loadImage, so thumbnails, folder covers and grid items all load
                    // the same way.
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    // The long-image view and the completion callback are ignored, and the picture
                    // is loaded into the plain ImageView instead.
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadFolderImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadGridImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }
                })
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first item is read. In SINGLE mode the picker returns the one
                        // chosen item.
                        final LocalMedia localMedia = result.get(0);
                        // The compressed path goes first and the real path of the source second,
                        // so callers get both the smaller file and the original.
                        onSelectedListener.result(localMedia.getCompressPath(), localMedia.getRealPath());
                    }

                    // Left empty, so a cancelled capture sends nothing to the listener.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 本地相册 单选 返回照片
    public static void openGalleryOfImage(PictureSelector pictureSelector, final OnSelectedListener onSelectedListener) {
        // Same flow as the camera photo, except the user picks one existing image from the
        // gallery.
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .imageEngine(new ImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadFolderImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadGridImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }
                })
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // As with the camera photo, only the first item is read and its compressed
                        // and real paths are passed on.
                        final LocalMedia localMedia = result.get(0);
                        onSelectedListener.result(localMedia.getCompressPath(), localMedia.getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    // 本地相册 多选 返回照片
    public static void openGalleryOfImage(PictureSelector pictureSelector,final OnMultiple onMultiple, int max) {
        // This overload is chosen by passing OnMultiple and a limit, and max caps how many images
        // can be ticked.
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .imageEngine(new ImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadFolderImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadGridImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }
                })
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(max)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // The array has one slot for each picked item, in the picker's order. Real
                        // paths are not passed on in this mode.
                        String[] paths = new String[result.size()];
                        for (int i = 0; i < result.size(); i++) {
                            final LocalMedia localMedia = result.get(i);
                            paths[i] = localMedia.getCompressPath();
                        }
                        // The array is handed over as the varargs argument.
                        onMultiple.multiple(paths);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 照相机摄像
    public static void openCameraOfVideo(PictureSelector pictureSelector, final OnSelectedListener onSelectedListener) {
        // Records one video with compression off, so getPath() is passed instead of a compressed
        // path.
        pictureSelector.openCamera(PictureMimeType.ofVideo())
                .imageEngine(new ImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadFolderImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadGridImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }
                })
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        final LocalMedia localMedia = result.get(0);
                        onSelectedListener.result(localMedia.getPath(), localMedia.getRealPath());
                    }

                    // Cancelling the recording likewise reaches no listener.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 本地视频
    public static void openGalleryOfVideo(PictureSelector pictureSelector, final OnSelectedListener onSelectedListener) {
        // Picks one existing video from the gallery with compression off.
        pictureSelector.openGallery(PictureMimeType.ofVideo())
                .imageEngine(new ImageEngine() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadFolderImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }

                    @Override
                    public void loadGridImage(Context context, String url, ImageView imageView) {
                        GlideUtil.loadImage(context,url,imageView);
                    }
                })
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        final LocalMedia localMedia = result.get(0);
                        // Logs the whole LocalMedia entry through Logger before the paths are
                        // passed on.
                        Logger.i(localMedia.toString());
                        // Like the camera video and unlike the image pickers here, the first
                        // argument is getPath() rather than the compressed path.
                        onSelectedListener.result(localMedia.getPath(), localMedia.getRealPath());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * result is the compressed path for images, or the picker path for video. resultPath
     * is the item's real path.
     */
    public interface OnSelectedListener {
        void result(String result,String resultPath);
    }

    /**
     * Receives the compressed paths of a multi-pick as varargs.
     */
    public interface OnMultiple{
        void multiple(String... url);
    }


}
