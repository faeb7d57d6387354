package com.lf.ccdapp.model.gerenzhongxing.bean;

import com.lf.ccdapp.model.login.bean.AgreementBean;

/** A reply of the same shape as AgreementBean: code and a data string. */
public class judgelogoffBean extends AgreementBean {
}
