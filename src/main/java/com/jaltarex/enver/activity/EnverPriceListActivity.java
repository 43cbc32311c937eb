/*
 * Fetches a currency list from the server and returns the entry the user picks. initData binds a
 * TimeZoneAdapter to the data list and calls GetCurrencyList. That shows a progress dialog, parses
 * the response JSON with Gson into ZoneListResult, sorts the entries with PriceComparator and
 * hands them to the adapter. Tapping a row puts that entry's "val" and "key" into a result intent
 * sent with REQUEST_PRICE_SELECT, and the screen finishes.
 */
package com.jaltarex.enver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.TimeZoneAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.ZoneListResult;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.PriceComparator;
import com.jaltarex.enver.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EnverPriceListActivity extends BaseActivity{
    private ImageView back;
    private RecyclerView recyclerView;
    private TimeZoneAdapter adapter;
    private TextView title;
    private ProgressDialogManager mProgressDialogManager;
    private final boolean isClickAgain = true;
    /**
     * Starts empty and is replaced by the parsed list. The click handler indexes this field, so it
     * must stay the same list that the adapter displays.
     */
    private List<ZoneListResult.DataBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarFullTransparent(mContext,Utils.getColor(mContext,R.color.navigation_bar_gray));
        setContentView(R.layout.activity_time_zone);
        initView();
        initData();
        // initListener runs after initData because the adapter it attaches the row listener to is
        // created there.
        initListener();
    }

    private void initView() {
        back = findViewById(R.id.iv_titlebar_left);
        recyclerView = findViewById(R.id.recycle);
        title = findViewById(R.id.tv_title);
    }

    private void initData() {
        mProgressDialogManager = new ProgressDialogManager(this, "");
        title.setText(mContext.getText(R.string.dianjia));
        adapter = new TimeZoneAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        GetCurrencyList();
    }

    private void initListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnverPriceListActivity.this.finish();
            }
        });
        adapter.setMyOnClickListener(new TimeZoneAdapter.MyOnClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                // Returns the tapped item's "val" and "key". The position indexes the same list
                // that was passed to adapter.setData.
                intent.putExtra("val", data.get(position).getVal());
                intent.putExtra("key", data.get(position).getKey());
                setResult(ActivityResultStatus.REQUEST_PRICE_SELECT, intent);
                finish();
            }
        });
    }

    private void GetCurrencyList(){
        mProgressDialogManager.show();
        HTTPAPI.getInstance().GetCurrencyList(new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                // An unsuccessful response leaves the current list untouched, but the progress
                // dialog is still dismissed below.
                if (callBackModule.isSuccess()) {
                    String s = null;
                    try {
                        // Round-tripping through UTF-8 bytes yields an equal string. If the
                        // response is null, getBytes throws; the exception is caught, s stays null
                        // and nothing is parsed.
                        s = new String(callBackModule.getResponse().getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(s!= null){
                        Gson gson = new Gson();
                        ZoneListResult modelResult = gson.fromJson(s, ZoneListResult.class);
                        // The parsed list is sorted in place and then given to the adapter, so row
                        // positions match indexes in this field.
                        data = modelResult.getData();
                        Collections.sort(data, new PriceComparator());
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }


                }
                mProgressDialogManager.dismiss();

            }

            @Override
            public void onFailure(String e_string) {
                // Shows the failure text passed to onFailure, then dismisses the dialog, leaving
                // the list unchanged.
                showShort(e_string);
                mProgressDialogManager.dismiss();
            }
        });
    }
}
