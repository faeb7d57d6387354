package com.lf.ccdapp.model.shaixuan.simu.bean;

/**
 * One chosen cell of the 诚信记录 grid: T1 is the code sent for it.
 */
public class ShaixuanchengxinjiluBean extends ShaixuanbeianjieduanBean {
}
