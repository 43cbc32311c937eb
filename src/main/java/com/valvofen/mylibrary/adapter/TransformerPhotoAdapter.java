/*
 * Binds image URL strings to rows that show a numbered label and the image. Each row's binding is
 * created by onCreateViewBinding and read back in convert, and there are no button flags.
 */
package com.valvofen.mylibrary.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;
import com.valvofen.mylibrary.databinding.ItemTransformerPhotoBinding;
import com.valvofen.mylibrary.utils.GlideUtil;

public class TransformerPhotoAdapter extends BaseBindingQuickAdapter<String, ItemTransformerPhotoBinding> {
    @Override
    public ItemTransformerPhotoBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemTransformerPhotoBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void convert(BaseBindingHolder baseBindingHolder, String s) {
        // Kept local, so no state carries over between convert calls.
        ItemTransformerPhotoBinding binding = baseBindingHolder.getViewBinding();
        // Row 0 shows "01", row 9 shows "010".
        binding.tvNumber.setText("0" + (baseBindingHolder.getLayoutPosition() + 1));
        GlideUtil.loadImage2(getContext(), s, binding.ivPhoto);
    }
}
