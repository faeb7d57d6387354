package com.lf.ccdapp.model.shaixuan.yinhang.bean;

import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanbeianjieduanBean;

/**
 * One chosen cell of the 销售区域 grid: T1 is the code sent for it.
 */
public class ShaixuanxiaoshouquyuBean extends ShaixuanbeianjieduanBean {
}
