package com.jaltarex.enver.utils;

/**
 * An entry sorted by its index letter (see PinyinComparator: "#" first, "@" last).
 */
public class SortModel {
    private String name;
    private String letters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLetters() {
        return letters;
    }

    public void setLetters(String letters) {
        this.letters = letters;
    }
}
