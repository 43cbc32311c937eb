/*
 * Shows warning records in a RecyclerView. Each row gets the device alias, the raw flag, the MGM
 * and MGS error texts, the update time, and an alarm icon chosen from the flag. Each ViewHolder
 * resolves its child views once, at creation, and onBindViewHolder only fills them from the
 * DataBean at that position.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.WarningResult;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

public class WarningListAdapter extends RecyclerView.Adapter<WarningListAdapter.ViewHolder> {
    private final Context context;
    private List<WarningResult.DataBean> data;
    private final LayoutInflater inflater;

    public WarningListAdapter(Context context, List<WarningResult.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies the layout params for the layout_ attributes on the item root.
        View view = inflater.inflate(R.layout.item_warnning_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.number.setText(data.get(position).getSNAlias());
        // The flag value is shown as raw text, not translated into a label.
        holder.state.setText(data.get(position).getFlag());
        holder.mgm1.setText(data.get(position).getMGMErr());
        holder.mgm2.setText(data.get(position).getMGSErr());
        holder.date.setText(data.get(position).getStrUpdateTime());
        // Only a flag of exactly "0" gets the alarm2 icon. Any other value, such as "1", "00" or
        // an empty string, gets alarm3.
        if (data.get(position).getFlag().equals("0"))
            holder.image.setImageDrawable(Utils.getDrawable(R.drawable.alarm2));
        else holder.image.setImageDrawable(Utils.getDrawable(R.drawable.alarm3));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return data.size();
    }

    public void setData(List<WarningResult.DataBean> data) {
        // Only the reference changes; the caller must notify the adapter for the new data to
        // appear.
        this.data = data;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView number, date, state, mgm1, mgm2;
        ImageView image;

        /**
         * Looking the views up once per holder means recycled rows skip the tree search on every
         * bind.
         */
        public ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            date = view.findViewById(R.id.date);
            state = view.findViewById(R.id.state);
            mgm1 = view.findViewById(R.id.mgm1);
            mgm2 = view.findViewById(R.id.mgm2);
            image = view.findViewById(R.id.image);
        }

    }


}
