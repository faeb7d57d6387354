/*
 * Holds a reply with one int code and nothing else.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class postsharecodeBean {

    private int code;

    public int getCode() {
        return code;
    }
}
