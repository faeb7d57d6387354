/*
 * Holds the followed-reports response as a status code plus a list of DataBean entries. DataBean
 * adds nothing, so code written for XingyanbaogaoBean list entries accepts them unchanged.
 */
package com.lf.ccdapp.model.guanzhu.bean;

import com.lf.ccdapp.model.home.bean.XingyanbaogaoBean;

import java.util.List;

public class HangyanBean {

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

    /** A research report followed, with the fields of XingyanbaogaoBean's list entries. */
    public static class DataBean extends XingyanbaogaoBean.DataBean.ListBean {
    }
}
