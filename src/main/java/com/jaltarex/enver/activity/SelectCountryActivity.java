package com.jaltarex.enver.activity;

import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.ZoneListResult;
import com.jaltarex.enver.databinding.ItemCountryProvinceBinding;
import com.jaltarex.enver.utils.Utils;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 国家/地区选择: 先选国家, 有省份时再选省份。
 * 返回 result: 第 0 项国家, 第 1 项省份 (国家没有省份时只有第 0 项)。数据来自 R.xml.countries
 */
public class SelectCountryActivity extends BaseActivity {
    /** 一个国家及其省份 */
    private static class Country {
        ZoneListResult.DataBean bean;
        List<ZoneListResult.DataBean> provinces = new ArrayList<>();
    }

    private final List<Country> countries = new ArrayList<>();
    /** 当前列表: 国家或所选国家的省份 */
    private final List<ZoneListResult.DataBean> candidates = new ArrayList<>();
    private Country curCountry;
    private ArrayList<ZoneListResult.DataBean> selected;
    private TextView title;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_select_country);
        selected = (ArrayList<ZoneListResult.DataBean>) getIntent().getSerializableExtra("selected_regions");
        title = findViewById(R.id.tv_title);
        findViewById(R.id.iv_titlebar_left).setOnClickListener(v -> onBackPressed());
        loadCountries();

        RecyclerView recyclerView = findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(ItemCountryProvinceBinding.inflate(LayoutInflater.from(mContext), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ItemCountryProvinceBinding b = ItemCountryProvinceBinding.bind(holder.itemView);
                ZoneListResult.DataBean bean = candidates.get(position);
                b.tvRegionType.setText(bean.getKey());
                // 上次选中的一项 (国家第 0 项, 省份第 1 项) 标为选中
                int level = curCountry == null ? 0 : 1;
                b.tvRegionType.setSelected(selected != null && selected.size() > level
                        && Objects.equals(selected.get(level).getVal(), bean.getVal()));
                holder.itemView.setOnClickListener(v -> choose(holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return candidates.size();
            }
        };
        recyclerView.setAdapter(adapter);
        showCountries();
    }

    private void showCountries() {
        curCountry = null;
        candidates.clear();
        for (Country c : countries) {
            candidates.add(c.bean);
        }
        title.setText(getString(R.string.choose_country));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // 省份列表返回国家列表
        if (curCountry != null) {
            showCountries();
        } else {
            super.onBackPressed();
        }
    }

    private void choose(int position) {
        if (position < 0) {
            return;
        }
        ArrayList<ZoneListResult.DataBean> result = new ArrayList<>();
        if (curCountry == null) {
            Country country = countries.get(position);
            if (!country.provinces.isEmpty()) {
                curCountry = country;
                candidates.clear();
                candidates.addAll(country.provinces);
                title.setText(country.bean.getKey());
                adapter.notifyDataSetChanged();
                return;
            }
            result.add(country.bean);
        } else {
            result.add(curCountry.bean);
            result.add(curCountry.provinces.get(position));
        }
        setResult(RESULT_OK, new Intent().putExtra("result", result));
        finish();
    }

    /**
     * R.xml.countries: &lt;country name id&gt; 下含 &lt;province name id/&gt;
     */
    private void loadCountries() {
        try (XmlResourceParser parser = getResources().getXml(R.xml.countries)) {
            Country country = null;
            int event;
            while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("country".equals(parser.getName())) {
                    country = new Country();
                    country.bean = region(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "id"));
                    countries.add(country);
                } else if ("province".equals(parser.getName()) && country != null) {
                    country.provinces.add(region(parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "id")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static ZoneListResult.DataBean region(String key, String val) {
        JsonObject o = new JsonObject();
        o.addProperty("Key", key);
        o.addProperty("Val", val);
        return new Gson().fromJson(o, ZoneListResult.DataBean.class);
    }
}
