package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

public class GetrongyuzhengshuBean {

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

    /** A certificate: name and image, as GetqiyezizhiBean's entries. */
    public static class DataBean extends GetqiyezizhiBean.DataBean {
    }
}
