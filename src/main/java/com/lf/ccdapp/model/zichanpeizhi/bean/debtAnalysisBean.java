/*
 * Holds a reply of an int code and a DataBean with two free-text strings, detail and
 * liabilityRisk, which are neither parsed nor checked. An unset data is null, so
 * getData().getDetail() throws NullPointerException in that case.
 */
package com.lf.ccdapp.model.zichanpeizhi.bean;

public class debtAnalysisBean {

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

        private String detail;
        private String liabilityRisk;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getLiabilityRisk() {
            return liabilityRisk;
        }

        public void setLiabilityRisk(String liabilityRisk) {
            this.liabilityRisk = liabilityRisk;
        }
    }
}
