/*
 * Lists per-UID readings in a RecyclerView and stamps the list with the current time. initData
 * takes its UID list from the hosting activity, which must implement UidData, and wires the
 * adapter. setData parses the raw byte arrays in datas into UidBean entries, drops repeated UIDs
 * and refreshes the adapter. Pull-to-refresh only waits half a second, then stops the animation
 * and updates the time label.
 */
package com.jaltarex.enver.p2p.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltarex.enver.R;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.p2p.ByteUtil;
import com.jaltarex.enver.p2p.adapter.UidListAdapter;
import com.jaltarex.enver.p2p.bean.UidBean;
import com.jaltarex.enver.p2p.tcp.TCPConnectV2;
import com.jaltarex.enver.utils.Utils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SNFragment extends BaseFragment {

    private TextView time;
    private RecyclerView uidDataList;
    private UidListAdapter adapter;
    /**
     * Replaced in initData by the activity's list, so the empty list made in initView is used only
     * until then.
     */
    private List<UidBean> list;
    /**
     * Every derived reading is shown with two decimals, e.g. 32 becomes "32.00".
     */
    DecimalFormat df   = new DecimalFormat("0.00");
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
    private SwipeRefreshLayout swipeRefreshLayout;
    List<byte[]> datas;
    TCPConnectV2 connectV2;
    String ip;
    int currentID;
    private boolean isUserHint = false;

    @Override
    protected void initView() {

        time = (TextView)mRootView.findViewById(R.id.dataTime);
        uidDataList = (RecyclerView)mRootView.findViewById(R.id.datalist);

        list = new ArrayList<>();

        swipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.shuxin);
    }

    @Override
    protected void initData() {
        ip = getActivity().getIntent().getStringExtra("monitor_ip");
        currentID = getActivity().getIntent().getIntExtra("monitor_id",0);
        // getActivity() is cast to UidData, so a host activity that does not implement it throws
        // ClassCastException here.
        list = ((UidData) getActivity()).getUidBeanList();
        adapter = new UidListAdapter(mContext);
        adapter.setList(list);
        uidDataList.setLayoutManager(new LinearLayoutManager(mContext));
        uidDataList.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The wait runs on a new thread so the UI thread is not blocked; only the label
                // and animation change, and the list is not reloaded.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            Utils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    swipeRefreshLayout.setRefreshing(false);//关闭刷新动画

                                    Date date=new Date(System.currentTimeMillis());
                                    time.setText(simpleDateFormat.format(date));
                                }
                            });

                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }
        });
        setAdapterData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserHint = isVisibleToUser;
    }

    @Override
    protected void initListener() {

    }

    private void setData(){
        if(datas == null){
            return;
        }
        for (byte[] bytes : datas) {
            // Records are 32 bytes apart starting at offset 20; in each record bytes 0–3 are the
            // UID and bytes 6–19 hold the scaled values.
            for (int i = 20; i < bytes.length -15; i+=32) {
                Date date=new Date(System.currentTimeMillis());
                byte[] bytes1 = new byte[4];
                bytes1[0] = bytes[i];
                bytes1[1] = bytes[i+1];
                bytes1[2] = bytes[i+2];
                bytes1[3] = bytes[i+3];
                if("00000000".equals(ByteUtil.BytestoHexString1(bytes1))){
                    continue;
                }
                UidBean uidBean = new UidBean();
                uidBean.setUid(ByteUtil.BytestoHexString1(new byte[]{bytes[i], bytes[i + 1], bytes[i + 2], bytes[i + 3]}));
                // Each value is read unsigned, multiplied by its scale and divided by 32768; e.g.
                // a raw 16384 in bytes 6–7 gives 16384*64/32768 = 32.00.
                uidBean.setZhiV(df.format(ByteUtil.byteArrayToIntUnsigned(new byte[]{bytes[i+6], bytes[i+7]})*64L/32768.0f));
                uidBean.setJiaoW(df.format(ByteUtil.byteArrayToIntUnsigned(new byte[]{bytes[i+8], bytes[i+9]})*512L/32768.0f));
                uidBean.setTotal(df.format(ByteUtil.byteArrayToIntUnsigned(new byte[]{bytes[i+10], bytes[i+11], bytes[i+12], bytes[i+13]})*4L/32768.0f));
                uidBean.setJiaoV(df.format(ByteUtil.byteArrayToIntUnsigned(new byte[]{bytes[i+16], bytes[i+17]})*512L/32768.0f));
                // Bytes 14–15 are also shifted by -40 after scaling: raw 16384 gives
                // 16384*256/32768 - 40 = 88.00, and raw 0 gives -40.00.
                uidBean.setWen(df.format(ByteUtil.byteArrayToIntUnsigned(new byte[]{bytes[i+14], bytes[i+15]})*256L/32768.0f - 40f));
                uidBean.setJiaHz(df.format(ByteUtil.byteArrayToIntUnsigned(new byte[]{bytes[i+18], bytes[i+19]})*128L/32768.0f));
                uidBean.setTime(getSecondTimeStamp(date));

                list.add(uidBean);
            }
        }

        // Keeps the first entry for each UID. For every i the inner loop walks from the end down
        // to i+1, so removing index j never shifts an element still to be checked; e.g. UIDs
        // A,B,A,C,B become A,B,C.
        for (int i = 0; i < list.size(); i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if(i!=j){
                    if(list.get(i).getUid().equals(list.get(j).getUid())){
                        list.remove(j);
                    }
                }
            }
        }

        setAdapterData();
    }

    /**
     * Stamps the label with the current time and makes the adapter redraw the whole list.
     */
    private void setAdapterData(){
        Date date=new Date(System.currentTimeMillis());
        time.setText(simpleDateFormat.format(date));
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getContentLayout() {
        return R.layout.p2p_activity_uiddata;
    }
}
