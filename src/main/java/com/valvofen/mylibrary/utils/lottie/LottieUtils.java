/*
 * Helpers that adjust a LottieAnimationView at runtime and move overlay views along with an
 * animation. Font, opacity and colour changes are registered on the view as a font delegate or
 * value callbacks, which Lottie reads while drawing. The position helpers turn a progress into a
 * point and write it into a view's margins. No state is kept between calls.
 */
package com.valvofen.mylibrary.utils.lottie;

import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.SimpleLottieValueCallback;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

import java.util.List;

public class LottieUtils {

    /**
     * The delegate ignores the requested family and answers every font lookup with the same
     * Raleway-Regular typeface, so all text layers render in it.
     */
    public static void doChangeText(LottieAnimationView mLottieAnimationView) {
        mLottieAnimationView.setFontAssetDelegate(new FontAssetDelegate() {
            @Override
            public Typeface fetchFont(String fontFamily) {
                return TypeFaceUtil.findMatchedFontFamily("Raleway-Regular");
            }
        });
    }

    /**
     * Linear path: x goes from 100 at progress 0 to 600 at progress 1 while y stays at 200, so 0.5
     * gives (350, 200); the next two methods use the same formula.
     */
    public static PointF calculatePositionForGrid(float progress) {
        return new PointF(100 + 500 * progress, 200);
    }

    public static PointF calculatePositionForPV(float progress) {
        return new PointF(100 + 500 * progress, 200);
    }

    public static PointF calculatePositionForLoad(float progress) {
        return new PointF(100 + 500 * progress, 200);
    }

    /**
     * The cast needs margin-type layout params from the parent or it throws ClassCastException;
     * floats truncate toward zero, so 349.9 becomes 349.
     */
    public static void updateTextViewPosition(TextView textView, float x, float y) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        layoutParams.leftMargin = (int) x;
        layoutParams.topMargin = (int) y;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Unlike updateTextViewPosition, this makes the layout visible before placing it.
     */
    public static void updateRelConPosition(RelativeLayout rel, float x, float y) {
        rel.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) rel.getLayoutParams();
        layoutParams.leftMargin = (int) x;
        layoutParams.topMargin = (int) y;
        rel.setLayoutParams(layoutParams);
    }

    public static void updateTextViewPosition1(TextView textView, float x, float y) {

        textView.setVisibility(View.VISIBLE);

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        layoutParams.leftMargin = (int) x;
        layoutParams.topMargin = (int) y;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Lottie opacity runs 0 to 100, so true is fully opaque; with no wildcard the path matches
     * only a layer of exactly that name.
     */
    @Deprecated
    public static void setLayerVisibility(LottieAnimationView view, String layerName, boolean visibility) {
        KeyPath keyPath = new KeyPath(layerName);
        LottieValueCallback callback =
                new LottieValueCallback<>(visibility ? 100 : 0);
        view.addValueCallback(keyPath, LottieProperty.OPACITY, callback);
    }

    /**
     * 55.7 is applied as 55, and "**" reaches the layer and everything nested in it; each property
     * sits in its own try so one failing does not skip the other, and a null view does nothing.
     */
    public static void setLayerOpacity(LottieAnimationView view, String layerName, float opacity) {
        int value = (int) opacity;

        if (view != null) {
            KeyPath path = new KeyPath(layerName, "**");

            try {
                view.addValueCallback(path, LottieProperty.OPACITY,
                        new LottieValueCallback(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                view.addValueCallback(path, LottieProperty.TRANSFORM_OPACITY,
                        new LottieValueCallback(value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only logs how many key paths the pattern resolves to and each match; a count of zero means
     * nothing matched.
     */
    public static void chkLayerIfExists(LottieAnimationView lottieView, String... keyPath) {
        // key path를 조회합니다.
        List<KeyPath> keys = lottieView.resolveKeyPath(new KeyPath(keyPath));
        Log.d("LottieDebug", "找到的KeyPath数量: " + keys.size());
        // 매치된 key path를 출력합니다.
        for (KeyPath key : keys) {
            Log.d("LottieDebug", "匹配的KeyPath: " + key);
        }
    }

    /**
     * The same colour int is returned for every frame.
     */
    public static void changeColor(LottieAnimationView lottieView, KeyPath keyPath, int color) {
        // 색상 변경 설정
        lottieView.addValueCallback(keyPath, LottieProperty.COLOR,
                new SimpleLottieValueCallback<Integer>() {
                    @Override
                    public Integer getValue(LottieFrameInfo<Integer> frameInfo) {
                        return color;
                    }
                });
    }
}
