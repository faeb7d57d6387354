/*
 * Holds an int code with a getter and a setter.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class sendlogoffmsgBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
