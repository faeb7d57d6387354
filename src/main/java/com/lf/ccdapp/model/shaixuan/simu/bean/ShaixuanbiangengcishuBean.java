package com.lf.ccdapp.model.shaixuan.simu.bean;

/**
 * One chosen cell of the 变更次数 grid: T1 is the code sent for it.
 */
public class ShaixuanbiangengcishuBean extends ShaixuanbeianjieduanBean {
}
