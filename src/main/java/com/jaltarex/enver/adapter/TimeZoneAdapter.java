/*
 * Lists time zones in a RecyclerView, showing each entry's key as the row text. Row taps are
 * reported with their position to the listener set through setMyOnClickListener. Rows are inflated
 * from the time-zone item layout, and their two views are cached on the holder when it is created.
 * setData swaps the list reference only, so the view refreshes after a separate notify call.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.ZoneListResult;

import java.util.List;

/**
 * Description: 时区列表适配器
 */
public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private List<ZoneListResult.DataBean> data;

    public TimeZoneAdapter(Context context, List<ZoneListResult.DataBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<ZoneListResult.DataBean> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_time_zone, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.name = view.findViewById(R.id.tv_timezone);
        holder.layout = view.findViewById(R.id.layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Guards the text lookup against an empty list. With no items getItemCount returns 0, so
        // RecyclerView does not bind any rows.
        if (data.size() > 0) {
            // Only each entry's key is displayed. The rest of the bean is not read here.
            viewHolder.name.setText(data.get(position).getKey());
        }
        //事件监听
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the row layout rather than the clicked view, together with the position
                // captured at bind time.
                if (myOnClickListener != null) {
                    myOnClickListener.onClick(viewHolder.layout, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class  ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        LinearLayout layout;

        ViewHolder(View view) {
            super(view);
        }
    }

    private MyOnClickListener myOnClickListener;

    public interface MyOnClickListener {
        void onClick(View view, int position);
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        myOnClickListener = listener;
    }
}
