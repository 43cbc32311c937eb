/*
 * Shows UID data already held by MyApplication in a tabbed pager. initData copies the
 * application's UidBean and ABCBean list references into fields, and the public getters expose
 * them to other code. When the device_type extra equals P2PConstant.INVERTER the tab bar is
 * hidden. Otherwise the tabs created by setupWithViewPager are replaced with two fixed labelled
 * tabs.
 */
package com.jaltarex.enver.p2p.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.customview.MyViewPager;
import com.jaltarex.enver.p2p.adapter.UidFragmentAdapter;
import com.jaltarex.enver.p2p.bean.ABCBean;
import com.jaltarex.enver.p2p.bean.UidBean;
import com.jaltarex.enver.p2p.constant.P2PConstant;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

public class UidData extends BaseActivity {

    private ImageView left;
    private TextView title;
    private TabLayout tabLayout;
    private MyViewPager viewPager;
    private UidFragmentAdapter adapter;
    private List<UidBean> uidBeanList;
    private List<ABCBean> abcBeanList;
    private String deviceType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_abc);
        // The device_type extra must be present, because init calls equals on it.
        deviceType = getIntent().getStringExtra("device_type");
        init();
        initData();
    }

    private void init() {
        left = findViewById(R.id.returnBack);
        title = findViewById(R.id.tatileName);
        tabLayout = findViewById(R.id.tabLayout);
        // Inverter devices get no tab bar, though the pager is still set up.
        if (deviceType.equals(P2PConstant.INVERTER)) {
            tabLayout.setVisibility(View.GONE);
        }
        viewPager = findViewById(R.id.viewPage);
        adapter = new UidFragmentAdapter(getSupportFragmentManager());
    }

    private void initData() {
        MyApplication application = (MyApplication) getApplicationContext();
        // The lists are read once at creation; if the application later swaps in a different list,
        // this screen keeps the old one.
        uidBeanList = application.getUidBeanList();
        abcBeanList = application.getAbcBeanList();
        title.setText(mContext.getString(R.string.uiddata_title));
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds tabs from the adapter; they are then removed and replaced by
        // two tabs with fixed labels.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText(R.string.sanxiangshuju));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.xianxiangshujuAbc));
        tabLayout.setSelectedTabIndicatorColor(Utils.getColor(R.color.blue));
    }

    /**
     * Returns the list reference taken from the application in initData, or null if called before
     * it runs.
     */
    public List<UidBean> getUidBeanList() {
        return uidBeanList;
    }

    public List<ABCBean> getAbcBeanList() {
        return abcBeanList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
