/*
 * A confirmation dialog whose title, hint and two button labels come from the constructor and
 * replace the layout's defaults only when set. An optional image file is decoded and shown above
 * the text. Tapping the cancel button closes the dialog. show catches any exception from showing
 * the dialog and logs it to Bugly instead of letting it propagate.
 */
package com.valvofen.mylibrary.widgets;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.base.BaseDialog;
import com.valvofen.mylibrary.databinding.DialogConfirmBinding;
import com.valvofen.mylibrary.utils.MyStringUtils;

public class ConfirmDialog extends BaseDialog<DialogConfirmBinding> {

	String title;//标题内容
	String hint;//提示内容
	String confirmText;//按钮提示
	String cancelText;//退出提示

	//作为toast的图像,如果空就不显示图像了
	String imgPath;

	public ConfirmDialog(String title, String hint, String confirmText, String cancelText) {
		this.title = title;
		this.hint = hint;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
	}


	public ConfirmDialog(String title, String hint, String confirmText, String cancelText, String imgPath) {
		this.title = title;
		this.hint = hint;
		this.confirmText = confirmText;
		this.cancelText = cancelText;
		this.imgPath = imgPath;
	}

	/**
	 * This public no-argument constructor lets the fragment framework create the dialog again;
	 * every field stays null here.
	 */
	public ConfirmDialog() {

	}

	@Override
	public DialogConfirmBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		// The texts are applied while the binding is inflated, before initViews runs. Each layout
		// default is kept unless MyStringUtils.isNull reports the matching field as set.
		DialogConfirmBinding binding = DialogConfirmBinding.inflate(layoutInflater, viewGroup, false);
		if (!MyStringUtils.isNull(title)) {
			binding.textView.setText(title);
		}
		if (!MyStringUtils.isNull(hint)) {
			binding.textView2.setText(hint);
		}
		if (!MyStringUtils.isNull(confirmText)) {
			binding.btnSubmit.setText(confirmText);
		}
		if (!MyStringUtils.isNull(cancelText)) {
			binding.btnDismiss.setText(cancelText);
		}

		// endsWith is case-sensitive, so a path such as "photo.PNG" fails this check and the image
		// view is hidden. A path that passes but cannot be decoded hands whatever
		// BitmapFactory.decodeFile returns to the view, which is still made visible.
		if (MyStringUtils.isNotNullOrEmptyOrBlank(imgPath) && (imgPath.endsWith(".jpg") || imgPath.endsWith(".jpeg") || imgPath.endsWith(".png") || imgPath.endsWith(".gif") || imgPath.endsWith(".bmp") || imgPath.endsWith(".webp"))) {
			Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
			binding.imgView.setImageBitmap(bitmap);
			binding.imgView.setVisibility(View.VISIBLE);
		} else {

			binding.imgView.setVisibility(View.GONE);
		}
		return binding;

	}

	@Override
	public void initViews() {
		viewBinding.btnDismiss.setOnClickListener(v -> dismiss());
	}


	@Override
	public void show(FragmentManager fm) {
		// Showing a dialog can throw, for example after the host's state has been saved. The error
		// is logged, with an empty string used when the message is null, and the dialog is not
		// shown.
		try {
			super.show(fm, ConfirmDialog.class.getName());
		} catch (Exception e) {
			BuglyLog.e("show ConfirmDialog 异常: ", MyStringUtils.ofNullable(e.getMessage(), ""));
		}
	}
}
