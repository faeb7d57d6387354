/*
 * Holds a reply that carries only an int status code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class AddGestureBean {

    private int code;

    public int getCode() {
        return code;
    }
}
