/*
 * Reads a whole text asset into one String.
 */
package com.jaltarex.enver.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class FileUtils {

    public static String getFromAssets(Context context, String fileName) {
        StringBuilder Result = new StringBuilder();
        try (InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
             //获取文件的字节流
             BufferedReader bufReader = new BufferedReader(isr)) { //创建BufferedReader对象
            String line = "";
            // readLine strips line endings and none are added back, so a file with lines "a" and
            // "b" returns "ab".
            while ((line = bufReader.readLine()) != null) {
                Result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Result.toString();
    }
}
