/*
 * Holds a reply carrying just an int code.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class XiaoxideleteBean {

    private int code;

    public int getCode() {
        return code;
    }
}
