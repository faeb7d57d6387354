package com.lf.ccdapp.model.home.bean;

import com.lf.ccdapp.model.login.bean.ApptartBean;

/** A reply of the same shape as ApptartBean: code and an int data. */
public class YqtiaoshuBean extends ApptartBean {
}
