/*
 * Holds a reply whose status code and data are both ints. Either one reads as 0 when unset.
 */
package com.lf.ccdapp.model.login.bean;

public class ApptartBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
