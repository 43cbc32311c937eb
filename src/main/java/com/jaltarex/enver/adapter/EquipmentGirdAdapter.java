/*
 * Fills a grid of inverter tiles for one bridge of the devices result. Two status images are
 * decoded once in the constructor and shared by every tile. onBindViewHolder picks the image from
 * the inverter status. The value is either live power in W, when the bean's switch flag is set, or
 * day energy in kWh. Both values go through the library's number and locale helpers. Tile taps
 * report the position to a MyOnClickListener.
 */
package com.jaltarex.enver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.DevicesResult;
import com.valvofen.mylibrary.utils.LocaleUtil;
import com.valvofen.mylibrary.utils.MyNumUtils;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.valvofen.mylibrary.utils.ThousandSignUtil;

import java.util.List;

public class EquipmentGirdAdapter extends RecyclerView.Adapter<EquipmentGirdAdapter.ViewHolder> {
    private List<DevicesResult.DataBean.BridgesBean.InvertersBean> data;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Both bitmaps are decoded once per adapter instead of once per bind, so every tile reuses the
     * same two Bitmap objects.
     */
    private final Bitmap solarDay0Bitmap;
    private final Bitmap solarDay1Bitmap;

    public EquipmentGirdAdapter(Context context, List<DevicesResult.DataBean.BridgesBean.InvertersBean> data) {
        solarDay0Bitmap = ((BitmapFactory.decodeResource(context.getResources(), R.drawable.solar_day0)));
        solarDay1Bitmap = ((BitmapFactory.decodeResource(context.getResources(), R.drawable.solar_day1)));
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    private MyOnClickListener myOnClickListener;

    //item的功能绑定的数据-栅格
    public interface MyOnClickListener {
        void click(View item, int position);
    }

    //item的功能绑定数据-栅格
    public void setMyOnClickListener(MyOnClickListener onClickListener) {
        this.myOnClickListener = onClickListener;
    }

    public void setData(List<DevicesResult.DataBean.BridgesBean.InvertersBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = (LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment_gird, parent, false));
        return new ViewHolder(view);
    }


    @SuppressLint({"SetTextI18n", "MissingPermission"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are filled only when the list has entries; the click listener below is set either
        // way.
        if (data.size()>0){
            holder.number.setText(data.get(position).getInvAlias());
            //只要状态不是0就显示solar_day0
            if (!data.get(position).getStatus().equals("0")) {
                holder.solar_background.setImageBitmap(solarDay0Bitmap);
            } else {
                holder.solar_background.setImageBitmap(solarDay1Bitmap);
            }

            //这里若是标志位为true,则转为w功率
            if (data.get(position).isSwitchFunc()) {
                //转一下本地化
                String power = MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(String.valueOf(data.get(position).getPower()), 2), LocaleUtil.getCurLocale()), "0");
                // The power value is fixed to two decimals, converted with the current locale,
                // given "0" as the ofNullable fallback, then passed through
                // removeThousandsSeparator for that locale.
                power = ThousandSignUtil.removeThousandsSeparator(power, 2, LocaleUtil.getCurLocale());
                holder.power.setText(power);
                holder.unit.setText("W");
            } else {
                //0~0.1 千瓦时不显示保留两位小数
                // 如果大于0 小于0.1 就显示0.1  其余按原值显示
                if ((Float.parseFloat(data.get(position).getDAYENERGY()) > 0f) && (Float.parseFloat(data.get(position).getDAYENERGY()) < 0.1)) {
                    // Day energy strictly between 0 and 0.1, e.g. 0.04, is shown as the formatted
                    // value of "0.1" so a small nonzero yield is not printed as zero; 0 and values
                    // of 0.1 or more take the else branch. getDAYENERGY must parse as a float or
                    // parseFloat throws NumberFormatException.
                    String power = MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero("0.1", 2), LocaleUtil.getCurLocale()), "0");
                    power = ThousandSignUtil.removeThousandsSeparator(power, 2, LocaleUtil.getCurLocale());
                    holder.power.setText(power);
                } else {
                    // Same two-decimal, locale and thousands-separator chain as the power branch,
                    // applied to the raw day energy string.
                    String power = MyStringUtils.ofNullable(NumberDotUtil.getTzDoubleValue(MyNumUtils.toFixedIgnoreDotZero(String.valueOf(data.get(position).getDAYENERGY()), 2), LocaleUtil.getCurLocale()), "0");
                    power = ThousandSignUtil.removeThousandsSeparator(power, 2, LocaleUtil.getCurLocale());
                    holder.power.setText(power);
                }
                // The unit is set after either branch, so every day-energy tile shows kWh.
                holder.unit.setText("kWh");
            }
        }
        // position is captured when the tile is bound, so the callback index matches the last bind
        // of this holder.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    myOnClickListener.click(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must be non-null; setData swaps the reference without notifying, so the caller must
        // refresh after it.
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //栅格item的几个控件 背景 名称 功率 单位
        TextView number, power, unit;
        RelativeLayout relativeLayout;
        ImageView solar_background;

        ViewHolder(View view) {
            super(view);
            number = view.findViewById(R.id.number);
            power = view.findViewById(R.id.power);
            unit = view.findViewById(R.id.unit);
            relativeLayout = view.findViewById(R.id.relative);
            solar_background = view.findViewById(R.id.solar_background);

        }
    }
}
