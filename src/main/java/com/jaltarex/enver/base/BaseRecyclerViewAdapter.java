/*
 * Generic RecyclerView adapter over a list in which subclasses supply each item view, the binding
 * and the view type. Every holder is a BaseViewHolder that receives the adapter's context. The
 * item count is the list size plus getExtraNumber, so subclasses can add rows past the data.
 */
package com.jaltarex.enver.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected List<T> data;
    protected LayoutInflater mInflater;
    protected Context mContext;

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        super();
        this.data = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Only replaces the list; the caller must notify the adapter for the change to show.
     */
    public void setData(List<T> data) {
        this.data = data;
    }
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, getItemView(parent, viewType));
    }

    /**
     * 获取子类ITemView
     *
     * @param parent
     * @param viewType
     * @return
     */
    protected abstract View getItemView(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        bandViewHolder(holder, position);

    }

    /**
     * 将数据与视图绑定,由子类实现
     *
     * @param holder
     * @param position
     */
    protected abstract void bandViewHolder(BaseViewHolder holder, int position);

    @Override
    public int getItemCount() {
        // A null list shows no rows, not even the extra ones; with 5 items and one extra row the
        // count is 6, and position 5 reaches bandViewHolder with no matching element.
        return data != null ? data.size() + getExtraNumber() : 0;
    }

    /**
     * Defaults to 0 extra rows; override it to add rows that have no list element.
     */
    public int getExtraNumber() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getInnerType(position);
    }

    /**
     * ViewType由子类实现
     *
     * @param position
     * @return
     */
    protected abstract int getInnerType(int position);
}
