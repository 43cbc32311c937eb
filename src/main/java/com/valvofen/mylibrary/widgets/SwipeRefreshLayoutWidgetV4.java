/*
 * Wraps an inflated layout that holds a SwipeRefreshLayout, a NestedScrollView and an AppBarLayout
 * used as a pull header, and routes refresh gestures to a SwipeListener. Touches on the scroll
 * view spot a downward drag while it sits at the top, which expands the header. On release they
 * call refreshData, which after 100 ms notifies the listener and stamps lastRefreshTime for the
 * header text. A scroll listener stops the spinner on each scroll and adds up scrolling back
 * toward the top to show or hide the header. Callers end a cycle with loadComplete, and init swaps
 * in the content view.
 */
package com.valvofen.mylibrary.widgets;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;
import com.valvofen.mylibrary.utils.layout.LayoutParamUtil;

import java.util.Date;
import java.util.List;

public class SwipeRefreshLayoutWidgetV4 extends RelativeLayout implements View.OnClickListener{
    public static final String TAG = SwipeRefreshLayoutWidgetV4.class.getSimpleName();
    public Context mContext;
    public ViewGroup view;

    public SwipeRefreshLayoutWidgetV4(Context context) {
        this(context, null);
        // The two-argument constructor has already set mContext, so this assignment repeats the
        // same value.
        mContext = context;
    }

    public SwipeRefreshLayoutWidgetV4(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;

        try {
            view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.fragment_swipe_refresh_layout_v4, this);
        } catch (Exception ex) {
            // A null exception message is logged as an empty string so that Log.e receives text.
            Log.e("Exception", ex.getMessage() != null ? ex.getMessage() : "");
        }

        // initViews must run first because the other two setup calls use the views it looks up.
        initViews();
        initSwipeRefreshLayout();
        initTouchListener();

        // Field initializers run before this line, so the 100 is scaled by screen density, e.g.
        // 100 becomes 200 at density 2.0.
        maxHeaderHeight = (int) (maxHeaderHeight * getResources().getDisplayMetrics().density);
    }

    /**
     * Set by refreshData and loadMoreData, and cleared only by the delayed task in loadComplete.
     */
    public volatile boolean isLoading = false;
    public volatile SwipeRefreshLayout swipe_refresh_layout;
    public NestedScrollView nestedScrollView;
    public LinearLayout refreshHeader;
    public TextView last_refresh_time_tv;
    public float startY;
    public boolean isDragging = false;
    public boolean isHeaderVisible = false;

    public boolean ifCanShowSwCircle = false;//加载和刷新的时候是否显示加载图标
    public AppBarLayout appBarLayout;
    public TextView release_hint;
    public BaseBindingQuickAdapter adapter;
    public List dataList;
    /**
     * Zero means no refresh has happened yet, and doRefreshRefreshLayoutTxt then hides the time
     * text.
     */
    public long lastRefreshTime = 0;
    public int maxHeaderHeight = 100; // 最大高度（单位：像素）


    private class OnScrollChangeListenerImpl implements NestedScrollView.OnScrollChangeListener {
        /**
         * 300 dp converted to pixels, e.g. 900 px at density 3.
         */
        private final int MIN_SCROLL_DISTANCE =(int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());

        private int previousDy = 0;
        private Integer CUR_SCROLL_STATE;
        private int scrollDistance = 0;

        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            int dy = scrollY - oldScrollY;
            // 滚动时收起刷新圈
            new Handler().postDelayed(() -> {
                swipe_refresh_layout.setProgressViewOffset(false,0, 60);
                swipe_refresh_layout.setRefreshing(false);
            }, 1);

            // Negative dy means scrollY is decreasing. Only moves faster than the previous one
            // count: previous -5 then -12 adds 12, but previous -12 then -5 adds nothing.
            if (dy < 0 && dy < previousDy) {
                // 正在向上滑动
                scrollDistance += Math.abs(dy);
                onScrollDown();
            }
            previousDy = dy;

            // Reaching the top clears the accumulated distance, so the next approach starts
            // counting from zero.
            if (v.getScrollY() == 0) {
                // 滚动到顶部
                CUR_SCROLL_STATE = 0;
                scrollDistance = 0;
            }
        }


        private void onScrollDown() {
            Log.d(TAG, "onScrollDown. scrollDistance: " + scrollDistance + ", MIN_SCROLL_DISTANCE: " + MIN_SCROLL_DISTANCE);
            doRefreshRefreshLayoutTxt();

            // 检查是否滚动了足够距离
            if (scrollDistance >= MIN_SCROLL_DISTANCE &&
                    !nestedScrollView.canScrollVertically(-1)  ) {

                appBarLayout.setVisibility(View.VISIBLE);
                showRefreshHeader();
            } else {
                appBarLayout.setVisibility(View.GONE);
            }
        }
    }

    public void initViews() {
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout_v2);
        nestedScrollView = view.findViewById(R.id.inner_scroll_view_v2);
        refreshHeader = view.findViewById(R.id.refresh_header_v2);
        last_refresh_time_tv = view.findViewById(R.id.last_refresh_time_text_view_v2);
        release_hint = view.findViewById(R.id.release_hint);
        appBarLayout = view.findViewById(R.id.app_bar_layout_v2);
        appBarLayout.setExpanded(false); // 初始折叠
        appBarLayout.setVisibility(View.VISIBLE);
        doRefreshRefreshLayoutTxt();
    }

    public void initSwipeRefreshLayout() {
        // SwipeRefreshLayout's own pull gesture also ends in refreshData, the same path a released
        // header drag takes.
        swipe_refresh_layout.setOnRefreshListener(this::refreshData);
        nestedScrollView.setOnScrollChangeListener(new SwipeRefreshLayoutWidgetV4.OnScrollChangeListenerImpl());
    }

    public void initTouchListener() {
        nestedScrollView.setOnTouchListener((v, event) -> {
            // Every branch returns false, so NestedScrollView still receives and handles each
            // event for normal scrolling.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getY();
                    isDragging = false;
                    Log.d(TAG, "onTouch ACTION_DOWN");
                    break;

                case MotionEvent.ACTION_MOVE:
                    float deltaY = event.getY() - startY;

                    // 继续向下滑动时触发
                    if (deltaY > 0 && !isDragging && !nestedScrollView.canScrollVertically(-1)) {
                        isDragging = true;
                        appBarLayout.setVisibility(View.VISIBLE);
                        showRefreshHeader();
                        Log.d(TAG, "onTouch ACTION_MOVE");
                    }
                    return false;

                case MotionEvent.ACTION_UP:
                    // A release refreshes only if a drag was recognized during ACTION_MOVE.
                    // refreshData's work is delayed, so the header starts collapsing first.
                    if (isDragging) {
                        isDragging = false;
                        refreshData();
                        hideRefreshHeader();
                        Log.d(TAG, "onTouch ACTION_UP");
                    }
                    return false;
            }
            return false;
        });
    }

    public void doRefreshRefreshLayoutTxt(){
        release_hint.setText(mContext.getString(R.string.release_to_refresh));
        if(lastRefreshTime==0){
            last_refresh_time_tv.setVisibility(View.GONE);
        }else{
            last_refresh_time_tv.setVisibility(View.VISIBLE);
            // getTimeFormat follows the device's 12- or 24-hour setting.
            java.text.DateFormat timeFormat = DateFormat.getTimeFormat(mContext);
            Date date = new Date(lastRefreshTime);
            String strTime = timeFormat.format(date);
            String s = mContext.getString(R.string.last_refresh_time) + " " + strTime;
            last_refresh_time_tv.setText(s);
        }
    }

    private void showRefreshHeader() {
        Log.d(TAG, "showRefreshHeader");
        appBarLayout.setExpanded(true, true);
        appBarLayout.setVisibility(VISIBLE);
        // Each call schedules its own collapse 15 seconds later, so repeated calls leave several
        // pending collapses.
        new Handler().postDelayed(this::hideRefreshHeader,15 * 1000);
    }

    private void hideRefreshHeader() {
        Log.d(TAG, "hideRefreshHeader");
        appBarLayout.setExpanded(false, true);
    }

    private void loadMoreData() {
        // Returns early while a refresh or load is still pending, so the listener is not notified
        // twice.
        if (isLoading) return;
        isLoading = true;
        swipe_refresh_layout.setRefreshing(ifCanShowSwCircle);
        if (swipeListener != null) {
            swipeListener.onSwLoadMore(swipe_refresh_layout);
        }
    }

    public void refreshData() {
        // isLoading is set at once, while the listener call and timestamp run 100 ms later.
        // lastRefreshTime is recorded only after onSwRefresh returns.
        isLoading = true;
        new Handler().postDelayed(() -> {
            swipe_refresh_layout.setProgressViewOffset(false,0, 60);
            swipe_refresh_layout.setRefreshing(ifCanShowSwCircle);
            if (swipeListener != null) {
                swipeListener.onSwRefresh(swipe_refresh_layout);
            }
            lastRefreshTime = System.currentTimeMillis();//获取当前系统时间戳。
            doRefreshRefreshLayoutTxt();
        }, 100);
    }

    public SwipeRefreshLayout getSwipe_refresh_layout() {
        return swipe_refresh_layout;
    }

    public SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both callbacks receive the SwipeRefreshLayout, which the listener can hand back to
     * loadComplete(SwipeRefreshLayout) when its work ends.
     */
    public interface SwipeListener {
        void onSwRefresh(SwipeRefreshLayout swipe);

        void onSwLoadMore(SwipeRefreshLayout swipe);
    }

    public SwipeListener swipeListener;

    @Deprecated
    public void loadComplete() {
        // Stops the widget's own swipe_refresh_layout after 200 ms and clears isLoading so loading
        // can start again.
        new Handler().postDelayed(() -> {
            isLoading = false;
            swipe_refresh_layout.setRefreshing(false);
            hideRefreshHeader();
        }, 200);

    }

    /**
     * Same as the deprecated form, except it stops the layout passed in. A null argument skips the
     * spinner reset but still clears isLoading and collapses the header.
     */
    public void loadComplete(SwipeRefreshLayout curSwipeRefreshLayout) {
        new Handler().postDelayed(() -> {
            isLoading = false;
            if (curSwipeRefreshLayout != null) curSwipeRefreshLayout.setRefreshing(false);
            hideRefreshHeader();
        }, 200);

    }

    /**
     * NestedScrollView holds one direct child, so existing children are removed before
     * curveChildView is added. Its height is then adjusted to that child through LayoutParamUtil.
     */
    public void init(ViewGroup curveChildView,  RecyclerView.Adapter adapter){
        nestedScrollView.removeAllViews();
        nestedScrollView.addView(curveChildView);
        LayoutParamUtil.adjustViewHeight(nestedScrollView, curveChildView);
    }
}
