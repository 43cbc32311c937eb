package com.jaltarex.enver.p2p.bean;

import java.util.List;

/**
 * 一相(A/B/C)的标题和该相下的UID列表
 */
public class ABCBean {
    public String title;
    public List<String> data;
}
