package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;

import java.util.List;

/**
 * Wraps a RecyclerView in a SwipeRefreshLayout. Pull-down refresh and scrolling to the end of the
 * list both report through SwipeListener, and isLoading blocks further load-more until
 * loadComplete clears it.
 */
public class SwipeRefreshLayoutWidget extends RelativeLayout implements View.OnClickListener {
    Context mContext;
    /**
     * Set by refreshData and loadMoreData, and cleared only by loadComplete one second after it is
     * called. While it is true, scrolling does not schedule another load.
     */
    private volatile boolean isLoading = false;
    private volatile SwipeRefreshLayout swipeRefreshLayout = null;
    private RecyclerView recyclerView = null;
    private FrameLayout frameContainer = null;
    private SwipeListener swipeListener = null;
    private BaseBindingQuickAdapter adapter = null;
    private List dataList = null;

    public SwipeListener getSwipeListener() {
        return swipeListener;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Each callback receives the SwipeRefreshLayout so the caller can pass it back to
     * loadComplete(SwipeRefreshLayout).
     */
    public interface SwipeListener {
        void onSwLoadMore(SwipeRefreshLayout curSwipeRefreshLayout);

        void onSwRefresh(SwipeRefreshLayout curSwipeRefreshLayout);
    }

    public SwipeRefreshLayoutWidget(Context context) {
        this(context, null);
        this.mContext = context;
    }

    public SwipeRefreshLayoutWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.fragment_swipe_refresh_layout, this);
        } catch (Exception exception) {
            if (exception.getMessage() != null)
                BuglyLog.e("Exception", exception.getMessage());
        }
        this.swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        this.recyclerView = view.findViewById(R.id.recyclerView);
        this.frameContainer = view.findViewById(R.id.container);
        if (null != adapter) {
            if (null != dataList) {
                adapter.setList(dataList);
            }
        }
        // This must stay a LinearLayoutManager, because onScrollUp casts the layout manager to
        // that type.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        if (null != adapter) recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SwipeRefreshLayoutWidget.OnScrollListenerImpl());
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshData();
        });
    }

    private class OnScrollListenerImpl extends RecyclerView.OnScrollListener {
        private Integer CUR_SCROLL_STATE = null;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            CUR_SCROLL_STATE = newState;
        }

        private int previousDy = 0;

        public void onScrollUp() {
            Log.d("ScrollDirection", "Scrolling Up");
            if (!isLoading) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // The last item is visible. For example, 5 visible from position 15 of 20 items
                // gives 20 >= 20, so a load is scheduled.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                    delayWaitLoadData();
                }
            }
        }

        public void onScrollDown() {
            Log.d("ScrollDirection", "Scrolling Down");
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Every scroll event posts a 1 ms reset that moves the spinner back to the top offset
            // and hides it, including a spinner shown for load-more.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    swipeRefreshLayout.setProgressViewOffset(false, 0, 60);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 1);
            // dy > 0 表示向下滚动
            if (dy > 0) {
                onScrollUp();
            }// dy < 0 表示向上滚动
            else if (dy < 0 && dy < previousDy) {
                onScrollDown();
            }
            previousDy = dy;
        }

        private void delayWaitRefreshData() {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (null != CUR_SCROLL_STATE && CUR_SCROLL_STATE == RecyclerView.SCROLL_STATE_IDLE) {
                        refreshData();
                    } else {
                        delayWaitRefreshData();
                    }
                }
            }, 100);
        }

        /**
         * Polls every 100 ms until the scroll state is 0, so load-more starts only once the list
         * is idle. Several polls can be queued, and loadMoreData drops the extras through
         * isLoading.
         */
        private void delayWaitLoadData() {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (null != CUR_SCROLL_STATE && CUR_SCROLL_STATE == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMoreData();
                    } else {
                        delayWaitLoadData();
                    }
                }
            }, 100);
        }
    }

    private void loadMoreData() {
        if (!isLoading) {
            isLoading = true;
            // Puts the spinner near the bottom. For a 1000 px container it sits between 800 and
            // 860.
            swipeRefreshLayout.setProgressViewOffset(false, frameContainer.getHeight() - 200, frameContainer.getHeight() - 140);
            swipeRefreshLayout.setRefreshing(true);
            if (null != swipeListener) swipeListener.onSwLoadMore(swipeRefreshLayout);
        }
    }

    private void refreshData() {
        // Set before the delay so scroll-triggered load-more is blocked during the 100 ms wait.
        isLoading = true;
        // 延迟100毫秒，再显示 SwipeRefreshLayout
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // 设置SwipeRefreshLayout的初始位置
                swipeRefreshLayout.setProgressViewOffset(false, 0, 60);
                // 显示 SwipeRefreshLayout
                swipeRefreshLayout.setRefreshing(true);
                if (null != swipeListener) swipeListener.onSwRefresh(swipeRefreshLayout);
            }
        }, 100);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Hides this widget's own SwipeRefreshLayout and clears isLoading after 1000 ms.
     */
    @Deprecated
    public void loadComplete() {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Clears isLoading after 1000 ms. A null layout only clears the flag and leaves any spinner
     * showing.
     */
    public void loadComplete(SwipeRefreshLayout curSwipeRefreshLayout) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                isLoading = false;
                if (null != curSwipeRefreshLayout) {
                    curSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 1000);
    }

    /**
     * curAdapter must be non-null. The list is set before the adapter is attached, and the
     * previous adapter is replaced.
     */
    public void update(BaseBindingQuickAdapter curAdapter, List curDataList) {
        adapter = curAdapter;
        dataList = curDataList;
        RecyclerView curRecyclerView = findViewById(R.id.recyclerView);
        curAdapter.setList(curDataList);
        curRecyclerView.setAdapter(curAdapter);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }
}
