package com.lf.ccdapp.model.sousuoxiangqing.bean;

/**
 * Reply whose data has no fixed shape: an object for code 200 (read again as SimuguanlirenBean)
 * and a string for code 0.
 */
public class ObjectdataBean {

    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
