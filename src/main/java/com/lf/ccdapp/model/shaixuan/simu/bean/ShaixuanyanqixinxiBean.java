package com.lf.ccdapp.model.shaixuan.simu.bean;

/**
 * One chosen cell of the 延期信息 grid: T1 is the code sent for it.
 */
public class ShaixuanyanqixinxiBean extends ShaixuanbeianjieduanBean {
}
