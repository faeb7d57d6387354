package com.lf.ccdapp.model.sousuoxiangqing.bean;

import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;

import java.util.List;

public class GetproducttouzizheguanzhuBean {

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

    /** A product, with the fields of JjsearchBean's list entries. */
    public static class DataBean extends JjsearchBean.DataBean.ListBean {
    }
}
