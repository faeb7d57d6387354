package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of uploadDoc (form files): code 200 uploaded, 0 refused with msg.
 */
public class ShangchuanwendangBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
