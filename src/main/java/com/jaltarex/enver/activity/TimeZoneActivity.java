/*
 * Lets the user pick a time zone from a list fetched from the server and returns the choice to the
 * calling screen. onCreate sets up the views, attaches the adapter to an empty list, and then
 * getTimeZoneList swaps in the server's list. Tapping a row sends that entry's value and key back
 * with TIMEZONE_SELECT_SUCCESS and closes the screen.
 */
package com.jaltarex.enver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.TimeZoneAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.ZoneListResult;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 时区选择
 */
public class TimeZoneActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ImageView back;
    private ProgressDialogManager mProgressDialogManager;

    /**
     * Replaced by the server list when it arrives. Row taps read from it by adapter position, so
     * it must stay the list the adapter was given.
     */
    private List<ZoneListResult.DataBean> data = new ArrayList<>();
    private TimeZoneAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext,R.color.navigation_bar_gray));
        setContentView(R.layout.activity_time_zone);
        initView();
        initData();
        initListener();
    }

    private void initView(){
        back = (ImageView)findViewById(R.id.iv_titlebar_left);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);

        // Created here because getTimeZoneList, called from initData, shows it straight away.
        mProgressDialogManager = new ProgressDialogManager(mContext);

    }

    private void initData(){
        adapter = new TimeZoneAdapter(this,data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The request starts only after the adapter is attached, so the response can update it.
        getTimeZoneList();

    }

    private void initListener(){
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter.setMyOnClickListener(new TimeZoneAdapter.MyOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent();
                intent.putExtra("val", data.get(position).getVal());
                intent.putExtra("key", data.get(position).getKey());
                // The caller reads the "val" and "key" extras.
                setResult(ActivityResultStatus.TIMEZONE_SELECT_SUCCESS,intent);
                finish();
            }
        });

    }

    /**
     * Shows a spinner during the request and dismisses it on every outcome. A response that is not
     * a success leaves the list unchanged.
     */
    public void getTimeZoneList(){
        mProgressDialogManager.show();
        HTTPAPI.getInstance().GetTimeZoneList(mContext, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule back) {
                if(back.isSuccess()){
                    ZoneListResult bean = back.toBean(ZoneListResult.class);
                    data = bean.getData();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
                mProgressDialogManager.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                mProgressDialogManager.dismiss();
            }
        });
    }
}
