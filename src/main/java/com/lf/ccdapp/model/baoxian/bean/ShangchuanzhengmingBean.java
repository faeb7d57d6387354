package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of uploadPic (proof files): code 200 uploaded, 0 refused with msg.
 */
public class ShangchuanzhengmingBean extends FasongBean {
}
