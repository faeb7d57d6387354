/*
 * Holds a reply that carries only its status code, as a string.
 */
package com.lf.ccdapp.model.login.bean;

public class ModifypasswordBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
