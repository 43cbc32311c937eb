package com.jaltarex.enver.p2p.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 安规国家列表；code 为设备的标准代码（同 SelectStandardActivity 的 0x10 0x86 代码 0-8）
 */
public class Countries {

    public List<CountBean> list = new ArrayList<>();

    public Countries() {
        list.add(new CountBean("Default", 0));
        list.add(new CountBean("Brazil (NBR 16149)", 1));
        list.add(new CountBean("Europe (EN 50549)", 2));
        list.add(new CountBean("Poland (EN 50549-PL)", 3));
        list.add(new CountBean("Belgium (C10/11)", 4));
        list.add(new CountBean("France (UTE C15-712)", 5));
        list.add(new CountBean("Austria (TOR Erzeuger)", 6));
        list.add(new CountBean("CN20 ICJ9", 7));
        list.add(new CountBean("Italy (CEI 0-21)", 8));
    }

    public static class CountBean {
        public String name;
        public int code;

        public CountBean(String name, int code) {
            this.name = name;
            this.code = code;
        }
    }
}
