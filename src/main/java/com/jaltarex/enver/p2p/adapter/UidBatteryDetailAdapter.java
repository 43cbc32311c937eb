/*
 * Shows one battery's detail in a one-row RecyclerView and turns taps on its buttons into listener
 * calls. The row is an empty placeholder while no bean is set, otherwise a UidBatteryDetailHolder
 * bound from the bean. curHolder tracks the last detail holder created or bound, and every update
 * method writes into that holder. The power and charge-mode buttons must first pass
 * checkBatteryStatusOk against the current bean, while the restart button does not. A chosen power
 * option or charge mode is applied through the two update methods, which change both the visible
 * text and the bean and then request a rebind; updateItem redraws the ring view.
 */
package com.jaltarex.enver.p2p.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.EmptyViewHolder;
import com.jaltarex.enver.adapter.UidBatteryDetailHolder;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.my_util.Dip2Px;
import com.jaltarex.enver.my_util.MyNumUtils;
import com.jaltarex.enver.p2p.bean.UidBatteryDetailBean;
import com.jaltarex.enver.widget.CanvasCycleAnimView;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 电池详情 适配器
 */
public class UidBatteryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private final Context context;
    /**
     * volatile, so a bean written on one thread is visible to the next read on another.
     */
    private volatile UidBatteryDetailBean bean;
    private final List<RecyclerView.ViewHolder> holderList = new ArrayList<>();
    private volatile RecyclerView.ViewHolder curHolder;
    /**
     * Static, so the test switch and the bind counter are shared by every instance of this adapter
     * class; the counter only grows.
     */
    private static volatile boolean IF_TEST_MODE = false;
    private static volatile int justOnceCnt = 0;
    public OnItemClickListener onItemClickListener;
    public UidBatteryDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     *  仅用于测试
     */
    public void setTestMode(boolean ifOrNo){
        IF_TEST_MODE = ifOrNo;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    public UidBatteryDetailBean getBean() {
        return bean;
    }

    public void setBean(UidBatteryDetailBean bean) {
        this.bean = bean;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. While bean is null the single row uses the empty
        // layout, so setting a bean later needs a notify call before the detail layout appears.
        return bean == null ?VIEW_TYPE_EMPTY:VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == VIEW_TYPE_EMPTY){
            View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(emptyView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_battery_detail, parent, false);

        UidBatteryDetailHolder holder = new UidBatteryDetailHolder(view);
        // Every detail holder is recorded, and curHolder points at the last created or bound one.
        // The update methods below write through curHolder only.
        holderList.add(holder);
        curHolder = holder;

        LinearLayout btn_power_setting = view.findViewById(R.id.btn_power_setting);
        // The lambda reads the bean field at tap time, so the status check uses the bean current
        // at that moment, not the one present when the holder was created.
        btn_power_setting.setOnClickListener(v -> {
            if (this.onItemClickListener != null && checkBatteryStatusOk(bean)) {
                // Position 0 is passed because getItemCount always returns 1.
                this.onItemClickListener.showDialog_choosePower(0);
            }
        });

        LinearLayout btn_cd_fd_change = view.findViewById(R.id.btn_set_in_out_change);
        btn_cd_fd_change.setOnClickListener(v -> {
            if (this.onItemClickListener != null && checkBatteryStatusOk(bean)) {
                this.onItemClickListener.showDialog_chooseInOutChange(0);
            }
        });

        LinearLayout btn_restart_device = view.findViewById(R.id.btn_restart_device);
        // Restart skips the status check, so it reaches the listener even for a faulty or offline
        // battery.
        btn_restart_device.setOnClickListener(v -> {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.showDialog_confirmRestartDevice(0);
            }
        });

        return holder;
    }

    /**
     * Returns true only for a non-null bean whose status is neither the 故障 nor the 离线 code. Each
     * refused status shows its own error toast, while a null bean is refused without a toast.
     */
    private boolean checkBatteryStatusOk(UidBatteryDetailBean bean) {
        if(bean!=null){
            //检查电池状态
            if(bean.getStatus() == MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.故障.toCode()){
                ToastUtil.toastErr(context.getResources().getString(R.string.xll_gzbky));
                return false;
            }
            else if(bean.getStatus() == MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.离线.toCode()){
                ToastUtil.toastErr(context.getResources().getString(R.string.xll_lxbky));
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Toggled by taps on the ring view; while it is true, updateItem leaves the ring as it is.
     */
    boolean pauseRedrawYuanHuan = false;
    public void updateItem(int ppos, float angle) {
        try {
            if(curHolder!=null && curHolder instanceof UidBatteryDetailHolder){
                UidBatteryDetailHolder holder = (UidBatteryDetailHolder)curHolder;
                CanvasCycleAnimView cus_view_power = (CanvasCycleAnimView) holder.findViewById(R.id.cus_view_power);
                // 点击圆环切换 暂停/继续 重绘
                cus_view_power.setOnClickListener(v -> pauseRedrawYuanHuan = !pauseRedrawYuanHuan);
                // This return inside the try also skips the notifyItemChanged at the end, so a
                // paused ring triggers no rebind. The click listener above is attached again on
                // every call.
                if(pauseRedrawYuanHuan){
                    return;
                }

                AppCompatTextView tv_dianchi_power = (AppCompatTextView) holder.findViewById(R.id.tv_dianchi_power);
                // The power text's height is used below to lift the ring centre by twice that
                // height.
                int cus_chart_cur_shulianH = tv_dianchi_power.getHeight();
                int[] location = new int[2];
                cus_view_power.getLocationOnScreen(location);
                int locX = location[0];
                int locY = location[1];

                int width2 = cus_view_power.getWidth(); //宽度, 传进去也是宽度，猜是按照width画圆半径。。
                ViewGroup.LayoutParams layoutParams = cus_view_power.getLayoutParams();
                // Makes the ring view square by setting its layout height to its current width;
                // the change applies on the next layout pass.
                layoutParams.height = width2;
                cus_view_power.setLayoutParams(layoutParams);

                float x = cus_view_power.getX();
                float y = cus_view_power.getY();

                // Example: a view 400 px wide gives newR 200, r_min 160 (200 × 0.8) and off 20.
                int newR = Math.min(width2, width2)/2;
                float k = 0.8f;
                int r_min=( int)(newR* k);
                int off=(newR-r_min)/2;

                float centerX = x + width2/2;//+方向朝右
                // Example: with y 0, width 400, a 40 px power text and dipToPx returning 64,
                // centerY = 200 − 80 − 64 = 56. getX and getY are relative to the parent.
                float centerY = y + width2/2-cus_chart_cur_shulianH*2- Dip2Px.dipToPx(32f, context.getResources());//+方向朝下
                cus_view_power.updatePosAndSize(centerX,centerY, newR, r_min);
                cus_view_power.updateAngle(angle);

                // The angle is read as a share of 360: 90 becomes 25 before formatting to two
                // decimals and gets a "%" suffix.
                String strPer = MyNumUtils.roundThenRemoveLastZeros(angle/360*100, 2)+ "%";
                cus_view_power.updatePowerPercent(strPer);

                // The kwh label formats the angle value itself, not a separate energy figure.
                String strKwh = MyNumUtils.roundThenRemoveLastZeros(angle, 2)+ "kwh";
                cus_view_power.updatePowerKwh(strKwh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached after a normal update or after a caught exception, which is only logged, but not
        // after the paused-ring return.
        notifyItemChanged(ppos);
    }

    /**
     * 更新当前item的设置功率数值
     * @param optionPower 功率选项文本
     */
    public void updateCurSelPowerOptionValue(int itemPosInAdapter, String optionPower){
        if(curHolder!=null && curHolder instanceof UidBatteryDetailHolder){
            UidBatteryDetailHolder holder = (UidBatteryDetailHolder)curHolder;
            AppCompatTextView tv_dc_power_set = (AppCompatTextView) holder.findViewById(R.id.tv_dc_power_set);
            // The text is written into the current holder at once and also stored in the bean, so
            // the rebind requested next keeps showing the chosen option.
            tv_dc_power_set.setText(optionPower);
            bean.setDcCurSetPower(optionPower);
            notifyItemChanged(itemPosInAdapter);
            notifyDataSetChanged();
        }
    }

    /**
     * 更新当前item的 强制/停止充放电 取值
     * @param curChargeStatus 详见 BATTERY_IN_OUT_CHG_STATUS_ENUM 类
     */
    public void updateUi_curInOutChargeSetting(int itemPosInAdapter, int curChargeStatus){
        if(curHolder!=null && curHolder instanceof UidBatteryDetailHolder){
            UidBatteryDetailHolder holder = (UidBatteryDetailHolder)curHolder;
            AppCompatTextView tv_in_out_charge_set = (AppCompatTextView) holder.findViewById(R.id.tv_in_out_charge_set);
            // A code that matches none of the three modes leaves the text unchanged, but it is
            // still stored in the bean below.
            if(MyEnums.BATTERY_IN_OUT_CHG_STATUS_ENUM.强制充电.toCode() == curChargeStatus){
                tv_in_out_charge_set.setText(context.getString(R.string.xll_qzcd));
            }
            else if(MyEnums.BATTERY_IN_OUT_CHG_STATUS_ENUM.强制放电.toCode() == curChargeStatus){
                tv_in_out_charge_set.setText(context.getString(R.string.xll_qzfd));
            }else if(MyEnums.BATTERY_IN_OUT_CHG_STATUS_ENUM.停止放电.toCode() == curChargeStatus){
                tv_in_out_charge_set.setText(context.getString(R.string.xll_tzfd));
            }

            bean.setDcInOutChargeStatus(curChargeStatus);
            notifyItemChanged(itemPosInAdapter);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding also retargets curHolder, so after a holder is recreated or rebound, the update
        // methods write into the one that now shows the data.
        if(holder instanceof UidBatteryDetailHolder){
            curHolder = holder;
        }
        // In test mode only the first bind across all instances reaches bindDataShow; later binds
        // return after updating curHolder.
        if(IF_TEST_MODE){
            justOnceCnt++;
            if(justOnceCnt>1){
                return;
            }
            bindDataShow(holder);
        }
        else{
            bindDataShow(holder);
        }
    }

    private void bindDataShow(@NonNull RecyclerView.ViewHolder holder) {
        if(holder!=null && holder instanceof UidBatteryDetailHolder) {
            UidBatteryDetailHolder bdh = (UidBatteryDetailHolder)holder;
            // With no bean, the detail holder is left unbound.
            if(bean!=null){
                bdh.bind(context, bean);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, which is why every button reports position 0.
        return 1;
    }

    public interface OnItemClickListener {
         //点击handle图标
        void handleItemClick(UidBatteryDetailBean bean);
        //点击功率设置按钮
        void showDialog_choosePower(int itemPosInAdapter);
        //点击强制充放电按钮
        void showDialog_chooseInOutChange(int itemPosInAdapter);
        //点击重启按钮
        void showDialog_confirmRestartDevice(int itemPosInAdapter);
    }


}
