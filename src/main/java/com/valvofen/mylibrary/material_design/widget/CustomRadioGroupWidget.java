/*
 * A two-option approval widget that inflates its own layout and wires click handling on its accept
 * and reject radio buttons. When an option is clicked and is checked afterwards, a toast shows the
 * result. init stores a fragment and fragment manager and returns the widget for chaining.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.material_design.widget.base.BaseCustomWidget;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.ToastUtil;

public class CustomRadioGroupWidget extends BaseCustomWidget implements View.OnClickListener {

    View curView;
    AppCompatTextView tv_rb_title;
    MaterialRadioButton rb_reject;    //rb表示RadioButton
    MaterialRadioButton rb_accept;
    Fragment fragment;
    FragmentManager fragmentManager;

    /**
     * Only stores the two references, returning this so it can be chained after lookup.
     */
    public CustomRadioGroupWidget init(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        return this;
    }

    public CustomRadioGroupWidget(Context context) {
        super(context);
        initView(null);
    }

    public CustomRadioGroupWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomRadioGroupWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }
    public CustomRadioGroupWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Any inflation or lookup failure is logged and the widget remains without its child
     * references; the attrs argument is not read.
     */
    private void initView(AttributeSet attrs) {
        try {
            curView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_custom_radio_group_widget_view, this, true);
            tv_rb_title =curView.findViewById(R.id.tv_rb_title);
            rb_reject =curView.findViewById(R.id.rb_reject);
            rb_accept =curView.findViewById(R.id.rb_accept);
            initListeners();
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    private void initListeners() {
        setOnClickListenersBatch(curView,R.id.rb_reject,R.id.rb_accept);
    }

    /**
     * isChecked is read after the click has toggled the state, so the toast appears only when the
     * clicked option is now checked.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        //得到的一定是最新的选中的结果
        if (R.id.rb_reject == viewId) {
            if(rb_reject.isChecked())
                ToastUtil.toast("审批结果 :" + "驳回");
        }
        if (R.id.rb_accept == viewId) {
            if(rb_accept.isChecked())
                ToastUtil.toast("审批结果 :" + "同意");
        }
    }

}
