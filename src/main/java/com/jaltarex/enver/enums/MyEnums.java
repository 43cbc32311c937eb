/*
 * Holds the code-backed enums for battery storage type, connection state, current battery status,
 * setting results, AC/DC type, forced charge/discharge commands, user role and curve period. Each
 * enum keeps an int code per constant and fills a static HashMap from code to constant when the
 * enum class loads, walking values() in declaration order. getEnum looks a code up in that map,
 * toCode returns the stored code, and getName returns the constant's declared name. The two status
 * enums add getLocaleName, which picks an Android string resource by code. The charge command enum
 * adds resolveCode, which turns text into a code.
 */
package com.jaltarex.enver.enums;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.jaltarex.enver.R;
import com.valvofen.mylibrary.utils.MyStringUtils;

import java.util.HashMap;
import java.util.Map;

public class MyEnums {

	public enum BATTERY_STORAGE_TYPE_ENUM {

		EVA(0), EVD(1);

		/**
		 * Filled once by the static block below. Because put overwrites, a constant that shares a
		 * code with an earlier one replaces it, so the last declared constant for a code wins.
		 */
		private static final Map<Integer, BATTERY_STORAGE_TYPE_ENUM> map = new HashMap<>();

		static {
			for (BATTERY_STORAGE_TYPE_ENUM BATTERY_STORAGE_TYPE_ENUM : BATTERY_STORAGE_TYPE_ENUM.values()) {
				map.put(BATTERY_STORAGE_TYPE_ENUM.toCode(), BATTERY_STORAGE_TYPE_ENUM);
			}
		}

		/**
		 * Returns null for a code no constant carries, so callers must check the result; for
		 * example getEnum(5) gives null here.
		 */
		public static BATTERY_STORAGE_TYPE_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		BATTERY_STORAGE_TYPE_ENUM(int nCode) {
			this.nCode = nCode;
		}

		/**
		 * No enum here overrides toString, so this returns the declared constant name, such as
		 * "EVA".
		 */
		public String getName() {
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}
	}

	public enum BATTERY_CONNECT_STATUS_ENUM {

		CONNECTED(0), AVAILABLE(1), OPERATING(2), TEST(3);

		private static final Map<Integer, BATTERY_CONNECT_STATUS_ENUM> map = new HashMap<>();

		static {
			for (BATTERY_CONNECT_STATUS_ENUM BATTERY_CONNECT_STATUS_ENUM : BATTERY_CONNECT_STATUS_ENUM.values()) {
				map.put(BATTERY_CONNECT_STATUS_ENUM.toCode(), BATTERY_CONNECT_STATUS_ENUM);
			}
		}

		public static BATTERY_CONNECT_STATUS_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		BATTERY_CONNECT_STATUS_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}
	}

	/**
	 * 电池状态枚举, 无电池 在线 离线 故障
	 *
	 */
	public enum P2P_BATTERY_CUR_STATUS_ENUM {
		/**
		 * Several constants share a code, so the lookup map keeps only the last one declared for
		 * each: code 3 maps to 启动, 5 to 放电, 6 to 离线 and 7 to 唤醒.
		 */
		无电池(0), 故障(1), 睡眠(2), 开始(3), 在线(3), 启动(3), 充电(4), 释放(5), 放电(5), 关闭(6), 离线(6), 醒来(7), 唤醒(7);

		private static final Map<Integer, P2P_BATTERY_CUR_STATUS_ENUM> map = new HashMap<>();

		static {
			for (P2P_BATTERY_CUR_STATUS_ENUM P2P_BATTERY_CUR_STATUS_ENUM : P2P_BATTERY_CUR_STATUS_ENUM.values()) {
				map.put(P2P_BATTERY_CUR_STATUS_ENUM.toCode(), P2P_BATTERY_CUR_STATUS_ENUM);
			}
		}

		/**
		 * getEnum(3) returns 启动, never 开始 or 在线, because of the overwrite order in the static
		 * block.
		 */
		public static P2P_BATTERY_CUR_STATUS_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		P2P_BATTERY_CUR_STATUS_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		/**
		 * Each branch compares codes, not constants, so a constant takes the string of the first
		 * branch with its code. For example 在线 and 启动 (code 3) both return xll_ks, 放电 (5) returns
		 * xll_sf, 离线 (6) returns xll_gb and 唤醒 (7) returns xll_xl.
		 */
		public String getLocaleName(Context context) {
			Resources resources = context.getResources();
			if (nCode == 无电池.toCode()) {
				return resources.getString(R.string.xll_wdc);
			}

			if (nCode == 故障.toCode()) {
				return resources.getString(R.string.xll_gz);
			}

			if (nCode == 睡眠.toCode()) {
				return resources.getString(R.string.xll_sm);
			}

			if (nCode == 开始.toCode()) {
				return resources.getString(R.string.xll_ks);
			}

			if (nCode == 在线.toCode()) {
				return resources.getString(R.string.xll_zx);
			}

			if (nCode == 充电.toCode()) {
				return resources.getString(R.string.xll_cd);
			}

			if (nCode == 释放.toCode()) {
				return resources.getString(R.string.xll_sf);
			}

			if (nCode == 关闭.toCode()) {
				return resources.getString(R.string.xll_gb);
			}

			if (nCode == 离线.toCode()) {
				return resources.getString(R.string.xll_lx);
			}

			if (nCode == 醒来.toCode()) {
				return resources.getString(R.string.xll_xl);
			}

			if (nCode == 唤醒.toCode()) {
				return resources.getString(R.string.xll_hx);
			}

			// Reached only for a code that no branch above tests; it returns the untranslated
			// constant name.
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}

	}

	/**
	 * 电池状态枚举, 无电池 在线 离线 故障
	 *
	 */
	public enum BATTERY_CUR_STATUS_ENUM {
		/**
		 * Unlike the P2P status enum, 离线 has its own code 50 here. So getEnum(6) returns 关闭,
		 * getEnum(50) returns 离线, and codes 3, 5 and 7 still resolve to 启动, 放电 and 唤醒.
		 */
		无电池(0), 故障(1), 睡眠(2), 开始(3), 在线(3), 启动(3), 充电(4), 释放(5), 放电(5), 关闭(6), 醒来(7), 唤醒(7), 离线(50);

		private static final Map<Integer, BATTERY_CUR_STATUS_ENUM> map = new HashMap<>();

		static {
			for (BATTERY_CUR_STATUS_ENUM BATTERY_CUR_STATUS_ENUM : BATTERY_CUR_STATUS_ENUM.values()) {
				map.put(BATTERY_CUR_STATUS_ENUM.toCode(), BATTERY_CUR_STATUS_ENUM);
			}
		}

		public static BATTERY_CUR_STATUS_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		BATTERY_CUR_STATUS_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		/**
		 * Code comparison works the same way as in the P2P enum, except that 离线 (50) reaches its
		 * own xll_lx branch instead of the 关闭 branch.
		 */
		public String getLocaleName(Context context) {
			Resources resources = context.getResources();
			if (nCode == 无电池.toCode()) {
				return resources.getString(R.string.xll_wdc);
			}

			if (nCode == 故障.toCode()) {
				return resources.getString(R.string.xll_gz);
			}

			if (nCode == 睡眠.toCode()) {
				return resources.getString(R.string.xll_sm);
			}

			if (nCode == 开始.toCode()) {
				return resources.getString(R.string.xll_ks);
			}

			if (nCode == 在线.toCode()) {
				return resources.getString(R.string.xll_zx);
			}

			if (nCode == 充电.toCode()) {
				return resources.getString(R.string.xll_cd);
			}

			if (nCode == 释放.toCode()) {
				return resources.getString(R.string.xll_sf);
			}

			if (nCode == 关闭.toCode()) {
				return resources.getString(R.string.xll_gb);
			}

			if (nCode == 离线.toCode()) {
				return resources.getString(R.string.xll_lx);
			}

			if (nCode == 醒来.toCode()) {
				return resources.getString(R.string.xll_xl);
			}

			if (nCode == 唤醒.toCode()) {
				return resources.getString(R.string.xll_hx);
			}

			return this.toString();
		}

		public int toCode() {
			return nCode;
		}

	}

	public enum SETTING_SUCC_FAIL_ENUM {
		/**
		 * Codes 0 and 1 are each shared by three constants, so getEnum(0) returns 设置成功_充放电 and
		 * getEnum(1) returns 设置失败_充放电. Codes 2 and 3 map to the 重启 pair.
		 */
		设置成功(0), 设置失败(1), 设置成功_功率(0), 设置失败_功率(1), 设置成功_充放电(0), 设置失败_充放电(1), 设置成功_重启(2), 设置失败_重启(3);

		private static final Map<Integer, SETTING_SUCC_FAIL_ENUM> map = new HashMap<>();

		static {
			for (SETTING_SUCC_FAIL_ENUM SETTING_SUCC_FAIL_ENUM : SETTING_SUCC_FAIL_ENUM.values()) {
				map.put(SETTING_SUCC_FAIL_ENUM.toCode(), SETTING_SUCC_FAIL_ENUM);
			}
		}

		public static SETTING_SUCC_FAIL_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		SETTING_SUCC_FAIL_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}

	}

	public enum BATTERY_ADC_TYPE_ENUM {

		直流储(1), 交流储(0);

		private static final Map<Integer, BATTERY_ADC_TYPE_ENUM> map = new HashMap<>();

		static {
			for (BATTERY_ADC_TYPE_ENUM BATTERY_ADC_TYPE_ENUM : BATTERY_ADC_TYPE_ENUM.values()) {
				map.put(BATTERY_ADC_TYPE_ENUM.toCode(), BATTERY_ADC_TYPE_ENUM);
			}
		}

		public static BATTERY_ADC_TYPE_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		BATTERY_ADC_TYPE_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}
	}

	public enum BATTERY_IN_OUT_CHG_STATUS_ENUM {

		强制充电(1), 强制放电(0), 停止放电(2);

		private static final Map<Integer, BATTERY_IN_OUT_CHG_STATUS_ENUM> map = new HashMap<>();

		static {
			for (BATTERY_IN_OUT_CHG_STATUS_ENUM BATTERY_IN_OUT_CHG_STATUS_ENUM : BATTERY_IN_OUT_CHG_STATUS_ENUM.values()) {
				map.put(BATTERY_IN_OUT_CHG_STATUS_ENUM.toCode(), BATTERY_IN_OUT_CHG_STATUS_ENUM);
			}
		}

		/**
		 * First tries an exact match on a constant name, so "强制放电" yields 0. Otherwise it treats
		 * the text as a number. A null status skips the name checks and goes straight to parsing.
		 */
		public static int resolveCode(String status) {

			if (status != null) {

				if (status.equals(强制充电.getName())) {

					return 强制充电.toCode();

				} else if (status.equals(强制放电.getName())) {

					return 强制放电.toCode();

				} else if (status.equals(停止放电.getName())) {

					return 停止放电.toCode();
				}
			}

			// Any parsed integer is returned as is, even one with no matching constant: "7" gives
			// 7, and getEnum(7) would then return null.
			try {

				return Integer.parseInt(status);

			} catch (Exception e) {
				e.printStackTrace();
				Log.e("IN_OUT_CHG_STATUS_ENUM", MyStringUtils.ofNullable(e.getMessage()));
			}

			// Reached when parsing fails, including for null or "abc", so unreadable input always
			// becomes 停止放电's code 2 after the error is logged.
			return 停止放电.toCode();
		}

		public static BATTERY_IN_OUT_CHG_STATUS_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		BATTERY_IN_OUT_CHG_STATUS_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}
	}

	/**
	 * 用户等级枚举, 1级（厂家） - 5级（演示）
	 *
	 */
	public enum ROLE_ENUM {
		/**
		 * Codes run from 1 to 5 with none shared. getEnum(0) or any code above 5 returns null.
		 */
		设备商(1), 分销商(2), 安装商(3), 终端用户(4), 演示(5);

		private static final Map<Integer, ROLE_ENUM> map = new HashMap<>();

		static {
			for (ROLE_ENUM ROLE_ENUM : ROLE_ENUM.values()) {
				map.put(ROLE_ENUM.toCode(), ROLE_ENUM);
			}
		}

		public static ROLE_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		ROLE_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}

	}

	public enum CURVE_PAGE_ENUM {
		/**
		 * Codes 0 to 3 are unique, so every constant round-trips through toCode and getEnum.
		 */
		日(0), 月(1), 年(2), 总(3);

		private static final Map<Integer, CURVE_PAGE_ENUM> map = new HashMap<>();

		static {
			for (CURVE_PAGE_ENUM CURVE_PAGE_ENUM : CURVE_PAGE_ENUM.values()) {
				map.put(CURVE_PAGE_ENUM.toCode(), CURVE_PAGE_ENUM);
			}
		}

		public static CURVE_PAGE_ENUM getEnum(int code) {
			return map.get(code);
		}

		private final int nCode;

		CURVE_PAGE_ENUM(int nCode) {
			this.nCode = nCode;
		}

		public String getName() {
			return this.toString();
		}

		public int toCode() {
			return nCode;
		}
	}
}
