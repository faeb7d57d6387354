package com.lf.ccdapp.model.gerenzhongxing.bean;

import com.lf.ccdapp.model.baoxian.bean.FasongBean;

/** A reply of the same shape as FasongBean: code and msg. */
public class verifyandlogoffBean extends FasongBean {
}
