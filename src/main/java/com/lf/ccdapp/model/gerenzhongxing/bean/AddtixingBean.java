/*
 * Holds a reply whose only value is an int code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class AddtixingBean {

    private int code;

    public int getCode() {
        return code;
    }
}
