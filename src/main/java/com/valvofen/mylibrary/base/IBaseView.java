/*
 * Callbacks a view offers its presenter for failure messages and loading state.
 */
package com.valvofen.mylibrary.base;

/**
 * 通用接口类，在IView中不仅可以桥接展示，见名思意，还可以用作通知用
 */
public interface IBaseView {
    void onFailure(String msg);

    void onLoading();
}
