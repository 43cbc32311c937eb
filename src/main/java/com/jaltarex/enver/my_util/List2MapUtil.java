/*
 * Turns lists into HashMaps: a presence map of non-null elements, maps keyed by a named field read
 * through reflection, and a conversion of keys to Long. The reflective methods read only fields
 * declared on each item's own runtime class, not inherited ones. They wrap any failure, including
 * a missing field, a null list or a null item, in IllegalArgumentException.
 */
package com.jaltarex.enver.my_util;

import com.valvofen.mylibrary.utils.MyStringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class List2MapUtil {
    /**
     * Null or empty input gives an empty map; duplicate elements collapse to one key.
     */
    public static <T> Map<T, Boolean> resolveList2Map(List<T> list) {
        Map<T, Boolean> map = new HashMap<>();
        if (list != null && list.size() > 0) {
            for (T id : list) {
                if (id != null) {
                    map.put(id, true);
                }
            }
        }
        return map;
    }

    /**
     * Each key is the field value with an unchecked cast to T; a later item with an equal key
     * replaces an earlier one.
     */
    public static <T> Map<T, T> list2MapByKey(List<T> list, String keyFieldName) throws IllegalArgumentException {
        // 初始化Map对象
        Map<T, T> map = new HashMap<>();

        try {
            // 遍历列表
            for (T item : list) {
                // 获取键字段
                Field keyField = item.getClass().getDeclaredField(keyFieldName);
                keyField.setAccessible(true);

                // 将当前对象与键一起添加到Map中
                map.put((T) keyField.get(item), item);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(MyStringUtils.ofNullable(e.getMessage()));
        }
        return map;
    }

    public static <T> Map<String, T> list2MapByKey2(List<T> list, String keyFieldName) throws IllegalArgumentException {
        // 初始化Map对象
        Map<String, T> map = new HashMap<>();

        try {
            // 遍历列表
            for (T item : list) {
                // 获取键字段
                Field keyField = item.getClass().getDeclaredField(keyFieldName);
                keyField.setAccessible(true);
                Object objectValue = keyField.get(item);
                // Items whose key field is null are skipped; the key is the value's toString, so
                // the values 7 and "7" map to the same key.
                if (objectValue != null) {
                    map.put(objectValue.toString(), item);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(MyStringUtils.ofNullable(e.getMessage()));
        }
        return map;

    }


    public static <T> Map<Long, T> convertMap(Map<T, T> inputMap) {
        Map<Long, T> outputMap = new HashMap<>();
        for (Map.Entry<T, T> entry : inputMap.entrySet()) {
            // Each key's toString must parse as a long; otherwise a NumberFormatException escapes
            // uncaught.
            outputMap.put(Long.parseLong(entry.getKey().toString()), entry.getValue());
        }
        return outputMap;
    }

    public static void main(String[] args) throws Exception {

    }

}
