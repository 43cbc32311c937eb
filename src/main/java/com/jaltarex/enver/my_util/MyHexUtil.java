/*
 * Converts between hexadecimal strings, ints, bytes and ASCII text. Hex inputs may end in one
 * uppercase H, which every parser except hexStringToInt and divideInto2BytesArr strips, and
 * decimalToHex adds it back. Digits are parsed with radix 16, so upper- and lowercase digits both
 * work, and any other character throws NumberFormatException. The exception is
 * convertHexStringToByteArray, which logs the error and leaves that byte zero. hexToDecimal throws
 * for values above 7FFFFFFF because they overflow int.
 */
package com.jaltarex.enver.my_util;

public class MyHexUtil {
    /**
     * 不允许处理负十六进制,如:FFF1H
     *
     * @param hex
     * @return
     */
    public static int hexToDecimal(String hex) {
        // 去掉字符串末尾的H
        if (hex.endsWith("H")) {
            hex = hex.substring(0, hex.length() - 1);
        }
        // 将去掉H的字符串转换为十进制并返回
        return Integer.parseInt(hex, 16);
    }

    /**
     * 支持处理负十六进制,如:FFF1H
     *
     * @param hex 使用long来存储转换后的结果，再减去2^32后截取为int
     * @return 获取有符号
     */
    public static int hexToDecimalSupportFu(String hex) {
        // 去掉字符串末尾的H
        if (hex.endsWith("H")) {
            hex = hex.substring(0, hex.length() - 1);
        }

        // 将去掉H的字符串转换为十进制并返回
        long result = Long.parseLong(hex, 16);

        if (result >= Integer.MIN_VALUE) {
            result = result - 4294967296L;
        }
        // The int cast keeps the low 32 bits, so FFFFFFF1H (4294967281) gives -15 while FFF1H
        // gives 65521.
        return (int) result;
    }

    public static String decimalToHex(int decimal) {
        // Negative input comes out in two's complement and nothing is padded: -15 gives FFFFFFF1H
        // and 10 gives AH.
        String hexString = Integer.toHexString(decimal).toUpperCase();
        return hexString + "H";
    }

    public static String decimalToHex_noH(int decimal) {
        return Integer.toHexString(decimal).toUpperCase();
    }

    //掉H去掉了,然后用16进制字符转换Char
    public static String hexToAscii(String hex) {
        StringBuilder output = new StringBuilder();

        // 去掉字符串末尾的H
        if (hex.endsWith("H")) {
            hex = hex.substring(0, hex.length() - 1);
        }

        // Expects an even number of digits; with an odd number, the last substring throws.
        for (int i = 0; i < hex.length(); i += 2) {
            String str = hex.substring(i, i + 2); // 每两个字符表示一个字节的十六进制表示
            char ch = (char) Integer.parseInt(str, 16); // 将十六进制字符串转换为 ASCII 码值并转换为字符
            output.append(ch); // 将字符添加到输出结果字符串中
        }
        return output.toString(); // 返回解码后的 ASCII 字符串
    }

    public static byte[] convertHexStringToByteArray(String hexString) {
        int length = 0;

        // 去掉字符串末尾的H
        if (hexString.endsWith("H")) {
            hexString = hexString.substring(0, hexString.length() - 1);
        }

        length = hexString.length();
        // Rounding up leaves room for an odd final digit: ABC needs two bytes, AB and then 0C.
        byte[] byteArray = new byte[(int) Math.ceil(length / 2.0)];
        for (int i = 0; i < length; i += 2) {
            try {
                try {
                    String hexByteString = hexString.substring(i, i + 2);
                    // The byte cast keeps the low 8 bits, so FF is stored as -1.
                    byteArray[i / 2] = (byte) Integer.parseInt(hexByteString, 16);
                } catch (Exception e) {
                    // 末尾不足两个字符时取剩余部分
                    String hexByteString = hexString.substring(i);
                    byteArray[i / 2] = (byte) Integer.parseInt(hexByteString, 16);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return byteArray;
    }


    /**
     * 十进制转十六进制H, 数组
     *
     * @param decimalArr
     * @return
     */
    public static String[] decimalArrToHexArr(byte[] decimalArr) {
        String[] hexArr = new String[decimalArr.length];
        for (int i = 0; i <= decimalArr.length - 1; i++) {
            // Bytes widen to int with sign extension, so -1 becomes FFFFFFFFH and 127 becomes 7FH.
            hexArr[i] = decimalToHex(decimalArr[i]);
        }
        return hexArr;
    }

    public static int hexStringToInt(String hexString) {
        return Integer.parseInt(hexString, 16);
    }

    /**
     * @param hexString
     * @return 将十六进制字符串劈成2个字节
     */
    public static int[] divideInto2BytesArr(String hexString) {
        int[] firstTwoBytes = new int[2];

        // Up to four digits split into a high and a low byte: 1234 gives [0x12, 0x34], ABC gives
        // [0xA, 0xBC] and 7 gives [0, 7]; longer strings leave both zero.
        if (hexString.length() == 0) {
            firstTwoBytes[0] = 0;
            firstTwoBytes[1] = 0;
        } else if (hexString.length() == 1 || hexString.length() == 2) {
            firstTwoBytes[0] = 0;
            firstTwoBytes[1] = hexStringToInt(hexString);
        } else if (hexString.length() == 3) {
            firstTwoBytes[0] = hexStringToInt(hexString.substring(0, 1));
            firstTwoBytes[1] = hexStringToInt(hexString.substring(1));
        } else if (hexString.length() == 4) {
            firstTwoBytes[0] = hexStringToInt(hexString.substring(0, 2));
            firstTwoBytes[1] = hexStringToInt(hexString.substring(2));
        }

        return firstTwoBytes;
    }

    public static void main(String[] args) {
    }
}
