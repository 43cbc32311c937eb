/*
 * A dialog on BaseDialog that inflates its own binding and closes when its dismiss button is
 * tapped; show registers it with the given FragmentManager under the class name as its tag.
 */
package com.valvofen.mylibrary.widgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.valvofen.mylibrary.base.BaseDialog;
import com.valvofen.mylibrary.databinding.DialogBackBinding;

/**
 * 返回弹窗
 */
public class BackDialog extends BaseDialog<DialogBackBinding> {

    @Override
    public DialogBackBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return DialogBackBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initViews() {
        viewBinding.btnDismiss.setOnClickListener(v -> dismiss());
    }

    @Override
    public void show(FragmentManager fm) {
        super.show(fm, BackDialog.class.getName());
    }
}
