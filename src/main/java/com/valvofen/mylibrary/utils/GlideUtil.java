package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.valvofen.mylibrary.constants.Constants;

/**
 * Glide 加载图片: 本地绝对路径、http url 或资源 id.
 * Constants.placeholderImage / errorImage 不为 0 时作为占位图和出错图.
 */
public class GlideUtil {

    public static void loadImage(Context context, String urlOrPath, ImageView imageView) {
        into(Glide.with(context).load(urlOrPath), imageView, false);
    }

    public static void loadImage(Context context, Integer resId, ImageView imageView) {
        into(Glide.with(context).load(resId), imageView, false);
    }

    /**
     * 列表缩略图: 居中裁剪填满 ImageView
     */
    public static void loadImage2(Context context, String urlOrPath, ImageView imageView) {
        into(Glide.with(context).load(urlOrPath), imageView, true);
    }

    private static void into(RequestBuilder<?> builder, ImageView imageView, boolean centerCrop) {
        RequestOptions options = centerCrop ? new RequestOptions().centerCrop() : new RequestOptions();
        if (Constants.placeholderImage != 0) options = options.placeholder(Constants.placeholderImage);
        if (Constants.errorImage != 0) options = options.error(Constants.errorImage);
        builder.apply(options).into(imageView);
    }
}
