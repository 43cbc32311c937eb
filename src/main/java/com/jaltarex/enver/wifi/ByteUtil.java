/*
 * Converts between bytes, hex text, ASCII text and numbers for data exchanged over the wifi link.
 * All members are static and stateless. The hex writers differ in case: BytetoHexString1 and
 * numToHex* give lowercase digits, while str2HexStr gives uppercase. The little-endian readers
 * byteArrayToInt* are the reverse of the big-endian intToByteArray.
 */
package com.jaltarex.enver.wifi;

import java.nio.charset.StandardCharsets;

/**
 * 功能描述：字节操作工具类
 */
public class ByteUtil {
	/**
	 * 字节数组到十六进制字符串
	 */
	public static String  BytestoHexString1(byte[] bytes ){
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<bytes.length; i++){
			sb.append(BytetoHexString1(bytes[i]));
		}
		return sb.toString();
	}
	/**
	 * 单字节到十六进制字符串
	 */
	public static String  BytetoHexString1(byte b){
		// Masking with 0xFF turns negative bytes into 0-255, so -1 becomes "ff" rather than
		// "ffffffff", and single digits get a leading zero, for example 10 becomes "0a".
		String result = Integer.toHexString(b&0xFF);
		if(result.length()==1){
			result = '0'+ result;
		}
		return result;
	}
	/**转化十六进制编码为字符串**/
	public static String hexStr2Str(String hexString){
		String bString = "0123456789ABCDEF",result;
		char[] hexs = hexString.toUpperCase().toCharArray();
		// An odd trailing character is dropped by the integer division; the resulting bytes are
		// decoded as UTF-8.
		byte[] bytes = new byte[hexString.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) ((bString.indexOf(hexs[2 * i]) * 0x10) + (bString.indexOf(hexs[2 * i + 1])) & 0xff);
		}
		result = new String(bytes, StandardCharsets.UTF_8);
		return result;
	}
	/**转化十六进制编码为10进制**/
	public static int hexStr2Int(String src){
		// Returns -1 when the text is not valid base-16, so -1 cannot be told apart from a failed
		// parse.
		int num = -1;
		try{
			num = Integer.parseInt(src, 16);
		}catch (NumberFormatException e){

		}
		return num;
	}
	/**
	 * 4类进制转换
	 */
	/* 将int转换为8位的16进制String */
	public static String numToHex8(int b) {
		return String.format("%02x", b);// 2表示需要两个16进行数
	}
	public static String numToHex16(int b) {
		return String.format("%04x", b);// 4表示需要四个16进行数
	}
	public static String numToHex32(int b) {
		return String.format("%08x", b);// 8表示需要八个16进行数
	}
	public static String numToHex(long b, int N) {
		// N is the byte count: numToHex(255, 2) formats with "%04x" and gives "00ff", while any N
		// below 1 returns "FF".
		if(N < 1) return "FF";
		return String.format("%0"+(2*N)+"x", b);// 每个字节需要两个16进行数
	}
	public static long hexStr2Long(String hexString){
		// Returns -100 when parsing fails.
		long result = -100;
		try{
			result = Long.parseLong(hexString,16);
		}catch (NumberFormatException e){

		}
		return result;
	}
	/**
	 * 十六进制字符串转换为字节数组
	 *
	 */
	public static byte[] hexStringToBytes(String hexString) {
		int length = hexString.length() / 2;
		char[] hexChars = hexString.toCharArray();
		byte[] d = new byte[length];
		for (int i = 0; i < length; i++) {
			int pos = i * 2;
			// Takes the high nibble from the even character and the low nibble from the next one,
			// so "1F" becomes 0x1F. Any character outside "0123456789ABCDEF", lowercase letters
			// included, maps to -1.
			d[i] = (byte) (toByte(hexChars[pos]) << 4 | toByte(hexChars[pos + 1]));
		}
		return d;
	}

	private static int toByte(char c) {
		return (byte) "0123456789ABCDEF".indexOf(c);
	}

	/**
	 * 进行接收数据解析转换程序
	 * 将小端字节序byte[]转换成无符号数值
	 */
	public static long byteArrayToIntUnsigned(byte[] idByte)
	{
		long iOutcome = 0;
		byte bLoop;

		for(int i = 0; i < idByte.length; i++)
		{
			bLoop = idByte[i];
			// Byte i is shifted by 8*i, so {0x01, 0x02} gives 0x0201 = 513; the long result keeps
			// values of 4 bytes unsigned.
			iOutcome += (long) (bLoop & 0xFF) << (8 * i);
		}

		return iOutcome;
	}

	/**
	 * 进行接收数据解析转换程序
	 * 将小端字节序byte[]转换成int类型
	 * 共4字节 即4*8=32位 idByte[0]~idByte[3]
	 */
	public static int byteArrayToIntSigned(byte[] idByte)
	{
		int iOutcome = 0;
		byte bLoop;

		for(int i = 0; i < idByte.length; i++)
		{
			bLoop = idByte[i];
			// With four bytes, the last one lands in bits 24-31 of an int, so a top byte of 0x80
			// or above makes the result negative.
			iOutcome += (bLoop & 0xFF) << (8 * i);
		}

		return iOutcome;
	}

	/**
	 * Ascii String 与 string 转换
	 */
	public static String AsciiStringToString(String content) {
		String result = "";
		int max = content.length() / 2;
		for (int i = 0; i < max; i++) {
			char c;
			// Each pair of hex digits is one character code; "4142" gives codes 65 and 66.
			c = (char) hexStringToAlgorism(content.substring(i * 2, i * 2 + 2));
			result += c;
		}
		return result;
	}

	public static String AsciiToString(int content) {
		String result;
		char c;
		c = (char) content;
		result = Character.toString(c);
		return result;
	}

	/**
	 * 十六进制字符串转换为十进制数
	 *
	 * @param hexStr
	 *            十六进制字符串
	 * @return int 对应的数值
	 */
	public static int hexStringToAlgorism(String hexStr) {
		hexStr = hexStr.toUpperCase();
		int max = hexStr.length();
		int result = 0;
		// Walks the string from the right, weighting each digit by a power of 16. Letters map
		// through c - 55, so 'A' (65) becomes 10; "1F" gives 15 + 1*16 = 31.
		for (int i = max; i > 0; i--) {
			char c = hexStr.charAt(i - 1);
			int algorism = 0;
			if (c >= '0' && c <= '9') {
				algorism = c - '0';
			} else {
				algorism = c - 55;
			}
			result += Math.pow(16, max - i) * algorism;
		}
		return result;
	}

	/**
	 * ASCII码转换为字符串
	 */
	public static String ASCIIToConvert(String ascii) {
		StringBuffer sbu = new StringBuffer();
		int max = ascii.length() / 2;
		String[] asciis = new String[max];
		for (int i = 0; i < asciis.length; i++) {
			asciis[i] = ascii.substring(i * 2, i * 2 + 2);
		}
		for (int i = 0; i < asciis.length; i++) {
			// Each pair is read as a decimal code, not hex, so "6566" gives codes 65 and 66 and
			// only two-digit codes fit.
			sbu.append((char) Integer.parseInt(asciis[i]));
		}
		return sbu.toString();

	}


	/**
	 * 消掉byte中的负数
	 */
	public static short[] toShortArray(byte[] buffer) {
		int len = buffer.length;
		short[] ret = new short[len];
		for (int i = 0; i < len; i++) {
			// Masking gives values 0-255, so the byte -1 becomes 255.
			ret[i] = (short) (buffer[i] & 0x00FF);
		}
		return ret;
	}

	/**
	 * String转换成HexString
	 */
	public static String str2HexStr(String str) {
		char[] chars = "0123456789ABCDEF".toCharArray();
		StringBuilder sb = new StringBuilder();
		// getBytes() uses the platform default charset, and each byte becomes two uppercase hex
		// digits.
		byte[] bs = str.getBytes();
		int bit;
		for (int i = 0; i < bs.length; i++) {
			bit = (bs[i] & 0x0f0) >> 4;
			sb.append(chars[bit]);
			bit = bs[i] & 0x0f;
			sb.append(chars[bit]);
		}
		return sb.toString().trim();
	}

	/**
	 * int转换成byte数组
	 */
	public static byte[] intToByteArray(int res) {
		byte[] targets = new byte[4];
		// Big-endian order, with the highest byte first: 0x01020304 gives {1, 2, 3, 4}.
		targets[0] = (byte) (res >> 24 & 0xFF);// high
		targets[1] = (byte) (res >> 16 & 0xFF);
		targets[2] = (byte) (res >> 8 & 0xFF);
		targets[3] = (byte) (res & 0xFF);// low
		return targets;
	}

}
