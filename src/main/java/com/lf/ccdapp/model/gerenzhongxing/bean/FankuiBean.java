/*
 * Holds a reply made of one int code and no data.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class FankuiBean {

    private int code;

    public int getCode() {
        return code;
    }
}
