/*
 * Wraps a SwipeRefreshLayout, a NestedScrollView and an AppBarLayout header from one inflated
 * layout into a pull-to-refresh container. A downward drag at the top of the scroll view expands
 * the header, and lifting the finger calls refreshData, which after 100 ms notifies
 * SwipeListener.onSwRefresh, stores the refresh time and updates the header text. The caller then
 * calls loadComplete, which after 200 ms clears isLoading, stops the spinner and collapses the
 * header. A scroll listener also shows or hides the header from accumulated upward scrolling. Page
 * content is placed into the scroll view through init.
 */
package com.jaltarex.enver.widget;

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
import com.jaltarex.enver.R;
import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;
import com.valvofen.mylibrary.utils.layout.LayoutParamUtil;

import java.util.Date;
import java.util.List;

@Deprecated
public class SwipeRefreshLayoutWidgetV2 extends RelativeLayout implements View.OnClickListener{
    protected ViewGroup view;
    public Context mContext;
    protected static final String TAG = SwipeRefreshLayoutWidgetV2.class.getSimpleName();

    /**
     * Held for subclasses; no shown code in this class assigns or reads it.
     */
    protected BaseBindingQuickAdapter adapter;  //数据适配器

    /**
     * Kept volatile because it is read inside Handler callbacks that run after a delay.
     */
    protected volatile SwipeRefreshLayout swipe_refresh_layout;

    protected NestedScrollView nestedScrollView;

    protected LinearLayout refreshHeader; // 刷新头部布局

    protected TextView last_refresh_time_tv;//上次刷新时间

    protected TextView release_hint;//释放刷新提示

    protected float startY;// 记录手指在屏幕上按下的初始位置


    protected AppBarLayout appBarLayout;

    /**
     * Set to true by refreshData and loadMoreData and cleared only by loadComplete, so it blocks
     * loadMoreData until loadComplete is called.
     */
    protected volatile boolean isLoading = false; // 加载状态标志

    protected boolean isDragging = false; // 是否正在拖动

    protected boolean isHeaderVisible = false; // 刷新头部布局是否可见

    /**
     * False unless changed, so setRefreshing(ifCanShowSwCircle) keeps the SwipeRefreshLayout
     * spinner hidden and only the header shows progress.
     */
    protected boolean ifCanShowSwCircle = false;//是否可以显示刷新菊花

    /**
     * Epoch milliseconds of the last refreshData run; 0 means no refresh has happened yet, and the
     * time label is then hidden.
     */
    protected long lastRefreshTime = 0;//刷新时间

    protected List dataList;

    protected SwipeListener swipeListener;//刷新和加载更多监听器

    @Override
    public void onClick(View v) {
    }

    public interface SwipeListener {
        //当执行刷新的时候
        void onSwRefresh(SwipeRefreshLayout srl);
        //当执行加载更多的时候
        void onSwLoadMore(SwipeRefreshLayout srl);
    }

    public SwipeRefreshLayoutWidgetV2(Context context) {
        this(context, null);
        this.mContext = context;
    }

    // 下拉刷新操作的高度最大值
    protected int maxHeaderHeight = 100;

    /**
     * The field initializer for maxHeaderHeight runs before this body, so the dp-to-pixel
     * conversion at the end starts from 100; at density 2.0 it becomes 200 px.
     */
    public SwipeRefreshLayoutWidgetV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        try{
            // Passing this as the root attaches the inflated layout to the widget and returns the
            // widget itself, so every findViewById below searches the widget's children.
            view = (ViewGroup)  LayoutInflater.from(mContext)
                    .inflate(R.layout.fragment_swipe_refresh_layout_v2, this);
        }catch (Exception e){
            Log.e("Exception", e.getMessage()!=null?e.getMessage():"");
        }

        // 初始化视图
        initViews();

        // 初始化刷新控件属性
        initSwipeRefreshLayout();


        // 处理触摸事件的逻辑
        initTouchListener();

        // 将dp值转换为实际像素值
        maxHeaderHeight = (int) (maxHeaderHeight * getResources().getDisplayMetrics().density);
    }


    // 初始化视图
    protected void  initViews() {
        // 下拉刷新控件布局
        swipe_refresh_layout = view.findViewById(R.id.swipe_refresh_layout_v2);

        // 内部NestedScrollView
        nestedScrollView = view.findViewById(R.id.inner_scroll_view_v2);

        // 刷新头部布局
        refreshHeader = view.findViewById(R.id.refresh_header_v2);

        // 刷新时间
        last_refresh_time_tv = view.findViewById(R.id.last_refresh_time_text_view_v2);

        // 方向提示
        release_hint = view.findViewById(R.id.release_hint);
        // The header starts collapsed but visible, so a later setExpanded(true) can open it
        // without changing visibility first.
        appBarLayout = view.findViewById(R.id.app_bar_layout_v2);
        appBarLayout.setExpanded(false);
        appBarLayout.setVisibility(VISIBLE);
        // 刷新下刷新有关提示
        doRefreshRefreshLayoutTxt();
    }

    /**
     * 初始化刷新控件属性
     */
    protected void initSwipeRefreshLayout() {
        // 设置刷新监听
        swipe_refresh_layout.setOnRefreshListener(this::refreshData);

        // Any scroll change also stops the refresh spinner; see OnScrollChangeListenerImpl.
        nestedScrollView.setOnScrollChangeListener(new OnScrollChangeListenerImpl());
    }




    /**
     * 处理触摸事件的逻辑
     */
    protected void initTouchListener() {
        // Returning false at the end lets the NestedScrollView still scroll normally; this
        // listener only watches the gesture.
        nestedScrollView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 记录手指按下的初始位置
                    startY = event.getY();
                    // 重置拖动状态
                    isDragging = false;
                    Log.d(TAG,"onTouch ACTION_DOWN");
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 将手指按下时的位置和移动时的位置相减，得到Y轴上的移动距离
                    float deltaY = event.getY() - startY;
                    // 判断是否需要显示下拉刷新操作
                    if (deltaY > 0 && !isDragging && !nestedScrollView.canScrollVertically(-1)) {
                        isDragging = true;
                       appBarLayout.setVisibility(VISIBLE);
                        showRefreshHeader();
                        Log.d(TAG,"onTouch ACTION_MOVE");
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Only a gesture that opened the header starts a refresh; taps and ordinary
                    // scrolls leave isDragging false.
                    if(isDragging){
                        // 手指抬起时触发刷新操作
                        // 重置拖动状态
                        isDragging = false;
                        // refreshData does its work 100 ms later, so the header starts collapsing
                        // before the listener is notified.
                        refreshData();
                        // 松开手指后隐藏下拉的刷新头部布局
                         hideRefreshHeader();
                        Log.d(TAG,"onTouch ACTION_UP");
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * 下拉刷新控件刷新控件，刷新提示文本
     */
    protected void doRefreshRefreshLayoutTxt() {
        // 更新刷新头部布局中的刷新提示信息
        release_hint.setText(mContext.getString(com.valvofen.mylibrary.R.string.release_to_refresh));
        // 更新刷新头部布局中的上次刷新时间
        if(lastRefreshTime == 0){
            // Before the first refresh there is no time to show, so the label is removed from
            // layout instead of showing an empty value.
            last_refresh_time_tv.setVisibility(GONE);
        }else{
            last_refresh_time_tv.setVisibility(VISIBLE);
            // Android's DateFormat.getTimeFormat follows the device's 12/24-hour setting, so the
            // label shows only the time of day.
            java.text.DateFormat formater = DateFormat.getTimeFormat(mContext);
            String timeStr = formater.format(new Date(lastRefreshTime));
            last_refresh_time_tv.setText(mContext.getString(com.valvofen.mylibrary.R.string.last_refresh_time)+" "+timeStr);
        }
    }


    private void hideRefreshHeader() {
        Log.d(TAG, "hideRefreshHeader");
        // 更新刷新头部布局为初始状态
        this.appBarLayout.setExpanded(false, true);
    }

    /**
     * Uses new Handler(), which binds to the calling thread's Looper, so it must be called from a
     * thread that has one, normally the main thread. lastRefreshTime is updated right after the
     * listener returns, not when loading finishes.
     */
    public void refreshData() {
        isLoading = true;

        // 延迟100ms后执行刷新
        new Handler().postDelayed(() -> {
            // 设置刷新进度条的偏移量
            swipe_refresh_layout.setProgressViewOffset(false, 0, 60);

            // 设置是否显示刷新动画
            swipe_refresh_layout.setRefreshing(ifCanShowSwCircle);
            if(this.swipeListener!=null){
                this.swipeListener.onSwRefresh(swipe_refresh_layout);
            }
            //更新刷新完成时间
            lastRefreshTime = System.currentTimeMillis();
            //刷新下刷新有关提示
            doRefreshRefreshLayoutTxt();
        }, 100);
    }

    /**
     * Accepts the SwipeRefreshLayout that was passed to onSwRefresh or onSwLoadMore, and a null
     * argument only skips stopping the spinner. The 200 ms delay runs after any pending 100 ms
     * refreshData callback that was posted earlier on the same thread.
     */
    public  void loadComplete(SwipeRefreshLayout swipe_refresh_layout1){
        new Handler().postDelayed(() -> {
            isLoading = false;

            // 通知刷新布局刷新数据完成
            if(swipe_refresh_layout1!=null)
                swipe_refresh_layout1.setRefreshing(false);

            // 刷新完成后隐藏刷新头部布局
            hideRefreshHeader();
        }, 200);
    }

    /**
     * NestedScrollView accepts only one direct child, so the old content is removed before the new
     * layout is added.
     */
    public void init(ViewGroup layout, RecyclerView.Adapter adapter) {
        //添加布局
        nestedScrollView.removeAllViews();
        nestedScrollView.addView(layout);
        LayoutParamUtil.adjustViewHeight(nestedScrollView, layout);
    }

    // 显示刷新头部布局
    private void showRefreshHeader() {
        Log.d(TAG, "showRefreshHeader");
        // Every call posts another 15-second timer that collapses the header whether or not
        // loadComplete has run.
        appBarLayout.setExpanded(true, true);
        appBarLayout.setVisibility(VISIBLE);

        // 延迟15秒后隐藏刷新头部布局
        new Handler().postDelayed(this::hideRefreshHeader, 15000);
    }


    // 加载更多数据
    private void loadMoreData() {
        // Stops a second load-more request until loadComplete resets isLoading.
        if (!isLoading) {
            isLoading = true;

            // 设置是否显示刷新动画并通知加载更多
            swipe_refresh_layout.setRefreshing(ifCanShowSwCircle);
            if(this.swipeListener!=null){
                this.swipeListener.onSwLoadMore(swipe_refresh_layout);
            }
        }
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



    private class OnScrollChangeListenerImpl implements NestedScrollView.OnScrollChangeListener {
        // 初始化最小滑动距离
        private final int MIN_SCROLL_DISTANCE = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics());

        private int previousDy = 0; // 上一次的垂直滑动距离
        private int scrollDistance = 0;

        @Override
        public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

            // Negative when the content moves toward its top.
            int dy = scrollY - oldScrollY; // 垂直方向移动距离

            // 延迟1ms关闭刷新动画
            new Handler().postDelayed(() -> {
                swipe_refresh_layout.setProgressViewOffset(false, 0, 60);
                swipe_refresh_layout.setRefreshing(false);
            }, 1);

            // Counts only events that move upward faster than the previous one. For example, with
            // previousDy -5 and dy -12, 12 px are added; with previousDy -12 and dy -8, nothing is
            // added.
            if (dy < 0 && dy < previousDy) {
                // 当 ScrollView 的 dy 值减小，且 dy 值小于 previousDy 时，表示向上滑动了
                scrollDistance += Math.abs(dy); // 累计滑动距离

                onScrollDown();
            }

            previousDy = dy;
            // 滑动到顶部时重置状态
            if (scrollView.getScrollY() == 0) {
                CUR_SCROLL_STATE = 0;
                scrollDistance = 0; // 重置滑动距离
            }

        }

        /**
         * 手指向下滑动
         */
        private void onScrollDown() {
            Log.d(TAG, "onScrollDown. scrollDistance: " + scrollDistance + ", MIN_SCROLL_DISTANCE: " + MIN_SCROLL_DISTANCE);
            doRefreshRefreshLayoutTxt();
            // 判断是否已经滑动到顶部
            if (scrollDistance >= MIN_SCROLL_DISTANCE && !nestedScrollView.canScrollVertically(-1)) {
                appBarLayout.setVisibility(VISIBLE);
                showRefreshHeader();
            } else {
                appBarLayout.setVisibility(GONE);
            }
        }

        private Integer CUR_SCROLL_STATE;
    }

    /**
     * Same as loadComplete(SwipeRefreshLayout), but it always stops this widget's own
     * SwipeRefreshLayout.
     */
    @Deprecated
    public void loadComplete() {
        new Handler().postDelayed(() -> {
            isLoading = false;

            // 通知刷新布局刷新数据完成
            swipe_refresh_layout.setRefreshing(false);

            // 刷新完成后隐藏刷新头部布局
            hideRefreshHeader();
        }, 200);
    }
}
