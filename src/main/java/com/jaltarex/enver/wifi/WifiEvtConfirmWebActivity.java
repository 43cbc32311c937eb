package com.jaltarex.enver.wifi;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.databinding.ActivityWifiEvtConfirmWebBinding;

/**
 * Help page opened from the failed EVT set-up: the three reminders, built from local strings.
 */
public class WifiEvtConfirmWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWifiEvtConfirmWebBinding binding = ActivityWifiEvtConfirmWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int[][] sections = {
                {R.string.ReminderInformation1, R.string.ReminderInformation1_part1, R.string.ReminderInformation1_part2, R.string.ReminderInformation1_part3},
                {R.string.ReminderInformation2, R.string.ReminderInformation2_part1, R.string.ReminderInformation2_part2, R.string.ReminderInformation2_part3},
                {R.string.ReminderInformation3, R.string.ReminderInformation3_part1, R.string.ReminderInformation3_part2, R.string.ReminderInformation3_part3, R.string.ReminderInformation3_part4}};
        StringBuilder html = new StringBuilder("<html><body>");
        for (int[] section : sections) {
            html.append("<h3>").append(TextUtils.htmlEncode(getString(section[0]))).append("</h3>");
            for (int i = 1; i < section.length; i++) {
                html.append("<p>").append(TextUtils.htmlEncode(getString(section[i]))).append("</p>");
            }
        }
        html.append("</body></html>");
        binding.webView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }
}
