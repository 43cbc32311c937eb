/*
 * A form widget that lets the user record or pick one video, shows its thumbnail, compresses the
 * video in the background and exposes the resulting path through a VideoBean. init must run before
 * the buttons are used, since the picker and the preview dialog depend on its fragment and
 * manager. setDataToView must run before a video is picked or read, since videoBean is used
 * without a null check. Picking a video starts a worker thread for the thumbnail, which starts a
 * second thread for compression. While that runs, isCompressing on the shared bean makes
 * getDataFromView and getVideoPath return null.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.PictureSelector;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.material_design.widget.base.BaseCustomWidget;
import com.valvofen.mylibrary.models.Size;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.PictureSelectorUtil;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;
import com.valvofen.mylibrary.utils.VideoUtil;
import com.valvofen.mylibrary.utils.file.FileUtils;
import com.valvofen.mylibrary.utils.video_compress.VideoCompressHelper;
import com.valvofen.mylibrary.widgets.PreviewDialog;

import java.net.URISyntaxException;
import java.text.MessageFormat;

public class CustomVideoWidget extends BaseCustomWidget implements View.OnClickListener {
    View curView;
    Fragment fragment;
    FragmentManager fragmentManager;

    private PictureSelector mPictureSelector;

    /**
     * Holds the state of one video slot; the widget keeps the caller's instance and writes the new
     * path and the compression flag straight into it.
     */
    public static class VideoBean {
        public String uuid;
        public String desc;
        public int minSeconds;
        /**
         * Volatile because the compression thread sets and clears it while the UI thread reads it
         * in getDataFromView and getVideoPath.
         */
        public volatile boolean isCompressing;
        public String path;
        /**
         * Defaults to true, so both capture buttons are enabled unless the bean says otherwise.
         */
        public boolean ifCanSel = true;

        public static Builder builder() {
            return new Builder();
        }

        /**
         * Every setter writes into the single VideoBean made in the constructor, and build returns
         * that same object, so setters called after build still change it.
         */
        public static class Builder {
            private final VideoBean videoBean;

            private Builder() {
                videoBean = new VideoBean();
            }

            public Builder desc(final String desc) {
                videoBean.desc = desc;
                return this;
            }

            public Builder uuid(final String uuid) {
                videoBean.uuid = uuid;
                return this;
            }

            public Builder minSeconds(final int minSeconds) {
                videoBean.minSeconds = minSeconds;
                return this;
            }

            public Builder isCompressing(final boolean isCompressing) {
                videoBean.isCompressing = isCompressing;
                return this;
            }

            public Builder path(final String path) {
                videoBean.path = path;
                return this;
            }

            public Builder ifCanSel(final boolean ifCanSel) {
                videoBean.ifCanSel = ifCanSel;
                return this;
            }

            public VideoBean build() {
                return videoBean;
            }
        }

    }

    public CustomVideoWidget init(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;

        // PictureSelector.create ties the picker to the fragment; the camera and album branches of
        // onClick pass this selector, so init must run before either button is tapped.
        this.mPictureSelector = PictureSelector.create(fragment);
        return this;
    }

    AppCompatTextView tvDescView;
    AppCompatImageView ivVideoView;
    Group groupPgb;
    AppCompatButton btn_take_video;
    AppCompatButton btn_album_video;

    public CustomVideoWidget(Context context) {
        super(context);
        initView(null);
    }

    public CustomVideoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomVideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public CustomVideoWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        try {
            curView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_video_widget_view, this, true);
            tvDescView = curView.findViewById(R.id.tv_video_desc);
            ivVideoView = curView.findViewById(R.id.iv_video_img);
            groupPgb = curView.findViewById(R.id.group_pgb);
            btn_take_video = curView.findViewById(R.id.btn_take_video);
            btn_album_video = curView.findViewById(R.id.btn_album_video);
            initListeners();
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    private void initListeners() {
        // Registers this widget as the click listener for the thumbnail and both buttons, which
        // onClick tells apart by view id.
        setOnClickListenersBatch(curView, R.id.iv_video_img, R.id.btn_take_video, R.id.btn_album_video);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.btn_take_video == id) {
            PictureSelectorUtil.openCameraOfVideo(mPictureSelector,
                    (result, path) -> handleThisVideoAndSetPath(path));
        }
        if (R.id.btn_album_video == id) {
            PictureSelectorUtil.openGalleryOfVideo(mPictureSelector,
                    (result, path) -> handleThisVideoAndSetPath(path));
        }
        // Tapping the thumbnail opens a preview only when a bean is set and its path is not blank;
        // the fragmentManager from init hosts the dialog.
        if (R.id.iv_video_img == id) {
            if (videoBean != null) {
                if (!MyStringUtils.isNullOrEmptyOrBlank(videoBean.path)) {
                    PreviewDialog previewDialog = new PreviewDialog();
                    previewDialog.setPreviewVideo(videoBean.path);
                    previewDialog.show(fragmentManager);
                }
            }

        }
    }

    /**
     * Looper.prepare gives this worker a message queue. Its toast is posted to the UI thread, and
     * the looper is quit so loop() returns and the thread ends.
     */
    private void handleThisVideoAndSetPath(String path) {
        new Thread(() -> {
            Looper.prepare();
            // The thumbnail also serves as the check that the file can be read: a null result
            // leaves the bean untouched and only shows a failure toast.
            Bitmap localVideoThumbnailByPath =
                    VideoUtil.getLocalVideoThumbnailByPath(path, videoBean.minSeconds);
            if (localVideoThumbnailByPath != null) {
                // The original path is stored and isCompressing raised before the compression
                // thread starts, so getDataFromView and getVideoPath return null until the
                // compressed path replaces it.
                videoBean.path = path;
                videoBean.isCompressing = true;
                UiThreadUtil.showOnUi(() -> {
                    ivVideoView.setImageBitmap(localVideoThumbnailByPath);
                    groupPgb.setVisibility(VISIBLE);
                });
                new Thread(() -> {
                    try {
                        // VideoCompressHelper derives the target width and height from the source
                        // and Constants.WIDTH and Constants.HEIGHT; compressVideo writes under
                        // Constants.SDCARD_PATH at Constants.BITRATE and returns the new file's
                        // path.
                        Size videoCompressDimension =
                                VideoCompressHelper.getVideoCompressDimension(path, Constants.WIDTH, Constants.HEIGHT);

                        FileUtils.autoCreateDir_atExternalStorageDir(path);
                        final String compressVideo =
                                SiliCompressor.with(Constants.ctx)
                                        .compressVideo(path,
                                                Constants.SDCARD_PATH,
                                                videoCompressDimension.width,
                                                videoCompressDimension.height, Constants.BITRATE);
                        // selectSmallSizeVideo chooses one of the original and compressed paths,
                        // and that choice goes to backupFile with the bean's uuid, whose returned
                        // path becomes the bean's path.
                        String videoPath = VideoCompressHelper.selectSmallSizeVideo(path, compressVideo);
                        videoBean.path = FileUtils.backupFile(videoBean.uuid, videoPath);
                        ToastUtil.toast("视频压缩成功,path:" + videoBean.path);
                    } catch (URISyntaxException e) {
                        ToastUtil.toastError(e);
                        LogUtil.logError(e);
                    } catch (Exception e) {
                        ToastUtil.toastError(e);
                        LogUtil.logError(e);
                    } finally {
                        // Runs on success and on any exception, so the flag is cleared and the
                        // progress group hidden in every case; after a failure the bean keeps the
                        // original, uncompressed path.
                        videoBean.isCompressing = false;
                        UiThreadUtil.showOnUi(() -> groupPgb.setVisibility(GONE));
                    }
                }).start();
            } else {
                UiThreadUtil.showOnUi(() -> ToastUtil.toast("失败--获取本地视频的第一帧!"));
            }
            Looper.myLooper().quitSafely();
            Looper.loop();
        }).start();
    }

    VideoBean videoBean;

    public void setDataToView(VideoBean data) {
        try {
            // A desc not already ending in the video suffix gets it appended before formatting;
            // MessageFormat renders minSeconds with grouping, so 1500 shows as 1,500. A null data
            // or desc throws here, before videoBean is stored, and is only printed.
            tvDescView.setText(MessageFormat.format("选择{0}(时长不低于{1}秒)", data.desc.endsWith("视频") ? data.desc : data.desc + "视频", data.minSeconds));
            this.videoBean = data;
            setVideo(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public VideoBean getDataFromView() {
        // Returns null with a wait toast while compression runs; otherwise it returns the stored
        // bean itself.
        if (videoBean.isCompressing) {
            ToastUtil.toast("压缩中,请等待!");
            return null;
        }
        return getVideo(videoBean);
    }

    public String getVideoPath() {
        // Same guard as getDataFromView, then returns the bean's current path, which after a
        // successful compression is the path returned by backupFile.
        if (videoBean.isCompressing) {
            ToastUtil.toast("压缩中,请等待!");
            return null;
        }
        return getVideo(videoBean).path;
    }


    private void setVideo(VideoBean videoBean) {
        // ifCanSel decides whether the two capture buttons are usable; the thumbnail stays
        // clickable either way.
        if (videoBean.ifCanSel) {
            UiThreadUtil.enableThisView(btn_album_video);
            UiThreadUtil.enableThisView(btn_take_video);
        } else {
            UiThreadUtil.disableThisView(btn_album_video);
            UiThreadUtil.disableThisView(btn_take_video);
        }
        // The thumbnail for an existing path is loaded off the UI thread at the bean's minSeconds
        // and posted back, with the same Looper handling as handleThisVideoAndSetPath.
        new Thread(() -> {
            Looper.prepare();
            Bitmap videoThumbnailByUrl = VideoUtil.getVideoThumbnailByUrl(videoBean.path, videoBean.minSeconds);
            if (videoThumbnailByUrl != null) {
                UiThreadUtil.showOnUi(() -> {
                    ivVideoView.setImageBitmap(videoThumbnailByUrl);
                });
            } else {
                UiThreadUtil.showOnUi(() -> ToastUtil.toast("失败--回显视频!"));
            }
            Looper.myLooper().quitSafely();
            Looper.loop();
        }).start();
    }

    private VideoBean getVideo(VideoBean videoBean) {
        return this.videoBean;
    }

    /**
     * Disables only the two capture buttons; a later setDataToView with ifCanSel true enables them
     * again.
     */
    public void disableVidelSel() {
        UiThreadUtil.disableThisView(btn_take_video);
        UiThreadUtil.disableThisView(btn_album_video);

    }
}
