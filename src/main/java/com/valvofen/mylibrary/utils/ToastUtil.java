/*
 * Shows custom-layout toasts, icon toasts, a loading toast, a top-aligned Snackbar and an alert
 * dialog, and can be called from any thread. The context comes from the shared Constants.ctx,
 * falling back to Constants.appCtx; before either is set, calls show nothing and at most log an
 * error. Text toasts are posted to a main-looper Handler, which inflates toast_center and hands
 * show to UiThreadUtil.runOnUiThread. Icon toasts go through toastWithIc into the six-argument
 * overloads, which use lay_toast_center and setupToast. Errors while building any view are caught
 * and logged, never thrown, and the debug variants display only when Constants.isDebugApp is true.
 */
package com.valvofen.mylibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.utils.exceptions.CustomException;

/**
 * 吐司
 */
public class ToastUtil {
    private static final String TAG = "ToastUtil";
    /**
     * Lazily created singleton, needed only by the instance-level debugToast methods and by
     * HandleToaster.
     */
    private static ToastUtil instance;
    /**
     * Bound to the main looper, so a runnable posted from a background thread still builds its
     * views on the UI thread; shared by every posting method here.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each creating one.
     */
    public static ToastUtil getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastUtil();
                }
            }
        }
        return instance;
    }

    /**
     * A null throwable is ignored; otherwise the stack trace is printed and the message is shown
     * with an "err:" prefix, e.g. a message "timeout" appears as "err:timeout".
     */
    public static void toastError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
            toast("err:" + MyStringUtils.ofNullable(e.getMessage()));
        }
    }

    /**
     * Wraps the text in a CustomException so it takes the same path as a thrown error, including
     * the printed stack trace.
     */
    public static void toastError(String err) {
        CustomException e = new CustomException(err);
        toastError(e);
    }

    /**
     * Success, warning and error toasts differ only in the drawable passed to toastWithIc; all are
     * centered and short.
     */
    public static void toastSucc(String msg) {
        toastWithIc(msg, Gravity.CENTER, Toast.LENGTH_SHORT, R.drawable.ic_succ);
    }

    public static void toastWarn(String msg) {
        toastWithIc(msg, Gravity.CENTER, Toast.LENGTH_SHORT, R.drawable.ic_warn);
    }

    public static void toast(String msg) {
        toast(msg, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    /**
     * short_long is passed straight to Toast.setDuration, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void toast(String msg, int gravity, int short_long) {
        toast(msg, gravity, short_long, null);
    }

    /**
     * The context is resolved on the calling thread, but the view is built later on the main
     * thread; a null txtGravity keeps the text gravity from the layout.
     */
    public static void toast(String msg, int gravity, int short_long, Integer txtGravity) {
        Context context = getContext();
        if (context != null) {
            mainHandler.post(() -> showToast(context, msg, gravity, short_long, txtGravity));
        }
    }

    /**
     * Prefers Constants.ctx over Constants.appCtx; returns null when neither is set, and callers
     * then skip showing anything.
     */
    private static Context getContext() {
        if (Constants.ctx != null) {
            return Constants.ctx;
        } else if (Constants.appCtx != null) {
            return Constants.appCtx;
        } else {
            Log.e(TAG, "必须先初始化 init");
            return null;
        }
    }

    /**
     * Runs inside the mainHandler post; any throwable from inflating or configuring the view is
     * logged, so a failed toast never reaches the caller.
     */
    private static void showToast(Context context, String msg, int gravity, int short_long, Integer txtGravity) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.toast_center, null);
            AppCompatTextView tvToast = view.findViewById(R.id.tv_toast_txt);
            tvToast.setText(msg);

            if (txtGravity != null) {
                tvToast.setGravity(txtGravity);
            }
            Toast toast = new Toast(context);
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(short_long);
            toast.setView(view);
            UiThreadUtil.runOnUiThread(context, toast::show);
        } catch (Throwable e) {
            Log.e(TAG, "setGravity err 1");
            e.printStackTrace();
            Log.e(TAG, "显示 Toast 时出错");
        }
    }

    /**
     * Same as toast(msg), but silent unless the app is flagged as a debug build.
     */
    public static void debugToast(String msg) {
        if (Constants.isDebugApp) {
            toast(msg);
        }
    }

    public static void toast(String msg, int gravity) {
        toast(msg, gravity, Toast.LENGTH_SHORT);
    }

    /**
     * Checks only Constants.ctx, not appCtx, so without an activity context no Snackbar is
     * attempted; a null layoutView is logged as a warning inside the post.
     */
    public static void toastSnackBar(View layoutView, String msg) {
        if (Constants.ctx != null) {
            mainHandler.post(() -> {
                try {
                    if (layoutView == null) {
                        Log.w(TAG, "Throwable : layoutView is null");
                        return;
                    }
                    Snackbar snackbar = Snackbar.make(layoutView, msg, Snackbar.LENGTH_SHORT);
                    View view = snackbar.getView();
                    // If the Snackbar view's parent supplies a different LayoutParams type, this
                    // cast throws and the catch below logs it.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                    params.gravity = Gravity.TOP;
                    view.setLayoutParams(params);
                    UiThreadUtil.runOnUiThread(Constants.ctx, snackbar::show);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Log.e(TAG, "显示 Snackbar 时出错");
                }
            });
        }
    }

    public static void longToast(String msg) {
        toast(msg, Gravity.CENTER, Toast.LENGTH_LONG);
    }

    public static void toast2(String msg) {
        toast(msg);
    }

    /**
     * Builds the dialog on the main thread with one "确定" button that dismisses it; ifCancelable
     * decides whether back or outside taps can close it; ctx must be able to host a dialog.
     */
    public static void alert(Context ctx, String title, String msg, boolean ifCancelable) {
        mainHandler.post(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setTitle(title);
            builder.setMessage(msg);
            builder.setPositiveButton("确定", (di, i) -> di.dismiss());
            AlertDialog dialog = builder.create();
            dialog.setCancelable(ifCancelable);
            dialog.setOnDismissListener(di -> {
                if (ifCancelable) {
                    di.dismiss();
                }
            });
            // Show the dialog on the UI thread
            UiThreadUtil.runOnUiThread(ctx, dialog::show);
        });
    }

    public static void toastErr(String msg) {
        toastWithIc(msg, Gravity.CENTER, Toast.LENGTH_SHORT, R.drawable.ic_err);
    }

    /**
     * With neither context set this shows nothing and logs nothing; the six-argument overload is
     * chosen by the static type of the context field passed.
     */
    public static void toastWithIc(String msg, int gravity, int short_long, @DrawableRes int img_src_id) {
        if (Constants.ctx != null) {
            toast(msg, gravity, short_long, Constants.ctx, null, img_src_id);
        } else if (Constants.appCtx != null) {
            toast(msg, gravity, short_long, Constants.appCtx, null, img_src_id);
        }
    }

    /**
     * Inflates and configures the view on the calling thread and moves only show to the UI thread;
     * a null activity is logged and nothing is shown.
     */
    public static void toast(String msg, int gravity, int short_long, FragmentActivity ctx, Integer txtGravity, Integer img_src_id) {
        if (ctx == null) {
            Log.e(TAG, "必须先初始化 init");
            return;
        }
        try {
            View view = LayoutInflater.from(ctx).inflate(R.layout.lay_toast_center, null);

            setupToast(view, msg, txtGravity, img_src_id, ctx);

            Toast toast = new Toast(ctx);
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(short_long);
            toast.setView(view);
            UiThreadUtil.runOnUiThread(ctx, toast::show);
        } catch (Throwable e) {
            Log.e(TAG, "setGravity err 2");
            e.printStackTrace();
        }
    }

    /**
     * Unlike the activity overload, the whole build runs inside runOnUiThread, so inflation
     * happens on the main thread even when called from a worker.
     */
    public static void toast(String msg, int gravity, int short_long, Context appCtx, Integer txtGravity, Integer img_src_id) {
        if (appCtx == null) {
            Log.e(TAG, "必须先初始化 init");
            return;
        }
        UiThreadUtil.runOnUiThread(appCtx, () -> {
            try {
                View view = LayoutInflater.from(appCtx).inflate(R.layout.lay_toast_center, null);

                setupToast(view, msg, txtGravity, img_src_id, appCtx);

                Toast toast = new Toast(appCtx);
                toast.setGravity(gravity, 0, 0);
                toast.setDuration(short_long);
                toast.setView(view);

                UiThreadUtil.runOnUiThread(appCtx, toast::show);
            } catch (Throwable e) {
                Log.e(TAG, "setGravity err 3");
                Log.e(TAG, "  Throwable : toast ex");
                e.printStackTrace();
            }
        });
    }

    /**
     * Shared by both icon overloads; a failing text gravity is caught on its own so the icon is
     * still applied, and the icon view is touched only when an id is given, otherwise keeping the
     * visibility defined in the layout.
     */
    private static void setupToast(View view, String msg, Integer txtGravity, Integer img_src_id, Context ctx) {
        AppCompatTextView tvToast = view.findViewById(R.id.tv_toast_txt);
        tvToast.setText(msg);

        if (txtGravity != null) {
            try {
                tvToast.setGravity(txtGravity);
            } catch (Throwable e) {
                Log.e(TAG, "setGravity err 4");
                e.printStackTrace();
            }
        }

        if (img_src_id != null) {
            AppCompatImageView ivIcon = view.findViewById(R.id.img_ic);
            ivIcon.setImageDrawable(ContextCompat.getDrawable(ctx, img_src_id));
            ivIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always centered and short; uses the toast_loading layout and the same getContext fallback
     * and main-looper post as the text toasts.
     */
    public static void loading(String msg) {
        Context context = getContext();
        if (context != null) {
            mainHandler.post(() -> {
                try {
                    View view = LayoutInflater.from(context).inflate(R.layout.toast_loading, null);
                    AppCompatTextView tvToast = view.findViewById(R.id.tv_toast_txt);
                    tvToast.setText(msg);
                    Toast toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(view);
                    UiThreadUtil.runOnUiThread(context, toast::show);
                } catch (Throwable e) {
                    Log.e(TAG, "setGravity err 5");
                    e.printStackTrace();
                    Log.e(TAG, "显示加载 Toast 时出错");
                }
            });
        }
    }


    @Deprecated
    public static class HandleToaster {
        /**
         * Created with the no-argument Handler constructor, so it binds to the looper of the
         * thread that first initializes this class; msg.what carries the duration and msg.obj the
         * text.
         */
        public static volatile Handler handler_show_toast = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Toast toast = null;
                try {
                    // getContext is static and only reached through the instance here; a null
                    // context leaves toast null and nothing is shown.
                    Context context = ToastUtil.getInstance().getContext();
                    if (context != null) {
                        toast = Toast.makeText(context, msg.obj.toString(), msg.what);
                    }

                    if (toast != null) {
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        UiThreadUtil.runOnUiThread(context, toast::show);
                    }
                } catch (Throwable e) {
                    Log.e(TAG, "setGravity err 6");
                    e.printStackTrace();
                }
            }
        };

        /**
         * Packs the duration into what and the text into obj, matching what handleMessage reads
         * back.
         */
        public static void toast(String message, int short_or_long) {
            Message msg = new Message();
            msg.what = short_or_long;
            msg.obj = message;
            handler_show_toast.sendMessage(msg);
        }

        public static void toast(String message) {
            toast(message, Toast.LENGTH_SHORT);
        }

        public static void longToast(String message) {
            toast(message, Toast.LENGTH_LONG);
        }
    }

    /**
     * Instance-level variants that forward to the static toast overloads only when
     * Constants.isDebugApp is true.
     */
    public void debugToast(String msg, int gravity) {
        if (Constants.isDebugApp) {
            toast(msg, gravity);
        }
    }

    public void debugToast(String msg, int gravity, int short_long) {
        if (Constants.isDebugApp) {
            toast(msg, gravity, short_long);
        }
    }

    public void debugToast(String msg, int gravity, int short_long, Integer txtGravity) {
        if (Constants.isDebugApp) {
            toast(msg, gravity, short_long, txtGravity);
        }
    }

    /**
     * The stack trace is printed for any non-null throwable, even in release builds; only the
     * toast depends on the debug flag.
     */
    public void debugToast(Throwable e) {
        if (e != null) {
            e.printStackTrace();
            if (Constants.isDebugApp) {
                toast("err:" + MyStringUtils.ofNullable(e.getMessage()));
            }
        }
    }
}
