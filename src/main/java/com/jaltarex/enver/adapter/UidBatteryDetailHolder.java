/*
 * Fills a battery detail card from a UidBatteryDetailBean. bind picks an AC or DC image, shows the
 * last eight characters of the SN with an EVA or EVD prefix, and maps the status code to a
 * localized label and colour. It also strips units from the power and temperature text so they can
 * be shown through RichTextBuilder, and it maps the in/out charge status to a string resource.
 * bind finishes by calling updateItem, which turns the percentage into a sweep angle for
 * CanvasCycleAnimView and sizes and positions that gauge from the measured widths and heights of
 * its views.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.my_util.Dip2Px;
import com.jaltarex.enver.my_util.MyNumUtils;
import com.jaltarex.enver.my_util.RichTextBuilder;
import com.jaltarex.enver.p2p.bean.UidBatteryDetailBean;
import com.jaltarex.enver.utils.Utils;
import com.jaltarex.enver.widget.CanvasCycleAnimView;
import com.valvofen.mylibrary.utils.MyStringUtils;

import java.util.Locale;

public class UidBatteryDetailHolder extends RecyclerView.ViewHolder {
    View view;

    public UidBatteryDetailHolder(View itemView) {
        super(itemView);
        view = itemView;
    }

    public View findViewById(int id) {
        // Lookups go through the stored item view. getTextView and getButton cast the result
        // without checking its type.
        return view.findViewById(id);
    }

    public TextView getTextView(int id) {
        return (TextView) findViewById(id);
    }

    public Button getButton(int id) {
        return (Button) findViewById(id);
    }

    /**
     * 根据设备信息: 更新UI
     */
    public void bind(Context ctx, UidBatteryDetailBean bean) {
        if (bean == null) {
            // With a null bean, the views keep whatever a previous bind put in them.
            return;
        }

        // 基本信息  //获取电池状态
        int status = bean.getStatus();
        boolean ac = bean.isAc();
        String batterySn = bean.getBatterySn();
        if (ac) {
            AppCompatImageView imgSrc = view.findViewById(R.id.cn_dc_detail_img_src);
            imgSrc.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.battery_jiaoliu_shade));
        } else {
            AppCompatImageView imgSrc = view.findViewById(R.id.cn_dc_detail_img_src);
            imgSrc.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.battery_zhiliu_shade));
        }
        // A null SN, or one shorter than 8 characters, leaves the SN text unchanged. A
        // 13-character SN keeps its characters from index 5 to the end.
        if (batterySn != null && batterySn.length() >= 8) {
            // 最后 8 位
            batterySn = batterySn.substring(batterySn.length() - 8);
            TextView snNum = view.findViewById(R.id.cn_dc_sn_num);
            String name = ac ? "EVA " : "EVD ";
            snNum.setText(name + "SN:" + batterySn);
        }

        // 状态信息

        TextView txtStatus = view.findViewById(R.id.cn_dc_status);
        txtStatus.setText("• " + MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.getEnum(status).getLocaleName(ctx));
        // The 离线 code turns the label grey, the 故障 code turns it orange, and every other status
        // turns it green.
        if (status == MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.离线.toCode()) {
            TextView txtStatus2 = view.findViewById(R.id.cn_dc_status);
            txtStatus2.setTextColor(Utils.getColor(R.color.default_grey));
        } else if (status == MyEnums.P2P_BATTERY_CUR_STATUS_ENUM.故障.toCode()) {
            TextView txtStatus2 = view.findViewById(R.id.cn_dc_status);
            txtStatus2.setTextColor(Utils.getColor(R.color.warn_orange));
        } else {
            TextView txtStatus2 = view.findViewById(R.id.cn_dc_status);
            txtStatus2.setTextColor(Utils.getColor(R.color.succ_green));
        }


        // 容量
        String dcPowerPercentage = MyStringUtils.ofNullable(bean.getDcPowerPercentage());
        // 剩余容量
        String dcPowerLeft = MyStringUtils.ofNullable(bean.getDcPowerLeft());
        // 实时功率
        String realTimePower = MyStringUtils.ofNullable(bean.getRealTimePower());
        String dcTemperature = MyStringUtils.ofNullable(bean.getDcTemperature());//电池温度
        String dcCurSetPower = MyStringUtils.ofNullable(bean.getDcCurSetPower());//充放功率
        String dcInOutChargeStatus = MyStringUtils.ofNullable(bean.getDcInOutChargeStatus());//进出网状态

        if (realTimePower.endsWith("w")) {
            // replace removes every "w" in the string, not just the trailing one, so "120w"
            // becomes "120".
            realTimePower = realTimePower.replace("w", "");
        }
        //温度单位
        if (dcTemperature.endsWith("℃")) {
            dcTemperature = dcTemperature.replace("℃", "");
        }
        //充放功率单位
        if (!dcCurSetPower.endsWith("w")) {
            // Set power always ends up with a unit, so "500" is shown as "500w".
            dcCurSetPower += "w";
        }

        String strInOutChargeStatus = "";
        // The status may arrive either as the enum's numeric code in text form or as its name, and
        // both are accepted. Any other value, including an empty one, shows the xll_tzfd text.
        if (dcInOutChargeStatus.equals(MyEnums.BATTERY_IN_OUT_CHG_STATUS_ENUM.强制充电.toCode() + "") || dcInOutChargeStatus.equals(MyEnums.BATTERY_IN_OUT_CHG_STATUS_ENUM.强制充电.getName()))
            strInOutChargeStatus = ctx.getResources().getString(R.string.xll_qzcd);
        else if (dcInOutChargeStatus.equals(MyEnums.BATTERY_IN_OUT_CHG_STATUS_ENUM.强制放电.toCode() + "") || dcInOutChargeStatus.equals(MyEnums.BATTERY_IN_OUT_CHG_STATUS_ENUM.强制放电.getName()))
            strInOutChargeStatus = ctx.getResources().getString(R.string.xll_qzfd);
        else
            strInOutChargeStatus = ctx.getResources().getString(R.string.xll_tzfd);

        AppCompatTextView tvSsgl = (AppCompatTextView) findViewById(R.id.tv_ssgl);
        // RichTextBuilder receives the number and the unit separately, so the value must already
        // be free of its unit.
        tvSsgl.setText(RichTextBuilder.buildRichText(realTimePower.replace("w", ""), "w"));

        AppCompatTextView tvDcwd = (AppCompatTextView) findViewById(R.id.tv_dcwd);
        tvDcwd.setText(RichTextBuilder.buildRichText(dcTemperature.replace("℃", ""), "℃"));

        AppCompatTextView tvDcPowerSet = view.findViewById(R.id.tv_dc_power_set);
        tvDcPowerSet.setText(dcCurSetPower);
        AppCompatTextView tvDcSet = view.findViewById(R.id.tv_in_out_charge_set);
        tvDcSet.setText(strInOutChargeStatus);

        // The gauge is updated last, after all the text fields are set.
        updateItem(ctx, dcPowerPercentage, dcPowerLeft);
    }


    private void updateItem(Context ctx, String dcPowerPercent, String dcPowerLeft) {
        // Any exception in the gauge update is printed and swallowed, so a bad value or missing
        // view leaves the gauge partly updated instead of failing the bind.
        try {
            // 充电百分比, 去掉的%符号
            dcPowerPercent = MyStringUtils.ofNullable(dcPowerPercent).trim().replace("%", "");
            // 充电容量
            dcPowerLeft = MyStringUtils.ofNullable(dcPowerLeft).toLowerCase(Locale.ROOT).trim().replace("kwh", "");
            // 计算度数
            float powerNum = 0;
            try {
                // If the text is empty or cannot be parsed, the angle stays 0. For "75%", the "75"
                // left after stripping gives 360 × 0.75 = 270 degrees.
                if (MyStringUtils.isNotNEB(dcPowerPercent)) {
                    float dcPercentNum = Float.parseFloat(dcPowerPercent);
                    powerNum = 360F * (dcPercentNum / 100);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // 需要绘图的界面
            CanvasCycleAnimView cusViewPower = view.findViewById(R.id.cus_view_power);
            AppCompatTextView tvDianchiPower = view.findViewById(R.id.tv_dianchi_power);


            // Measured sizes are 0 until the views have been laid out, so a bind before layout
            // computes a zero-sized gauge.
            int tvHeight = tvDianchiPower.getHeight();
            int width = cusViewPower.getWidth();

            ViewGroup.LayoutParams params = cusViewPower.getLayoutParams();
            // The height is set to the width, which keeps the gauge square.
            params.height = width;
            cusViewPower.setLayoutParams(params);

            // 获取该view在父布局中的坐标
            float cusViewX = cusViewPower.getX();
            float cusViewY = cusViewPower.getY();
            int mezPadding = (int) Dip2Px.dipToPx(32, ctx.getResources());


            // 修改 动画 图形 的 高度 和 宽度适配
            int drawW = width;
            int drawH = width;
            // The outer radius is half the width and the inner radius is 80% of that. A width of
            // 400 gives 200 and 160.
            int drawBase = Math.min(drawW, drawH);
            int allBase = drawBase / 2;
            int inAllBase = (int) (allBase * 0.8f);
            int offset = (allBase - inAllBase) / 2;

            float dx = cusViewX + drawW / 2;
            // The centre is half the width from the view's X, while Y is raised by twice the label
            // height plus 32dp. drawW / 2 uses integer division.
            float dy = cusViewY + drawH / 2 - tvHeight * 2 - mezPadding;

            cusViewPower.updatePosAndSize(dx, dy, allBase, inAllBase);


            cusViewPower.updateAngle(powerNum);
            // The angle is converted back to a percentage, so 270 gives 75 and is shown as "75%".
            // A parse failure shows "0%".
            float percentNum = powerNum / 360F * 100F;

            String displayPower = MyNumUtils.roundThenRemoveLastZeros(percentNum, 0) + "%";
            // The unit is added back in lower case, so "5.2kWh" is shown as "5.2kwh".
            String displayLeft = dcPowerLeft + "kwh";

            cusViewPower.updatePowerPercent(displayPower);
            cusViewPower.updatePowerKwh(displayLeft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
