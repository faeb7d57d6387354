package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of uploadDoc (form files): code 200 uploaded, 0 refused with msg.
 */
public class ShangchuanwendangBean extends FasongBean {
}
