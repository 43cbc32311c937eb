/*
 * Binds a list of UidBean readings to rows inflated from p2p_uiddata_item, copying each bean's
 * getter values into the row's TextViews by view id.
 */
package com.jaltarex.enver.p2p.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.UidListHolder;
import com.jaltarex.enver.p2p.bean.UidBean;

import java.util.List;

public class UidListAdapter extends RecyclerView.Adapter<UidListHolder> {

    private final Context context;
    private List<UidBean> list;

    public UidListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be given a non-null list before the RecyclerView asks for the count, since getItemCount
     * and onBindViewHolder read it without a null check. The reference is kept, not copied.
     */
    public void setList(List<UidBean> list) {
        this.list = list;
    }

    @Override
    public UidListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.p2p_uiddata_item, parent, false);
        return new UidListHolder(view);
    }


    @Override
    public void onBindViewHolder(UidListHolder holder, int position) {
        holder.getTextView(R.id.uid).setText(list.get(position).getUid());
        holder.getTextView(R.id.zhiV).setText(list.get(position).getZhiV());
        holder.getTextView(R.id.jiaoV).setText(list.get(position).getJiaoV());
        holder.getTextView(R.id.jiaoW).setText(list.get(position).getJiaoW());
        holder.getTextView(R.id.jiaoHz).setText(list.get(position).getJiaHz());
        holder.getTextView(R.id.total).setText(list.get(position).getTotal());
        holder.getTextView(R.id.wendu).setText(list.get(position).getWen());
    }

    @Override
    public int getItemCount() {
        // Equals list.size(). An empty list gives zero rows and no placeholder.
        return list.size() > 0 ? list.size() : 0;
    }
}
