/*
 * Wraps one spinner-style ProgressDialog, built in the constructor and reused for every show, and
 * hides it after a delay by posting a runnable on a Handler. A show method opens the dialog only
 * if it is hidden. Unless auto-dismiss is turned off, it then queues a delayed dismiss. Calling
 * dismiss, or closing the dialog with the back key, clears what is queued on that Handler. The
 * message is only stored until the next show, and a separate non-blocking claim flag lets callers
 * mark the manager as in use.
 */
package com.jaltarex.enver.customview;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;

/**
 * ProgressDialog 样式弹框
 */
public class ProgressDialogManager {

    private final Context ctx;
    private ProgressDialog progressDialog;
    private String message;
    private final String tagDialog = "tagDialog";
    /**
     * Built with no Looper argument, so it binds to the Looper of the thread that creates the
     * manager; creating the manager on a thread without a Looper throws, and the delayed dismiss
     * runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * Delay in milliseconds before a queued dismiss fires. show() resets it to 15000 on every
     * call, so setTimeout only affects show(true).
     */
    private int timeout = 15000; // 默认15s后消失
    private DialogInterface.OnDismissListener mDismissListener;

    private Object obj = null;

    public ProgressDialogManager(Context ctx) {
        this.ctx = ctx;
        message = "";
        initProgress();
    }

    public ProgressDialogManager(Context ctx, String message) {
        this.ctx = ctx;
        this.message = message;
        initProgress();
    }

    /**
     * The first caller gets true and later callers get false until unLock, from any thread; it
     * never blocks and does not touch the dialog.
     */
    public synchronized boolean tryLock(){
        if(obj == null){
            obj = this;
            return true;
        }
        return false;
    }

    public synchronized void unLock(){
        obj = null;
    }



    private void initProgress() {
        progressDialog = new ProgressDialog(ctx);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 转圆圈
        // The back key can close the dialog, but a touch outside it cannot. A dialog closed this
        // way has its queued delayed dismisses removed.
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(dialog -> removeTimeoutDismiss());
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false); // 点击除dialog范围外无法取消
    }

    /**
     * Stored only: the text reaches the dialog on the next show that finds it hidden, so a visible
     * dialog keeps its old message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void show() {
        try {
            timeout = 15000;
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(message);
                progressDialog.show();
                Log.e(tagDialog, "show");
            }
            timeoutDismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void show(int timeout) {
        try {
            this.timeout = timeout;
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(message);
                progressDialog.show();
                Log.e(tagDialog, "show");
            }
            timeoutDismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The dismiss listener is attached only when this call actually opens the dialog. The timeout
     * is not reset here, so it uses the last value from show(int) or setTimeout.
     */
    public void show(boolean autoDismiss) {
        try {
            if (!progressDialog.isShowing()) {
                progressDialog.setMessage(message);
                progressDialog.show();
                if (mDismissListener != null) {
                    progressDialog.setOnDismissListener(mDismissListener);
                }
                Log.e(tagDialog, "show");
            }
            if (autoDismiss) {
                timeoutDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Queued dismisses are cleared only when the dialog was showing; on a hidden dialog they stay
     * queued.
     */
    public void dismiss() {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                removeTimeoutDismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShow() {
        return progressDialog.isShowing();
    }

    /**
     * Each call posts one more runnable, so showing twice 10 s apart with a 15 s timeout queues
     * two dismisses, and the first closes the dialog 15 s after the first show.
     */
    private void timeoutDismiss() {
        handler.postDelayed(() -> {
            try {
                if (isShow()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.e(tagDialog, "清除 Dismiss");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        },timeout);
    }

    public void removeTimeoutDismiss() {
        if (handler != null) {
            // A null token clears every pending callback and message on this handler, not just the
            // dismiss runnables.
            handler.removeCallbacksAndMessages(null);
            Log.e(tagDialog, "停止dismiss弹框");
        }
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void addDismissCall(DialogInterface.OnDismissListener listener) {
        this.mDismissListener = listener;
    }

}
