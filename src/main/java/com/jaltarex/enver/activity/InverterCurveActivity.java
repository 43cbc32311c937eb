package com.jaltarex.enver.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.utils.Utils;

import java.util.Calendar;

/**
 * 单台逆变器的日功率曲线 (网页图表, 与设备页同一地址); 左右箭头切换前后一天, 点日期选日期, 最多到今天
 */
public class InverterCurveActivity extends BaseActivity {
    private WebView webView;
    private TextView tvDate;
    private String sn;
    private final Calendar day = Calendar.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_inverter_curve);
        sn = getIntent().getStringExtra("sn");

        TextView title = findViewById(R.id.tv_title);
        TextView inverterName = findViewById(R.id.inverter_name);
        tvDate = findViewById(R.id.tv_date);
        webView = findViewById(R.id.webView);
        title.setText(mContext.getString(R.string.inverter_cur));
        inverterName.setText(sn);
        findViewById(R.id.iv_titlebar_left).setOnClickListener(v -> finish());
        findViewById(R.id.iv_left).setOnClickListener(v -> addDay(-1));
        findViewById(R.id.iv_right).setOnClickListener(v -> addDay(1));
        tvDate.setOnClickListener(v -> {
            DatePickerDialog dialog = new DatePickerDialog(mContext, (datePicker, year, month, dayOfMonth) -> {
                day.set(year, month, dayOfMonth);
                loadCurve();
            }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        });

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        loadCurve();
    }

    private void addDay(int amount) {
        day.add(Calendar.DAY_OF_MONTH, amount);
        if (day.after(Calendar.getInstance())) {
            day.add(Calendar.DAY_OF_MONTH, -amount);
            return;
        }
        loadCurve();
    }

    private void loadCurve() {
        int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH) + 1, d = day.get(Calendar.DAY_OF_MONTH);
        // 中文 年-月-日, 其他 日/月/年
        tvDate.setText("zh-cn".equals(Utils.getLanguage(mContext)) ? y + "-" + m + "-" + d : d + "/" + m + "/" + y);
        webView.loadUrl(getUrl(sn, 198, y + "-" + m + "-" + d));
    }

    private String getUrl(String sn, int dpi, String date) {
        return System.getProperty("enver.web.url", "http://mobile.portal.example:8090")
                + "/AppCurve/InverterDayPower?sn=" + sn
                + "&height=" + dpi
                + "&culture=" + mContext.getString(R.string.language)
                + "&dateTime=" + date;
    }
}
