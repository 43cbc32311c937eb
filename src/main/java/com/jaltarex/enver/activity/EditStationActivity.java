package com.jaltarex.enver.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.ChartTopResult;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.Utils;
import com.valvofen.mylibrary.utils.MyStringUtils;

/**
 * 电站基本设置: 显示电站名称、容量、国家/省份和城市 (接口只提供查询, 没有修改)
 */
public class EditStationActivity extends BaseActivity {
    private TextView stationName, capacity, country, city;
    private ProgressDialogManager mProgressDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_editstation);

        ImageView back = findViewById(R.id.iv_titlebar_left);
        TextView title = findViewById(R.id.tv_title);
        stationName = findViewById(R.id.et_stationname);
        capacity = findViewById(R.id.et_capacity);
        country = findViewById(R.id.country);
        city = findViewById(R.id.et_city);
        title.setText(mContext.getString(R.string.base_set));
        back.setOnClickListener(v -> finish());

        mProgressDialogManager = new ProgressDialogManager(mContext);
        getInfo(getIntent().getStringExtra("StationID"));
    }

    private void getInfo(String stationID) {
        mProgressDialogManager.show();
        HTTPAPI.getInstance().GetChartTopStationInfo(mContext, stationID, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    ChartTopResult.DataBean data = callBackModule.toBean(ChartTopResult.class).getData();
                    if (data != null) {
                        stationName.setText(MyStringUtils.ofNullable(data.getStationName()));
                        capacity.setText(MyStringUtils.ofNullable(data.getCapacity()));
                        // 与新建电站页相同: 国家.省份
                        String province = MyStringUtils.ofNullable(data.getProvince());
                        country.setText(MyStringUtils.ofNullable(data.getCountry()) + (province.isEmpty() ? "" : "." + province));
                        city.setText(MyStringUtils.ofNullable(data.getCity()));
                    }
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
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
