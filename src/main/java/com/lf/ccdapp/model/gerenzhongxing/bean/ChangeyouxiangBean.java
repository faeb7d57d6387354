/*
 * Holds a String code, so compare it as text, not as a number.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

public class ChangeyouxiangBean {

    private String code;

    public String getCode() {
        return code;
    }
}
