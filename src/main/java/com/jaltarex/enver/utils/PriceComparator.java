/*
 * Orders ZoneListResult.DataBean items ascending by the natural ordering of their getKey() values.
 */
package com.jaltarex.enver.utils;

import com.jaltarex.enver.bean.ZoneListResult;

import java.util.Comparator;

public class PriceComparator implements Comparator<ZoneListResult.DataBean> {

    @Override
    public int compare(ZoneListResult.DataBean o1, ZoneListResult.DataBean o2) {
        return o1.getKey().compareTo(o2.getKey());
    }
}
