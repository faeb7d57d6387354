/*
 * Holds a reply made of a status code, kept as a string rather than an int, and a token.
 */
package com.lf.ccdapp.model.login.bean;

public class BindBean {

    private String code;
    private String token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
