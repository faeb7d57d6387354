/*
 * Holds a reply whose only value is a code, stored as a String.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class ChangemimaBean {

    private String code;

    public String getCode() {
        return code;
    }
}
