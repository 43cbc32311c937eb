package com.jaltarex.enver.bean;

/**
 * A microinverter UID bound to a monitor; lists of them sort by id.
 */
public class UidBean implements Comparable<UidBean> {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int compareTo(UidBean o) {
        return id.compareTo(o.id);
    }
}
