/*
 * Compresses a Bitmap or an image file into a file under Constants.PUBLIC_PICTURES, lowering
 * quality one step at a time until the output is at most 1 MB. The path entry decodes the file and
 * stores its size in fileLengthBefore. compressAndSave stores the output size in fileLengthAfter
 * and compares the two to decide which path to return. Both public entries are synchronized on the
 * class, so calls cannot interleave on these shared static lengths.
 */
package com.valvofen.mylibrary.utils.file;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressUtil {
    private static final int DESIRED_QUALITY = 100; // 期望的 压缩后的图像质量
    private static final int MAX_FILE_SIZE = 1024 * 1024; // 文件大小限制：1MB


    /**
     * fileLengthBefore is set only by the path entry; the Bitmap entry passes a null old path, so
     * the size comparison is skipped for it.
     */
    private volatile static long fileLengthBefore,fileLengthAfter;
    /**
     * 压缩图片
     *
     * @param bitmap            图片
     * @param compressImagePath 压缩图片输出文件名，保存在 Constants.PUBLIC_PICTURES 目录下
     * @param format            转换成的图片类型
     * @return 保存的路径
     */
    public static synchronized String compressImage(Bitmap bitmap, String compressImagePath, Bitmap.CompressFormat format) {
        return compressAndSave(bitmap, null, compressImagePath, format);
    }

    /**
     * 压缩图片
     *
     * @param imagePath         图片的路径
     * @param compressImagePath 压缩图片输出路径，
     * @param format            输出格式
     * @return 压缩之后的路径
     */
    public static synchronized String compressImage(String imagePath, String compressImagePath, Bitmap.CompressFormat format) {
        // Empty paths, network links, and missing or empty files are returned unchanged without
        // compression.
        if (!TextUtils.isEmpty(imagePath) && !FileUtils.isNetworkFile(imagePath) && FileUtils.isPhoneFile(imagePath)) {
            /* 创建 产生的文件 的夹*/
            new File(Constants.PUBLIC_PICTURES, compressImagePath).getParentFile().mkdirs();

            // decodeFile returns null for an undecodable file; the compress call then throws, and
            // compressAndSave returns the original path.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            fileLengthBefore = new File(imagePath).length();
            return compressAndSave(bitmap, imagePath, compressImagePath, format);
        } else {
            return imagePath;
        }
    }

    /**
     * 压缩并保存图片；压缩后不比原文件小时返回原路径
     *
     * @param bitmap            图片
     * @param oldFilePath       原文件路径，可为空
     * @param compressImagePath 输出文件名
     * @param format            输出格式
     * @return 保存的路径
     */
    private static String compressAndSave(Bitmap bitmap, String oldFilePath, String compressImagePath, Bitmap.CompressFormat format) {
        File compressedFile = new File(Constants.PUBLIC_PICTURES, compressImagePath);
        FileOutputStream fos = null;

        try {
            // 1，通过压缩，是否可以 <=1MB
            // 2.如果 >1MB，是否压缩格式是 PNG格式；否  需要 压缩质量<=1MB
            for (int quality = DESIRED_QUALITY; quality >= 0; quality--) {
                // Each pass overwrites the same output file from the start.
                fos = new FileOutputStream(compressedFile);
                bitmap.compress(format, quality, fos);
                fos.flush();
                fos.close();

                // 检查文件大小，若小于等于1MB则跳出循环 或者 当前是 PNG 格式，也不会压缩
                fileLengthAfter =compressedFile.length();
                // PNG ignores the quality setting, so it stops after one pass; quality 0 stops so
                // the last output is kept. For example, 1.5 MB at quality 100 is deleted and
                // retried at 99, and so on, until a pass gives at most 1,048,576 bytes.
                if ( fileLengthAfter <= MAX_FILE_SIZE || format == Bitmap.CompressFormat.PNG || quality == 0) {
                    break;
                } else {
                    compressedFile.delete(); // 继续压缩
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            ToastUtil.debugToast(MyStringUtils.ofNullable(e.getMessage()));
            // On failure the original path is returned; for the Bitmap entry that is null.
            return oldFilePath;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }

            }
        }

        if(MyStringUtils.isNotNEB(oldFilePath)){
            // If the output is not smaller than the source, for example 800 KB before and 900 KB
            // after, the original path is returned and the compressed file is left in place.
            if(fileLengthBefore <= fileLengthAfter){
                ToastUtil.debugToast("("+ByteUtil.nice(fileLengthBefore) +"," + ByteUtil.nice(fileLengthAfter) +")" );
                return oldFilePath;
            }else
                ToastUtil.debugToast("("+ByteUtil.nice(fileLengthBefore) +"," + ByteUtil.nice(fileLengthAfter) +")" );
        }

        return compressedFile.getAbsolutePath();
    }
}
