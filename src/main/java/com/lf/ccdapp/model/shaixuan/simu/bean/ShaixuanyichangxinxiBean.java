package com.lf.ccdapp.model.shaixuan.simu.bean;

/**
 * One chosen cell of the 异常信息 grid: T1 is the code sent for it.
 */
public class ShaixuanyichangxinxiBean extends ShaixuanbeianjieduanBean {
}
