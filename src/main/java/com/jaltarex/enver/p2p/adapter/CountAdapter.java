/*
 * Shows a RecyclerView list of Countries.CountBean names and reports taps by row position. Each
 * row inflates angui_item into a BaseViewHolder and writes the bean's name into the itemList text
 * view. A click on that text is forwarded to the OnClicks callback given through setClicks, so the
 * callback must be set before any row can be tapped.
 */
package com.jaltarex.enver.p2p.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseViewHolder;
import com.jaltarex.enver.p2p.bean.Countries;

import java.util.List;

/**
 * 安规国家选择适配器
 */
public class CountAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context mContext;
    private final List<Countries.CountBean> list;

    public CountAdapter(Context mContext, List<Countries.CountBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    OnClicks clicks;

    public void setClicks(OnClicks clicks) {
        this.clicks = clicks;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.angui_item, parent, false);
        return new BaseViewHolder(mContext, view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // The position captured for the click is the one at bind time, and the callback receives
        // it as an index into list.
        holder.getTextView(R.id.itemList).setText(list.get(position).name);
        holder.getTextView(R.id.itemList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks.Onclcik(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() > 0 ? list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, so all rows share one layout and one holder
        // kind.
        return super.getItemViewType(position);
    }

    public interface OnClicks {
        void Onclcik(int posi);
    }
}
