package com.valvofen.mylibrary.utils.RealDatePickerUtil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: 竖直拖动切换选中项, 松手后对齐到最近一项并回调 OnSelectListener(选中下标).
 */
public class PickerView extends View {

    /**
     * 可见行数(选中行上下各 2 行)
     */
    private static final int VISIBLE_ROWS = 5;

    public interface OnSelectListener {
        void onSelect(PickerView view, int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> dataList = new ArrayList<>();
    private int selectedIndex;
    private float offsetY;// 拖动中的偏移, 向下为正
    private float lastY;
    private int indexAtDown;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    private ValueAnimator animator;
    private OnSelectListener onSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
        selectedIndex = Math.max(0, Math.min(selectedIndex, dataList.size() - 1));
        offsetY = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (index < 0 || index >= dataList.size()) return;
        selectedIndex = index;
        offsetY = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * 显示给用户的文字, 子类可改写(如月份本地化)
     */
    protected String displayText(String item) {
        return item;
    }

    /**
     * wrap_content: 5 行 x 40dp 高, 80dp 宽
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (80 * dp), widthMeasureSpec), resolveSize((int) (VISIBLE_ROWS * 40 * dp), heightMeasureSpec));
    }

    private float itemHeight() {
        float h = getHeight() > 0 ? getHeight() / (float) VISIBLE_ROWS : 0;
        return h > 0 ? h : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0) return;
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int index = selectedIndex + row;
            if (canScrollLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + row * itemH + offsetY;
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (getHeight() / 2f + itemH));
            paint.setTextSize(itemH * (0.3f + 0.25f * scale));
            paint.setColor(Color.argb((int) (80 + 175 * scale), 51, 51, 51));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(displayText(dataList.get(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = event.getY();
                indexAtDown = selectedIndex;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                settle();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 手指向上拖(dy<0) 选中后面的项, 每过半行切换一次; 不循环时两端不能越过
     */
    private void moveBy(float dy) {
        float itemH = itemHeight();
        int size = dataList.size();
        offsetY += dy;
        while (offsetY <= -itemH / 2) {
            if (!canScrollLoop && selectedIndex == size - 1) {
                offsetY = -itemH / 2;
                break;
            }
            selectedIndex = (selectedIndex + 1) % size;
            offsetY += itemH;
        }
        while (offsetY >= itemH / 2) {
            if (!canScrollLoop && selectedIndex == 0) {
                offsetY = itemH / 2;
                break;
            }
            selectedIndex = (selectedIndex - 1 + size) % size;
            offsetY -= itemH;
        }
        invalidate();
    }

    private void settle() {
        if (canShowAnim && offsetY != 0) {
            animator = ValueAnimator.ofFloat(offsetY, 0);
            animator.setDuration(150);
            animator.addUpdateListener(a -> {
                offsetY = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            offsetY = 0;
            invalidate();
        }
        if (selectedIndex != indexAtDown && onSelectListener != null) {
            onSelectListener.onSelect(this, selectedIndex);
        }
    }
}
