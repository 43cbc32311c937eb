/*
 * Formats a byte count with two decimals and a 1024-based unit from B to TB, rejecting negative
 * input.
 */
package com.valvofen.mylibrary.utils.file;

public class ByteUtil {

    /**
     * 将字节数转换为人类可读的字符串，例如 KB, MB, GB 等。
     *
     * @param bytes 输入的字节数
     * @return 格式化后的字符串表示
     */
    public static String nice(long bytes) {
        if (bytes < 0) {
            throw new IllegalArgumentException("The byte value cannot be negative.");
        }

        if (bytes == 0) {
            return "0 B";
        }

        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int depth = 0;
        double size = bytes;

        // Stops at TB, so larger values stay in TB; 123456789 becomes 120563.27 KB, then 117.74
        // MB.
        while (size >= 1024 && depth < units.length - 1) {
            size /= 1024;
            depth++;
        }

        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.2f %s", size, units[depth]);
    }

    // 测试方法
    public static void main(String[] args) {
        System.out.println(nice(123456789)); // 输出: 117.74 MB
    }
}
