/*
 * A FrameLayout that shows a loading indicator made of a text line and an icon, both inflated from
 * a layout in init. The text cycles through four strings every 500 ms through a Runnable that
 * re-posts itself on a Handler. The icon can also orbit a point near the text, through
 * AnimateUtil.goRound, and spin about its own centre. startLoadingAnimation queues each piece on
 * the UI thread through UiThreadUtil.showOnUi. stopLoadingAnimation and onDetachedFromWindow
 * remove the pending text update and cancel both icon animations, and exceptions inside queued
 * work are reported with ToastUtil.toastError.
 */
package com.valvofen.mylibrary.utils.animates;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;

public class AnimateLoadingWidget extends FrameLayout {

    /**
     * Set to this at the end of init and used to change the widget's visibility.
     */
    AnimateLoadingWidget me;
    private static final String[] LOADING_TEXTS = {"加载中", "加载中.", "加载中..", "加载中..."};
    /**
     * Index of the next string to show, kept in 0..3 by the modulo in updateTextRunnable; it is
     * never reset, so a restart resumes mid-cycle.
     */
    private int textIndex = 0;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that constructs the
     * widget, and updateTextRunnable runs there.
     */
    private final Handler handler = new Handler();
    private TextView loadingText;
    private ImageView loadingIcon;

    public AnimateLoadingWidget(Context context) {
        super(context);
        init();
    }

    public AnimateLoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimateLoadingWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated views become children of this FrameLayout and the
        // findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.animate_loading_widget, this, true);
        loadingText = findViewById(R.id.loading_text);
        loadingIcon = findViewById(R.id.loading_icon);
        me = this;
    }

    public void startLoadingAnimation(boolean ifGoAround, boolean ifSelfAround) {
        me.setVisibility(VISIBLE);

        // go around
        if (ifGoAround)
            UiThreadUtil.showOnUi(() -> {
                try {
                    // One lap takes 3000 ms with a 50 dp radius around loadingText's centre
                    // shifted by AnimateUtil's Y_OFFSET; goRound restarts itself after every lap,
                    // so the orbit runs until the animator is cancelled.
                    AnimateUtil.goRound(loadingIcon , 3000, 50F, loadingText);
                } catch (Exception e) {
                    ToastUtil.toastError(e);
                }
            });

        // loading animate
        UiThreadUtil.showOnUi(() -> {
            try {
                // Only one self-repeating chain runs at a time: any pending post of this runnable
                // is removed before posting again.
                handler.removeCallbacks(updateTextRunnable);
                handler.post(updateTextRunnable);
            } catch (Exception e) {
                ToastUtil.toastError(e);
            }
        });

        // self around
        if (ifSelfAround) {
            UiThreadUtil.showOnUi(() -> {
                try {
                    // The pivot at half the icon's own width and height makes it spin about its
                    // centre, one linear turn per 1000 ms, repeated until clearAnimation.
                    RotateAnimation rotate = new RotateAnimation(
                            0f, 360f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setDuration(1000);
                    rotate.setRepeatCount(Animation.INFINITE);
                    loadingIcon.startAnimation(rotate);
                } catch (Exception e) {
                    ToastUtil.toastError(e);
                }
            });
        }
    }

    public void stopLoadingAnimation() {
        UiThreadUtil.showOnUi(() -> {
            try {
                // Hides the widget, stops the text cycle, the orbit and the spin, all on the UI
                // thread.
                me.setVisibility(GONE);
                handler.removeCallbacks(updateTextRunnable);
                // A cancelled ViewPropertyAnimator does not run its withEndAction, so this also
                // stops goRound from starting another lap; clearAnimation then stops the
                // RotateAnimation.
                loadingIcon.animate().cancel();
                loadingIcon.clearAnimation();
            } catch (Exception e) {
                ToastUtil.toastError(e);
            }
        });
    }

    /**
     * Each run shows the current string, advances the index and re-posts itself, so it loops until
     * removeCallbacks; with textIndex 3 it shows the last string, then (3 + 1) % 4 wraps to 0.
     */
    private final Runnable updateTextRunnable = new Runnable() {
        @Override
        public void run() {
            loadingText.setText(LOADING_TEXTS[textIndex]);
            textIndex = (textIndex + 1) % LOADING_TEXTS.length;
            handler.postDelayed(this, 500); // update text every 500ms
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        // Does the same cleanup as stopLoadingAnimation but directly and without hiding, so no
        // text update stays queued after the view leaves its window.
        handler.removeCallbacks(updateTextRunnable);
        loadingIcon.animate().cancel();
        loadingIcon.clearAnimation();
        super.onDetachedFromWindow();
    }
}
