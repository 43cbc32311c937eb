/*
 * Maps error codes to readable messages stored in a JSON asset that is chosen by the device
 * language. The constructor loads the asset into mErrorCode, and both errorMsg overloads look up a
 * code as a key in that object. The overloads differ only in what they return for a code with no
 * entry.
 */
package com.jaltarex.enver.api;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltarex.enver.utils.FileUtils;
import com.jaltarex.enver.utils.Utils;

/**
 * error code返回码错误描述
 */
public class ErrorCode {
	private JsonObject mErrorCode;
	private static final ErrorCode mInstance = null;
	private final Context mContext;

	private ErrorCode(final Context context) {
		mContext = context;
		getCode(mContext);
	}

	public static ErrorCode getInstance(final Context context) {
		ErrorCode code = mInstance;
		if (null == code) {
			code = new ErrorCode(context);
		}
		return code;
	}

	/**
	 * English is the fallback; only the language tags zh-cn, de-de and pl-pl pick another asset.
	 * The file is parsed only while mErrorCode is still null, so later lookups reuse the parsed
	 * object.
	 */
	private JsonObject getCode(Context context) {
		String fileName = "errorcode_en.json";
		if (mErrorCode == null) {
			if ("zh-cn".equals(Utils.getLanguage(context))) {
				fileName = "errorcode_cn.json";
			} else if ("de-de".equals(Utils.getLanguage(context))) {
				fileName = "errorcode_de.json";
			} else if ("pl-pl".equals(Utils.getLanguage(context))) {
				fileName = "errorcode_pl.json";
			}

			synchronized (this) {
				mErrorCode = new JsonParser().
						parse(FileUtils.getFromAssets(Utils.getContext(), fileName))
						.getAsJsonObject();
			}
		}
		return mErrorCode;
	}

	public String errorMsg(final String errorCode) {

		final JsonElement jsonElement = getCode(mContext).get(errorCode);
		if (jsonElement == null) {
			// An unknown code yields a fixed Chinese message ("no matching error description")
			// with the code appended, so "E42" ends with E42.
			return "没有对应的错误描述errorcode: " + errorCode;
		} else {
			return jsonElement.getAsString();
		}
	}

	public String errorMsg(final String errorCode, final String defaultValue) {

		final JsonElement jsonElement = getCode(mContext).get(errorCode);
		if (jsonElement == null) {
			// Callers that need their own fallback text use this overload, and defaultValue is
			// returned as given, even when null.
			return defaultValue;
		} else {
			return jsonElement.getAsString();
		}
	}
}
