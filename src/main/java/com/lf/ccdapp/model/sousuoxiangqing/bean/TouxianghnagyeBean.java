package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * Reply of infor/getAllIndustry: the industries a trust search can filter by; codeDesc is the
 * label and inverstIndustry the code sent back.
 */
public class TouxianghnagyeBean {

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
