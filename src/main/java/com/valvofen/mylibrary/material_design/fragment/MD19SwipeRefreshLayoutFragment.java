/*
 * Shows a list of file paths in a RecyclerView inside a SwipeRefreshLayout and drives the spinner
 * for two gestures. A pull from the top calls refreshData. Scrolling to the end of the list waits
 * for scrolling to settle, then calls loadMoreData. Both show a toast and then the spinner for
 * about two seconds through Handler delays; neither changes dataList. The inner scroll listener
 * records the scroll state that the wait loops poll, and every scroll hides the spinner and moves
 * it back to the top band. Back-press and resume wiring matches the other fragments.
 */
package com.valvofen.mylibrary.material_design.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.adapter.TransformerPhotoAdapter;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MD19SwipeRefreshLayoutFragment extends MDBaseFragment implements View.OnClickListener
        , Contract.OnBackPressedListener {
    public static Contract.OnBackPressedListener onBackPressedListener;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Five entries, each the same absolute path built from the external storage directory when the
     * fragment is constructed; it is passed to the adapter once in onCreateView.
     */
    private final List<String> dataList = new ArrayList<String>() {
        {
            add(new File(Environment.getExternalStorageDirectory(), "/Download/1.jpg").getAbsolutePath());
            add(new File(Environment.getExternalStorageDirectory(), "/Download/1.jpg").getAbsolutePath());
            add(new File(Environment.getExternalStorageDirectory(), "/Download/1.jpg").getAbsolutePath());
            add(new File(Environment.getExternalStorageDirectory(), "/Download/1.jpg").getAbsolutePath());
            add(new File(Environment.getExternalStorageDirectory(), "/Download/1.jpg").getAbsolutePath());
        }
    };
    private TransformerPhotoAdapter adapter;
    private final int currentPage = 1; // 当前页码
    /**
     * Set true when loadMoreData starts and false again only by its own runnable 2000 ms later; in
     * between it blocks a second load and the end-of-list check in onScrollUp.
     */
    private boolean isLoading = false; // 是否正在加载数据

    private FrameLayout frameContainer; // List容器

    public MD19SwipeRefreshLayoutFragment() {


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_md19_swipe_refresh_layout, container, false);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        frameContainer = view.findViewById(R.id.container);
        adapter = new TransformerPhotoAdapter();

        // 设置适配器和数据
        adapter.setList(dataList);

        // onScrollUp casts the layout manager to LinearLayoutManager, so this must stay a
        // LinearLayoutManager or a subclass of it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // 设置滚动监听
        recyclerView.addOnScrollListener(new OnScrollListenerImpl());

        // 设置 SwipeRefreshLayout 监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 在这里处理刷新操作
                refreshData();
            }
        });

        initListeners();
        return view;
    }

    private void loadMoreData() {
        if (!isLoading) {
            // 开始加载数据
            isLoading = true;
            ToastUtil.toast("loadMoreData   ");
            // Offsets are measured from the top, so subtracting from the container height puts the
            // spinner near the bottom: with a height of 1000 pixels it travels from 800 to 860.
            swipeRefreshLayout.setProgressViewOffset(false, frameContainer.getHeight() - 200, frameContainer.getHeight() - 140);
            swipeRefreshLayout.setRefreshing(true);

            // 模拟加载数据的操作，这里使用一个延迟来模拟异步加载
            new Handler().postDelayed(new Runnable() {
                // The no-argument Handler posts to the looper of the thread that created it, here
                // the main thread. Clearing isLoading in this runnable is what allows the next
                // end-of-list load.
                @Override
                public void run() {
                    // 恢复加载状态
                    isLoading = false;

                    // 停止刷新动画
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 2000); // 模拟 2 秒的加载时间
        }
    }

    /**
     * 刷新列表
     */
    private void refreshData() {
        // The 100 ms post re-shows the spinner in the 0 to 60 pixel band at the top; a second post
        // hides it 2000 ms later, about 2.1 s after the pull. isLoading is not touched here.
        ToastUtil.debugToast("refreshData");
        // 使用 Handler 延迟一小段时间后再显示刷新动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // 控制 SwipeRefreshLayout 的刷新动画可见性
                swipeRefreshLayout.setProgressViewOffset(false, 0, 60); // 根据需要设置偏移量
                swipeRefreshLayout.setRefreshing(true);


                // 模拟刷新操作，使用 Handler 延迟一定时间后停止刷新
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 停止刷新动画
                        swipeRefreshLayout.setRefreshing(false);


                    }
                }, 2000); // 延迟 2 秒，模拟刷新操作
            }
        }, 100); // 延迟 100 毫秒，使刷新动画能够被用户看到


    }


    public void initData() {

    }

    public void initViews() {

    }

    @Override
    public void onClick(View v) {

    }

    public void setOnBackPressedListener(Contract.OnBackPressedListener onBackPressedListener) {
        MD19SwipeRefreshLayoutFragment.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (onCurFragmentChangedListener != null) {
            onCurFragmentChangedListener.onThisFragmentToDo(MD19SwipeRefreshLayoutFragment.class.getSimpleName());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void initListeners() {
        setOnBackPressedListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onThisFragmentBackPressToDo() {
        Navigation.findNavController(requireView()).navigateUp();
    }

    /**
     * Non-static inner class, so it reads the fragment's fields and calls its methods directly;
     * one instance is attached in onCreateView.
     */
    private class OnScrollListenerImpl extends RecyclerView.OnScrollListener {
        private Integer CUR_SCROLL_STATE = null;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Kept so the wait loops can tell when scrolling has stopped; it stays null until the
            // first state change.
            CUR_SCROLL_STATE = newState;
        }

        private int previousDy = 0; // 记录上一次滚动的距离

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Posted on every scroll callback, so any scroll hides a visible spinner and restores
            // the top offset about 1 ms later; isLoading is left unchanged.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // 控制 SwipeRefreshLayout 的刷新动画可见性
                    swipeRefreshLayout.setProgressViewOffset(false, 0, 60); // 根据需要设置偏移量


                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 1);

            // 判断滚动方向
            if (dy > 0) {
                // 向上滚动
                onScrollUp();
            } else if (dy < 0) {
                // 向下滚动
                onScrollDown();
            }
            // Any positive dy calls onScrollUp and any negative dy calls onScrollDown.
            previousDy = dy;
        }

        // 判断向上滚动
        public void onScrollUp() {
            Log.d("ScrollDirection", "Scrolling Up");

            // recyclerView here is the fragment's field, not the onScrolled parameter; this
            // listener is attached to that same list.
            if (!isLoading) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount(); // 当前显示的Item数量
                int totalItemCount = layoutManager.getItemCount(); // 总Item数量
                // The end is reached when the visible items run to the last one: with 5 items, 3
                // visible and the first at position 2, 3 + 2 = 5 >= 5.
                // findFirstVisibleItemPosition returns NO_POSITION (-1) when nothing is laid out,
                // and the second test rejects that.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition(); // 获取第一个可见 Item 的位置

                // 判断是否到达列表底部
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    // 到达底部，加载更多数据
                    delayWaitLoadData();

                }
            }

        }

        // 判断向下滚动
        public void onScrollDown() {
            Log.d("ScrollDirection", "Scrolling Down");
        }

        /**
         * Polls every 100 ms until the last recorded state is SCROLL_STATE_IDLE, then runs
         * refreshData; each failed check re-posts itself, so the loop keeps going while no state
         * is recorded or scrolling never settles.
         */
        private void delayWaitRefreshData() {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CUR_SCROLL_STATE != null && CUR_SCROLL_STATE == RecyclerView.SCROLL_STATE_IDLE) {
                        refreshData();
                    } else {
                        delayWaitRefreshData();
                    }
                }
            }, 100);

        }

        /**
         * Same polling, ending in loadMoreData. Several scroll callbacks at the end can each start
         * a loop; the isLoading guard in loadMoreData lets only the first to find it false start a
         * load.
         */
        private void delayWaitLoadData() {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CUR_SCROLL_STATE != null && CUR_SCROLL_STATE == RecyclerView.SCROLL_STATE_IDLE) {
                        loadMoreData();
                    } else {
                        delayWaitLoadData();
                    }
                }
            }, 100);

        }
    }
}
