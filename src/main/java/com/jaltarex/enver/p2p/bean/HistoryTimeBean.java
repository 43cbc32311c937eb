package com.jaltarex.enver.p2p.bean;

/**
 * 历史曲线的一个时间点：坐标轴上的短时间和提示框里的长时间
 */
public class HistoryTimeBean {
    private final String shortTime;
    private final String longTime;

    public HistoryTimeBean(String shortTime, String longTime) {
        this.shortTime = shortTime;
        this.longTime = longTime;
    }

    public String getShortTime() {
        return shortTime;
    }

    public String getLongTime() {
        return longTime;
    }
}
