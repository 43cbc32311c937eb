/*
 * Applies one fixed X-axis setup to a CombinedChart and attaches the supplied CombinedData. Labels
 * show the value truncated to an integer, and the range runs from 0 to the given maximum count.
 * The axis sits at the bottom with no axis line and no grid lines. None of this takes effect until
 * configureChart is called after construction.
 */
package com.jaltarex.enver.mpchart;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class ChartConfig {

    private CombinedChart combinedChartView;
    private int xaxisMaxCount;
    private CombinedData chartData;

    public ChartConfig(CombinedChart combinedChartView, int xaxisMaxCount, CombinedData combinedData){
        this.combinedChartView = combinedChartView;
        this.xaxisMaxCount = xaxisMaxCount;
        this.chartData = combinedData;
    }

    /**
     * Builds a chart with a ten-slot X axis and empty combined data, then configures it.
     */
    public static void main(String[] args) {

        CombinedChart combinedChartView1 = new CombinedChart(null);
        CombinedData combinedData = new CombinedData();
        ChartConfig chartConfig = new ChartConfig(combinedChartView1,10,combinedData);
        chartConfig.configureChart();
    }

    public void configureChart(){
        //坐标轴
        ValueFormatter formatter  = new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The int cast truncates toward zero, so 2.7 shows as "2" and -0.5 shows as "0".
                return xAxisValueForIndex((int) value);
            }
        };
        XAxis leftAxis =  combinedChartView.getXAxis();
        leftAxis.setValueFormatter(formatter);
        leftAxis.setAxisMaximum(xaxisMaxCount);
        combinedChartView.setData(chartData);
        //x轴位置
        leftAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //图的左侧留出0的空间
        leftAxis.setSpaceMin(0.0f);
        //设置X轴的范围
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(false);
    }

    private String xAxisValueForIndex(int index){
        return String.valueOf(index);
    }
}
