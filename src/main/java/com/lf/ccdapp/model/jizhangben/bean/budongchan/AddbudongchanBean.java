package com.lf.ccdapp.model.jizhangben.bean.budongchan;

/** Reply of a bookkeeping save-record call (property, and the add/edit screens of the other categories); code 200 is success. */
public class AddbudongchanBean {
    private int code;

    public int getCode() {
        return code;
    }
}
