package com.valvofen.mylibrary.utils.layout;

import android.view.ViewGroup;

public class LayoutParamUtil {

	/**
	 * 뷰 컨테이너의 높이에 맞춰서 뷰의 높이를 변경
	 * @param resContainer 원본 컨테이너
	 * @param layout 타깃 컨테이너
	 */
	public static void adjustViewHeight(ViewGroup resContainer, ViewGroup layout){
        ViewGroup.LayoutParams params = resContainer.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Copies the raw height value, so MATCH_PARENT or WRAP_CONTENT is copied as that constant,
        // not as a measured size.
        layoutParams.height = params.height;
        layout.setLayoutParams(layoutParams);
        resContainer.invalidate();
	}

}
