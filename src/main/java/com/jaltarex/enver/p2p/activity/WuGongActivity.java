package com.jaltarex.enver.p2p.activity;

/**
 * 无功功率设置（标准选择后的菜单进入，带 type/torType/monitor_ip/monitor_id），
 * 与 TOR 菜单的 WuGongShezhi 是同一页面：读 0x11 0x77 -> 0x1177，写 0x11 0x76 -> 0x1021
 */
public class WuGongActivity extends WuGongShezhi {
}
