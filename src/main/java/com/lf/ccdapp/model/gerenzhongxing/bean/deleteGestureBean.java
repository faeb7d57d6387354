/*
 * Holds a reply whose only member is an int code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class deleteGestureBean {

    private int code;

    public int getCode() {
        return code;
    }
}
