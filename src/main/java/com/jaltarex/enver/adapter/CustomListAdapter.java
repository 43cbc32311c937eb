package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltarex.enver.databinding.ItemPopCustomBinding;

import java.util.List;

/**
 * 下拉菜单的文字列表, 点击一行回调其位置
 */
public class CustomListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> data;
    private MyOnClickListener myOnClickListener;

    public CustomListAdapter(Context context, List<String> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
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
        ItemPopCustomBinding binding;
        if (view == null) {
            binding = ItemPopCustomBinding.inflate(inflater, parent, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemPopCustomBinding) view.getTag();
        }
        binding.text111.setText(data.get(position));
        binding.layout.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                myOnClickListener.onClick(v, position);
            }
        });
        return view;
    }

    public interface MyOnClickListener {
        void onClick(View view, int position);
    }
}
