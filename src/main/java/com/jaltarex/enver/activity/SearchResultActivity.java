package com.jaltarex.enver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.StationListResultAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.StationListResult;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.OrderByField;
import com.jaltarex.enver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站搜索结果: 名称包含搜索内容的电站, 点击进入电站详情
 */
public class SearchResultActivity extends BaseActivity {
    private static final int PAGE_SIZE = 20;

    private ImageView back;
    private TextView title;
    private RecyclerView recyclerView;
    private View noStation;
    private ProgressDialogManager mProgressDialogManager;

    private final List<StationListResult.DataBean> stations = new ArrayList<>();
    private StationListResultAdapter adapter;
    private String searchContext;
    private String role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_search_result);
        searchContext = getIntent().getStringExtra("searchContext");
        if (searchContext == null) {
            searchContext = "";
        }
        role = getIntent().getStringExtra("role");

        back = findViewById(R.id.iv_titlebar_left);
        title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycle);
        noStation = findViewById(R.id.tv_no_data);
        title.setText(searchContext);
        back.setOnClickListener(v -> finish());

        adapter = new StationListResultAdapter(this, stations);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setMyOnClickListener((view, position) -> startActivity(new Intent(mContext, StationDetailActivity.class)
                .putExtra("StationID", stations.get(position).getStationID())
                .putExtra("StationName", stations.get(position).getStationName())
                .putExtra("role", role)));

        mProgressDialogManager = new ProgressDialogManager(mContext);
        mProgressDialogManager.show();
        getStationList(1);
    }

    /**
     * 以搜索内容为 Key 逐页查询 (服务器按名称匹配), 直到返回不足一页
     */
    private void getStationList(final int page) {
        HTTPAPI.getInstance().QueryStations(mContext, searchContext, OrderByField.CREATETIME, String.valueOf(page), String.valueOf(PAGE_SIZE), new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (!callBackModule.isSuccess()) {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                    showResult();
                    return;
                }
                List<StationListResult.DataBean> list = callBackModule.toBean(StationListResult.class).getData();
                if (list == null) {
                    list = new ArrayList<>();
                }
                stations.addAll(list);
                if (list.size() >= PAGE_SIZE) {
                    getStationList(page + 1);
                } else {
                    showResult();
                }
            }

            @Override
            public void onFailure(String msg) {
                showResult();
            }
        });
    }

    private void showResult() {
        mProgressDialogManager.dismiss();
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(stations.isEmpty() ? View.GONE : View.VISIBLE);
        noStation.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
