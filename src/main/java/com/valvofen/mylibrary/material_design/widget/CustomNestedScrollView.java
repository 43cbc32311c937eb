/*
 * Nested scroll view that takes focus itself whenever it is touched, ahead of its children, while
 * still letting the touch scroll as usual.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class CustomNestedScrollView extends NestedScrollView {
    Fragment fragment;
    FragmentManager fragmentManager;
    final String TAG = this.getClass().getSimpleName();
    public CustomNestedScrollView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomNestedScrollView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomNestedScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CustomNestedScrollView init(Fragment fragment, FragmentManager fragmentManager){
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;

        return this;
    }


    /**
     * 设置FOCUS_BEFORE_DESCENDANTS, 让scrollview先于子view获取焦点
     * 通过onTouchListener监听Touch事件，触摸时调用requestFocusFromTouch()手动获取焦点。
     */
    private void initView(){
        try {
            // With the two focusable calls below, this lets requestFocusFromTouch land on the
            // scroll view itself rather than on a child.
            setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
            setFocusable(true);
            setFocusableInTouchMode(true);

            // 触摸时让scrollview自身获取焦点, 不消费事件
            setOnTouchListener((view, motionEvent) -> {
                view.requestFocusFromTouch();
                // Returning false leaves the event to NestedScrollView's own touch handling, so
                // scrolling still works.
                return false;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
