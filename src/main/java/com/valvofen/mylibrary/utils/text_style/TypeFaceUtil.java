/*
 * Turns font family names into Typeface objects and installs an app-wide default font. The public
 * lookups wrap the family name in the TextConstants prefix and suffix, load that asset through the
 * shared Constants.assetManager and apply a style. They return null when the name fails the isNEB
 * check, when the asset manager is unset or when loading throws. A second loader maps names to
 * font resource IDs through TextConstants.fontMap and reads them from Constants.appCtx.
 * changeAppTypeface registers a Calligraphy interceptor with ViewPump, so views inflated
 * afterwards get the selected default font.
 */
package com.valvofen.mylibrary.utils.text_style;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.constants.TextConstants;
import com.valvofen.mylibrary.utils.MyStringUtils;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class TypeFaceUtil {
    static String TAG = TypeFaceUtil.class.getSimpleName();

    /**
     * 更改某个字样式
     */
    public static Typeface findMatchedFontFamily(String fontFamily, Integer typeStyle) {
        // typeStyle takes a Typeface style constant such as NORMAL or BOLD; null falls back to
        // NORMAL below.
        return getByAssetFontFile(fontFamily, typeStyle);
    }

    public static Typeface findMatchedFontFamily(String fontFamily) {
        return getByAssetFontFile(fontFamily, null);
    }

    private static Typeface getByAssetFontFile(String fontFamily, Integer typeStyle) {
        // A name that isNEB accepts leaves the path null, so the guard below returns null without
        // any lookup. Example: family "Foo" becomes FONT_FAMILY_PREFIX + "Foo" +
        // FONT_FAMILY_SUFFIX.
        String fontFamilyFile =
                MyStringUtils.isNEB(fontFamily) ? null :
                        TextConstants.FONT_FAMILY_PREFIX + fontFamily + TextConstants.FONT_FAMILY_SUFFIX;
        // A null style means NORMAL, so the one-argument overload gets the plain face.
        if (typeStyle == null) {
            typeStyle = Typeface.NORMAL;
        }
        try {
            // Constants.assetManager must be assigned before this runs; while it is null, every
            // lookup returns null and nothing is logged.
            if (MyStringUtils.isNotNEB(fontFamilyFile) && Constants.assetManager != null) {
                // createFromAsset loads the file, then Typeface.create derives the requested style
                // from that base face.
                return Typeface.create(Typeface.createFromAsset(
                                Constants.assetManager, fontFamilyFile),
                        typeStyle);
            }
        } catch (Exception e) {
            // A missing or unreadable asset is logged and falls through to the null return, so
            // callers must handle null.
            e.printStackTrace();
            Log.e(TAG, "can not find this fontFamily,have you added it into asset-fonts dir ?:" + fontFamily);
        }
        return null;
    }

    private static Typeface getByResFontFile(String fontFamily) {
        if (MyStringUtils.isNEB(fontFamily)) {
            return null;
        }
        // fontMap must contain the name; a missing key only logs and returns null.
        Integer fontResId = TextConstants.fontMap.get(fontFamily);
        if (fontResId == null) {
            Log.e(TAG, "没找到这个字体文件,请在res-font目录中添加该字体.然后再设置fontMap 字体常量");
            return null;
        }
        // Resources.getFont exists from API 26; older devices read the same font resource through
        // ResourcesCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Constants.appCtx.getResources().getFont(fontResId);
        } else {
            return ResourcesCompat.getFont(Constants.appCtx, fontResId);
        }
    }


    /**
     * 修改应用的字体
     */
    public static void changeAppTypeface(Context appCtx) {
        // ViewPump.init is process-wide, so it has to run before the views that should use the
        // font are inflated; setFontAttrId lets a view's fontPath attribute override the default
        // font.
        ViewPump.init(ViewPump
                .builder()
                .addInterceptor(
                        new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                                .setDefaultFontPath(TextConstants.SEL_FONT)
                                .setFontAttrId(R.attr.fontPath).build()
                        )
                )
                .build());
    }
}
