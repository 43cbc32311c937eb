/*
 * Builds styled SpannableStringBuilder text by appending the parts one after another and, after
 * each append, spanning exactly that part's range. Each builder records the length before and
 * after a part, so each span covers only that part. The curve pie chart variants use sizes in dp
 * and color values read from resources on the given Context. For the unit text, some of them also
 * look up a typeface by family name and apply it through CustomTypefaceSpan. Spans are exclusive
 * at both ends, so text inserted later at a part's edge does not take its style.
 */
package com.jaltarex.enver.my_util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

public class RichTextBuilder {

    public static SpannableStringBuilder buildRichText(String first, String second) {
        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();
        int m_nStart = spanStrBuilder.length();
        spanStrBuilder.append(first);

        int nEnd = spanStrBuilder.length();

        // The first part gets a NORMAL style span, and the second part is drawn at half the size
        // of the surrounding text.
        spanStrBuilder.setSpan(new StyleSpan(Typeface.NORMAL), m_nStart, nEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        m_nStart = spanStrBuilder.length();
        spanStrBuilder.append(second);

        nEnd = spanStrBuilder.length();


        spanStrBuilder.setSpan(new RelativeSizeSpan(0.5f), m_nStart, nEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStrBuilder;
    }

    /**
     * Unlike the two variants below, this one leaves viewLabel1 in the view's own typeface.
     */
    public static SpannableStringBuilder buildRichText_CurvePiechartEngergyHasPercent(
            Context context,
            String valueLabel, String viewLabel1, String percentValue) {
        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();
        int start = spanStrBuilder.length();
        spanStrBuilder.append(valueLabel);
        int stop = spanStrBuilder.length();

        // AbsoluteSizeSpan with dip set to true scales 18 by the display density, so the value
        // keeps the same physical size across screens.
        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(18, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = spanStrBuilder.length();
        spanStrBuilder.append(viewLabel1);
        stop = spanStrBuilder.length();
        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(14, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color_unit)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        //百分值,加上%单位
        start = spanStrBuilder.length();
        // With valueLabel 12, viewLabel1 ab and percentValue 40 the text is 12ab40%: the ranges 0
        // to 2 and 4 to 6 are 18dp in txt_color, and the ranges 2 to 4 and 6 to 7 are 14dp in
        // txt_color_unit.
        spanStrBuilder.append(percentValue);
        stop = spanStrBuilder.length();
        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(18, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = spanStrBuilder.length();
        spanStrBuilder.append("%");
        stop = spanStrBuilder.length();
        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(14, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color_unit)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return spanStrBuilder;
    }

    public static SpannableStringBuilder buildRichText_CurvePiechartEngergyHasPercentButPercentUnitSameWithPercentValue(
            Context context,
            String valueLabel, String viewLabel1, String percentValue) {
        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();
        int start = spanStrBuilder.length();
        spanStrBuilder.append(valueLabel);
        int stop = spanStrBuilder.length();

        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(18, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = spanStrBuilder.length();
        spanStrBuilder.append(viewLabel1);
        stop = spanStrBuilder.length();
        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(14, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color_unit)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the unit part gets the font; the value and percent parts keep the view's typeface.
        Typeface tf = TypeFaceUtil.findMatchedFontFamily("pingfang_regular");
        spanStrBuilder.setSpan(new CustomTypefaceSpan(tf), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        //百分值,加上%单位
        start = spanStrBuilder.length();
        // Appending the percent and its % sign as one part gives both the same 18dp value styling,
        // so 40% looks uniform.
        spanStrBuilder.append(percentValue + "%");
        stop = spanStrBuilder.length();
        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(18, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStrBuilder;
    }


    /**
     * Two-part form of the variants above: the value at 18dp, then the unit at 14dp in the
     * looked-up font, with no percent.
     */
    public static SpannableStringBuilder buildRichText_CurvePiechartEngergyNoPercent(Context context,
                                                                                     String valueLabel, String viewLabel1) {
        SpannableStringBuilder spanStrBuilder = new SpannableStringBuilder();
        int start = spanStrBuilder.length();
        spanStrBuilder.append(valueLabel);
        int stop = spanStrBuilder.length();

        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(18, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = spanStrBuilder.length();
        spanStrBuilder.append(viewLabel1);
        stop = spanStrBuilder.length();
        spanStrBuilder.setSpan(
                new AbsoluteSizeSpan(14, true),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStrBuilder.setSpan(
                new ForegroundColorSpan(context.getResources().getColor(R.color.txt_color_unit)),
                start, stop,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface tf = TypeFaceUtil.findMatchedFontFamily("pingfang_regular");
        spanStrBuilder.setSpan(new CustomTypefaceSpan(tf), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStrBuilder;
    }


    /**
     * Applies a Typeface but keeps the paint's existing bold or italic by faking any style bits
     * the new face lacks. As a CharacterStyle rather than a MetricAffectingSpan, it changes only
     * the paint used for drawing, so lines are measured with the typeface that was in place before
     * the span.
     */
    static class CustomTypefaceSpan extends CharacterStyle {
        private final Typeface newType;

        CustomTypefaceSpan(Typeface type) {
            newType = type;
        }

        private static void applyCustomTypeFace(TextPaint paint, Typeface tf) {
            Typeface old = paint.getTypeface();
            int oldStyle = old == null ? 0 : old.getStyle();
            // Keeps the bits set in the paint's old style but missing from tf: a BOLD_ITALIC paint
            // with a plain tf gives both BOLD and ITALIC, and both are synthesized below.
            int fake = oldStyle & ~tf.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                // A skew of -0.25 slants glyphs to the right to imitate italic when the typeface
                // has no italic style.
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(tf);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            applyCustomTypeFace(ds, newType);
        }
    }
}
