/*
 * Mirrors a reply of a status code and a list of records, one per past consultation. Each record
 * holds its identifier, its creation and update times as text, the company and product asked
 * about, the question, an integer flag and the feedback text. Members only store and return
 * values: integers read 0 and strings null when the reply omits them. The list itself may be null
 * or empty.
 */
package com.lf.ccdapp.model.baoxian.bean;

import java.util.List;

public class ZixunjiluBean {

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

    public static class DataBean {

        private int id;
        /**
         * Already formatted text; this class does no date parsing, and neither does updateTimeStr.
         */
        private String createTimeStr;
        private String updateTimeStr;
        private String insuranceCompanyName;
        private String insuranceProduct;
        private String problemDescription;
        /**
         * An integer flag whose values this class does not interpret; callers decide what each
         * value means.
         */
        private int seaFlag;
        /**
         * Stored as sent; null when the reply omits it.
         */
        private String feedbackInformation;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public void setInsuranceCompanyName(String insuranceCompanyName) {
            this.insuranceCompanyName = insuranceCompanyName;
        }

        public String getInsuranceProduct() {
            return insuranceProduct;
        }

        public void setInsuranceProduct(String insuranceProduct) {
            this.insuranceProduct = insuranceProduct;
        }

        public String getProblemDescription() {
            return problemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        public int getSeaFlag() {
            return seaFlag;
        }

        public void setSeaFlag(int seaFlag) {
            this.seaFlag = seaFlag;
        }

        public String getFeedbackInformation() {
            return feedbackInformation;
        }

        public void setFeedbackInformation(String feedbackInformation) {
            this.feedbackInformation = feedbackInformation;
        }
    }
}
