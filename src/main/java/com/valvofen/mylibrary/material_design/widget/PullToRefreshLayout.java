/*
 * A vertical layout that puts a pull-down header above a scrolling child and runs a three-state
 * refresh cycle: normal, ready to release, refreshing. The header is hidden by a negative top
 * padding equal to its measured height. Dragging down while the NestedScrollView at child index 1
 * is at its top makes onInterceptTouchEvent take the gesture. onTouchEvent then moves the header
 * by half the finger distance and switches state by comparing that padding with 0 and the header
 * height. Releasing in the ready state shows the progress bar and calls the listener, and the
 * caller must call refreshComplete to hide the header again.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.valvofen.mylibrary.R;

/**
 * 新版本不建议使用
 */
@Deprecated
public class PullToRefreshLayout extends LinearLayout {
    private static final int STATE_NORMAL  = 0; // 正常状态
    private static final int STATE_READY   = 1; // 松开刷新状态
    private static final int STATE_REFRESH = 2; // 正在刷新状态

    private int mCurrentState  = STATE_NORMAL;   // 当前状态
    private int mHeaderViewHeight;              // 头部View的高度
    private LinearLayout mHeaderView;           // 头部View
    private ImageView    mArrowImageView;       // 箭头ImageView
    private ProgressBar  mProgressBar;          // 进度条
    private TextView     mHintTextView;         // 提示TextView
    private float        mStartY;               // 记录起始滑动的Y坐标
    private boolean      mIsPulling;            // 是否正在滑动
    private OnRefreshListener mOnRefreshListener; // 下拉刷新监听器

    /**
     * 带参构造方法
     *
     * @param context      上下文对象
     * @param attrs        属性集合
     * @param defStyleAttr 默认样式
     */
    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context 上下文对象
     * @param attrs   属性集合
     */
    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 初始化布局
     *
     * @param context 上下文对象
     */
    private void initView(Context context) {
        // The header layout is added before any children declared in XML, so isTop expects the
        // scrolling content at index 1.
        LayoutInflater.from(context).inflate(R.layout.layout_pull_to_refresh_header, this, true);
        mHeaderView = findViewById(R.id.header_view);
        mArrowImageView = findViewById(R.id.arrow_image_view);
        mProgressBar = findViewById(R.id.progress_bar);
        mHintTextView = findViewById(R.id.hint_text_view);
        // 测量头部View的宽高
        measureView(mHeaderView);
        // 获取头部View的高度
        mHeaderViewHeight = mHeaderView.getMeasuredHeight();
        // 隐藏头部View
        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);
        // With the padding set above, a header measuring 120 px gets top padding -120 and is drawn
        // entirely above the layout's top edge.
        mHeaderView.invalidate();
    }

    /**
     * 测量View的宽高
     *
     * @param view 需要测量的View
     */
    private void measureView(View view) {
        // The header's existing params are reused so that a fixed height from the layout is
        // honoured; when there are none, match-parent width and wrap-content height are assumed.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 means UNSPECIFIED with size 0, so the width is left unconstrained;
        // only the measured height is used afterwards.
        int width = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int height;
        int tempHeight = lp.height;
        // A fixed positive height is measured exactly; MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0
        // all measure as unspecified, so the header reports its natural content height.
        if (tempHeight > 0) {
            height = MeasureSpec.makeMeasureSpec(tempHeight, MeasureSpec.EXACTLY);
        } else {
            height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        view.measure(width, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getAction()) {
            // The start point is recorded on every down, so both the intercept test and the later
            // padding math measure from where the finger landed.
            case MotionEvent.ACTION_DOWN:
                mStartY = y;
                mIsPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = y - mStartY;
                // Only a downward move while the content is scrolled to its top is taken;
                // returning true sends the rest of the gesture to onTouchEvent, while upward moves
                // or scrolled content pass through to the children.
                if (deltaY > 0 && isTop()) {
                    mIsPulling = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mIsPulling = false;
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 判断是否滑动到顶部
     *
     * @return 是否滑动到顶部
     */
    private boolean isTop() {
        // Anything other than a NestedScrollView at index 1 counts as not at the top, so pulling
        // is never enabled for other content.
        View childAt = getChildAt(1);
        if (childAt instanceof NestedScrollView) {
            NestedScrollView scrollView = (NestedScrollView) childAt;
            return scrollView.getScrollY() == 0;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // mIsPulling is set only by onInterceptTouchEvent, so events outside a captured pull get
        // the default LinearLayout handling.
        if (mIsPulling) {
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    // While refreshing, drags are ignored and the header stays fully shown.
                    if (mCurrentState == STATE_REFRESH) {
                        break;
                    }
                    float deltaY = y - mStartY;
                    // Half the finger distance is applied to damp the pull. With a 100 px header,
                    // a 150 px drag gives -25 (normal), 200 px gives 0 (ready) and 400 px gives
                    // 100 (still ready).
                    int paddingTop = (int) (-mHeaderViewHeight + deltaY / 2);
                    // The state is changed only when it differs, so the arrow animation starts
                    // once per threshold crossing instead of on every move.
                    if (paddingTop < 0/* 正常状态 */ && mCurrentState != STATE_NORMAL) {
                        mCurrentState = STATE_NORMAL;
                        changeHeaderViewByState();
                    } else if (paddingTop >= 0/* 松开刷新状态 */ && paddingTop < mHeaderViewHeight && mCurrentState != STATE_READY) {
                        mCurrentState = STATE_READY;
                        changeHeaderViewByState();
                    } else if (paddingTop >= mHeaderViewHeight/* 松开刷新状态 */ && mCurrentState != STATE_READY) {
                        mCurrentState = STATE_READY;
                        changeHeaderViewByState();
                    }
                    mHeaderView.setPadding(0, paddingTop, 0, 0);
                    break;
                case MotionEvent.ACTION_UP:
                    // Releasing when ready switches to refreshing, which snaps the padding to 0,
                    // and then notifies the listener; releasing in normal hides the header again.
                    if (mCurrentState == STATE_READY) /* 松开刷新状态 */ {
                        mCurrentState = STATE_REFRESH;
                        changeHeaderViewByState();
                        if (mOnRefreshListener != null) {
                            mOnRefreshListener.onRefresh();
                        }
                    } else if (mCurrentState == STATE_NORMAL) /* 正常状态 */ {
                        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);
                    }
                    break;
            }
            // The event is consumed in every state while a pull is captured.
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 根据不同状态改变头部View的样式
     */
    private void changeHeaderViewByState() {
        switch (mCurrentState) {
            case STATE_NORMAL:
                mArrowImageView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mHintTextView.setText("下拉刷新");
                mArrowImageView.clearAnimation();
                mArrowImageView.setRotation(0);
                break;
            case STATE_READY:
                mArrowImageView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mHintTextView.setText("松开刷新");
                // Rotates the arrow 180 degrees around its centre over 200 ms; fillAfter keeps it
                // flipped until the normal state clears the animation and the rotation.
                RotateAnimation animation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                mArrowImageView.startAnimation(animation);
                break;
            case STATE_REFRESH:
                mArrowImageView.clearAnimation();
                mArrowImageView.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                mHintTextView.setText("正在刷新");
                // Zero padding shows exactly the header's full height, whatever distance the
                // finger had dragged.
                mHeaderView.setPadding(0, 0, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新完成，重置状态
     */
    public void refreshComplete() {
        // The only way out of the refreshing state, since drags and releases are ignored there; it
        // restores the arrow and hides the header.
        mCurrentState = STATE_NORMAL;
        changeHeaderViewByState();
        mHeaderView.setPadding(0, -mHeaderViewHeight, 0, 0);
    }

    /**
     * 设置下拉刷新监听器
     *
     * @param onRefreshListener 监听器
     */
    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
    }

    /**
     * 下拉刷新监听器
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
