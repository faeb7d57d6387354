package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * Investment industries of a trust product: codeDesc is the label, inverstIndustry its code.
 */
public class Touxianghangyebean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String codeDesc;
        private int inverstIndustry;

        public String getCodeDesc() {
            return codeDesc;
        }

        public int getInverstIndustry() {
            return inverstIndustry;
        }
    }
}
