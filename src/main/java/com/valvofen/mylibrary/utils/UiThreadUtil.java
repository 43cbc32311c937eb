/*
 * Runs view changes on the main thread and switches views between enabled and disabled states.
 * runOnUiThread is the single dispatch point: an activity context uses the activity's own
 * runOnUiThread, otherwise the runnable runs inline on the main thread or is posted to it. Most
 * helpers route through showOnUi, which supplies Constants.ctx. Enable and disable use a
 * pattern-matching switch in which custom widgets call their own methods and plain views get
 * enabled, clickable and background set in one UI task, with default backgrounds taken from
 * Constants.
 */
package com.valvofen.mylibrary.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.material_design.widget.CustomFloatingActionButton;
import com.valvofen.mylibrary.material_design.widget.CustomPhotoWidget;
import com.valvofen.mylibrary.material_design.widget.CustomSpinnerWidget;

public class UiThreadUtil {

    /**
     * When Constants.ctx is null or not a FragmentActivity, runOnUiThread falls back to the
     * main-looper check.
     */
    public static void showOnUi(Runnable runnable) {
        runOnUiThread(Constants.ctx, runnable);
    }

    /**
     * A null context fails the instanceof test and takes the looper path, so a null context still
     * runs the runnable.
     */
    public static void runOnUiThread(Context context, Runnable runnable) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            activity.runOnUiThread(runnable);
        } else {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // 当前在主线程
                runnable.run();
            } else {
                // 当前在子线程，使用Handler切换到主线程
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // A new Handler is created for each off-thread call; the post returns before the
                // runnable has run.
                mainHandler.post(runnable);
            }
        }
    }


    //----------------- disable and enable view
    public static void unClickableThisView(View tmpView) {
        // The floating button is switched through its own setIfClickable; the View check fails
        // only for null, so a null view is ignored.
        if (tmpView instanceof CustomFloatingActionButton) {
            showOnUi(() -> {
                CustomFloatingActionButton tmpBtn = (CustomFloatingActionButton) tmpView;
                tmpBtn.setIfClickable(false);
            });
        } else if (tmpView instanceof View) {
            showOnUi(() -> tmpView.setClickable(false));
        }

    }

    public static void clickableThisView(View tmpView) {
        if (tmpView instanceof CustomFloatingActionButton) {
            showOnUi(() -> {
                CustomFloatingActionButton tmpBtn = (CustomFloatingActionButton) tmpView;
                tmpBtn.setIfClickable(true);
            });
        } else if (tmpView instanceof View) {
            showOnUi(() -> tmpView.setClickable(true));
        }
    }

    /**
     * 禁用指定的 View 对象。
     *
     * @param obj 需要禁用的 View 对象
     * @param <T> 泛型参数，表示 View 对象的类型
     */
    public static <T> void disableThisView(T obj) {
        // Disabled views get Constants.grayBg as their background by default.
        disableThisView(obj, Constants.grayBg);
    }

    /**
     * 启用指定的 View 对象。
     *
     * @param obj 需要启用的 View 对象
     * @param <T> 泛型参数，表示 View 对象的类型
     */
    public static <T> void enableThisView(T obj) {
        // Buttons get Constants.btnBg back and every other object Constants.whiteBgBalckStoke.
        if (obj instanceof Button) {
            enableThisView(obj, Constants.btnBg);
        } else {
            enableThisView(obj, Constants.whiteBgBalckStoke);
        }
    }

    /**
     * 禁用指定的 View 对象。
     *
     * @param obj 需要禁用的 View 对象
     * @param <T> 泛型参数，表示 View 对象的类型
     */
    public static <T> void disableThisView(T obj, int bgReses) {
        if (obj == null) {
            return;
        }

        // Cases are tried top to bottom, so the custom widgets match their own types before the
        // general View case; their methods run on the calling thread, only the View branch is
        // posted via showOnUi, and any other object falls to default and is left unchanged.
        switch (obj) {
            case CustomSpinnerWidget customSpinnerWidget -> customSpinnerWidget.disableSpinnerSel();

            // Both the select and delete photo buttons are disabled so no photo can be added or
            // removed.
            case CustomPhotoWidget customPhotoWidget -> {
                customPhotoWidget.disableBtnSelPhoto();

                customPhotoWidget.disableBtnDelPhoto();
            }
            case View viewObj -> showOnUi(() -> {
                viewObj.setEnabled(false);
                viewObj.setClickable(false);
                // bgReses is a resource id applied with setBackgroundResource inside the same UI
                // task as the state change.
                viewObj.setBackgroundResource(bgReses);
            });

            default -> {

            }
        }
    }

    /**
     * 启用指定的 View 对象。
     *
     * @param obj 需要启用的 View 对象
     * @param <T> 泛型参数，表示 View 对象的类型
     */
    public static <T> void enableThisView(T obj, int bgReses) {
        if (obj == null) {
            return;
        }
        switch (obj) {
            case CustomSpinnerWidget customSpinnerWidget -> customSpinnerWidget.enableSpinnerSel();
            case CustomPhotoWidget customPhotoWidget -> {
                customPhotoWidget.enableBtnSelPhoto();

                customPhotoWidget.enableBtnDelPhoto();
            }
            case View viewObj -> showOnUi(() -> {
                viewObj.setEnabled(true);
                viewObj.setClickable(true);
                viewObj.setBackgroundResource(bgReses);
            });

            default -> {

            }
        }
    }

    /**
     * Null arrays and null elements are skipped; each view gets the default background for its
     * type.
     */
    public static void enableThisView(View... objs) {
        if (objs != null && objs.length > 0) {
            for (View obj : objs) {
                if (obj != null) {
                    enableThisView(obj);
                }
            }
        }
    }

    public static void disableThisView(View... objs) {
        if (objs != null && objs.length > 0) {
            for (View obj : objs) {
                if (obj != null) {
                    disableThisView(obj);
                }
            }
        }
    }

    /**
     * Applies the one given background to every non-null view instead of the per-type default.
     */
    public static void enableThisView(int backgroundRes, View... objs) {
        if (objs != null && objs.length > 0) {
            for (View obj : objs) {
                if (obj != null) {
                    enableThisView(obj, backgroundRes);
                }
            }
        }
    }

    public static void disableThisView(int backgroundRes, View... objs) {
        if (objs != null && objs.length > 0) {
            for (View obj : objs) {
                if (obj != null) {
                    disableThisView(obj, backgroundRes);
                }
            }
        }
    }


    /**
     * The whole loop runs as one UI task, so all views change together; a null array or null
     * elements are ignored.
     */
    public static void show(View... views) {
        runOnUiThread(Constants.ctx, () -> {
                    if (views != null && views.length > 0) {
                        for (View obj : views) {
                            if (obj != null) {
                                obj.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
        );
    }

    /**
     * GONE removes the views from layout, while invisible uses INVISIBLE and keeps their space.
     */
    public static void hide(View... views) {
        runOnUiThread(Constants.ctx, () -> {
                    if (views != null && views.length > 0) {
                        for (View obj : views) {
                            if (obj != null) {
                                obj.setVisibility(View.GONE);
                            }
                        }
                    }
                }
        );
    }

    public static void invisible(View... views) {
        runOnUiThread(Constants.ctx, () -> {
                    if (views != null && views.length > 0) {
                        for (View obj : views) {
                            if (obj != null) {
                                obj.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
        );
    }


    /**
     * Calls the widget methods directly on the calling thread with no UI-thread switch; null
     * entries are skipped.
     */
    public static void disable_PhotoSel_PhotoDel_Batch(CustomPhotoWidget... obj) {
        if (obj == null || obj.length == 0) {
            return;
        }
        for (CustomPhotoWidget customPhotoWidget : obj) {

            if (customPhotoWidget == null) {
                continue;
            }

            customPhotoWidget.disableBtnSelPhoto();

            customPhotoWidget.disableBtnDelPhoto();
        }
    }


    /**
     * The input type brings up a numeric keypad with a decimal point, and the key listener accepts
     * only digits and '.', so a minus sign cannot be typed.
     */
    public static void onlyAllowNumOrDecimal(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
    }


}
