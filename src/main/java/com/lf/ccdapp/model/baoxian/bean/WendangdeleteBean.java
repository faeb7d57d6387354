package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of userPolicyDocRemove and userPolicyPicRemove: code 200 when the file is gone.
 */
public class WendangdeleteBean {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
