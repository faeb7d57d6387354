package com.lf.ccdapp.model.baoxian.bean;

/**
 * Reply of physicalExamination: code 200 with the text of the success dialog in msg.
 */
public class TijianyuyueBean {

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
