package com.jaltarex.enver.bean;

/**
 * The same power-list answer as PowerListResultV2 (DataBean, InvertersBean, PowersBean).
 */
public class PowerListResult extends PowerListResultV2 {
}
