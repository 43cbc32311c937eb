/*
 * Static helpers that convert between byte arrays, hex text, decimal character codes and numbers.
 * The methods keep no state and are independent, with two exceptions: hexStringToBytes and
 * hexStringToBytesTwo both use toByte, which only knows lowercase digits, and AsciiStringToString
 * chains hexStringToAlgorism with AsciiToString. Several parsers return a sentinel instead of
 * throwing: -1 from hexStr2Int, -100 from hexStr2Long, and "FF" from numToHex for a non-positive
 * length.
 */
package com.jaltarex.enver.p2p;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class ByteUtil {
    /**
     * Each byte becomes two lowercase hex digits, so {0x0A, (byte)0xFF} gives "0aff"; an empty
     * array gives "".
     */
    public static String BytestoHexString1(byte[] b) {
        StringBuffer hs = new StringBuffer();
        for (int n = 0; n < b.length; n++) {
            hs.append(BytetoHexString1(b[n]));
        }
        return hs.toString();
    }
    
    public static String BytetoHexString1(byte b) {
        // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" rather than
        // "ffffffff"; a one-digit result gets a leading zero.
        String stmp = Integer.toHexString(b & 0xFF);
        return stmp.length() == 1 ? "0" + stmp : stmp;
    }

    /**
     * 将16进制字符串hexStr以每两个字符转换为一个字节，再按UTF-8解码为字符串
     * @param hexStr String
     * @return String
     */
    public static String hexStr2Str(String hexStr)
    {
        // The lookup table is uppercase only; e.g. "4142": '4' is index 4, times 16 is 64, plus 1
        // gives 0x41, and 0x42 follows, decoding to "AB".
        String str = "0123456789ABCDEF";
        char[] hexs = hexStr.toCharArray();
        // Integer division drops a trailing character when the input length is odd.
        byte[] bytes = new byte[hexStr.length() / 2];
        int n;

        for (int i = 0; i < bytes.length; i++)
        {
            n = str.indexOf(hexs[2 * i]) * 16;
            n += str.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        return new String(bytes,StandardCharsets.UTF_8);
    }

    /**
     * 将16进制字符串hexStr转换为整数，解析失败时返回-1
     * @param hexStr String
     * @return int
     */
    public static int hexStr2Int(String hexStr){
        int value = -1;
        try {
            // A valid input of "-1" also yields -1, so the result alone cannot tell a failed parse
            // from that value.
            value = Integer.parseInt(hexStr, 16);
        } catch (NumberFormatException e) {
        }
        return value;
    }

    /***
     * 将8位整数转换为2位16进制数
     * 例：0xff->"ff"
     */
    public static String numToHex8(int hex8Bit){
        // %02x sets only a minimum width; a negative argument prints its full two's complement,
        // e.g. -1 gives "ffffffff".
        return String.format("%02x",hex8Bit);
    }


    /***
     * 将16位整数转换为4位16进制数
     * 例：0xffff->"ffff"
     */
    public static String numToHex16(int hex16Bit){
        return String.format("%04x", hex16Bit);
    }


    /***
     * 将32位整数转换为8位16进制数
     * 例：0xffffffff->"ffffffff"
     */
    public static String numToHex32(int hex32Bit){
        return String.format("%08x", hex32Bit);
    }

    /***
     * 将整数转换为指定字节数的16进制字符串
     * 不足 2 * hexLength 位时前面补0，超出时保留全部位数；hexLength小于1时返回"FF"
     * 例如，调用numToHex(0x34, 4)的返回值为00000034
     * @param src 要转换的整数
     * @param hexLength 要转换成十六进制数的字节数
     * @return 16进制字符串
     */
    public static String numToHex(long src, int hexLength){
        if(hexLength < 1)
            return "FF";
        // The width is built at run time; a hexLength of 2 gives "%04x". Because src is a long, a
        // negative value prints 16 hex digits.
        String hex = "%0" + 2 * hexLength + "x";
        return String.format(hex, src);
    }

    /***
     * 将16进制数转换为整数，解析失败时返回-100
     * 例："ff"->255
     */
    public static long hexStr2Long(String hex){
        long value = -100;
        try {
            // -100 is returned for unparsable text and for values beyond the long range.
            value = Long.parseLong(hex, 16);
        } catch (NumberFormatException e) {
        }
        return value;
    }


    /**
     * Each pair of lowercase digits forms one byte, e.g. "1f" gives (1<<4)|15 = 31. An uppercase
     * or non-hex character makes toByte return -1, and OR with -1 yields byte 0xFF.
     */
    public static byte[] hexStringToBytes(String s) {
        byte[] b = new byte[s.length() / 2];
        char[] cs = s.toCharArray();
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ((toByte(cs[2 * i]) << 4) | toByte(cs[2 * i + 1]));
        }
        return b;
    }

    /**
     * Copies each character's low 8 bits as-is, with no hex parsing; null or empty input gives an
     * empty array.
     */
    public static byte[] hexStringToBytes2(String s) {
        byte[] baKeyword = new byte[0];
        if (s!=null&&!s.isEmpty()){
            baKeyword = new byte[(s.length())];
            for(int i = 0; i < baKeyword.length; i++){
                //非ASCII字符（如'u4eba'）只保留低8位
                baKeyword[i] = (byte) s.charAt(i);
            }
        }
        return baKeyword;
    }

    /**
     * 将每个字符按16进制数字转换为一个字节
     * 例如："1a" -> [0x01, 0x0a]；不是小写16进制数字的字符得到-1
     * @param s
     * @return
     */
    public static byte[] hexStringToBytesTwo(String s) {
        // Produces one byte per character, not per pair, so the array has the same length as the
        // string.
        byte[] b = new byte[s.length()];
        char[] cs = s.toCharArray();
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (toByte(cs[i]));
        }
        return b;
    }

    /**
     * Returns the index in the lowercase digit table, so the result is 0..15, or -1 for any other
     * character.
     */
    private static int toByte(char c) {
        return "0123456789abcdef".indexOf(c);
    }

    /**
     * Big-endian and unsigned: the first byte is the most significant, e.g. {0x01, (byte)0xFF}
     * gives 0x01FF = 511.
     */
    public static long byteArrayToIntUnsigned(byte[] b) {
        long value = 0;
        // 由高位到低位
        for (int i = 0; i < b.length; i++) {
            int shift = (b.length - 1 - i) * 8;
            value += ((long) (b[i] & 0x000000FF)) << shift; // 往高位游
        }
        return value;
    }

    /**
     * Produces the same big-endian value as byteArrayToIntUnsigned by walking from the last byte
     * upward with a rising shift.
     */
    public static long testByteArrayToIntUnsigned(byte[] b) {
        long value = 0;
        // 由低位到高位
        int i = b.length - 1, j = 0;
        for (; i >= 0; i--, j++) {
            int shift = j * 8;
            value += ((long) (b[i] & 0x000000FF)) << shift; // 往高位游
        }
        return value;
    }


    /**
     * Little-endian: byte 0 is the least significant, e.g. {0x01, 0x02} gives 0x0201 = 513. With
     * four bytes of 0xFF, the int sum wraps to -1.
     */
    public static int byteArrayToIntSigned(byte[] b) {
        int value = 0;
        for (int i = 0; i < b.length; i++) {
            int shift = i * 8;
            value += (b[i] & 0xFF) << shift;
        }
        return value;
    }


    /**
     * Each hex pair becomes one character code, e.g. "4142" gives 65 and 66, which is "AB"; a
     * trailing odd character is ignored.
     */
    public static String AsciiStringToString(String content) {
        String result = "";
        int length = content.length() / 2;
        for (int i = 0; i < length; i++) {
            String c = content.substring(i * 2, i * 2 + 2);
            int a = hexStringToAlgorism(c);
            String b = AsciiToString(a);
            result = result + b;
        }
        return result;
    }

    public static String AsciiToString(int content) {
        return Character.toString((char) content);
    }

    /**
     * 16进制转换数值
     * @param hex 16进制字符串
     * @return 数值
     */
    public static int hexStringToAlgorism(String hex) {
        // Uppercasing lets letters map through c - 55 ('A' is 65, giving 10). Characters outside
        // 0-9 and A-F are not rejected and produce out-of-range digits.
        hex = hex.toUpperCase();
        int max = hex.length();
        int result = 0;
        for (int i = max;i > 0;i--) {
            char c = hex.charAt(i - 1);
            int algorism = 0;
            if (c >= '0' && c <= '9') {
                algorism = c - '0';
            } else {
                algorism = c - 55;
            }
            // Math.pow returns a double, and += narrows it back to int. For "1F", the last char F
            // adds 15*1 and then '1' adds 1*16, giving 31.
            result += Math.pow(16, max - i) * algorism;
        }
        return result;
    }


    /**
     * ASCII码转换为字符串 (8位长短的ASCIIC码，比如英文字符什么的)
     *
     * @param ASCIIC
     * @return
     */
    public static String ASCIIToConvert(String ASCIIC) {
        StringBuffer sb = new StringBuffer();
        String s = "";
        String s4;
        // Splits the input into two-character pairs; an odd trailing character is dropped.
        int length = ASCIIC.length() / 2;
        String[] strArr = new String[length];
        for (int i = 0;i < length;i++) {
            s = ASCIIC.substring(i * 2, (i * 2) + 2);
            strArr[i] = s;
        }

        // Because pairs are decimal, only codes 0..99 can be expressed; a non-digit pair throws
        // NumberFormatException. E.g. "6566" gives "AB".
        for (String aStrArr : strArr) {
            //每两个字符按十进制解析，再按ASCII码表转为对应的字符
            s4 = (char) Integer.parseInt(aStrArr) + "";
            sb.append(s4);
        }
        return sb.toString();
    }


    public static short[] toShortArray(byte[] src) {

        int count = src.length;
        short[] dest = new short[count];
        for (int i = 0;i < count;i++) {
            // Masking maps bytes to 0..255, e.g. -1 becomes 255.
            dest[i] = (short) (src[i] & 0xff);
        }
        return dest;

    }

    /**
     * 字符串转换为其字节的16进制形式
     *
     * @param value 字符串
     * @return 16进制字符串
     */
    public static String str2HexStr(String value) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder();
        // getBytes() uses the platform default charset, so non-ASCII text may encode differently
        // across devices.
        byte[] bs = value.getBytes();
        int bit;
        for (int i = 0;i < bs.length;i++) {
            // The mask keeps the high nibble before shifting, e.g. 0xAB gives 0xA0 >> 4 = 10,
            // which is 'A', then the low nibble gives 'B'.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    /**
     * ASCII到string
     *
     * @param ascii
     * @return
     */
    public static String asciiToString(String ascii) {
        StringBuffer sbu = new StringBuffer();
        // Expects comma-separated decimal codes, e.g. "72,105" gives "Hi"; spaces or empty fields
        // throw NumberFormatException.
        String[] chars = ascii.split(",");
        for (int i = 0;i < chars.length;i++) {
            sbu.append((char) Integer.parseInt(chars[i]));
        }
        return sbu.toString();
    }

    /**
     * string到ASCII
     *
     * @param value
     * @return
     */
    public static String stringToAscii(String value) {
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray(); //将字符串转为字符数组
        for (int i = 0;i < chars.length;i++) {
            // Codes are joined with no separator, so "AB" gives "6566". That output has no commas
            // for asciiToString to split on.
            sbu.append((int) chars[i]);
        }
        return sbu.toString();
    }


    public static byte[] convertToASCII(String strSourceAll) {
        char[] chars_temp = strSourceAll.toCharArray();

        byte[] bytes_ascii = new byte[chars_temp.length];
        for (int i = 0;i < chars_temp.length;i++) {
            // The cast keeps only the low 8 bits of each UTF-16 char.
            bytes_ascii[i] = (byte) chars_temp[i];
        }
        return bytes_ascii;
    }

    /**
     * 字符串转字节数组
     *
     * @param hexString
     * @return
     */
    public static byte[] hexTobytes(String hexString) {
        // The result stays empty for null input, or when the input has no non-space characters.
        byte[] returnBytes = {};

        if (hexString != null) {
            // The buffer has one spare slot, left as '\0', for an odd character count.
            char[] tmpBytes = new char[hexString.length() + 1];
            char[] hexBytes = hexString.toCharArray();
            int hexBytesLen = 0;

            for (int i = 0;i < hexBytes.length;i++) {
                // Spaces are removed before pairing, so "0A 1B" is parsed as "0A1B".
                if (hexBytes[i] != ' ') {
                    tmpBytes[hexBytesLen] = hexBytes[i];
                    hexBytesLen++;
                }
            }

            // An odd count is rounded up. The extra slot reads '\0', matches no digit branch and
            // stays 0, so "ABC" gives 0xAB and 0xC0.
            if (hexBytesLen % 2 != 0) {
                hexBytesLen++;
            }

            if (hexBytesLen == 0) {
                return returnBytes;
            }

            int[] hexAsciiCode = new int[hexBytesLen];
            //奇数长度后一位补0
            hexAsciiCode[hexBytesLen - 1] = 0;

            for (int i = 0;i < hexBytesLen;i++) {
                // Characters that are not hex digits leave their slot at the int array default of
                // 0.
                if (tmpBytes[i] >= '0' && tmpBytes[i] <= '9') {
                    hexAsciiCode[i] = tmpBytes[i] - 0x30;
                } else if (tmpBytes[i] >= 'a' && tmpBytes[i] <= 'f') {
                    hexAsciiCode[i] = tmpBytes[i] - 0x61 + 10;
                } else if (tmpBytes[i] >= 'A' && tmpBytes[i] <= 'F') {
                    hexAsciiCode[i] = tmpBytes[i] - 0x41 + 10;
                }

            }

            int length = hexBytesLen / 2;
            returnBytes = new byte[length];
            for (int i = 0;i < length;i++) {
                // Combines each high and low digit, e.g. 10 and 11 give 171, stored as byte -85.
                returnBytes[i] = (byte) (hexAsciiCode[2 * i] * 0x10 + hexAsciiCode[2 * i + 1]);
            }
        }

        return returnBytes;
    }

    /**
     * 字节数组转浮点格式
     *
     * @return
     */
    public static float BytestoHexFloat(byte[] b) {
        // ByteBuffer defaults to big-endian and reads the first four bytes; a shorter array throws
        // BufferUnderflowException.
        return ByteBuffer.wrap(b).getFloat();
    }

    public static byte[] floatToTwoBytes(float value) {
        // Keeps only the low 16 bits of the IEEE 754 bit pattern, high byte first; for 1.0f
        // (0x3F800000) this gives {0x00, 0x00}.
        int intBits = Float.floatToIntBits(value);
        return new byte[]{(byte) (intBits >> 8), (byte) intBits};
    }

    public static byte[] intToByteArray(int a) {
        // Big-endian, e.g. 0x01020304 gives {1, 2, 3, 4}.
        return new byte[]{
                (byte) ((a >> 24) & 0xFF),
                (byte) ((a >> 16) & 0xFF),
                (byte) ((a >> 8) & 0xFF),
                (byte) (a & 0xFF)
        };
    }

    public static byte[] intToTowByteArray(int a) {
        // Keeps only the low 16 bits, high byte first, e.g. 0x12345 gives {0x23, 0x45}.
        return new byte[]{
                (byte) ((a >> 8) & 0xFF),
                (byte) (a & 0xFF)
        };
    }
}
