package com.valvofen.mylibrary.material_design.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * LinearLayout base that acts as the click listener for its child views. Subclasses override
 * onClick to handle them.
 */
public class BaseCustomWidget extends LinearLayout implements View.OnClickListener {
    public BaseCustomWidget(@NonNull Context context) {
        super(context);
        initView(null);
    }

    public BaseCustomWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public BaseCustomWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public BaseCustomWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Every constructor ends here, and attrs is null for the single-argument one.
     */
    private void initView(@Nullable AttributeSet attrs) {
    }

    /** 点击事件，默认空实现 */
    @Override
    public void onClick(View view) { }

    /**
     * 批量设置点击事件
     */
    public <T> void setOnClickListenersBatch(View... views) {
        // A null or empty array does nothing, and null entries are skipped.
        if (views == null || views.length == 0) {
            return;
        }
        for (View view : views) {
            if (view != null)
                view.setOnClickListener(this);
        }
    }

    public <T> void setOnClickListenersBatch(View view, Integer... resIds) {
        if (resIds == null || resIds.length == 0) {
            return;
        }
        // Null ids are skipped. Every other id must exist under view, since the lookup result is
        // used directly.
        for (Integer resId : resIds) {
            if (resId != null)
                view.findViewById(resId).setOnClickListener(this);
        }
    }
}
