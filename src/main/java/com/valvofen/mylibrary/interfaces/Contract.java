/*
 * Groups the small callback interfaces the library's screens share: a notice that the current
 * fragment changed, a back-press hook, tab selection, moving data into and out of layouts under a
 * name key, a String-returning result callback, and a check run before a map position is
 * confirmed. The last two declarations are empty view and model markers, the view one extending
 * IBaseView.
 */
package com.valvofen.mylibrary.interfaces;

import com.valvofen.mylibrary.base.IBaseView;

public interface Contract {

    /* 当前Fragment被改变的事件 */
    interface OnCurFragmentChangedListener {
        void onThisFragmentToDo(String curFragmentName);
    }

    /* 当前Fragment按下返回按钮的事件 */
    interface OnBackPressedListener {
        void onThisFragmentBackPressToDo();
    }

    /* Tab切换事件 */
    interface OnTabSwitchListener {
        void selectTab(int position, boolean doSwitch);
    }

    /* 为布局填充数据 */
    interface onSetDataToView {
        <T> void setDataToView(T data, String name);
    }

    /* 获取布局的数据 */
    interface onFillDataBean{
        <T> T getDataFromView(String name);
    }

    /* 结果回调 */
    interface MyCallback {
        String onResult(String downLoadPermissionAcknowledgeString);
    }

    /* BeforeConfirmMapPosEventListener，确认地图位置之前的回调 */
    interface BeforeConfirmMapPosEventListener
    {
        /**
         * Takes two coordinate pairs plus a MyCallback, so an implementation returns a boolean and
         * is also handed a callback it may answer with a String.
         */
        boolean beforeConfirmAction(double mapX, double mapY, double x, double y, MyCallback myCallback);
    }

    /*----------Model & View Interface----------*/
    interface IMd1AppBarLayoutView extends IBaseView{};

    interface IMd1AppBarLayoutModel{};
}
