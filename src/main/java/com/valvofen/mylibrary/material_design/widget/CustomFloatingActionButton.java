/*
 * Extends the Material floating action button so that, when the ifDraggable styled attribute is
 * true, a finger can drag it around. A touch listener built in initListener records the grip
 * offset on ACTION_DOWN, moves the view on each ACTION_MOVE, and on ACTION_UP calls performClick
 * only when the finger moved under 6 pixels on both axes and ifClickable is set. Only the
 * constructors that receive an AttributeSet read the attribute and build the listener; the
 * one-argument constructor does neither, so that button stays fixed. setDataToView restyles the
 * button with a green tint and an add drawable when given non-null data.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.interfaces.Contract;

public class CustomFloatingActionButton extends FloatingActionButton implements
        Contract.onSetDataToView, Contract.onFillDataBean{
    final String TAG = this.getClass().getSimpleName();
    Fragment fragment;
    FragmentManager fragmentManager;

    /**
     * Read on each ACTION_UP, so a change through setIfClickable applies from the next release.
     */
    volatile boolean ifClickable = true;//是否在松开时触发一次点击事件
    private volatile float dX;//手指按下时的坐标与悬浮按钮左上角坐标的距离
    private volatile float dY;

    private volatile float last_dX; //手指按下时的坐标
    private volatile float last_dY;

    /**
     * Set only from the styled attribute in initView; initListener attaches the touch listener
     * only when this is true.
     */
    private volatile boolean ifDraggable = false;
    /**
     * Assigned on every initListener call, even when it is not attached, so getOnTouchListener can
     * hand it to other code.
     */
    private volatile View.OnTouchListener onTouchListener;

    public CustomFloatingActionButton init(Fragment fragment, FragmentManager fragmentManager){
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;

        return this;
    }

    public void setIfClickable(boolean ifClickable) {
        this.ifClickable = ifClickable;
    }

    public CustomFloatingActionButton(@NonNull Context context) {
        super(context);
    }

    public CustomFloatingActionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomFloatingActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        try {
            // Reads the ifDraggable attribute, defaulting to false when it is absent; the
            // TypedArray is recycled before the listener is built.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFloatingActionButton);
            ifDraggable = typedArray.getBoolean(R.styleable.CustomFloatingActionButton_ifDraggable, false);
            typedArray.recycle();

            // Must follow the attribute read, because initListener decides from ifDraggable
            // whether to attach the listener.
            initListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拖拽事件不会触发OnClick事件,所以把点击事件集成到OnTouchListener中
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initListener() {
        onTouchListener = new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // getAction keeps the pointer-index bits, so secondary-pointer events and
                // ACTION_CANCEL fall to default and return false.
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Offset from the finger to the view's top-left corner; e.g. a view at
                        // x=100 pressed at rawX=130 gives dX=-30, so a later move to rawX=200
                        // places it at 170 and the grip point stays under the finger.
                        dX = view.getX() - motionEvent.getRawX();
                        dY = view.getY() - motionEvent.getRawY();

                        // Kept apart from dX/dY so ACTION_UP can measure total travel from the
                        // press point.
                        last_dX = motionEvent.getRawX();
                        last_dY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        view.animate()
                                .x(motionEvent.getRawX() + dX)
                                .y(motionEvent.getRawY() + dY)
                                .setDuration(0)
                                .start();
                        break;
                    case MotionEvent.ACTION_UP: {
                        float cur_X = motionEvent.getRawX();
                        float cur_Y = motionEvent.getRawY();

                        // Travel is measured from the press, not from the last move; e.g. press at
                        // (300,500) and release at (304,497) gives 4 and 3, both under 6, so it
                        // counts as a tap.
                        float absX = Math.abs(cur_X - last_dX);
                        float absY = Math.abs(cur_Y - last_dY);

                        if (absX < 6 &&
                                absY < 6
                                && ifClickable) {
                            // Needed because this listener returns true for DOWN, MOVE and UP,
                            // consuming them, so the normal click path never sees the tap.
                            performClick();
                        }

                        Log.d(TAG, "ACTION_UP last  : " + last_dX + "," + last_dY);
                        Log.d(TAG, "ACTION_UP cur  : " + cur_X + "," + cur_Y);
                        Log.d(TAG, "ACTION_UP 偏移量2 : " + (cur_X - last_dX) + "," + (cur_Y - last_dY));
                    }
                    break;
                    default:
                        return false;
                }

                return true;
            }
        };

        if (ifDraggable) {
            setOnTouchListener(onTouchListener);
        }
    }

    public OnTouchListener getOnTouchListener() {
        return onTouchListener;
    }

    @Override
    public <T> void setDataToView(final T data, String what) {
        try {
            if(data != null){
                // Any non-null data gives the same look; its content and the what argument are
                // ignored, and null leaves the button unchanged.
                setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.green)));
                setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.bg_add));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public <T> T getDataFromView(String what) {

        // Always returns null whatever what is given.
        return null;
    }
}
