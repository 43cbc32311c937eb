/*
 * Replaces the bar highlight drawing of the base renderer with a wider band. For each highlight it
 * finds the data set and entry, and skips null or non-highlightable sets and entries for which
 * isInBoundsX fails. It then draws a band spanning the Y axis from its minimum to its maximum and
 * fills the bar's own width with the set's highlight colour. Finally it lets the base renderer
 * draw its own highlight for that single entry on top.
 */
package com.jaltarex.enver.mpchart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.jaltarex.enver.R;

public class CustomBarChartRenderer extends BarChartRenderer {

    private RectF mBarRect = new RectF();
    private Paint mHighlightPaint;
    private float mHighlightWidth = 1.2f; // 高亮区域宽度相对柱子宽度的倍数

    /**
     * The band colour comes from the highlight_auto_color resource and is fixed at construction.
     */
    public CustomBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setColor(chart.getContext().getResources().getColor(R.color.highlight_auto_color));
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        for (Highlight high : indices) {
            BarDataSet set = (BarDataSet) barData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());

                float phaseX = mAnimator.getPhaseX(); // 获取动画进度的水平轴进度
                float phaseY = mAnimator.getPhaseY(); // 获取动画进度的垂直轴进度
                float barWidth = barData.getBarWidth(); // 获取柱子的宽度
                float left = e.getX() - barWidth / 2; // 柱子的左边界
                float right = e.getX() + barWidth / 2; // 柱子的右边界
                // For example, barWidth 0.8 at x = 5 gives bar edges 4.6 and 5.4. With the 1.2
                // factor each side grows by 0.2 * 0.8 / 2 = 0.08, so the band runs from 4.52 to
                // 5.48.
                float highlightLeft = left - (mHighlightWidth - 1) * barWidth / 2; // 按倍数加宽后的高亮区域左边界
                float highlightRight = right + (mHighlightWidth - 1) * barWidth / 2; // 按倍数加宽后的高亮区域右边界

                // Throws instead of drawing when the chart is not a BarChart, because the axis
                // bounds below are read from BarChart's left and right axes.
                if(!(mChart instanceof BarChart)){
                    throw new IllegalArgumentException("mChart is not an instance of BarChart");
                }
                BarChart barChart = (BarChart) mChart;
                YAxis yAxis = (set.getAxisDependency() == YAxis.AxisDependency.LEFT) ? barChart.getAxisLeft() : barChart.getAxisRight();
                float bottom = yAxis.getAxisMinimum();
                float top = yAxis.getAxisMaximum();

                // 转换至屏幕坐标
                MPPointD leftTop = trans.getPixelForValues(highlightLeft, top * phaseY);
                // Both Y bounds are scaled by the Y animation phase, so the band grows with the
                // animation. At phase 1 it covers the full axis range.
                MPPointD rightBottom = trans.getPixelForValues(highlightRight, bottom * phaseY);
                mBarRect.left = (float) leftTop.x;
                mBarRect.top = (float) leftTop.y;
                mBarRect.right = (float) rightBottom.x;
                mBarRect.bottom = (float) rightBottom.y;
                // The pooled points are released only after their x and y have been copied into
                // mBarRect.
                MPPointD.recycleInstance(leftTop); // 回收 MPPointD 实例
                MPPointD.recycleInstance(rightBottom); // 回收 MPPointD 实例
                c.drawRect(mBarRect, mHighlightPaint); // 绘制高亮区域

                // 用数据集的高亮色填充柱子本身宽度的区域
                Paint paint = new Paint();
                paint.setColor(set.getHighLightColor());

                paint.setStyle(Paint.Style.FILL);

                RectF rect = new RectF();

                trans.pointValuesToPixel(new float[]{left,bottom,right,top});

                // This second rectangle ignores the animation phase and spans the axis range at
                // the bar's own width. It is drawn over the band.
                rect.left = (float) trans.getPixelForValues(left,bottom).x;
                rect.top = (float) trans.getPixelForValues(left,top).y;
                rect.right = (float) trans.getPixelForValues(right,bottom).x;
                rect.bottom = (float) trans.getPixelForValues(right,bottom).y;
                c.drawRect(rect,paint);

                // Wrapping the one highlight in its own array keeps the base renderer's drawing
                // limited to the current entry.
                super.drawHighlighted(c, new Highlight[]{high});
        }
    }
}
