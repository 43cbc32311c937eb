/*
 * Checks whether the device has an available active network: when it does, a debug toast shows the
 * network type name; otherwise a localised hint toast is shown. Any failure, such as a missing
 * connectivity service, is printed and otherwise ignored.
 */
package com.valvofen.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valvofen.mylibrary.R;

/**
 * <TITLE>网络状态辅助类</TITLE>
 */
public class NetWorkStatusChecker {



    public static void checkNetWorkBeforeDoAnything(Activity activity){
        try {
            ConnectivityManager connectivity = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()){
                String name = info.getTypeName();
                ToastUtil.debugToast("当前有网络:"+name);
            } else {
                ToastUtil.toast(activity.getResources().getString(R.string.chk_network_hint));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
