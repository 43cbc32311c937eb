package com.valvofen.mylibrary.utils;

import java.lang.reflect.Array;
import java.util.List;

public class ListArrayUtil {

    /**
     * List 转成真正的 T[] (不是强转的 Object[]), 所以可以直接赋给 String[]/Long[]/Float[]
     */
    @SuppressWarnings("unchecked")
    public static <T> T[] listToArray(List<T> list, Class<T> clazz) {
        T[] array = (T[]) Array.newInstance(clazz, list == null ? 0 : list.size());
        return list == null ? array : list.toArray(array);
    }
}
