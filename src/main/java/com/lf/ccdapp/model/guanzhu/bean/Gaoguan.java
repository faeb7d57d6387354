/*
 * Holds the followed-executives response as a status code plus a list of DataBean entries, which
 * GaoguanguanzhuAdapter reads row by row.
 */
package com.lf.ccdapp.model.guanzhu.bean;

import com.lf.ccdapp.model.xinxipilou.bean.GgBean;

import java.util.List;

public class Gaoguan {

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

    /** An executive followed, with the fields of GgBean's list entries. */
    public static class DataBean extends GgBean.DataBean.ListBean {
    }
}
