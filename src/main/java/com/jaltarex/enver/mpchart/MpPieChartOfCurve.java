/*
 * Combines an MPAndroidChart PieChart and two TextViews, inflated from one layout, into a single
 * view that is filled by one call. The constructors chain to init, which inflates the layout and
 * caches the three child views, so setPieChartData can only run after construction. Each call
 * turns a list of DataBean slices into pie entries and colors, sets the chart up as a ring and
 * redraws it. It then sets the two text lines, giving the second one a fixed font family.
 */
package com.jaltarex.enver.mpchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.jaltarex.enver.R;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图控件,中间带两行文字
 */
public class MpPieChartOfCurve extends FrameLayout {
    private PieChart pieChart;
    private TextView textView1;
    private TextView textView2;

    public MpPieChartOfCurve(Context context) {
        this(context, null);
    }

    public MpPieChartOfCurve(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MpPieChartOfCurve(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout, so
     * findViewById on this finds them; the layout must contain views with the ids pieChart,
     * textView1 and textView2.
     */
    private void init(Context context) {
        // 加载布局文件
        LayoutInflater.from(context).inflate(R.layout.custom_pie_chart, this, true);

        // 初始化控件
        this.pieChart = findViewById(R.id.pieChart);
        this.textView1 = findViewById(R.id.textView1);
        this.textView2 = findViewById(R.id.textView2);
    }

    /**
     * @param valueLabel  第一行文字
     * @param viewLabel1  第二行文字
     * @param rotRaded    初始旋转角度
     * @param defDrawHole 是否显示图例
     * @param dataBeans   各扇区数据
     * @param useLabel    是否允许单击高亮
     */
    public void setPieChartData(
            String valueLabel,
            String viewLabel1,
            float rotRaded,
            boolean defDrawHole,
            List<DataBean> dataBeans,
            boolean useLabel) {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // The maximum starts at 0, so negative values never raise it, and an empty list or a list
        // of only zero or negative values takes the placeholder branch below.
        float maxVa = 0;
        for (DataBean dt : dataBeans) {
            maxVa = Math.max(maxVa, dt.valueInPercent100);
        }
        // 全为0时显示一个整圆的占位扇区
        boolean areAllZeroes = maxVa == 0;
        if (areAllZeroes) {
            // A single unlabeled entry of 100 in the placeholder color fills the whole ring, so
            // the chart still shows something when there is no data.
            pieEntries.add(new PieEntry(100, ""));
            colors.add(getContext().getResources().getColor(R.color.pie_chart_0_color));
        } else {
            for (DataBean dt : dataBeans) {
                // Entries keep the list's order and raw values, and the chart sizes each slice by
                // its share of the total, so values that add up to 50 still fill the circle.
                pieEntries.add(new PieEntry(dt.valueInPercent100, dt.valueLabel));
                // setColors reads each element as an ARGB color int, paired with the entry at the
                // same index, so valueColorId must hold a resolved color.
                colors.add(dt.valueColorId);
            }
        }
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(colors);
        pieDataSet.setValueTextColor(getResources().getColor(R.color.txt_color));
        pieDataSet.setValueTextSize(15f);
        pieDataSet.setDrawValues(false); //是否要显示百分比字眼
        PieData pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        pieChart.setDrawHoleEnabled(true);

        //设置空心大小
        pieChart.setHoleColor(Color.TRANSPARENT);
        // The hole radius is a percentage of the chart radius, so 80 leaves the outer 20 percent
        // as the visible ring.
        pieChart.setHoleRadius(80f);
        pieChart.setRotationAngle(rotRaded);  // 初始旋转角度
        pieChart.getLegend().setEnabled(defDrawHole); // 是否显示图例
        pieChart.getDescription().setEnabled(false);//是否显示饼图下面的描述？隐藏（关闭）描述
        pieChart.setRotationEnabled(false);//是否可旋转
        pieChart.setHighlightPerTapEnabled(useLabel);//是否允许单击高亮
        pieChart.setDrawEntryLabels(false);//是否显示类型标签
        pieChart.invalidate();
        textView1.setText(valueLabel);
        textView2.setText(viewLabel1);
        // The font is looked up on every call and applied only to the second line; the first line
        // keeps the layout's typeface.
        Typeface typeface = TypeFaceUtil.findMatchedFontFamily("pingfang_regular");
        textView2.setTypeface(typeface, Typeface.NORMAL);
    }


    public static class DataBean {
        float valueInPercent100;
        String valueLabel;
        int valueColorId;

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {
            /**
             * The builder fills one DataBean in place, so build returns that same instance each
             * time, and setter calls made after build change beans already built.
             */
            private final DataBean dataBean = new DataBean();

            private Builder() {
            }

            public Builder valueInPercent100(float valueInPercent100) {
                dataBean.valueInPercent100 = valueInPercent100;
                return this;
            }

            public Builder valueLabel(String valueLabel) {
                dataBean.valueLabel = valueLabel;
                return this;
            }

            public Builder valueColorId(int valueColorId) {
                dataBean.valueColorId = valueColorId;
                return this;
            }

            public DataBean build() {
                return dataBean;
            }
        }
    }
}
