/*
 * Data holder with just an int code and its accessors.
 */
package com.lf.ccdapp.model.home.bean;

public class YijianyiduBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
