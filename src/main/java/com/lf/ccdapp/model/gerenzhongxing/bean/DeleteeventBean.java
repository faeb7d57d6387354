/*
 * Holds a reply with a single int code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class DeleteeventBean {

    private int code;

    public int getCode() {
        return code;
    }
}
