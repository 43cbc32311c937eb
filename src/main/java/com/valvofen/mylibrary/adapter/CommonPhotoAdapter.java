/*
 * Binds each image URL string to a numbered photo row, loads the image into the row's ImageView,
 * and turns the check and delete buttons on or off from two flags. Both flags start true and are
 * read on every convert call. The setters do not redraw any row, so a change shows only on rows
 * bound after it.
 */
package com.valvofen.mylibrary.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;
import com.valvofen.mylibrary.databinding.ItemPhotoAdaCommonBinding;
import com.valvofen.mylibrary.utils.GlideUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;

public class CommonPhotoAdapter extends BaseBindingQuickAdapter<String, ItemPhotoAdaCommonBinding> {
    /**
     * Each convert call overwrites this, so it holds the binding of whichever row was bound last.
     */
    ItemPhotoAdaCommonBinding binding;
    boolean ifCanSee = true;
    boolean ifCanDel = true;

    @Override
    public void convert(BaseBindingHolder baseBindingHolder, String s) {
        binding = baseBindingHolder.getViewBinding();
        // Always adds a leading zero: row 0 shows "01", row 9 shows "010".
        binding.tvNumber.setText("0" + (baseBindingHolder.getLayoutPosition() + 1));
        GlideUtil.loadImage2(getContext(), s, binding.ivPhoto);
        if (ifCanSee) {
            UiThreadUtil.enableThisView(binding.btnCheck);
        } else {
            UiThreadUtil.disableThisView(binding.btnCheck);
        }
        if (ifCanDel) {
            UiThreadUtil.enableThisView(binding.btnDel);
        } else {
            UiThreadUtil.disableThisView(binding.btnDel);
        }
    }

    @Override
    public ItemPhotoAdaCommonBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemPhotoAdaCommonBinding.inflate(layoutInflater, viewGroup, false);
    }

    public void setIfCanSee(boolean ifCanSee) {
        this.ifCanSee = ifCanSee;
    }

    public void setIfCanDel(boolean ifCanDel) {
        this.ifCanDel = ifCanDel;
    }
}
