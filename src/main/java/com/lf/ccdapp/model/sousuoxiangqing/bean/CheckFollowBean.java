package com.lf.ccdapp.model.sousuoxiangqing.bean;

import com.lf.ccdapp.model.login.bean.ApptartBean;

/** A reply of the same shape as ApptartBean: code and an int data. */
public class CheckFollowBean extends ApptartBean {
}
