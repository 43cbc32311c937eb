/*
 * Lists battery UidBean ids, showing each with a "电池SN: " prefix, and forwards a tap on a row's
 * jeibang view to a btnCallback with the raw id and the row position.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.UidBean;

import java.util.List;

public class UidBatteryAdapter extends RecyclerView.Adapter<UidListHolder> {
    private final Context mContent;
    private List<UidBean> uids;
    /**
     * Invoked on every tap without a check, so it has to be assigned through setCallback first.
     */
    btnCallback callback;

    public UidBatteryAdapter(Context mContent, List<UidBean> uids) {
        this.mContent = mContent;
        this.uids = uids;
    }

    public void setUids(List<UidBean> uids) {
        // Replaces the list only; refreshing the RecyclerView is left to the caller.
        this.uids = uids;
    }

    public void setCallback(btnCallback callback) {
        this.callback = callback;
    }

    @Override
    public UidListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContent).inflate(R.layout.point_bang_dianchi_item, parent, false);
        return new UidListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UidListHolder holder, int position) {
        // The prefix is added only for display. The callback still receives the bare id.
        holder.getTextView(R.id.uid_bang).setText("电池SN: " + uids.get(position).getId());
        holder.getTextView(R.id.jeibang).setOnClickListener(v -> callback.click(uids.get(position).getId(), position));

    }

    @Override
    public int getItemCount() {
        return uids.size() > 0 ? uids.size() : 0;
    }

    public interface btnCallback {
        void click(String uid, int posi);
    }
}
