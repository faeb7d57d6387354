package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of consultingDelete: code 200 when the record is gone.
 */
public class Zixundelete {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
