/*
 * Response that holds only a status code, read through getCode.
 */
package com.lf.ccdapp.model.fengxianceping.bean;

public class commitBean {

    private int code;

    public int getCode() {
        return code;
    }
}
