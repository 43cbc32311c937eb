package com.jaltarex.enver.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.databinding.PullRecycleLayoutBinding;

/**
 * 下拉刷新 + 上拉加载更多的列表 (布局 pull_recycle_layout)。
 * 向下滑到底且 hasMore 时显示 footerView 并回调 onLoadMore; 数据回来后调用 refreshOrLoadComplete。
 */
public class PullRecyclerView extends FrameLayout {
    private PullRecycleLayoutBinding mBinding;
    private OnPullRefreshListener mListener;
    private boolean hasMore = false;
    private boolean isLoading = false;

    public PullRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mBinding = PullRecycleLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.footerView.setVisibility(View.GONE);
        mBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (mListener != null) {
                mListener.onRefresh();
            } else {
                mBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 只在用户向下滑动到底部时触发
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (!hasMore || isLoading || mListener == null || mBinding.swipeRefreshLayout.isRefreshing()) {
            return;
        }
        isLoading = true;
        mBinding.footerView.setVisibility(View.VISIBLE);
        mListener.onLoadMore();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void setRefreshEnable(boolean enable) {
        mBinding.swipeRefreshLayout.setEnabled(enable);
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mListener = listener;
    }

    /**
     * 结束下拉刷新或加载更多的状态
     */
    public void refreshOrLoadComplete() {
        isLoading = false;
        mBinding.swipeRefreshLayout.setRefreshing(false);
        mBinding.footerView.setVisibility(View.GONE);
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
