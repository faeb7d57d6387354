package com.lf.ccdapp.model.home.bean;

import java.util.List;

public class Jingcaihuodong2Bean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** An activity of the home page's strip, with the fields of JingcaihuodongBean's list entries. */
    public static class DataBean extends JingcaihuodongBean.DataBean.ListBean {
    }
}
