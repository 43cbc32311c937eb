// Stand-in for the legacy WeChat SDK's com.tencent.mm.sdk.platformtools.Util (not served; the served
// com.tencent.mm.opensdk has no such class): only bmpToByteArray, as BaseFragment.wechatShare calls it.
package com.tencent.mm.sdk.platformtools;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {

    /**
     * The bitmap as PNG bytes; recycles the bitmap afterwards when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }
}
