package com.jaltarex.enver.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.databinding.WifiItemBinding;
import com.jaltarex.enver.databinding.WifiSsidListBinding;

import java.util.ArrayList;

/**
 * Lists the networks of a 0x81 reply (extra ssids) and returns the tapped one as extra ssid.
 */
public class SsidListAct extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WifiSsidListBinding binding = WifiSsidListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.wifilist);
        binding.ivTitlebarLeft.setOnClickListener(view -> finish());
        ArrayList<Item> items = (ArrayList<Item>) getIntent().getSerializableExtra("ssids");
        if (items == null) items = new ArrayList<>();
        final ArrayList<Item> list = items;
        binding.lvSsid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Item getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                WifiItemBinding item = convertView == null
                        ? WifiItemBinding.inflate(getLayoutInflater(), parent, false) : WifiItemBinding.bind(convertView);
                item.name.setText(list.get(position).getName());
                item.dbm.setText(list.get(position).getDbm() + "dBm");
                return item.getRoot();
            }
        });
        binding.lvSsid.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("ssid", list.get(position).getName()));
            finish();
        });
    }
}
