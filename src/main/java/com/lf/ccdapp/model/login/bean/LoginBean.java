/*
 * Holds a reply made of a string status code, a token and an int userId. userId reads as 0 when
 * the reply does not set it.
 */
package com.lf.ccdapp.model.login.bean;

public class LoginBean {

    private String code;
    private String token;
    private int userId;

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

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
