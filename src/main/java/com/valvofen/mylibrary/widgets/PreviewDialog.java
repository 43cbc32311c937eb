/*
 * A full-screen preview dialog for an image (file path or resource id) or a video (file path or
 * Uri). The setters only store values, so they must be called before show; initViews reads them
 * once when the view is created. Tapping the image or the video closes the dialog.
 */
package com.valvofen.mylibrary.widgets;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.valvofen.mylibrary.base.BaseDialog;
import com.valvofen.mylibrary.databinding.DialogPreviewBinding;
import com.valvofen.mylibrary.utils.GlideUtil;

/**
 * 图片预览
 */
public class PreviewDialog extends BaseDialog<DialogPreviewBinding> {

	private String mImgPath;
	private Uri mUri;
	private Integer mImgResId;
	private String mVideoPath;

	@Override
	public DialogPreviewBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		return DialogPreviewBinding.inflate(layoutInflater, viewGroup, false);
	}


	@Override
	public void onStart() {
		super.onStart();
		// The window is widened to full screen in onStart, after the dialog has been created by
		// super.onStart.
		if (getDialog() != null) {
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	@Override
	public void initViews() {
		// A file path takes precedence over a resource id.
		if (!TextUtils.isEmpty(mImgPath)) {
			viewBinding.ivPreview.setVisibility(View.VISIBLE);
			viewBinding.video.setVisibility(View.GONE);
			GlideUtil.loadImage(getContext(), mImgPath, viewBinding.ivPreview);


		} else if (mImgResId != null) {
			viewBinding.ivPreview.setVisibility(View.VISIBLE);
			viewBinding.video.setVisibility(View.GONE);
			GlideUtil.loadImage(getContext(), mImgResId, viewBinding.ivPreview);
		}


		// A video hides any image chosen above. If a path and a Uri are both set, the Uri is
		// handled last, so it becomes the video source.
		if (!TextUtils.isEmpty(mVideoPath)) {
			viewBinding.ivPreview.setVisibility(View.GONE);
			viewBinding.video.setVisibility(View.VISIBLE);
			viewBinding.video.setVideoPath(mVideoPath);
			viewBinding.video.start();
		}

		if (mUri != null) {
			viewBinding.ivPreview.setVisibility(View.GONE);
			viewBinding.video.setVisibility(View.VISIBLE);
			viewBinding.video.setVideoURI(mUri);
			viewBinding.video.start();
		}


		viewBinding.ivPreview.setOnClickListener(v -> dismiss());
		viewBinding.video.setOnClickListener(v -> dismiss());
	}

	@Override
	public void show(FragmentManager fm) {
		super.show(fm, PreviewDialog.class.getName());
	}

	public void setPreviewImg(String filePath) {
		mImgPath = filePath;
	}

	public void setPreviewImg(Integer imgResId) {
		mImgResId = imgResId;
	}

	public void setPreviewVideoUri(Uri videoUri) {
		mUri = videoUri;
	}

	public void setPreviewVideo(String videoPath) {
		mVideoPath = videoPath;
	}
}
