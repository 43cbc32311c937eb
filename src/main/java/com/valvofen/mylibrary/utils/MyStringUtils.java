/*
 * Null-safe string helpers: default substitution for null or blank text, lenient and strict number
 * parsing, JSON field lookup with fastjson, and removal of line breaks from strings and, by
 * reflection, from the string fields of object graphs. isNullOrEmptyOrBlank underlies most
 * parsers, which map blank input to 0 or a caller default before parsing the trimmed text. The
 * strict variants throw a plain Exception naming the input; the others fall back quietly.
 * removeCrlf(Object) walks fields recursively and applies removeCrlf(String) to each string it can
 * rewrite in place.
 */
package com.valvofen.mylibrary.utils;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.bugly.crashreport.BuglyLog;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class MyStringUtils {
    /**
     * Returns a primitive, so when str is null rep is unboxed and must not be null too; the
     * Integer overload below behaves the same.
     */
    public static double ofNullable(Double str, Double rep) {
        return str == null ? rep : str;
    }
    public static int ofNullable(Integer str, Integer rep) {
        return str == null ? rep : str;
    }
    public static String ofNullEmptyBlankable(String content,String rep) {
        return MyStringUtils.isNullOrEmptyOrBlank(content) == true ? rep : content;
    }
    public static String ofNullable(Object str, String rep) {
        return str == null ? rep : str.toString();
    }
    public static String ofNullable(String str, String rep) {
        return str == null ? rep : str;
    }
    public static String ofNullable(String str) {
        return ofNullable(str, "");
    }
    /**
     * A null rep resolves to ofNullable(Object, String): null stays null, anything else becomes
     * its toString.
     */
    public static String ofNullable(Object str) {
        return ofNullable(str, null);
    }


    public static boolean isNotNullOrEmptyOrBlank(String str) {
        // trim drops only characters up to U+0020, so text made of other whitespace, such as a
        // no-break space, counts as non-blank.
        return str != null && !"".equals(str.trim());
    }

    public static boolean isNullOrEmptyOrBlank(String str) {
        return null == str || "".equals(str) || "".equals(str.trim());
    }

    public static boolean isNullOrEmpty(String str) {
        return null == str || "".equals(str);
    }

    public static boolean isNEB(String str) {
        return MyStringUtils.isNullOrEmptyOrBlank(str);
    }

    public static boolean isNotNEB(String str) {
        return MyStringUtils.isNotNullOrEmptyOrBlank(str);
    }


    public static int parseInt(String str) throws Exception {
        // Blank input yields 0 rather than an error; only non-blank text that is not an integer
        // after trimming throws, and the message carries the raw input.
        if (isNullOrEmptyOrBlank(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            throw new Exception("转换成整数失败:str:" + str);
        }
    }
    /**
     * Blank, non-numeric and out-of-range text all return defaultV, which may itself be null.
     */
    public static Integer parseInt(String str,Integer defaultV) {
        if (isNullOrEmptyOrBlank(str)) {
            return defaultV;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return defaultV;
        }
    }
    public static Long parseLong(String str) throws Exception {
        if (isNullOrEmptyOrBlank(str)) {
            return 0L;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            throw new Exception("转换成长整数失败:str:" + str);
        }
    }
    public static Long parseLong(String str,Long defaultV) {
        if (isNullOrEmptyOrBlank(str)) {
            return defaultV;
        }
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return defaultV;
        }
    }
    /**
     * Never throws: blank or unparsable text gives 0.0, the latter also printing a stack trace, so
     * a result of 0.0 cannot be told apart from a real zero.
     */
    public static Double parseDouble(String str) {
        if (isNullOrEmptyOrBlank(str)) {
            return 0.0;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }
    public static Double parseDouble(String str, double defaultV) {
        if (isNullOrEmptyOrBlank(str)) {
            return defaultV;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            e.printStackTrace();
            return defaultV;
        }
    }

    /**
     * Only a null str reaches defaultV, through the NullPointerException from trim; blank or
     * unparsable text returns 0.0 from parseDouble, which does not throw.
     */
    public static double parseDoubleIgnoreException(String str, double defaultV) {
        try {
            return MyStringUtils.parseDouble(str.trim());
        } catch (Exception e) {
            return defaultV;
        }
    }


    /**
     * Throws when str is blank or when the field is absent or blank; a field holding non-numeric
     * text returns 0.0 through parseDouble. Example: {"w":"2.5"} with fieldName "w" gives 2.5.
     */
    public static double getFieldDoubleValue(String str, String fieldName) throws Exception {
        if (MyStringUtils.isNotNullOrEmptyOrBlank(str)) {
            JSONObject json = JSON.parseObject(str);
            if (json != null) {
                String val = json.getString(fieldName);
                if (MyStringUtils.isNotNullOrEmptyOrBlank(val)) {
                    return MyStringUtils.parseDouble(val);
                }
            }
        }
        throw new Exception(String.format("获取key失败。attachment:%s ,key:%s  ", str, fieldName));
    }

    public static boolean ifMatches(String regex, String content) {
        // The pattern is compiled on each call and must match all of content, not a part: "\\d+"
        // matches "12" but not "12a".
        Pattern p2 = Pattern.compile(regex);
        return p2.matcher(content).matches();
    }

    public static String toSafeJsonString(JSONObject srcJson) {
        if (srcJson != null) {
            // fastjson writes line breaks inside string values as the two-character escapes
            // backslash-r and backslash-n, which removeCrlf deletes, so the returned text is on
            // one line.
            return removeCrlf(JSON.toJSONString(srcJson));
        }
        return null;
    }

    public static <T> String parseString(T obj,String defaultV) {
        // A throwing toString is logged through BuglyLog and falls back to defaultV, as a null obj
        // does.
        String str = defaultV;
        if(obj!=null){
            try {
                str = obj.toString();
            } catch (Exception e) {
                BuglyLog.d("parseString err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
                str = defaultV;
            }
        }
        return str;
    }
    public static <T> String parseString(T obj) {
        String str = null;
        if(obj!=null){
            try {
                str = obj.toString();
            } catch (Exception e) {
                BuglyLog.d("parseString err:{} ", MyStringUtils.ofNullable(e.getMessage(), ""));
                str = null;
            }
        }
        return str;
    }
    public static String replaceNull(CharSequence s,String replaceStr) {
        return s == null? replaceStr:s.toString();
    }
    public static String resolveNull(CharSequence s) {
        return s == null? "":s.toString();
    }
    public static String resolveNull(CharSequence s,String replaceStr) {
        return s == null? replaceStr : s.toString();
    }
    public static String resolve(CharSequence s) {
        return s == null? null:s.toString();
    }
    public static boolean isNotNullOrEmpty(String s) {
        return ((s != null) && !("".equals(s)));
    }


    public static String removeCrlf(String wxMsgAttach) {
        if (wxMsgAttach == null) return "";
        // The first three calls for each character remove actual carriage returns and line feeds;
        // the fourth, whose regex is an escaped backslash followed by r or n, removes the
        // two-character escape sequences left in serialised JSON. The later calls then find
        // nothing left, and trim drops surrounding spaces.
        wxMsgAttach = wxMsgAttach.replaceAll("\r", "")
                .replaceAll("\\r", "")
                .replaceAll("\\\r", "")
                .replaceAll("\\\\r", "")

                .replaceAll("\n", "")
                .replaceAll("\\n", "")
                .replaceAll("\\\n", "")
                .replaceAll("\\\\n", "")

                .replaceAll("[\r\n]", "")
                .replaceAll("^\r$", "")
                .replaceAll("^\n$", "")
                .trim();
        // Quotes are stripped only when both ends carry one, so a serialised JSON string "ab"
        // becomes ab, while "ab stays as it is.
        if (wxMsgAttach.startsWith("\"") && wxMsgAttach.endsWith("\"")) {
            wxMsgAttach = wxMsgAttach.substring(1, wxMsgAttach.length() - 1);
        }
        return wxMsgAttach;
    }

    public static void removeCrlf(Object myBean){
        // The identity set records each object already visited, so cycles and shared references
        // are walked once and the recursion ends.
        removeCrlf(myBean, Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
    }
    private static void removeCrlf(Object myBean, Set<Object> visited){
        if (myBean == null || !visited.add(myBean)) return;
        Class<?> c = myBean.getClass();
        // getDeclaredFields covers only the runtime class's own fields, static ones included, so
        // inherited fields are never visited.
        Field[] fields = c.getDeclaredFields(); // 获取声明的字段
        if (fields == null || fields.length <= 0) {
            return;
        }
        for (Field f : fields) {
            if (f == null) {
                continue;
            }
            f.setAccessible(true);
            try {
                Object o = f.get(myBean);
                Log.d(MyStringUtils.class.getSimpleName(), String.format("Field:%s,\tType:%s,\tValue:%s,\t", f.getName(), f.getType().getSimpleName(), o));
                if (o == null) {
                    continue;
                }
                if (o instanceof String == true) {
                    String value = o.toString();
                    // The cleaned string is written back into the field, so the bean is changed in
                    // place.
                    f.set(myBean, removeCrlf(value));
                    Object o1 = f.get(myBean);
                    Log.d(MyStringUtils.class.getSimpleName(), "已处理字符串，结果:" + String.format("Field:%s,\tType:%s,\tValue:%s,\t", f.getName(), f.getType().getSimpleName(), o1));

                    //region my
                } else if (o instanceof Byte
                        || o instanceof Short
                        || o instanceof Integer
                        || o instanceof Long
                        || o instanceof Float
                        || o instanceof Double
                        || o instanceof Character
                        || o instanceof Boolean
                        || o instanceof BigDecimal) {
                    // Boxed primitives and BigDecimal hold no line breaks, so they are only
                    // logged; Enum values in the next branch are left untouched.
                    Log.w(MyStringUtils.class.getSimpleName(), "是基本数据类型:" + f.getType().getSimpleName());
                } else if (o instanceof Enum) {
                } else if (o instanceof List) {
                    // Only ArrayList contents are edited: string elements are replaced at their
                    // index and others are walked; other List types, and Map values in the branch
                    // below, are left untouched.
                    if (o instanceof ArrayList) {
                        ArrayList<Object> list = (ArrayList<Object>) o;
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                Object subO = list.get(i);
                                if (subO instanceof String) {
                                    list.set(i, removeCrlf((String) subO));
                                } else {
                                    removeCrlf(subO, visited);
                                }
                            }
                        }
                    }
                } else if (o instanceof Map) {
                } else if (o instanceof Set) {
                    // Set elements are passed to the recursive walk rather than replaced in the
                    // set.
                    Set<Object> set = (Set<Object>) o;
                    for (Object subO : set) {
                        removeCrlf(subO, visited);
                    }
                } else {
                    // Any other value is treated as a bean and its own fields are walked in turn.
                    Log.d(MyStringUtils.class.getSimpleName(), "这是未录入的类,可能是自定义类.继续递归");
                    removeCrlf(o, visited);
                }
                //endregion my


            } catch (IllegalAccessException e) {
                // Only access failures are caught; any other exception from get or set ends the
                // walk.
                e.printStackTrace();
            }
        }
    }
    public static String removeQuote(String str){
        if (str != null) {
            // Removes every double quote, not only the surrounding ones.
            return str.replace("\"", "");
        }else{
            return str;
        }
    }
    public static String parse2FormatDecimalString(String srcStr,int toFix,String nullEmpty_Rep){
        if(MyStringUtils.isNullOrEmptyOrBlank(srcStr)){
            // Both paths parse as float, so precision is about seven significant digits, and
            // output uses the default locale; nullEmpty_Rep must itself be numeric or
            // Float.parseFloat throws.
            return  String.format("%." + toFix + "f", Float.parseFloat(nullEmpty_Rep));
        }else{
            return  String.format("%." + toFix + "f", Float.parseFloat(srcStr));
        }
    }
    public static double resolveDoubleExtra(Intent intent, String key, double defaultD){
        return intent.getDoubleExtra(key, defaultD);
    }
    public static Float parseFloat(Object srcObj){
        if(srcObj==null){
            return null;
        }else{
            // Only null maps to null. Non-numeric text throws NumberFormatException here; the
            // next overload gives its default for it, as for null.
            return Float.parseFloat(srcObj.toString());
        }
    }
    public static Float parseFloat(Object srcObj,Float defaultVal){
        if(srcObj==null){
            return defaultVal;
        }else{
            try {
                return Float.parseFloat(srcObj.toString());
            } catch (NumberFormatException e) {
                return defaultVal;
            }
        }
    }
    public static boolean isNotNull(String str){
        return !isNull(str);
    }
    public static boolean isNull(String str){
        return null==str;
    }

}
