/*
 * List helpers for merging Long lists without duplicates, copying a prefix, pulling a field out by
 * reflection, converting to an array and three membership tests that compare in different ways.
 * The merge, array and contains methods treat a null list as nothing to do rather than throwing.
 */
package com.jaltarex.enver.my_util;

import com.valvofen.mylibrary.utils.MyStringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ListUtil {

    /**
     * Appends to ids, in order, each non-null value of ids2 not already present; the map is
     * updated as it goes, so repeats within ids2 are added once: [1,2] merged with [2,3,3] gives
     * [1,2,3].
     */
    public static void mergeIgnoreRepeat(List<Long> ids, List<Long> ids2) {
        if (ids != null && ids2 != null) {
            Map<Long, Boolean> ids1Map = List2MapUtil.resolveList2Map(ids);
            for (Long id2 : ids2) {
                if (id2 != null && ids1Map != null && ids1Map.get(id2) == null) {
                    ids.add(id2);
                    ids1Map.put(id2, true);
                }
            }
        }
    }

    /**
     * 从列表中获取前n个项，如果列表长度小于n，则获取整个列表。
     *
     * @param list 输入列表
     * @param n    要获取的项目数量
     * @param <T>  列表项的类型
     * @return 前n个项的新列表
     */
    public static <T> List<T> getFirstNItems(List<T> list, int n) {
        int size = Math.min(list.size(), n);
        // Copying the subList detaches the result from the source list; a negative n makes subList
        // throw.
        return new ArrayList<>(list.subList(0, size));
    }

    /**
     * @param list
     * @param keyFieldName
     * @param <T>
     * @return 没有判重
     * @throws IllegalArgumentException
     */
    public static <T> List<String> listByKey(List<T> list, String keyFieldName) throws IllegalArgumentException {
        // 初始化List对象
        List<String> results = new ArrayList<>();

        try {
            // 遍历列表
            for (T item : list) {
                // 获取键字段
                Field keyField = item.getClass().getDeclaredField(keyFieldName);
                keyField.setAccessible(true);
                Object objectValue = keyField.get(item);
                // Values are turned into strings in list order, with nulls skipped and duplicates
                // kept.
                if (objectValue != null) {
                    // 将字段值添加到结果列表中
                    results.add(objectValue.toString());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(MyStringUtils.ofNullable(e.getMessage()));
        }
        return results;
    }

    public static <T> T[] listToArray(List<T> list) {
        // The array's runtime type is Object[], so assigning the result to a concrete array type
        // such as String[] throws ClassCastException.
        return list == null ? null : list.toArray((T[]) new Object[list.size()]);
    }

    public static boolean containsString(List<String> list, String target) {
        if (list != null && target != null) {
            for (String element : list) {
                // Compares with equals on each element, so a null element in the list throws
                // NullPointerException.
                if (element.equals(target)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> boolean containsReference(List<T> list, T target) {
        if (list != null && target != null) {
            for (T element : list) {
                // Compares by identity, so an equal but distinct object is not found.
                if (element == target) {
                    return true;
                }
            }
        }
        return false;
    }

    public static <T> boolean containsValue(List<T> list, T target) {
        if (list != null && target != null) {
            for (T element : list) {
                if (element.equals(target)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void main(String[] args) {
    }

    private static class Person {
        private final String name;

        public Person(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Person person = (Person) obj;
            // Two Persons match when both names are null or the names are equal, which is
            // consistent with hashCode.
            return name != null ? name.equals(person.name) : person.name == null;
        }

        @Override
        public int hashCode() {
            return name != null ? name.hashCode() : 0;
        }
    }
}
