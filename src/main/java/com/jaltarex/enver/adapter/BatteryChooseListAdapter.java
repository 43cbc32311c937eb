package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.ZoneListResult;

import java.util.List;

/**
 * 弹出选择列表, 每行显示一项的 key
 */
public class BatteryChooseListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<ZoneListResult.DataBean> data;

    public BatteryChooseListAdapter(Context context, List<ZoneListResult.DataBean> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.item_pop, parent, false);
        }
        ((TextView) view).setText(data.get(position).getKey());
        return view;
    }
}
