package com.lf.ccdapp.model.login.bean;

/** A reply of the same shape as RegisterBean: code, msg and token. */
public class FogetandsendcodeBean extends RegisterBean {
}
