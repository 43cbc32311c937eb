/*
 * Gives presenters a weak link to their view plus lifecycle hooks. attachView wraps the view in a
 * WeakReference and detachView clears and drops it, so iView is null outside that span and get()
 * may also return null; the four lifecycle callbacks are empty for subclasses to override.
 */
package com.valvofen.mylibrary.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * 带生命周期的监控管理
 */
public class BasePresenter<V extends IBaseView> implements DefaultLifecycleObserver {

    public WeakReference<V> iView;

    /**
     * 使用此方法去接收外部传递进来的接口
     */
    public void attachView(V view) {
        // 使用弱引用做一次持有
        iView = new WeakReference<>(view);
    }

    public void detachView() {
        if (iView != null) {
            iView.clear();// 解除弱引用
            iView = null;
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
    }
}
