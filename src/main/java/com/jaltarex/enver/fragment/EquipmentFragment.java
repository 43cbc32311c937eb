/*
 * Shows one station's inverters: it fetches the station's device list, fills the bridge and
 * inverter lists, shows the station totals, lists the inverters in a four-column grid sorted by
 * alias, and loads a day-power curve page into a WebView for one inverter and date. initView binds
 * the views and initData creates the grid adapter and today's date; initListener needs that
 * adapter, so initData must run before it. onLoad picks the station ID and calls getDevices, whose
 * response rebuilds every list and then starts an alias sort. The bridge list, the all-inverters
 * list, the shown list data2 and selectIndex are shared by the two drop-down popups, the sort and
 * the refresh code. The sort runs on a background thread and replaces data2 on the UI thread.
 */
package com.jaltarex.enver.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.activity.InverterCurveActivity;
import com.jaltarex.enver.adapter.CustomListAdapter;
import com.jaltarex.enver.adapter.EquipmentGirdAdapter;
import com.jaltarex.enver.adapter.FuzzyRetrievalAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.bean.DevicesResult;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.jaltarex.enver.utils.Utils;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.utils.UiThreadUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the click listener for all five buttons, so one switch in onClick dispatches them.
 */
public class EquipmentFragment  extends BaseFragment implements View.OnClickListener{

    private TextView number;
    private TextView time;
    private TextView power;
    private TextView      eToday;
    private Button        choose;
    private Button        chooseNum;
    private Button        chooseTime;
    private Button        switch_btn;//切换功率与今日发电量
    private Button        sort;
    /**
     * The date label in the user's language format; the curve request builds its own date text
     * from mYear, mMonth and mDay instead.
     */
    private String        the_date;//选择的日期
    /**
     * Index into bridgesNumberList. The last entry there is the "all" label, so a value of size-1
     * means every bridge is selected.
     */
    private int           selectIndex;//bridges的索引
    private RecyclerView recyclerView;
    private TextView        noInverter;
    /**
     * Starts false. It is flipped by switch_btn and copied onto each shown inverter so the grid
     * can pick which value to display.
     */
    private boolean         SwitchFunc;
    private TextView        tvTotalMppt;
    private TextView        tvActiveMppt;

    /**
     * Every inverter of every bridge, in response order. It is the source whenever "all" is
     * selected.
     */
    private List<DevicesResult.DataBean.BridgesBean.InvertersBean> dataall=new ArrayList<>();
    /**
     * Gateway SN of each bridge in the same order as data, with the "all" label appended last, so
     * entry i below size-1 maps to data.get(i).
     */
    private List<String>                              bridgesNumberList=new ArrayList<>();//bridges number的集合
    private List<DevicesResult.DataBean.BridgesBean>               data=new ArrayList<>();
    /**
     * The list the grid shows. It is volatile because a finished sort swaps in a new list object,
     * while the rebuild code clears and refills the current object in place.
     */
    private volatile List<DevicesResult.DataBean.BridgesBean.InvertersBean> data2=new ArrayList<>();
    private EquipmentGirdAdapter adapter;//网格设备的adapter
    /**
     * The inverter whose curve the WebView shows. It is set to the first inverter after a fetch
     * and changed from the second popup.
     */
    private String          sn;//参数：逆变器的sn号
    private WebView         webView;
    /**
     * SNs of the inverters currently shown; the second popup lists these.
     */
    private List<String>inverterNumberList=new ArrayList<>();
    private String stationID;//电站id
    private ProgressDialogManager progressDialogManager;
    private AutoCompleteTextView atv_content;
    private MultiAutoCompleteTextView matv_content;
    private TextView evb_evt_num;
    private TextView device_power;
    private TextView device_energy;
    private TextView update_time;
    private TextView evb_evt;
    private TextView t_mppt;
    private TextView a_mppt;
    private TextView mi_curves;

    @Override
    protected void initView() {
        number=mRootView.findViewById(R.id.number);
        time=mRootView.findViewById(R.id.time);
        power=mRootView.findViewById(R.id.power);
        eToday=mRootView.findViewById(R.id.etoday);

        choose=mRootView.findViewById(R.id.choose);
        chooseNum=mRootView.findViewById(R.id.choose_num);
        chooseTime=mRootView.findViewById(R.id.choose_time);
        switch_btn=mRootView.findViewById(R.id.switch_btn);
        sort=mRootView.findViewById(R.id.sort);
        recyclerView=mRootView.findViewById(R.id.recycle);
        webView=mRootView.findViewById(R.id.webview);
        noInverter=mRootView.findViewById(R.id.no_inverter);
        tvTotalMppt=mRootView.findViewById(R.id.tvTotalMppt);
        tvActiveMppt=mRootView.findViewById(R.id.tvActiveMppt);


        evb_evt_num = mRootView.findViewById(R.id.evb_ect);
        device_power = mRootView.findViewById(R.id.device_power);
        device_energy = mRootView.findViewById(R.id.tv1);
        update_time = mRootView.findViewById(R.id.update_time);
        evb_evt =  mRootView.findViewById(R.id.tvb1);

        t_mppt = mRootView.findViewById(R.id.vn1);
        a_mppt = mRootView.findViewById(R.id.nv2);
        mi_curves =  mRootView.findViewById(R.id.mi_cuves);
        atv_content = mRootView.findViewById(R.id.atv_content);
        matv_content =  mRootView.findViewById(R.id.matv_content);


    }

    //动态设置页面语言
    @Override
    public void setView(){
        super.setView();

        evb_evt_num.setText(mContext.getString(R.string.jiankong_));
        device_power.setText(mContext.getString(R.string.power2));
        device_energy.setText(mContext.getString(R.string.etoday2));
        update_time.setText(mContext.getString(R.string.last_up_upgrude));
        evb_evt.setText(mContext.getString(R.string.jiankong2_));
        // Shows the selected gateway SN while selectIndex points before the trailing "all" entry.
        // Otherwise it shows the "all" text, which includes an empty list, where size-1 is -1.
        choose.setText(selectIndex < bridgesNumberList.size()-1 ? bridgesNumberList.get(selectIndex) : mContext.getString(R.string.all));
        t_mppt.setText(mContext.getString(R.string.total_mppts));
        a_mppt.setText(mContext.getString(R.string.active_mppts));
        mi_curves.setText(mContext.getString(R.string.inverter_cur));
        // The placeholder text only applies until an inverter SN has been stored.
        if (sn == null) chooseNum.setText(mContext.getString(R.string.bri_num));
        switch_btn.setText(mContext.getString(SwitchFunc ? R.string.gonglv : R.string.eday));
        noInverter.setText(mContext.getString(R.string.no_inv));

        //设置字体
        Typeface tf=Utils.getCurrentTypeface(mContext);
        evb_evt_num.setTypeface(tf);
        device_power.setTypeface(tf);
        device_energy.setTypeface(tf);
        update_time.setTypeface(tf);
        evb_evt.setTypeface(tf);
        choose.setTypeface(tf);
        t_mppt.setTypeface(tf);
        a_mppt.setTypeface(tf);
        mi_curves.setTypeface(tf);
        chooseTime.setTypeface(tf);
        noInverter.setTypeface(tf);
        power.setTypeface(tf);
        eToday.setTypeface(tf);
        chooseNum.setTypeface(tf);
        time.setTypeface(tf);
        tvTotalMppt.setTypeface(tf);
        tvActiveMppt.setTypeface(tf);
        number.setTypeface(tf);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-applying texts and the typeface on each resume lets a language change made elsewhere
        // show up when the user returns here.
        setView();
    }

    @Override
    protected void initListener() {
        choose.setOnClickListener(this);
        chooseTime.setOnClickListener(this);
        chooseNum.setOnClickListener(this);
        switch_btn.setOnClickListener(this);
        sort.setOnClickListener(this);
        //点击跳转逆变器详情页

        adapter.setMyOnClickListener(new EquipmentGirdAdapter.MyOnClickListener() {
            @Override
            public void click(View view, int position) {
                startActivity(new Intent(getActivity(), InverterCurveActivity.class)
                        .putExtra("sn", data2.get(position).getSN())
                        .putExtra("StationID" ,stationID)
                );
            }
        });


        WebSettings webSettings=webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);//按照屏幕大小显示图片
        webSettings.setJavaScriptEnabled(true);


        //禁用长按操作
        webView.setLongClickable(true);
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }});

        //自定义适配器
        FuzzyRetrievalAdapter adapter=new FuzzyRetrievalAdapter(mContext,bridgesNumberList);
        atv_content.setAdapter(adapter);
        //隐藏虚拟键盘：
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        //无焦点的情况下隐藏虚拟键盘
        atv_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the search field loses focus, the soft keyboard is hidden with its window
                // token.
                if (!hasFocus) {
                    //隐藏虚拟键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

    }

    @Override
    protected void initData() {

        progressDialogManager = new ProgressDialogManager(getActivity(), "");
        // The adapter starts on the initial data2 object; later sorts hand it replacement lists.
        adapter=new EquipmentGirdAdapter(getActivity(),data2);
        // Keeps up to 20 item views off screen, and the grid uses four columns.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),4));
        recyclerView.setAdapter(adapter);

        StringBuffer b;
        // Seeds the stored date with today, so the picker and the first curve request start on the
        // current day.
        Calendar ca=Calendar.getInstance();
        mYear=ca.get(Calendar.YEAR);//获取年月日
        mMonth=ca.get(Calendar.MONTH);//获取月份，0表示1月份
        mDay=ca.get(Calendar.DAY_OF_MONTH);//获取当前天数
        // "zh-cn" gives year-month-day and any other language gives day/month/year. There is no
        // zero padding and the text has a trailing space. The month is mMonth+1 because Calendar
        // months start at 0; index 0 prints 1.
        if("zh-cn".equals(Utils.getLanguage(mContext))){
            //中文
            b = new StringBuffer()
                    .append(mYear).append("-")
                    .append(mMonth+1).append("-")
                    .append(mDay).append(" ");
        }else{
            //英文
            b = new StringBuffer()
                    .append(mDay).append("/")
                    .append(mMonth+1).append("/")
                    .append(mYear).append(" ");
        }

        the_date=b.toString();
        chooseTime.setText(the_date);


    }

    /**
     * 加载EquipmentFragment
     */
    public void onLoad() {

        // The role decides where the station ID comes from: end and demo users get it from the
        // fragment arguments, and other roles from the hosting activity's intent.
        MyEnums.ROLE_ENUM curRole = MyApplication.curRole;

        //终端用户/演示用户
        if( curRole == MyEnums.ROLE_ENUM.终端用户 || curRole == MyEnums.ROLE_ENUM.演示){
            Bundle bundle = getArguments();
            if (bundle != null) {
                stationID = bundle.getString("StationID");
            }
        }else {
            stationID = getActivity().getIntent().getStringExtra("StationID");
        }

        //设备请求
        if (stationID != null) {
            getDevices();
        }

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.atv_content:
                atv_content.requestFocus();
                break;
            case R.id.choose:
                showPopWindow(choose.getWidth());
                break;
            case R.id.choose_num:
                showPopWindow2(chooseNum.getWidth());
                break;
            case R.id.choose_time:
                showDateDialog();
                break;
            case R.id.sort:
                // Sorts the currently shown list again; the grid updates when the background sort
                // finishes.
                comparaToAsync(data2);
                break;
            case R.id.switch_btn:
                // The new flag is set on every item in data2 at this moment, and then the whole
                // grid redraws.
                SwitchFunc = !SwitchFunc;
                String btnText;
                if(SwitchFunc){
                    btnText=mContext.getString(R.string.gonglv);
                }else{
                    btnText= mContext.getString(R.string.eday);
                }
                switch_btn.setText(btnText);
                for (int i = 0; i < data2.size(); i++) {
                    data2.get(i).setSwitchFunc(SwitchFunc);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }
    //按inverter的别名排序
    private void inverter_sort() {

        // Rebuilds the shown list from the current selection: the last index takes dataall and any
        // other index takes that bridge's inverters. The grid is only notified once the sort
        // result arrives.
        data2.clear();
        if(selectIndex == bridgesNumberList.size()-1){
              data2.addAll(dataall);
        }else {
              data2.addAll(data.get(selectIndex).getInverters());
        }
        comparaToAsync(data2);
    }


    private int sortGeneration;//排序序号

    //按照inverter的别名进行排序,开线程排序
    public void comparaToAsync(List<DevicesResult.DataBean.BridgesBean.InvertersBean> source){
        // Sorts a copy, so the background thread never touches a list that the UI thread may clear
        // or refill.
        final List<DevicesResult.DataBean.BridgesBean.InvertersBean> temp = new ArrayList<>(source);
        // Each call takes a new generation number. If calls 3 and 4 overlap and 3 finishes last,
        // its result is dropped because 3 no longer equals sortGeneration.
        final int generation = ++sortGeneration;

        new Thread(() -> {
            // Orders by alias with String.compareTo, mapped to -1/0/1. The order is
            // case-sensitive, so "B1" sorts before "a1".
            Collections.sort(temp, (o1, o2) -> {
                int i = o1.getInvAlias().compareTo( o2.getInvAlias());
                if(i<0)return -1;
                else if(i>0)return 1;
                return 0;//比较别名，名称
            });
            // Back on the UI thread, only the newest sort is applied. data2 is replaced by the
            // sorted list rather than refilled.
            UiThreadUtil.runOnUiThread(mContext, () -> {
                        if (generation != sortGeneration) return;
                        data2 = temp;
                        adapter.setData(temp);
                        adapter.notifyDataSetChanged();}
            );
        }).start();
    }

    //按照inverter的别名进行排序,同步排序
    @Deprecated
    public List<DevicesResult.DataBean.BridgesBean.InvertersBean> comparaTo(List<DevicesResult.DataBean.BridgesBean.InvertersBean> temp){
        Collections.sort(temp, (o1, o2) -> {
            int i = o1.getInvAlias().compareTo( o2.getInvAlias());
            if(i<0)return -1;
            else if(i>0)return 1;
            return 0;//比较别名，名称
        });
        return temp;
    }



    //日期转换
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Stores the picked date, shows it in the language format, and reloads the curve for the
     * current sn.
     */
    private DatePickerDialog.OnDateSetListener myDateListener=new DatePickerDialog.OnDateSetListener(){
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
            mYear = year;
            mMonth = month;
            mDay = day;
            //修改日期
            StringBuffer a;
            if("zh-cn".equals(Utils.getLanguage(mContext))){
                //中文
                a =new StringBuffer().append(mYear).append("-").append(mMonth+1).append("-").append(mDay).append(" ");
            }else {
                a=new StringBuffer().append(mDay).append("/").append(mMonth+1).append("/").append(mYear).append(" ");
            }

            the_date=a.toString();
            chooseTime.setText(the_date);

            // The request date is always year-month-day whatever the language. Month index 2 and
            // day 5 give "-3-5 " after the year.
            StringBuffer b = new StringBuffer().append(mYear).append("-").append(mMonth+1).append("-").append(mDay).append(" ");

            webView.loadUrl(getUrl(sn,198,b.toString()));

        }
    };

    public void showDateDialog(){
        //直接创建一个DateDialog对象
        DatePickerDialog dialog=new DatePickerDialog(mContext,myDateListener,mYear,mMonth,mDay);
        DatePicker datePicker=dialog.getDatePicker();
        Date date=new Date();
        // Setting the current time as the maximum keeps future days unpickable.
        datePicker.setMaxDate(date.getTime());//设置当前日期为最大值
        dialog.show();
    }

    private void filterSn(String query){

        // Keeps only the first bridge whose number equals the query, because of the break. An
        // empty query shows every inverter, a non-empty query with no match leaves the list empty,
        // and the sort runs in each case to refresh the grid.
        data2.clear();
        for (int i = 0; i < bridgesNumberList.size(); i++) {
            if(bridgesNumberList.get(i).equals(query)) {
                data2.addAll(data.get(i).getInverters());
                break;
            }
        }
        if(query.equals("")){
            data2.addAll(dataall);
        }
        comparaToAsync(data2);
    }

    //模拟下拉菜单
    public void showPopWindow(int width){
        //设置contentView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);

        ListView listView=(ListView)contentView.findViewById(R.id.pop_listView);
        CustomListAdapter customListAdapter=new CustomListAdapter(mContext,bridgesNumberList);
        listView.setAdapter(customListAdapter);


        // Drops below the bridge button. Height is set equal to width, so the list box is square.
        PopupWindow mPopWindow = new PopupWindow(mContext);

        mPopWindow.setContentView(contentView);
        //设置宽度
        mPopWindow.setWidth(width);
        //设置高度
        mPopWindow.setHeight(width);
        //设置背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置焦点
        mPopWindow.setFocusable(true);
        //点击外部可关闭
        mPopWindow.setOutsideTouchable(true);

        mPopWindow.showAsDropDown(choose,0, Utils.dip2px(0.5f));

        customListAdapter.setMyOnClickListener(new CustomListAdapter.MyOnClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Picking a bridge updates the selection, the button text and the shown list
                // before the counts are recomputed.
                selectIndex=position;

                String s = bridgesNumberList.get(position);
                choose.setText(s);

                data2.clear();
                if(position == bridgesNumberList.size()-1){
                    data2.addAll(dataall);
                }else {
                    data2.addAll(data.get(position).getInverters());
                }

                // Total is the number shown. Active counts every status other than "1", null
                // included, so statuses "1", "0" and null give total 3 and active 2.
                if(data2.size()>0){
                    if(inverterNumberList==null)inverterNumberList=new ArrayList<>();
                    inverterNumberList.clear();
                    for (int i = 0; i < data2.size(); i++) {
                        inverterNumberList.add(data2.get(i).getSN());
                    }
                    tvTotalMppt.setText(data2.size()+"");
                    int num=0;
                    Iterator<DevicesResult.DataBean.BridgesBean.InvertersBean> iterator=data2.iterator();
                    while (iterator.hasNext()){
                        DevicesResult.DataBean.BridgesBean.InvertersBean next = iterator.next();
                        if(!"1".equals(next.getStatus()))num++;
                    }
                    tvActiveMppt.setText(num+"");
                    // Shows the first inverter of the unsorted selection. sn and the curve stay as
                    // they were until an inverter is picked in the second popup.
                    chooseNum.setText(data2.get(0).getSN());
                    comparaToAsync(data2);
                    noInverter.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    noInverter.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                mPopWindow.dismiss();
            }
        });

    }

    //模拟下拉菜单(inverter number)
    public void showPopWindow2(int width){
        //设置contentView
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_list, null);


        ListView listView=(ListView)contentView.findViewById(R.id.pop_listView);
        // Lists SNs in the order they were added from the response, not in alias order.
        CustomListAdapter customListAdapter=new CustomListAdapter(mContext,inverterNumberList);
        listView.setAdapter(customListAdapter);

        PopupWindow mPopWindow = new PopupWindow(mContext);

        mPopWindow.setContentView(contentView);
        //设置宽度
        mPopWindow.setWidth(width);
        //设置高度
        mPopWindow.setHeight(width);
        //设置背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置焦点
        mPopWindow.setFocusable(true);
        //点击外部可关闭
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.showAsDropDown(chooseNum, 0,Utils.dip2px(0.5f));

        customListAdapter.setMyOnClickListener(new CustomListAdapter.MyOnClickListener() {
            @Override
            public void onClick(View view, int position) {
                String s = inverterNumberList.get(position);
                //保存sn号
                sn=s;
                chooseNum.setText(s);
                //根据日期和sn号来获取数据
                StringBuffer b = new StringBuffer().append(mYear).append("-").append(mMonth+1).append("-").append(mDay).append(" ");
                webView.loadUrl(getUrl(sn,198,b.toString()));
                mPopWindow.dismiss();
            }
        });
    }

    private void getDevices() {
        // The dialog is shown before the request, and every path below dismisses it: finally,
        // onFailure and the outer catch.
        progressDialogManager.show();
        try {
            HTTPAPI.getInstance().Devices(mContext, stationID, new HttpCallBack() {
                @Override
                public void onResponse(CallBackModule callBackModule) {
                    try {
                        if (callBackModule.isSuccess()) {
                            DevicesResult devicesResult = callBackModule.toBean(DevicesResult.class);
                            //bridges
                            data = devicesResult.getData().getBridges();
                            data2.clear();
                            dataall.clear();
                            bridgesNumberList.clear();
                            inverterNumberList.clear();
                            // A null bridge list becomes an empty list with only the "all" entry.
                            // A non-null empty list adds nothing, so bridgesNumberList stays empty
                            // and selectIndex becomes -1.
                            if(data != null){
                                if(data.size()>0){
                                    // Each bridge adds its inverters to both lists and its gateway
                                    // SN. Because "all" is appended last, index i still matches
                                    // data.get(i).
                                    for (int i = 0; i < data.size(); i++) {
                                        data2.addAll(data.get(i).getInverters());
                                        dataall.addAll(data.get(i).getInverters());
                                        bridgesNumberList.add(data.get(i).getGatewaySN());
                                    }
                                    //所有
                                    bridgesNumberList.add(mContext.getString(R.string.all));
                                }
                            }else {
                                data = new ArrayList<>();
                                bridgesNumberList.add(mContext.getString(R.string.all));
                            }
                            //bridge选中项为全部
                            selectIndex = bridgesNumberList.size()-1;
                            //inverters
                            for (int k = 0; k < data2.size(); k++) {
                                inverterNumberList.add(data2.get(k).getSN());
                            }
                            //正常项
                            if(data2.size()>0){
                                tvTotalMppt.setText( data2.size()+"");
                                int num=0;
                                Iterator<DevicesResult.DataBean.BridgesBean.InvertersBean> iterator=data2.iterator();
                                while (iterator.hasNext()){
                                    DevicesResult.DataBean.BridgesBean.InvertersBean next = iterator.next();
                                    if(!"1".equals(next.getStatus()))num++;
                                }
                                tvActiveMppt.setText(num+"");
                                // With "all" selected, inverter_sort refills data2 from dataall,
                                // so data2.get(0) below is the first inverter in response order.
                                // The alias order arrives later.
                                inverter_sort();
                                sn = data2.get(0).getSN();
                                chooseNum.setText(data2.get(0).getSN());
                                noInverter.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }else {//无正常项
                                noInverter.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }

                            // Shows the number of bridges, not inverters.
                            number.setText(String.valueOf(data.size()));
                            //三个核心数据更新
                            double v = devicesResult.getData().getPower() / 1000.0;
                            String power=ElectricPowerFormatV2.toFormat2D0(v ,mContext).replace(",",".");
                            EquipmentFragment.this.power.setText(power);
                            double today_energy = devicesResult.getData().getEToday();
                            String eTodayTem=ElectricPowerFormatV2.toFormat2D0(today_energy,mContext).replace(",",".");
                            eToday.setText(eTodayTem);
                            time.setText(devicesResult.getData().getSiteTime());
                            StringBuffer b = new StringBuffer().append(mYear).append("-").append(mMonth+1).append("-").append(mDay).append(" ");

                            // Loads the curve for sn on the stored date. With no inverters, sn
                            // keeps its previous value.
                            webView.loadUrl(getUrl(sn,198,b.toString()));

                        }else {
                            //错误信息
                            showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                        }
                    } catch (Exception e) {
                        // Errors while parsing or updating views are printed and written to the
                        // crash log, and the dialog is still closed by finally.
                        e.printStackTrace();
                        BuglyLog.e("onResponse err:", "An exception occurred: ", e);
                    }finally {
                        progressDialogManager.dismiss();//关闭对话框
                    }

                }

                @Override
                public void onFailure(String message) {
                    // On failure only the dialog closes; lists and labels keep their previous
                    // content.
                    progressDialogManager.dismiss();//关闭对话框
                }

            });
        } catch (Exception e) {
            // An exception thrown while starting the request closes the dialog after a 600 ms
            // delay.
            e.printStackTrace();
            new Handler().postDelayed(() -> progressDialogManager.dismiss(), 600);
        }
    }

    private String getUrl(String sn, int height, String date){
        StringBuffer sb = new StringBuffer();
        // The base address comes from the "enver.web.url" system property, with the built-in
        // default used when it is unset.
        sb.append(System.getProperty("enver.web.url", "http://mobile.portal.example:8090")).append("/AppCurve/InverterDayPower?");
        // The query carries the inverter SN, the chart height (198 from every caller here), the
        // culture from the language string resource and the date text.
        sb.append("sn=").append(sn);
        sb.append("&height=").append(height);
        sb.append("&culture=").append(mContext.getString(R.string.language));
        sb.append("&dateTime=").append(date);
        return sb.toString();
    }

    @Override
    public int getContentLayout() {
        // The layout resource whose views initView looks up through mRootView.
        return R.layout.fragment_equipment;
    }
}
