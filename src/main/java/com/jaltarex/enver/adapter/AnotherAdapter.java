/*
 * Binding-based quick adapter for String rows with a load-more module attached. convert binds
 * nothing, so each row shows its layout as inflated. It also keeps a sparse array of countdown
 * timers that clearTimer cancels, and nests the types for a paged response.
 */
package com.jaltarex.enver.adapter;

import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.jaltarex.enver.databinding.ItemAnotherBinding;
import com.valvofen.mylibrary.base.BaseBindingQuickAdapter;

import java.util.List;

public class AnotherAdapter extends BaseBindingQuickAdapter<String, ItemAnotherBinding> implements LoadMoreModule {
    /**
     * Keyed by int; clearTimer is the only shown code that touches it.
     */
    private final SparseArray<CountDownTimer> timerList = new SparseArray<>();

    public AnotherAdapter() {
    }

    @Override
    public ItemAnotherBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false leaves attaching the row to the RecyclerView.
        return ItemAnotherBinding.inflate(inflater,viewGroup,false);
    }

    @Override
    protected void convert(BaseBindingHolder baseBindingHolder, String aBoolean) {

    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }


    public void clearTimer() {
        if (timerList.size() > 0) {
            for (int i = 0; i < timerList.size(); i++) {
                // Reads by index through keyAt because sparse keys need not run 0..size-1. Each
                // timer is cancelled before the clear so none keeps ticking.
                CountDownTimer timer = timerList.get(timerList.keyAt(i));

                if (timer != null) {
                    timer.cancel();
                }

            }
        }
        timerList.clear();
    }

    public static class AnotherBean {


        public int current;

        public int totalSize;

        public int size;

        public int total;


        public List<AnotherData> data;

        /**
         * Non-static inner class, so an instance needs an enclosing AnotherBean.
         */
        public class AnotherData {

            public long esignId;

            public String clientName;

            public String name;

            public String phone;

            public long time;


            public String flowId;

            public String address;




        }

    }
}
