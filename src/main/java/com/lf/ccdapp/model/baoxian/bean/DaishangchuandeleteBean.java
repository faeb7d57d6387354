package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of removeInsuranceOrder: code 200 when the application is gone.
 */
public class DaishangchuandeleteBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
