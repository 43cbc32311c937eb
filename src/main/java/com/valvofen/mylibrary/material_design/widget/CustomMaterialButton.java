/*
 * Material button that shows any non-null data as fastjson JSON text with the suffix -已处理, and
 * hands back its current text cast to whatever type the caller expects.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.google.android.material.button.MaterialButton;
import com.valvofen.mylibrary.interfaces.Contract;

public class CustomMaterialButton extends MaterialButton implements Contract.onSetDataToView, Contract.onFillDataBean {
    public CustomMaterialButton(@NonNull Context context) {
        super(context);

        initView();

    }

    public CustomMaterialButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();

    }

    public CustomMaterialButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();

    }

    @Override
    public <T> void setDataToView(final T data, String what) {
        if(data != null){
            // Null data leaves the text unchanged; the what argument is ignored.
            setText(JSON.toJSONString(data) + "-已处理");
        }
    }

    @Override
    public <T> T getDataFromView(String what) {
        if(getText() == null)
            return null;

        // The cast is unchecked, so a caller expecting anything other than a CharSequence gets a
        // ClassCastException at its own assignment.
        return (T) getText();
    }

    private void initView() {

    }
}
