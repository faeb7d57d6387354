package com.lf.ccdapp.model.jizhangben.bean;

/** Reply of the bookkeeping remove-record calls read as text: "200" is success; the delete dialogs also read "500210" (logged in elsewhere). */
public class DeleteBean {
    private String code;

    public String getCode() {
        return code;
    }
}
