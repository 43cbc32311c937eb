/*
 * Shows totals across all stations. On creation it shows a progress dialog and requests overview
 * data once through HTTPAPI. The reply fills the station counts; today, month, year and total
 * energy; tree and CO2 figures; and passes the online and total counts to the round view. Each
 * energy value is formatted by ElectricPowerFormatV2 and joined to a unit that setTextContent
 * styles. The dialog is dismissed after either callback. A failed status shows a short error
 * message, while a transport failure shows nothing.
 */
package com.jaltarex.enver.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.StationAllDetailResult;
import com.jaltarex.enver.customview.MyRoundView2;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.jaltarex.enver.utils.Utils;

public class StationAllDetailActivity extends BaseActivity implements View.OnClickListener{
    private ImageView back,right;
    private TextView title;
    private TextView stationNum,onlineNum,offlineNum,warningNum,eToday,eTotal,eMonth,eYear,treeToday,treeTotal,co2Today,co2Total;
    private MyRoundView2 roundView;
    private ProgressDialogManager mProgressDialogManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before the layout is inflated, using the same gray as the
        // navigation bar resource.
        setStatusBarFullTransparent(mContext,Utils.getColor(mContext,R.color.navigation_bar_gray));
        setContentView(R.layout.activity_allstation_detail);
        // Views are looked up first because initData starts the request whose callback writes into
        // them, and initListener attaches handlers to the title bar images.
        initView();
        initData();
        initListener();
    }

    private void initView(){
        back = findViewById(R.id.iv_titlebar_left);
        right = findViewById(R.id.iv_titlebar_right);
        title = findViewById(R.id.tv_title);

        stationNum = findViewById(R.id.stationNum);
        offlineNum = findViewById(R.id.offline);
        warningNum = findViewById(R.id.warning_num);
        onlineNum = findViewById(R.id.online_num);

        eToday = findViewById(R.id.eday);
        eMonth = findViewById(R.id.emonth);
        eYear = findViewById(R.id.eyear);
        eTotal = findViewById(R.id.etotal);

        treeToday = findViewById(R.id.tree_today);
        treeTotal = findViewById(R.id.tree_total);

        co2Today = findViewById(R.id.co2_today);
        co2Total = findViewById(R.id.co2_total);
        roundView = findViewById(R.id.roundview);
    }
    private void initData(){
        title.setText(mContext.getString(R.string.station_gaikuang));
        // The dialog manager must exist before getManagerOverviewData runs, since that method
        // shows it straight away.
        mProgressDialogManager =new ProgressDialogManager(mContext,"");
        getManagerOverviewData();
    }
    private void initListener(){
        back.setOnClickListener(this);
        right.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the left title arrow has a case, so taps on the right image are received but change
        // nothing.
        switch (view.getId()){
            case R.id.iv_titlebar_left:
                this.finish();
                break;
        }
    }
    private void getManagerOverviewData(){
        mProgressDialogManager.show();
        HTTPAPI.getInstance().GetManagerOverviewData(mContext, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule returnValue) {
                // On success every field comes from the single data object of the parsed
                // StationAllDetailResult. Counts, trees and CO2 are shown through String.valueOf
                // without further formatting.
                if (returnValue.isSuccess()) {
                    StationAllDetailResult stationAllDetailResult = returnValue.toBean(StationAllDetailResult.class);
                    stationNum.setText(String.valueOf(stationAllDetailResult.getData().getTotalStations()));
                    onlineNum.setText(String.valueOf(stationAllDetailResult.getData().getOnlineStations()));
                    offlineNum.setText(String.valueOf(stationAllDetailResult.getData().getOfflineStations()));
                    warningNum.setText(String.valueOf(stationAllDetailResult.getData().getAlaramStations()));


                    // A trailing space is appended to the formatted number so the unit span in
                    // setTextContent starts after the space, and the space keeps default styling.
                    String valueToday = ElectricPowerFormatV2.toFormat2D0(stationAllDetailResult.getData().getEToday(), mContext);
                    CharSequence contentToday = setTextContent(valueToday + " ", mContext.getString(R.string.KWh));
                    eToday.setText(contentToday);

                    String valueTotal = ElectricPowerFormatV2.toFormat2D0(stationAllDetailResult.getData().getETotal(), mContext);
                    CharSequence contentTotalePower = setTextContent(valueTotal + " ", mContext.getString(R.string.KWh));
                    eTotal.setText(contentTotalePower);

                    String valueMonth = ElectricPowerFormatV2.toFormat2D0(stationAllDetailResult.getData().getEMonth(), mContext);
                    CharSequence contentMonthPower = setTextContent(valueMonth + " ", mContext.getString(R.string.KWh));
                    eMonth.setText(contentMonthPower);

                    String valueYear = ElectricPowerFormatV2.toFormat2D0(stationAllDetailResult.getData().getEYear(), mContext);
                    CharSequence contentYearPower = setTextContent(valueYear + " ", mContext.getString(R.string.KWh));
                    eYear.setText(contentYearPower);

                    treeToday.setText(String.valueOf(stationAllDetailResult.getData().getTreesToday()));
                    treeTotal.setText(String.valueOf(stationAllDetailResult.getData().getTreesTotal()));

                    co2Today.setText(String.valueOf(stationAllDetailResult.getData().getCO2Today()));
                    co2Total.setText(String.valueOf(stationAllDetailResult.getData().getCO2Total()));


                    // The online count is passed first and the total second.
                    roundView.setNumber(stationAllDetailResult.getData().getOnlineStations(),stationAllDetailResult.getData().getTotalStations());

                } else {
                    // The reply status is turned into a readable message through ErrorCode before
                    // it is shown.
                    showShort(ErrorCode.getInstance(mContext).errorMsg(returnValue.getStatus()));
                }
                // This runs after both the success and the error-status branch, so the dialog
                // never stays up after a reply.
                mProgressDialogManager.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                // The failure text is ignored here; the only effect is closing the dialog.
                mProgressDialogManager.dismiss();
            }
        });
    }

    /**
     * Colours, bolds and sizes only the unit, which covers indices value.length() up to
     * value.length() + unit.length(). For example, a value "12.50 " (6 chars) with a 3-char unit
     * gets styled from 6 to 9, leaving the number plain. The size is 12 in dip because the second
     * AbsoluteSizeSpan argument is true, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
     * edge outside the spans.
     */
    private Spannable setTextContent(String value, String unit) {
        String TotalPower = value + unit;
        Spannable spannable = new SpannableString(TotalPower);
        spannable.setSpan(new ForegroundColorSpan(Utils.getColor(mContext, R.color.card_title)),
                value.length(), value.length() + unit.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), value.length(),
                value.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(12, true), value.length(), value.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

}
