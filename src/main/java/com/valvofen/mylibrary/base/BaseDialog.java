package com.valvofen.mylibrary.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding 弹窗基类. 子类提供 binding 和 initViews; 视图创建后先 initViews,
 * 再回调 OnViewCreatedListener, 所以调用方设置的按钮事件会覆盖子类的默认事件.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment {

    public VB viewBinding;

    private OnViewCreatedListener<VB> onViewCreatedListener;

    public interface OnViewCreatedListener<VB> {
        void onViewCreated(VB binding);
    }

    public abstract VB onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void initViews();

    public void setOnViewCreatedListener(OnViewCreatedListener<VB> onViewCreatedListener) {
        this.onViewCreatedListener = onViewCreatedListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = onCreateViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        if (onViewCreatedListener != null) {
            onViewCreatedListener.onViewCreated(viewBinding);
        }
    }

    /**
     * 以类名为 tag 显示
     */
    public void show(FragmentManager fm) {
        super.show(fm, getClass().getName());
    }
}
