/*
 * Wraps an MPAndroidChart LineChart that shows history series against time labels. initChart must
 * run first: it configures the chart and assigns the xAxis field that setXaxisLable dereferences.
 * Each initData call adds another cubic line to the shared LineData and redraws. setXaxisLable
 * installs a formatter that maps x positions to indices in a HistoryTimeBean list and attaches a
 * MyMaker using the same list. clearData empties the data so a new set of lines can be added.
 */
package com.jaltarex.enver.p2p.MyChart;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jaltarex.enver.R;
import com.jaltarex.enver.p2p.bean.HistoryTimeBean;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

/***
 * 混合图，麻烦的地方在于自定义maker,因为从数据到xAxis,yAxis显示都有区别颜色也不统一
 * 所以需要一个maker显示折线点数据。
 */
public class CombChart {
    private final Context mContext;
    private final LineChart chart;
    private XAxis xAxis;
    private YAxis leftYaxis;
    private YAxis rightYAxis;
    private Legend legend;
    /**
     * Shared by every initData call, so the lines accumulate until clearData empties it.
     */
    LineData data = new LineData();
    /**
     * Replaced with a new marker on each setXaxisLable call.
     */
    MyMaker maker;



    public CombChart(LineChart chart, Context mContext){
        this.chart=chart;
        this.mContext = mContext;
    }

    public void initChart() {
        //图表没有数据时显示的文字。设置此字符串后，必须调用invalidate（）以刷新视图
        chart.setNoDataText(mContext.getString(R.string.not_data));
        // background color
        chart.setDrawGridBackground(true);
        // disable border
        chart.setDrawBorders(false);
        // With both scale axes off, the user can drag and highlight but not zoom.
        chart.setScaleYEnabled(false);
        chart.setScaleXEnabled(false);
        //设置触摸
        chart.setTouchEnabled(true);
        //取消描述信息
        chart.setDescription(null);
        //拖拽
        chart.setDragEnabled(true);
        //高亮显示。
        chart.setHighlightPerTapEnabled(true);
        //拖拽时高亮显示。
        chart.setHighlightPerDragEnabled(true);
        //X轴动画
        chart.animateX(1000);
        //注意这个是关键，去掉所有线型
        legend = chart.getLegend();
        // The NONE form hides legend swatches; each dataset's label is "" as well.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextColor(Color.parseColor("#FFFFFF"));
        chart.setGridBackgroundColor(Utils.getColor(R.color.white));
        // 设置x轴，获取x轴实例。设置X轴位于底部显示。不显示X轴指导线
        xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        //设置X轴最小值为0
        xAxis.setAxisMinimum(0f);
        // A granularity of 1 keeps axis steps on whole numbers, so the formatter's (int) casts
        // land on list indices.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(5);

        xAxis.setDrawLabels(true);
        //右侧的y轴实例
        rightYAxis = chart.getAxisRight();
        // Only the left axis is shown; the right one is disabled.
        rightYAxis.setEnabled(false);
        rightYAxis.setDrawAxisLine(false);
        //左侧的y轴实例,不显示指导线
        leftYaxis = chart.getAxisLeft();
        // 零值设置
        leftYaxis.setAxisMinimum(0f);
        leftYaxis.setDrawAxisLine(false);


    }

    public void initData(List<Entry> entities, int color) {
        //麻烦的是折线图的数据
        LineDataSet lineYuan = new LineDataSet(entities, "");
        lineYuan.setColor(color);
        lineYuan.setDrawValues(false);
        //是否显示
        lineYuan.setDrawCircles(false);
        //值得颜色设置
        lineYuan.setCircleColor(color);
        //不显示 值小圆点
        lineYuan.setCircleHoleRadius(0.1f);

        //曲线模式
        lineYuan.setMode(LineDataSet.Mode.CUBIC_BEZIER);


        data.addDataSet(lineYuan);
        chart.setData(data);
        // notifyDataSetChanged recomputes the axis ranges after a set is added to the
        // already-attached data object.
        chart.notifyDataSetChanged();
        // redraw
        chart.invalidate();
    }


    /***
     * 每个图表对应的都需要一个时间轴数据
     * @param lable
     */
    public void setXaxisLable(final List<HistoryTimeBean> lable){
        // The forced count of 7 spaces labels evenly, so positions can be fractional; the
        // formatter truncates them.
        xAxis.setLabelCount(7, true);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Negative values are scaled by 10 before taking the absolute index, e.g. -0.3
                // gives index 3. Positive values are truncated, e.g. 2.7 gives 2. An index outside
                // the list gives an empty label.
                if (value < 0){
                    int temp=(int) (value*10);
                    if (Math.abs(temp )>=0 && Math.abs(temp )<lable.size()){
                        return lable.get(Math.abs(temp )).getShortTime();
                    }else {
                        return "";
                    }
                }else{
                    int temp=(int) (value);
                    if (Math.abs(temp )>=0 && Math.abs(temp )<lable.size()){
                        return lable.get(Math.abs(temp )).getShortTime();
                    }else {
                        return "";
                    }
                }
            }
        });
        //只会显示当前点数据
        maker = new MyMaker(mContext, xAxis.getValueFormatter());
        maker.setChartView(chart);
        maker.setBeans(lable);
        chart.setMarker(maker);
    }

    public void clearData(){
        maker=null;
        // Empties the shared LineData so the next initData calls start a fresh set of lines; the
        // chart then shows its no-data text.
        data.clearValues();
        chart.clear();

    }

}
