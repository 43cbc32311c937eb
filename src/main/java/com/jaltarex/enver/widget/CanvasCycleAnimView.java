/*
 * Draws a circular progress ring: a grey track with a white centre, a sweep-gradient arc that
 * starts at the 3 o'clock position and grows clockwise by angle degrees with rounded ends, and a
 * centred percentage label. Callers drive it through rotateCircle, updateAngle, updatePosAndSize,
 * updatePowerPercent and updatePowerKwh, each of which stores state and calls invalidate, so the
 * painting happens in onDraw. onDraw takes the centre from the view size, lets any values stored
 * by updatePosAndSize override it, rebuilds the gradient shader, then paints track, arc and text
 * in that order.
 */
package com.jaltarex.enver.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.jaltarex.enver.R;
import com.jaltarex.enver.my_util.Dip2Px;
import com.jaltarex.enver.my_util.GradientShaderUtil;
import com.jaltarex.enver.my_util.MyMathUtil;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

public class CanvasCycleAnimView extends View {
    final int OUT_R = 150;
    final int IN_R = 120;
    final boolean ifDrawBaseLineXY = false;
    private Paint bgPaint;
    private Paint outGreyPaint;
    private Paint redPaint;
    private Paint bluePaint;
    private Paint transparentPaint;
    private Paint overlapPaint;
    private Paint innerWhitePaint;

    private Paint paintTxt;
    private Paint paintSmallTxt;
    float textSizeInPx;
    float textSizeInPxSmall;

    /**
     * Both constructors read these from resources before calling init, because init takes
     * overlapPaint's colour from GRADIENT_COLOR1; as final fields they cannot be assigned inside
     * init.
     */
    private final int GRADIENT_COLOR1, GRADIENT_COLOR2;

    /**
     * Sweep of the progress arc in degrees, clockwise from the positive x axis; 0 draws no arc and
     * exactly 360 draws the full ring.
     */
    private float angle;
    private float outerRadius;
    private float innerRadius;
    private float greenCircleRadius;
    private float centerX, centerY;
    /**
     * Optional overrides set by updatePosAndSize; while null, onDraw keeps the size-derived centre
     * and the dip radii from init.
     */
    private Float newOuterRadius, newInnerRadius, newCenterX, newCenterY;
    private String percent;
    private String kwh;

    private Region region;

    // Anti alias
    boolean antiAlias = true;

    /**
     * Both constructors set the same placeholder texts, so before any update the label shows "-"
     * with a small "%".
     */
    public CanvasCycleAnimView(Context context) {
        super(context);
        GRADIENT_COLOR1 = getResources().getColor(R.color.green_gradient1);
        GRADIENT_COLOR2 = getResources().getColor(R.color.green_gradient2);
        percent = "-%";
        kwh = "-kwh";
        init();

    }

    public CanvasCycleAnimView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        GRADIENT_COLOR1 = getResources().getColor(R.color.green_gradient1);
        GRADIENT_COLOR2 = getResources().getColor(R.color.green_gradient2);
        percent = "-%";
        kwh = "-kwh";
        init();
    }

    private void init() {
        bgPaint = new Paint();
        if (antiAlias) bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.TRANSPARENT);
        bgPaint.setStyle(Paint.Style.FILL);

        outGreyPaint = new Paint();
        if (antiAlias) outGreyPaint.setAntiAlias(true);
        outGreyPaint.setColor(getResources().getColor(R.color.grey_big_cycle));
        outGreyPaint.setStyle(Paint.Style.FILL);

        redPaint = new Paint();
        if (antiAlias) redPaint.setAntiAlias(true);
        redPaint.setColor(Color.RED);
        redPaint.setStyle(Paint.Style.FILL);

        bluePaint = new Paint();
        if (antiAlias) bluePaint.setAntiAlias(true);
        bluePaint.setColor(Color.BLUE);
        bluePaint.setStyle(Paint.Style.STROKE);

        innerWhitePaint = new Paint();
        if (antiAlias) innerWhitePaint.setAntiAlias(true);
        innerWhitePaint.setColor(getResources().getColor(R.color.white_small_cycle));
        innerWhitePaint.setStyle(Paint.Style.FILL);

        transparentPaint = new Paint();
        if (antiAlias) transparentPaint.setAntiAlias(true);
        transparentPaint.setColor(Color.TRANSPARENT);
        transparentPaint.setStyle(Paint.Style.FILL);

        overlapPaint = new Paint();
        if (antiAlias) overlapPaint.setAntiAlias(true);
        overlapPaint.setColor(GRADIENT_COLOR1);
        overlapPaint.setStyle(Paint.Style.FILL);


        // Default radii of 150dp and 120dp leave a 30dp-wide track; updatePosAndSize can replace
        // them.
        outerRadius = Dip2Px.dipToPx(150, getResources());
        innerRadius = Dip2Px.dipToPx(120, getResources());
        angle = 0;

        // Text related

        textSizeInPx = Dip2Px.dipToPx(36f, getResources());

        paintTxt = new Paint();
        if (antiAlias) paintTxt.setAntiAlias(true);
        paintTxt.setColor(getResources().getColor(R.color.txt_color1));
        paintTxt.setTextSize(textSizeInPx);
        // Both text paints share this bold typeface, so the large number and the small "%" match.
        Typeface typeface = TypeFaceUtil.findMatchedFontFamily("roboto_regular", Typeface.BOLD);
        paintTxt.setTypeface(typeface);
        paintTxt.setTextAlign(Paint.Align.CENTER);

        textSizeInPxSmall = Dip2Px.dipToPx(12.36f, getResources());

        paintSmallTxt = new Paint();
        if (antiAlias) paintSmallTxt.setAntiAlias(true);
        paintSmallTxt.setColor(getResources().getColor(R.color.txt_color1));
        paintSmallTxt.setTextSize(textSizeInPxSmall);
        paintSmallTxt.setTypeface(typeface);
        paintSmallTxt.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division on the view size, e.g. a width of 301 gives centerX 150; it is redone
        // on every draw so the ring follows size changes unless updateNewParams overrides it.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        updateNewParams();

        // A grey outer disc covered by the white inner disc leaves a grey ring as the track; the
        // progress arc is painted over it.
        canvas.drawCircle(centerX, centerY, outerRadius, outGreyPaint);
        canvas.drawCircle(centerX, centerY, innerRadius, innerWhitePaint);
        // The first and last colours match, so the sweep gradient shows no seam where 360° meets
        // 0°; the shader is rebuilt each draw because it is anchored at the current centre.
        int[] colors = new int[]{GRADIENT_COLOR1, GRADIENT_COLOR2, GRADIENT_COLOR1};
        Shader shader = GradientShaderUtil.getSweepShader(centerX, centerY, colors, new float[]{0, 0.5f, 1});
        overlapPaint.setShader(shader);

        drawYuanHuan(canvas);
        drawPowerAndPercentStrings(canvas);
    }

    /**
     * Fills the progress arc between innerRadius and outerRadius. The rounded ends are half
     * circles of radius greenCircleRadius centred on the track's midline; with the default radii
     * that is (150 − 120) / 2 = 15dp, and the midline lies at 135dp. Path arc angles are measured
     * clockwise on screen.
     */
    private void drawYuanHuan(Canvas c) {
        // draw the yuan huan
        if (angle == 0)
            return;

            // Exact comparison: 360 is reached by updateAngle(360) or by rotateCircle landing on
            // 360, which it does not wrap; the gradient disc followed by the white inner disc
            // gives a full ring without caps.
            if (angle == 360) {
                c.drawCircle(centerX, centerY, outerRadius, overlapPaint);
                c.drawCircle(centerX, centerY, innerRadius, innerWhitePaint);
            } else if (angle >= 270 && angle < 360) {
                // From 270° up to 360° the arc is built from two paths: the first fills the lower
                // half of the ring from the start cap at 0° round to 180°, the second continues
                // from 180° to angle and ends in the rounded cap.
                greenCircleRadius = (outerRadius - innerRadius) / 2;
                float angleRadius = innerRadius + greenCircleRadius;
                float x1 = (float) (centerX + angleRadius * MyMathUtil.cos(angle));
                float y1 = (float) (centerY + angleRadius * MyMathUtil.sin(angle));
                Path path = new Path();
                // r1 bounds the start cap: a circle on the midline at 0°, spanning from the inner
                // edge to the outer edge of the track.
                RectF r1 = new RectF(centerX + innerRadius, centerY - greenCircleRadius, centerX + innerRadius + 2 * greenCircleRadius, centerY - greenCircleRadius + 2 * greenCircleRadius);
                RectF r2 = new RectF(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
                RectF ri = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                float r = greenCircleRadius;

                // rect2 bounds the end cap, centred at (x1, y1), the midline point at angle.
                RectF rect2 = new RectF(x1 - r, y1 - r, x1 + r, y1 + r);
                // Upper half of the start cap, then the outer rim down through 90° to 180°, then
                // back along the inner rim; the even-odd rule leaves the lower inner half-disc,
                // which this contour encloses twice, unpainted.
                path.arcTo(r1, 180, 180);
                path.arcTo(r2, 0, 180);
                path.lineTo(centerX-innerRadius, centerY);
                path.arcTo(ri, 0, 180);
                path.setFillType(Path.FillType.EVEN_ODD);
                path.close();
                c.drawPath(path, overlapPaint);

                // Starts on the inner rim at 180°, crosses to the outer rim, runs along it by
                // angle − 180 degrees, rounds the end cap and returns by the inner arc; e.g. angle
                // 300 sweeps the outer arc 120° from 180° to 300°.
                Path path3 = new Path();
                path3.moveTo(centerX - innerRadius, centerY);
                path3.lineTo(centerX - outerRadius, centerY);
                path3.arcTo(r2, 180, angle - 180);
                path3.arcTo(rect2, angle, 180);
                path3.arcTo(ri, 180, angle - 180);

                path3.setFillType(Path.FillType.EVEN_ODD);
                path3.close();
                c.drawPath(path3, overlapPaint);
            } else {
                // get position of the circle
                // formula is: x=a + R *cos(angle); y=b+R*sin(angle);
                greenCircleRadius = (outerRadius - innerRadius) / 2;
                // Below 270°, and for any value outside 0–360, a single path is enough: start cap,
                // outer arc from 0° to angle, end cap, inner arc. angleRadius is the midline
                // radius, 120 + 15 = 135dp with the default radii.
                float angleRadius = innerRadius + greenCircleRadius;
                float x1 = (float) (centerX + angleRadius * MyMathUtil.cos(angle));
                float y1 = (float) (centerY + angleRadius * MyMathUtil.sin(angle));

                Path path = new Path();
                RectF r1 = new RectF(centerX + innerRadius, centerY - greenCircleRadius, centerX + innerRadius + 2 * greenCircleRadius, centerY - greenCircleRadius + 2 * greenCircleRadius);
                RectF r2 = new RectF(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
                RectF ri = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
                float r = greenCircleRadius;
                RectF rect2 = new RectF(x1 - r, y1 - r, x1 + r, y1 + r);
                path.arcTo(r1, 180, 180);
                path.arcTo(r2, 0, angle);
                // The end cap's half circle starts at angle on the outer edge and sweeps 180° to
                // the inner edge, rounding the arc's tip.
                path.arcTo(rect2, angle, 180);
                path.arcTo(ri, 0, angle);
                path.setFillType(Path.FillType.EVEN_ODD);
                path.close();
                c.drawPath(path, overlapPaint);

            }

    }

    /**
     * Runs after onDraw has set the size-based centre, so every value stored by updatePosAndSize
     * wins on each later draw; the radius overrides also persist and replace the dip defaults from
     * init.
     */
    private void updateNewParams() {
        if (newOuterRadius != null)
            outerRadius = newOuterRadius.floatValue();
        if (newInnerRadius != null)
            innerRadius = newInnerRadius.floatValue();
        if (newCenterX != null)
            centerX = newCenterX.floatValue();
        if (newCenterY != null)
            centerY = newCenterY.floatValue();
    }

    /**
     * Adds four unconnected arc contours: the upper half of the cap at 0°, the outer and inner
     * rims from 0° to 90°, and the left half of a cap centred on the midline at 90°.
     */
    private void add4ArcsAsPath(Path path) {
        RectF r1 = new RectF(centerX + innerRadius, centerY - greenCircleRadius, centerX + innerRadius + 2 * greenCircleRadius, centerY - greenCircleRadius + 2 * greenCircleRadius);
        RectF r2 = new RectF(centerX - greenCircleRadius, centerY + innerRadius, centerX - greenCircleRadius + 2 * greenCircleRadius, centerY + innerRadius + 2 * greenCircleRadius);
        RectF r3 = new RectF(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
        RectF r4 = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);

        path.addArc(r1, 180, 180);
        path.addArc(r3, 0, 90);
        path.addArc(r2, 90, 180);
        path.addArc(r4, 0, 90);
    }

    private void draw2Circles() {
    }

    private void drawPowerAndPercentStrings(Canvas c) {
        drawPowerAndPercentStrings_v2(c);
    }

    /**
     * Draws the percentage with every "%" removed in the large paint, centred 16dp below the
     * centre, then a small "%" on the same baseline. x_k_left places the centre of the "%" at half
     * the number's width plus half its own; e.g. a 60px number and a 10px "%" give cX + 35, so the
     * "%" starts where the number ends.
     */
    private void drawPowerAndPercentStrings_v2(Canvas c) {
        float textHeight = (paintTxt.descent() - paintTxt.ascent());
        float cX = centerX;
        // 1. Draw "%"
        float y_k_up = centerY + Dip2Px.dipToPx(16f, getResources());
        float x_k_left = cX + paintTxt.measureText(percent.replace("%", "")) / 2 + paintSmallTxt.measureText("%") / 2;

        String p = percent.replace("%", "");
        c.drawText(p, cX, y_k_up, paintTxt);
        c.drawText("%", x_k_left, y_k_up, paintSmallTxt);
    }

    /**
     * Alternate layout: number and "%" on a baseline through the centre, with the kwh text one
     * text height (descent minus ascent) below.
     */
    private void drawPowerAndPercentStrings_v1(Canvas canvas) {
        float textHeight = (paintTxt.descent() - paintTxt.ascent());
        float baseLineY = centerY;
        float baselineX = centerX;

        float x = baselineX;
        float y = baseLineY;
        String p = percent.replace("%", "");
        canvas.drawText(p, x, y, paintTxt);

        x = baselineX + paintTxt.measureText(p) / 2 + paintSmallTxt.measureText("%") / 2;
        y = baseLineY;
        canvas.drawText("%", x, y, paintSmallTxt);

        y = baseLineY + textHeight;
        canvas.drawText(kwh, baselineX, y, paintTxt);
    }

    /**
     * Wraps only above 360, e.g. 350 + 20 gives 10, while landing exactly on 360 stays 360 so the
     * full-ring branch draws; negative steps are not wrapped.
     */
    public void rotateCircle(float rotateAngle) {
        // rotate the circle by a small angle
        angle += rotateAngle;
        if (angle > 360.0) {
            angle -= 360.0;
        }

        // repaint the view
        invalidate();
    }

    /**
     * Stores overrides that updateNewParams applies on every later draw; the radii are used
     * directly as canvas pixels, with no dip conversion.
     */
    public void updatePosAndSize(float newCenterX, float newCenterY, int newOuterRadius, int newInnerRadius) {
        this.newCenterX = newCenterX;
        this.newCenterY = newCenterY;
        this.newOuterRadius = Float.valueOf(newOuterRadius);
        this.newInnerRadius = Float.valueOf(newInnerRadius);
        invalidate();
    }

    /**
     * Sets the sweep with no wrapping, so values above 360 or below 0 fall to the general branch
     * of drawYuanHuan.
     */
    public void updateAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    /**
     * Must be non-null, since the text drawing calls replace on it; every "%" is stripped before
     * drawing and one small "%" is drawn back.
     */
    public void updatePowerPercent(String powerPercentStr) {
        this.percent = powerPercentStr;
        invalidate();
    }

    /**
     * kwh is drawn only by drawPowerAndPercentStrings_v1.
     */
    public void updatePowerKwh(String powerKwhStr) {
        this.kwh = powerKwhStr;
        invalidate();
    }

    /**
     * Outlines the outer and inner rims from 0° to 90° with a 1px red stroke, creating a new Paint
     * on each call.
     */
    private void draw2Arcs(Canvas c) {
        // 绘制两条圆弧
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        RectF oval1 = new RectF(centerX - outerRadius, centerY - outerRadius, centerX + outerRadius, centerY + outerRadius);
        c.drawArc(oval1, 0, 90, false, paint);
        RectF oval2 = new RectF(centerX - innerRadius, centerY - innerRadius, centerX + innerRadius, centerY + innerRadius);
        c.drawArc(oval2, 0, 90, false, paint);
    }

    /**
     * Fills two circles as one even-odd path in green, so only the areas covered by exactly one
     * circle are painted.
     */
    private void drawOverlap(Canvas c, float x1, float y1, float x2, float y2, float r1, float r2) {
        // 创建一个包含两个圆的Path对象
        Path path = new Path();
        path.addCircle(x1, y1, r1, Path.Direction.CW);
        path.addCircle(x2, y2, r2, Path.Direction.CW);

        // 重叠部分不填充
        path.setFillType(Path.FillType.EVEN_ODD);
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.FILL);

        c.drawPath(path, paint);
    }

}
