/*
 * Holds a reply consisting of a single int code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class ReadBean {

    private int code;

    public int getCode() {
        return code;
    }
}
