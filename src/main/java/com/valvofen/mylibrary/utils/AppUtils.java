/*
 * Classifies the running build as debug, test or production and uses that class to choose a base
 * URL and build a version label. checkCurKindOfApp stores the class in the static CUR_KIND_OF_APP
 * field. getShowVersionDesc reads that field, so checkCurKindOfApp must run first. The other
 * helpers read package and certificate details through the Context and PackageManager. Several of
 * them log failures and return a default value (false or an empty string).
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.text.MessageFormat;

public class AppUtils {

    /**
     * Kind codes stored in CUR_KIND_OF_APP and compared by getCurVisitApiUrl and
     * getShowVersionDesc.
     */
    public final static int IS_DEBUG_APP = 1;
    public final static int IS_TEST_APP = 2;
    public final static int IS_PROD_APP = 3;

    /**
     * 当前运行应用的种类编号: 1->Debug版本; 2->Test版本; 3->生产版本;
     */
    static volatile Integer CUR_KIND_OF_APP;

    /**
     * 判断当前应用是否是debug状态
     */
    public static boolean isDebugApp(Context context) {
        // The inner catch prints Exceptions and the outer catch drops any other Throwable
        // silently, so any failure yields false.
        try {
            try {
                ApplicationInfo info = context.getApplicationInfo();
                return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Build type "debug" gives 1, unless ASIGN_CUR_APP_IS is non-null, in which case that value is
     * stored as given. For example, ("debug" with 3) stores 3. "ceshi" gives 2 and "release" gives
     * 3. Any other build type, including null, leaves the previous value, which is null before the
     * first assignment. The method returns the stored value.
     */
    public static Integer checkCurKindOfApp(Integer ASIGN_CUR_APP_IS, String BUILD_TYPE) {
        if ("debug".equals(BUILD_TYPE)) {
            CUR_KIND_OF_APP = IS_DEBUG_APP;

            // 如果手动指定了当前应用为 测试版本 或生产版本时
            if (ASIGN_CUR_APP_IS != null) {
                CUR_KIND_OF_APP = ASIGN_CUR_APP_IS;
                if (CUR_KIND_OF_APP == IS_DEBUG_APP)
                    CUR_KIND_OF_APP = IS_DEBUG_APP;
                else if (CUR_KIND_OF_APP == IS_TEST_APP)
                    CUR_KIND_OF_APP = IS_TEST_APP;
                else if (CUR_KIND_OF_APP == IS_PROD_APP)
                    CUR_KIND_OF_APP = IS_PROD_APP;
            }
        } else if ("ceshi".equals(BUILD_TYPE)) {
            CUR_KIND_OF_APP = IS_TEST_APP;
        } else if ("release".equals(BUILD_TYPE)) {
            CUR_KIND_OF_APP = IS_PROD_APP;
        }
        return CUR_KIND_OF_APP;
    }

    /**
     * The Integer argument is unboxed for each comparison, so a null kind throws
     * NullPointerException. A kind outside 1 to 3 returns null.
     */
    public static String getCurVisitApiUrl(Integer CUR_KIND_OF_APP, String BASE_URL_APP_LOCAL, String BASE_URL_APP_TEST, String BASE_URL_APP) {
        if (CUR_KIND_OF_APP == IS_DEBUG_APP)
            return BASE_URL_APP_LOCAL;
        else if (CUR_KIND_OF_APP == IS_TEST_APP)
            return BASE_URL_APP_TEST;
        else if (CUR_KIND_OF_APP == IS_PROD_APP)
            return BASE_URL_APP;
        return null;
    }

    /**
     * A null installer package counts as a USB install and returns true at once. Other sources
     * show a debug toast, log the APK sourceDir and return false, as does a missing package.
     */
    private static boolean checkIfIsInstalledByUsb(Context mContext, String TAG) {
        try {
            PackageManager pm = mContext.getPackageManager();
            String mPackageName = mContext.getPackageName(); //获取当前的包名
            String installerPackageName = pm.getInstallerPackageName(mPackageName); //获得当前apk的安装来源。
            // 安装来源为 null 时视为 USB 调试安装
            if (installerPackageName == null) {
                ToastUtil.debugToast("1-> USB调试 安装");
                return true;
            } else if (installerPackageName.equals("com.android.vending")) {
                ToastUtil.debugToast("1-> GooglePlay 应用商店 安装");
            } else {
                ToastUtil.debugToast("1-> 第三方 应用商店 安装");
            }
            // Only sourceDir is read, and it is only logged.
            PackageInfo packageInfo = pm.getPackageInfo(mPackageName, PackageManager.GET_META_DATA);
            String sourceDir = packageInfo.applicationInfo.sourceDir;
            Log.e(TAG, "APP : package -> sourceDir :" + sourceDir);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        return false;
    }

    public static String getVersionName(Context context) {
        String mVersionName = "";
        // A NameNotFoundException is printed and leaves the initial empty string as the result.
        try {
            mVersionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return mVersionName;
    }

    /*
     * 打印sha值
     * */
    public static void printSha1(final Context mContext) {
        // The certificate fingerprint is looked up on a new background thread so the caller is not
        // blocked; the output goes to System.out.
        new Thread() {
            @Override
            public void run() {
                super.run();
                System.out.println("sha1: \n");
                System.out.println(Sha1Utils.getCertificateSHA1Fingerprint(mContext));
                System.out.println("succ ");
            }
        }.start();
    }

    /**
     * 获取显示到界面的 文本: 版本:V .... [ Debug版 / Test版 / 正式版]
     */
    public static String getShowVersionDesc(String curAppVersionName) {
        String ret;
        ret = MessageFormat.format("版本：V{0}", curAppVersionName);
        // CUR_KIND_OF_APP is unboxed here, so it must already be set by checkCurKindOfApp or this
        // throws NullPointerException. For example, version "2.1.0" with kind 2 gives "版本：V2.1.0
        // Test版".
        if (CUR_KIND_OF_APP == IS_DEBUG_APP)
            ret += " Debug版";
        else if (CUR_KIND_OF_APP == IS_TEST_APP)
            ret += " Test版";
        else if (CUR_KIND_OF_APP == IS_PROD_APP)
            ret += " 正式版";
        return ret;
    }
}
