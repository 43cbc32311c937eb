/*
 * Base adapter that builds row holders from a ViewBinding. onCreateDefViewHolder asks the subclass
 * for a binding and wraps it in a BaseBindingHolder, and convert code reads it back with
 * getViewBinding.
 */
package com.valvofen.mylibrary.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 如果继承 BaseBindingQuickAdapter 适配器，只需要提供 Holder 的泛型参数就可以了
 */
public abstract class BaseBindingQuickAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {

    public BaseBindingQuickAdapter() {
        this(-1);
    }

    public BaseBindingQuickAdapter(int layoutResId) {
        // The id is passed negated, so the no-argument constructor's -1 arrives as 1. Holders here
        // come from onCreateViewBinding, not from this id.
        super(-layoutResId);
    }

    @Override
    public BaseBindingHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseBindingHolder(onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    public abstract VB onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public static class BaseBindingHolder extends BaseViewHolder {
        private final ViewBinding binding;

        public BaseBindingHolder(View view) {
            // 把普通 View 包装成 ViewBinding
            this(() -> view);
        }

        public BaseBindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressWarnings("unchecked")
        public <VB extends ViewBinding> VB getViewBinding() {
            return (VB) binding;
        }
    }
}
