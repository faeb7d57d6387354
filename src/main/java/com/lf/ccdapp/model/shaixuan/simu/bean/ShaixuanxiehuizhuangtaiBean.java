package com.lf.ccdapp.model.shaixuan.simu.bean;

/**
 * One chosen cell of the 协会状态 grid: T1 is the code sent for it.
 */
public class ShaixuanxiehuizhuangtaiBean extends ShaixuanbeianjieduanBean {
}
