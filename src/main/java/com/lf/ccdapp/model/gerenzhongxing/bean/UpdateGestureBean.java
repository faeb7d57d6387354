/*
 * Holds a reply with only an int code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class UpdateGestureBean {

    private int code;

    public int getCode() {
        return code;
    }
}
