package com.lf.ccdapp.model.baoxian.bean;

import java.util.List;

/**
 * Reply of chooseInsurance: whether a sample exists for the company and category (demoFlag "0"
 * or "3": none) and the URLs of its sample pages.
 */
public class YangliBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String demoFlag;
        private List<String> demoUrl;

        public String getDemoFlag() {
            return demoFlag;
        }

        public void setDemoFlag(String demoFlag) {
            this.demoFlag = demoFlag;
        }

        public List<String> getDemoUrl() {
            return demoUrl;
        }

        public void setDemoUrl(List<String> demoUrl) {
            this.demoUrl = demoUrl;
        }
    }
}
