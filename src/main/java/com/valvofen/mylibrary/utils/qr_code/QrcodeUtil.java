/*
 * Converts between text and barcode images with ZXing. encode renders content straight to a matrix
 * of the requested size and turns it into a Bitmap; decode reads a Bitmap's pixels, binarizes them
 * and looks for one code of a single chosen format. Both log failures to Bugly and rethrow them as
 * RuntimeException wrapping the cause, so callers handle no checked exceptions.
 */
package com.valvofen.mylibrary.utils.qr_code;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageConfig;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.utils.MyStringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public class QrcodeUtil {

    /**
     * Charset that decode falls back to when the caller passes none.
     */
    static final String CUR_ENCODING = "UTF-8";

    public static Bitmap encode(Context context, BarcodeFormat format, String content, int width, int height) {
        try {

            //生成二维矩阵,编码时要指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
            MultiFormatWriter writer = new MultiFormatWriter();

            // Margin 0 asks for the smallest quiet zone, and level H lets about 30% of the symbol
            // be damaged and still read.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.MARGIN, 0);//二维码白边 小于默认值时以默认为准
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);//设置容错级别 H:30% M:15% L:7%

            // The writer lays out modules at the final size here instead of the image being scaled
            // afterwards.
            BitMatrix matrix = writer.encode(content, format, width, height, hints);
            return MatrixToBitmapWriter.toBitmap(matrix, new MatrixToImageConfig());
        } catch (WriterException e) {
            BuglyLog.e("generateQRCode err:" , MyStringUtils.ofNullable(e.getMessage()));
            throw new RuntimeException("Failed to create QR code image." , e);
        } catch (Exception e) {
            BuglyLog.e("generateQRCode err:" , MyStringUtils.ofNullable(e.getMessage()));
            throw new RuntimeException("Failed to create QR code image." , e);
        }
    }

    public static String decode(Bitmap bitmap, BarcodeFormat format, String encoding) {
        // Checked before any pixel work, so any other format fails at once.
        if (format != BarcodeFormat.QR_CODE && format != BarcodeFormat.CODE_128) {
            throw new RuntimeException("暂不支持该格式的解码");
        }

        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel, copied row by row with a stride equal to the width; a
            // 300x300 bitmap needs 90,000 ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            // 创建一个 RGBLuminanceSource 对象
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

            // 创建一个 BinaryBitmap 对象
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            // Limiting the reader to this one format stops it trying others.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Arrays.asList(format));
            hints.put(DecodeHintType.CHARACTER_SET, encoding != null ? encoding : CUR_ENCODING);

            MultiFormatReader reader = new MultiFormatReader();

            com.google.zxing.Result result = reader.decode(binaryBitmap, hints);

            return result.getText();
        } catch (NotFoundException e) {
            e.printStackTrace();
            System.out.println("Bitmap width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight());
            BuglyLog.e("decode err:" , "条形码或二维码 未找到。请确认图像质量和条形码内容。");
            throw new RuntimeException("条形码或二维码 未找到。", e);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Bitmap width: " + bitmap.getWidth() + ", height: " + bitmap.getHeight());
            BuglyLog.e("decode err:" , MyStringUtils.ofNullable(e.getMessage()));
            throw new RuntimeException("Failed to decode image.", e);
        }
    }

}
