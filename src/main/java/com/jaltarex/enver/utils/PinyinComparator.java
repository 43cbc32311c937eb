/*
 * Orders SortModel items by their letters string, putting "#" before all others and "@" after all
 * others.
 */
package com.jaltarex.enver.utils;

import java.util.Comparator;

public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        // For example, "B", "@", "A", "#" sort to "#", "A", "B", "@". Other letters use
        // String.compareTo.
        if (o1.getLetters().equals(o2.getLetters()))
            return 0;
        else if (o1.getLetters().equals("@") || o2.getLetters().equals("#"))
            return 1;
        else if (o1.getLetters().equals("#") || o2.getLetters().equals("@"))
            return -1;
        else
            return o1.getLetters().compareTo(o2.getLetters());
    }
}
