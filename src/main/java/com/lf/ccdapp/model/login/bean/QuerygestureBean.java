package com.lf.ccdapp.model.login.bean;

/** A reply of the same shape as AgreementBean: code and a data string. */
public class QuerygestureBean extends AgreementBean {
}
