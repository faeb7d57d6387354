/*
 * Holds a reply made of a status code, a token, a unionId and a mobile number. All four are
 * Strings, so any field the reply leaves out reads as null, and a caller has to check for that
 * before using it.
 */
package com.lf.ccdapp.model.login.bean;

public class WxLoginBean {

    private String code;
    private String token;
    private String unionId;
    private String mobile;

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

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
