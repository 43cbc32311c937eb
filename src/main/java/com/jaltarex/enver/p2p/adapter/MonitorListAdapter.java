/*
 * Fills a ListView BaseAdapter with discovered WifiKitBean devices, one row per bean, showing a
 * 1-based row number, the device IP address and its serial number. The list passed to setData is
 * kept and read directly on each getView, so later changes to that list appear on the next redraw.
 * Tapping a row's connect view reports the row position to the MOnClickListener, if one is set.
 */
package com.jaltarex.enver.p2p.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.p2p.wifi.WifiKitBean;

import java.util.List;

/**
 * 逆变器设备列表适配器
 */
public class MonitorListAdapter extends BaseAdapter {
    private final Context mContext;
    private List<WifiKitBean> mData;
    private MOnClickListener mMOnClickListener;

    public MonitorListAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<WifiKitBean> data) {
        mData = data;
    }

    public void setMOnClickListener(MOnClickListener onClickListener) {
        mMOnClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        // With no data set yet, the list shows zero rows instead of failing.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; callers identify a row only by the position passed to
        // onConnect.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled: a view is inflated and its four text views are cached in a tag-held
        // ViewHolder only when convertView is null, otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inverter_list, parent, false);
            holder = new ViewHolder();
            holder.tvId = convertView.findViewById(R.id.tvId);
            holder.tvIPInput = convertView.findViewById(R.id.tvIPInput);
            holder.tvConnect = convertView.findViewById(R.id.tvConnect);
            holder.tvIdInput = convertView.findViewById(R.id.tvIdInput);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Position 0 shows as "1.ID" and position 4 as "5.ID".
        int IDNumber = position+1;
        holder.tvIPInput.setText(mData.get(position).getIpAddr());
        holder.tvIdInput.setText(mData.get(position).getSn());
        holder.tvId.setText(IDNumber+".ID");

        holder.tvConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMOnClickListener != null) {
                    mMOnClickListener.onConnect(position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        public TextView tvId, tvIPInput, tvConnect, tvIdInput;
    }

    public interface MOnClickListener {
        void onConnect(int position);
    }


}
