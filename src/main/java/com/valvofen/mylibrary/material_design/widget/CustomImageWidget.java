/*
 * Image view that shows the picture an ImageBean describes and, on tap, opens a PreviewDialog of
 * it through the fragment manager given to init. setDataToView stores the bean and picks one
 * source in a fixed order: a non-empty local path, then a URL loaded through GlideUtil, then a
 * resource id, then a fallback empty-logo drawable. The preview click follows the same order but
 * shows a warning toast instead of a fallback. The bitmap is decoded on the calling thread and
 * only the view updates are passed to UiThreadUtil.showOnUi.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.utils.GlideUtil;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;
import com.valvofen.mylibrary.utils.file.FileUtils;
import com.valvofen.mylibrary.widgets.PreviewDialog;

import java.io.File;

public class CustomImageWidget extends AppCompatImageView{

    final String TAG = this.getClass().getSimpleName();
    Fragment fragment;
    FragmentManager fragmentManager;
    public CustomImageWidget init(Fragment fragment, FragmentManager fragmentManager){
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;

        return this;
    }
    /**
     * Always this same view, assigned in initView; the posted lambdas set images through it.
     */
    volatile AppCompatImageView imageView;
    public CustomImageWidget(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public CustomImageWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(attrs);
    }

    public CustomImageWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs);
    }

    /**
     * 预览图片
     */
    private void initView(AttributeSet attrs) {
        try {
            imageView = this;
            // The listener reads imageBean at tap time, not when registered, so it previews
            // whatever setDataToView stored last; a tap before any bean is stored does nothing.
            imageView.setOnClickListener(view -> UiThreadUtil.showOnUi(() -> {
                if(imageBean != null){
                    PreviewDialog previewDialog = null;
                    try {
                        previewDialog = new PreviewDialog();
                        // Same priority as setDataToView: path first, then url, then resId.
                        if(MyStringUtils.isNotNEB(imageBean.path)){
                            previewDialog.setPreviewImg(imageBean.path);
                        }else if(MyStringUtils.isNotNEB(imageBean.url)){
                            previewDialog.setPreviewImg(imageBean.url);
                        }else{
                            if(imageBean.resId == null){
                                ToastUtil.toast("警告!没有传入任何图片以显示");
                                return;
                            }else{
                                previewDialog.setPreviewImg(imageBean.resId);
                            }
                        }

                        // Uses the manager stored by init, so init must run before the first tap.
                        previewDialog.show(fragmentManager);
                    } catch (Exception e) {
                        ToastUtil.toastError(e);
                    }
                }
            }));
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    volatile ImageBean imageBean;
    public void setDataToView(ImageBean _data) {
        try {
            // A null argument is stored, then the field access below throws and the catch shows
            // the error as a toast.
            imageBean = _data;
            if(MyStringUtils.isNotNEB(imageBean.path)){
                File imageFile = FileUtils.resolveAbPath(imageBean.path);
                // If the resolved file is missing nothing is drawn, and url and resId are not
                // tried because the branches are exclusive.
                if(imageFile.exists()){
                    // Decoded on the calling thread; only setImageBitmap is posted.
                    Bitmap bitmap = BitmapFactory.decodeFile(imageBean.path);

                    UiThreadUtil.showOnUi(() -> imageView.setImageBitmap(bitmap));
                }
            }else if(MyStringUtils.isNotNEB(imageBean.url)){
                UiThreadUtil.showOnUi(() -> {
                    GlideUtil.loadImage(getContext(), imageBean.url, imageView);
                });
            }else if(imageBean.resId != null){
                UiThreadUtil.showOnUi(() -> imageView.setImageResource(imageBean.resId));
            }else{
                // Reached when none of the three sources is set, so the view shows a placeholder
                // rather than a previous image.
                UiThreadUtil.showOnUi(() -> {
                    imageView.setImageResource(R.drawable.app_logo_empty);
                });
            }
        } catch (Exception e) {
            ToastUtil.toastError(e);
        }
    }

    public ImageBean getDataFromView(){
        return imageBean;
    }

    /**
     * path和url, 哪个非null,哪个优先被设置到view显示
     */
    public static class ImageBean{
        public ImageBean(){}

        public String uuid;

        public String path = null;
        public String url  = null;
        public Integer resId  = null; // 使用 Integer 的原因: 不赋初值, 在探查的时候看是 null , 如果是 int 则看不出


        public static Builder builder(){
            return new Builder();
        }

        public static class Builder{
            private final ImageBean imageBean;

            private Builder(){
                imageBean = new ImageBean();
            }

            public Builder uuid(String uuid){
                imageBean.uuid = uuid;

                return this;
            }

            public Builder path(String path){
                // path rejects values starting with "http", and url rejects values that don't. A
                // rejected value is not kept; the builder is returned so the chain goes on.
                if(MyStringUtils.isNotNEB(path) && path.startsWith("http")){
                    ToastUtil.toast("path只能传图片的绝对路径");
                    return this;
                }

                // Values for which isNotNEB is false skip the check and are stored as given.
                imageBean.path = path;

                return this;
            }

            public Builder url(String url){
                if(MyStringUtils.isNotNEB(url) && !url.startsWith("http")){
                    ToastUtil.toast("url只能传图片的链接");
                    return this;
                }

                imageBean.url = url;

                return this;
            }

            public Builder resId(Integer resId){
                imageBean.resId = resId;

                return this;
            }

            /**
             * Returns the same instance on every call, so builder calls made after build still
             * change the returned bean.
             */
            public ImageBean build(){
                return this.imageBean;
            }
        }
    }

}
