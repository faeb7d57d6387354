/*
 * Holds a reply made of a string status code and an imageCode string. The getters return both
 * unchanged.
 */
package com.lf.ccdapp.model.login.bean;

public class PiccodeBean {

    private String code;
    private String imageCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }
}
