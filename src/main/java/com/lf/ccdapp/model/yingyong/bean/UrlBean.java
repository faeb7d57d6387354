package com.lf.ccdapp.model.yingyong.bean;

import com.lf.ccdapp.model.login.bean.AgreementBean;

/** A reply of the same shape as AgreementBean: code and a data string. */
public class UrlBean extends AgreementBean {
}
