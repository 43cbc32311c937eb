/*
 * Shows the alarms of one station for the current day. initData builds the progress dialog and the
 * adapter over the data list, and stores today's date as a yyyy-MM-dd string. onLoad then resolves
 * the station ID and name by role, shows the name and, when an ID exists, requests the alarm list
 * for that date. The response callback switches between the list and the empty view and shows the
 * count, so initData must run before onLoad.
 */
package com.jaltarex.enver.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.WarningListAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.bean.WarningResult;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.inter.HttpCallBack;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WarningFragment extends BaseFragment {
    private TextView stationName;
    private TextView number;
    private RecyclerView recyclerView;
    private LinearLayout noWarning;
    /**
     * A null value makes onLoad skip the request.
     */
    private String StationID;
    /**
     * Computed once in initData, so each later onLoad asks for that same day.
     */
    private String dateOk;
    private List<WarningResult.DataBean> data = new ArrayList<>();
    private WarningListAdapter adapter;
    private ProgressDialogManager progressDialogManager;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_warning;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        stationName = (TextView) mRootView.findViewById(R.id.stationName);
        number = (TextView) mRootView.findViewById(R.id.number);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recycle);
        noWarning = (LinearLayout) mRootView.findViewById(R.id.no_warning);
    }

    public void onLoad() {
        // Stays empty when a 终端用户 or 演示 user has no arguments, so the name field is cleared.
        String Name = "";
        if (MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户 || MyApplication.curRole == MyEnums.ROLE_ENUM.演示) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                StationID = bundle.getString("StationID");
                Name = bundle.getString("StationName");
            }
        } else {
            StationID = getActivity().getIntent().getStringExtra("StationID");
            Name = getActivity().getIntent().getStringExtra("StationName");
        }

        stationName.setText(Name);

        // Without an ID, no request is made and the list and count keep their previous state.
        if (StationID != null) {
            getWarningList(dateOk);
        }
    }

    @Override
    protected void initData() {
        progressDialogManager = new ProgressDialogManager(getActivity(), "");
        adapter = new WarningListAdapter(getActivity(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        Date date = new Date();
        // The pattern uses the device's default time zone and gives a zero-padded year-month-day
        // string, which is the date sent to GetAlarms.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateOk = dateFormat.format(date);

    }

    /**
     * 获取告警列表
     */
    private void getWarningList(String date) {
        // Shown before the request; both onResponse and onFailure dismiss it.
        progressDialogManager.show();
        HTTPAPI.getInstance().GetAlarms(mContext, StationID, date, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callbackModule) {
                if (callbackModule.isSuccess()) {
                    WarningResult warningResult = callbackModule.toBean(WarningResult.class);
                    // The field is replaced by the server's list; the adapter receives it only
                    // when it is non-empty, so on an empty result the old rows stay in the adapter
                    // but the list is hidden.
                    data = warningResult.getData();
                    if (data.size() > 0) {
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        noWarning.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noWarning.setVisibility(View.VISIBLE);
                    }

                    // The count is appended to the label text, so three alarms show the label
                    // followed by "3".
                    number.setText(mContext.getString(R.string.total_warnning) + data.size());
                } else {
                    // An unsuccessful response shows the empty view and leaves the previous count
                    // text unchanged.
                    recyclerView.setVisibility(View.GONE);
                    noWarning.setVisibility(View.VISIBLE);
                }
                progressDialogManager.dismiss();
            }

            @Override
            public void onFailure(String message) {
                // A failure only dismisses the dialog, and all views keep their previous state.
                progressDialogManager.dismiss();
            }
        });
    }
}
