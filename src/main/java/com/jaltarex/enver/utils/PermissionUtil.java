/*
 * Asks the user for runtime permissions that are not yet granted and reports the outcome through
 * PermissionCallBack. Calls must run in the order with, permissions, call. with sets the activity,
 * permissions keeps only the missing names, and call stores the callback, then either answers at
 * once or sends the system request. The activity's permission result is then passed to
 * onRequestPermissionsResult, which matches the request code and picks the callback.
 */
package com.jaltarex.enver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    private List<String> permissionList;
    private PermissionCallBack mCallBack;
    private Activity mActivity;
    private int mRequestCode;


    public PermissionUtil with(Context context) {
        // The context must be an Activity, because requestPermissions needs one; any other Context
        // throws ClassCastException here.
        mActivity = (Activity) context;
        return this;
    }

    public PermissionUtil permissions(int requestCode, String... permission) {
        if (permissionList == null) {
            permissionList = new ArrayList<>();
        }
        // Keeps only permissions not yet granted, so asking for two when one is already held
        // requests just the other.
        permissionList = checkMorePermissions(mActivity, permission);
        mRequestCode = requestCode;


        return this;
    }

    public PermissionUtil call(PermissionCallBack callBack) {
        mCallBack = callBack;
        request();

        return this;
    }

    private PermissionUtil request() {
        // With nothing to request, onGranted fires and nothing is asked (an empty request throws).
        if (permissionList.size() == 0 && mCallBack != null) {
            mCallBack.onGranted();
            return this;
        }

        // Registers this instance in PermissionUtils.REQUESTS under the activity before the system
        // request is sent.
        PermissionUtils.REQUESTS.put(mActivity, this);
        String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        ActivityCompat.requestPermissions(mActivity, permissions, mRequestCode);

        return this;
    }

    /**
     * onGranted means nothing needed asking, and onHasPermission means everything asked was
     * granted. onRefuseRequest means at least one permission was denied and receives the denied
     * names.
     */
    public interface PermissionCallBack {
        void onGranted();

        void onHasPermission();

        void onRefuseRequest(List<String> deniedPermissions);
    }

    private boolean checkPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            // 返回false
            return false;
        } else {
            // 返回true
            return true;
        }
    }

    private List<String> checkMorePermissions(Context context, String... permissions) {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (!checkPermission(context, permissions[i])) {
                //未授权就添加
                mList.add(permissions[i]);
            }
        }

        return mList;
    }

    /**
     * Results for other request codes are ignored. Any denial triggers onRefuseRequest with those
     * names, and an empty grantResults counts as denying all requested names; otherwise
     * onHasPermission fires.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        List<String> mList = new ArrayList<>();
        if (requestCode == mRequestCode) {
            if (grantResults.length == 0 && permissionList != null) {
                mList.addAll(permissionList);
            }
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    //权限添加到拒绝请求的列表里
                    mList.add(permissions[i]);
                }
            }
            if (mList.size() > 0) {
                // 下面两个callBack根据情况需要进行调用
                if (mCallBack != null) {
                    // 回调未被通过权限的列表
                    mCallBack.onRefuseRequest(mList);
                }
            } else if (mCallBack != null) {
                // 回调已授权全部
                mCallBack.onHasPermission();
            }
        }
    }
}
