/*
 * Holds a reply that carries only a status code, as an int.
 */
package com.lf.ccdapp.model.login.bean;

public class NextStepBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
