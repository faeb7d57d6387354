/*
 * A reply carrying a single int status code field.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

public class AddFollowBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
