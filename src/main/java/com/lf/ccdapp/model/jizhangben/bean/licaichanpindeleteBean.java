package com.lf.ccdapp.model.jizhangben.bean;

/** Reply of the wealth, deposit and trust remove-record calls; code 200 is success. */
public class licaichanpindeleteBean {
    private int code;

    public int getCode() {
        return code;
    }
}
