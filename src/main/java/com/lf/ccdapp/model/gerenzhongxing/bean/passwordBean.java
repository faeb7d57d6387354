/*
 * Holds a reply made of a single int code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class passwordBean {

    private int code;

    public int getCode() {
        return code;
    }
}
