/*
 * Shows battery devices as grid cards with type, shortened serial, colored status, a fill bar and
 * a value text. onBindViewHolder strips the unit from the SOC and battery-power strings. It then
 * schedules a delayed height animation of the fill bar in proportion to SOC. The value text shows
 * SOC with "%" or power with "w", chosen by the bean's flag. Type and status codes are mapped
 * through MyEnums. Card taps pass the position and the bean to a MyOnClickListener.
 */
package com.jaltarex.enver.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.BatteryDevicesResult;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.my_util.RichTextBuilder;
import com.valvofen.mylibrary.utils.MyStringUtils;

import java.util.List;
import java.util.Locale;

public class EquipmentGirdBatteryAdapter extends RecyclerView.Adapter<EquipmentGirdBatteryAdapter.ViewHolder> {
    private final Context context;
    /**
     * Replaced by setData without a notify call; it must be non-null because getItemCount reads
     * its size.
     */
    private List<BatteryDevicesResult.BatterysBean> data;
    private final LayoutInflater inflater;

    public EquipmentGirdBatteryAdapter(Context context, List<BatteryDevicesResult.BatterysBean> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    private MyOnClickListener myOnClickListener;

    //item的功能绑定的数据-栅格
    public interface MyOnClickListener {
        void click(View item, int position, BatteryDevicesResult.BatterysBean batterysBean);
    }

    //item的功能绑定数据-栅格
    public void setMyOnClickListener(MyOnClickListener onClickListener) {
        this.myOnClickListener = onClickListener;
    }

    public void setData(List<BatteryDevicesResult.BatterysBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.item_equipment_gird_battery_info,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds only when the position falls inside the current list, so a stale position after
        // setData does nothing instead of throwing.
        if (data.size() > 0 && position >= 0 && position <= data.size() - 1) {

            BatteryDevicesResult.BatterysBean iterBean = data.get(position);

            if (iterBean != null) {

                // The empty-string prefix makes a String of whatever ofNullable returns, so the
                // replace calls below work on text.
                String socSt = "" + MyStringUtils.ofNullable(iterBean.getSoc());
                String pbatSt = "" + MyStringUtils.ofNullable(iterBean.getPbat());

                String socUse = socSt.replace("%", "").trim();
                // Lowercasing first lets one replace drop both "W" and "w", e.g. "1200W" becomes
                // "1200"; "85%" becomes "85" on the line above.
                String pbatUse = pbatSt.toLowerCase(Locale.ROOT).replace("w", "").trim();

                //电量显示
                showBatteryPowerAndAnim(socUse, holder.cons_power, holder.view_bat_power_left);

                //功率或者电量显示
                if (iterBean.isIfShowBatSydl()) {
                    // Builds the value and its unit as one rich text, e.g. "85" with "%", for the
                    // card's main number.
                    SpannableStringBuilder builder = RichTextBuilder.buildRichText(socUse+"","%");
                    holder.tv_bat_show_txt.setText(builder);
                } else {
                    SpannableStringBuilder builder = RichTextBuilder.buildRichText(pbatUse +"","w");
                    holder.tv_bat_show_txt.setText(builder);
                }

                //储能类型如果多国语言不适配，目前只能后台去改
                holder.tv_bat_type.setText(MyEnums.BATTERY_STORAGE_TYPE_ENUM.getEnum(Integer.parseInt(iterBean.getBatType())).getName());
                // Only serials longer than eight characters are cut to their last eight; a null
                // serial stays null and prints as "null" through the concatenation below.
                String sn = iterBean.getSn();
                // 仅在条件满足时才截取
                if (sn != null && sn.length() > 8) {
                    sn = sn.substring(sn.length() - 8);
                }
                holder.tv_bat_sn.setText("" + sn);

                //如果是 无电池  故障或者离线的话状态显示灰色，否则显示绿色
                holder.tv_bat_status.setText( "• " + MyEnums.BATTERY_CUR_STATUS_ENUM.getEnum(iterBean.getiStatus()).getLocaleName(context));
                // No battery, fault and offline codes get the grey color; every other status code
                // gets green.
                int stCode = iterBean.getiStatus();
                if (stCode == MyEnums.BATTERY_CUR_STATUS_ENUM.无电池.toCode() || stCode == MyEnums.BATTERY_CUR_STATUS_ENUM.故障.toCode() || stCode == MyEnums.BATTERY_CUR_STATUS_ENUM.离线.toCode()){
                    holder.tv_bat_status.setTextColor(context.getResources().getColor(R.color.device_gray));
                }else {
                    holder.tv_bat_status.setTextColor(context.getResources().getColor(R.color.device_green));
                }

            }

            // iterBean can be null here, because the null check above guards only the field
            // filling, so the callback may receive a null bean.
            holder.relativeLayout.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.click(v, position, iterBean);
                }
            });
        }

    }


    /**
     * Adds a global layout listener that sets the bar height to container height times SOC/100 on
     * every layout pass; the listener is never removed, so each call adds another one.
     */
    private void showBatteryPower(String socValue, ConstraintLayout cons_power, AppCompatTextView view_bat_power_left) {

        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> {

            float batViewValue = Float.parseFloat(socValue) / 100;
            int consHeight = cons_power.getMeasuredHeight();
            int viewBatHeight = view_bat_power_left.getMeasuredHeight();

            view_bat_power_left.setHeight((int) (consHeight * batViewValue));
            //注意这里有个不适配问题，当在电池较多的时候，我们控件的高度设置成机型有关的高度，不是内容适配性，这样才能避免高度依赖导致的难以布局难题
        };

        cons_power.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    }

    private void showBatteryPowerAndAnim(String socValue, ConstraintLayout cons_power, AppCompatTextView view_bat_power_left) {
        // The measurement waits 1000 ms so that cons_power has been laid out, since its measured
        // height can still be 0 during bind. socValue must parse as a float. The target height
        // is the container height times SOC/100, so 200 px at SOC 85 gives 170 px.
        new Handler().postDelayed(() -> {
            float batViewValue = Float.parseFloat(socValue) / 100;
            int consHeight = cons_power.getMeasuredHeight();
            int viewBatHeight = view_bat_power_left.getMeasuredHeight();
            // The bar is reset to zero before animating, so every bind, including a rebind of a
            // recycled holder, grows from empty.
            view_bat_power_left.setHeight(0);
            startHeightPropertyAnim(view_bat_power_left, (int) (consHeight * batViewValue));

        }, 1000);
    }

    /**
     * Converts dp to pixels by screen density, truncating; at density 2.75, 10 dp gives 27 px.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    ///高度动画-移动到底 100% 距离根据距离不同而不同
    private void startHeightPropertyAnim(AppCompatTextView view_bat_power_left, int toHeightValue) {
        // Animates the bar height from 0 to toHeightValue over 1000 ms, setting the height on each
        // frame; any exception is printed and the bar keeps its current height.
        try {
            // 1.设置目标View的状态
            view_bat_power_left.setHeight(0);
            view_bat_power_left.requestLayout();

            // 2.构建属性动画
            ValueAnimator animator = ValueAnimator.ofInt(0, toHeightValue);
            animator.setDuration(1000);
            animator.addUpdateListener(animation -> {
                view_bat_power_left.setHeight((Integer) animation.getAnimatedValue());
            });
            animator.start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Sets how many battery cards the grid lays out; an empty list shows no cards.
        return data.size();
    }

    //充电列表item的字段
    class ViewHolder extends RecyclerView.ViewHolder {
        //电池item的几个控件 类型 序列号 状态 电量 显示值
        TextView tv_bat_type, tv_bat_sn, tv_bat_status;
        /**
         * The fill bar whose height is animated to show SOC inside cons_power.
         */
        AppCompatTextView view_bat_power_left;
        AppCompatTextView tv_bat_show_txt;
        /**
         * Container whose measured height is the 100% reference for the fill bar.
         */
        ConstraintLayout cons_power;
        RelativeLayout relativeLayout;

        ViewHolder(View view) {
            super(view);
            tv_bat_type = view.findViewById(R.id.tv_bat_type);
            tv_bat_sn = view.findViewById(R.id.tv_bat_sn);
            tv_bat_status = view.findViewById(R.id.tv_bat_status);
            view_bat_power_left = view.findViewById(R.id.view_bat_power_left);
            tv_bat_show_txt = view.findViewById(R.id.tv_bat_show_txt);

            cons_power = view.findViewById(R.id.cons_power);
            relativeLayout = view.findViewById(R.id.relative_egba);

        }
    }
}
