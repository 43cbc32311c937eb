/*
 * Four-tab bottom bar (home, curve, device, settings) built from the bottom_bar_user layout,
 * following the same flow as MyBottomLayout without the alert tab. Constructors inflate and set up
 * the tabs with tab 0 highlighted; a click or setResidAndColor turns an index into one-hot flags,
 * setResid picks icons from them and changeDataItem restyles all four tabs, after which onClick
 * forwards the clicked view id to the listener.
 */
package com.jaltarex.enver.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltarex.enver.R;
import com.jaltarex.enver.utils.Utils;

/**
 * * 方法作用：普通用户的底部导航页
 */
public class MyUserBottomLayout extends LinearLayout implements View.OnClickListener {
    private final Context context;



    public MyUserBottomLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyUserBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

    }

    public MyUserBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();

    }
    /**
     * Typed as MyBottomLayout.ICallbackListener, so callers register that interface here; while it
     * is null, clicks only update the highlight.
     */
    private MyBottomLayout.ICallbackListener iCallbackListener = null;

    /**
     * 接口回调(用于点击事件的监听)
     */
    public interface ICallbackListener {
        void click(int id);
    }

    private LinearLayout home, curve, device, about;


    /**
     * Tab lookup must precede initData and initListener, which both use the tab fields.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_bar_user, this);

        findView(view);
        initData();
        initListener();
    }

    private void initData() {
        setResidAndColor(0);
    }

    /**
     * Arrays are read by position 0-3 in the order home, curve, device, settings, so settings is
     * index 3 here, not 4 as in MyBottomLayout.
     */
    private void changeDataItem(int[] id, int[] typefaceColor) {
        initDataItem(home, (id[0]), getContext().getResources().getString(R.string.homepage), typefaceColor[0]);
        initDataItem(curve, (id[1]), getContext().getResources().getString(R.string.cur), typefaceColor[1]);
        initDataItem(device, (id[2]), getContext().getResources().getString(R.string.dev), typefaceColor[2]);
        initDataItem(about, (id[3]), getContext().getResources().getString(R.string.setting), typefaceColor[3]);
    }

    /**
     * A number of 1 selects the tabbar_title1 text color, anything else tabbar_title; the typeface
     * is reapplied on every refresh.
     */
    private void initDataItem(View view, int id, String text, int number) {
        view.findViewById(R.id.tabImg).setBackgroundResource(id);
        TextView textView = view.findViewById(R.id.tabText);
        textView.setText(text);
        if (number == 1) {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.tabbar_title1));
        } else {
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.tabbar_title));
        }
        textView.setTypeface(Utils.getCurrentTypeface(context));

    }


    /**
     * No end-user check here: this layout has no alert tab to hide.
     */
    private void findView(View view) {
        home = view.findViewById(R.id.id_tab_bottom_home);
        curve = view.findViewById(R.id.id_tab_bottom_curve);
        device = view.findViewById(R.id.id_tab_bottom_device);
        about = view.findViewById(R.id.id_tab_bottom_setting);

    }

    /**
     * * @description：Listener的初始化
     */
    private void initListener() {
        home.setOnClickListener(this);
        curve.setOnClickListener(this);
        device.setOnClickListener(this);
        about.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each known tab id maps to its index; any other id leaves the highlight alone but is
        // still passed to the listener.
        switch (v.getId()) {
            case R.id.id_tab_bottom_home:
                setResidAndColor(0);
                break;
            case R.id.id_tab_bottom_curve:
                setResidAndColor(1);
                break;
            case R.id.id_tab_bottom_device:
                setResidAndColor(2);
                break;

            case R.id.id_tab_bottom_setting:
                setResidAndColor(3);
                break;
            default:
                break;
        }
        if (iCallbackListener != null) {
            iCallbackListener.click(v.getId());
        }
    }



    // 根据传入的参数设置状态
    public void setResidAndColor(int type) {
        // Types other than 0-3 match no case and change nothing.
        switch (type) {
            case 0:
                changeDataItem(setResid(new int[]{1, 0, 0, 0}), new int[]{1, 0, 0, 0});
                break;
            case 1:
                changeDataItem(setResid(new int[]{0, 1, 0, 0}), new int[]{0, 1, 0, 0});
                break;
            case 2:
                changeDataItem(setResid(new int[]{0, 0, 1, 0}), new int[]{0, 0, 1, 0});
                break;



            case 3:
                changeDataItem(setResid(new int[]{0, 0, 0, 1}), new int[]{0, 0, 0, 1});
                break;
        }
    }


    /**
     * {0,0,0,1} yields home0, curve0, equipment0, setting1; this bar has no alert icon.
     */
    public int[] setResid(int[] a) {
        return new int[]{a[0] == 1 ? R.drawable.home1 : R.drawable.home0, a[1] == 1 ? R.drawable.curve1 :
            R.drawable.curve0, a[2] == 1 ? R.drawable.equipment1 : R.drawable.equipment0, a[3] == 1 ?
            R.drawable.setting1 : R.drawable.setting0};
    }




    /**
     * * @description：set回调接口
     */
    public void setOnCallbackListener(MyBottomLayout.ICallbackListener iCallbackListener) {
        // Replaces any earlier listener; null stops notifications.
        this.iCallbackListener = iCallbackListener;
    }






}
