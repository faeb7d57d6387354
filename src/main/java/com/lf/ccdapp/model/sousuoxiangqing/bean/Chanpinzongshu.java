/*
 * Product-count reply: a status code and a DataBean with the number of fund products and the
 * number of trust products.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

public class Chanpinzongshu {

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

    /**
     * Both counts are plain ints, so an unset count reads as 0.
     */
    public static class DataBean {

        private int fundNum;
        private int trustNum;

        public int getFundNum() {
            return fundNum;
        }

        public void setFundNum(int fundNum) {
            this.fundNum = fundNum;
        }

        public int getTrustNum() {
            return trustNum;
        }

        public void setTrustNum(int trustNum) {
            this.trustNum = trustNum;
        }
    }
}
