/*
 * Holds a code, a message and a single data object that describes one record. The data object has
 * one int id and fourteen string fields, all set and read through plain accessors with no
 * conversion. Money, dates, duration and yield are strings, so parsing and arithmetic are left to
 * callers, and a null data object means nothing was set.
 */
package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

public class OnejijintouziBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Its accessors are getRemasks and setRemasks, so renaming the field means renaming both
         * of them.
         */
        private String remasks;
        private String methodType;
        private String recruitmentMethod;
        private String contractNo;
        /**
         * fundId is a String while id is an int, so the two cannot be compared without a
         * conversion.
         */
        private String fundId;
        private String fundName;
        private String dueTime;
        private String investmentDate;
        private String duration;
        private String purchaseChannel;
        /**
         * Kept as text that is never parsed, so both "6.5" and "6.5%" are accepted as they are.
         */
        private String expectedAnnualYield;
        /**
         * A string amount; callers parse it before doing any sums.
         */
        private String purchaseMoney;
        /**
         * Reads as 0 when never set.
         */
        private int id;
        private String fundType;
        private String administratorName;//管理人

        public String getAdministratorName() {
            return administratorName;
        }

        public void setAdministratorName(String administratorName) {
            this.administratorName = administratorName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getRecruitmentMethod() {
            return recruitmentMethod;
        }

        public void setRecruitmentMethod(String recruitmentMethod) {
            this.recruitmentMethod = recruitmentMethod;
        }

        public String getContractNo() {
            return contractNo;
        }

        public void setContractNo(String contractNo) {
            this.contractNo = contractNo;
        }

        public String getPurchaseMoney() {
            return purchaseMoney;
        }

        public void setPurchaseMoney(String purchaseMoney) {
            this.purchaseMoney = purchaseMoney;
        }

        public String getInvestmentDate() {
            return investmentDate;
        }

        public void setInvestmentDate(String investmentDate) {
            this.investmentDate = investmentDate;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        public String getPurchaseChannel() {
            return purchaseChannel;
        }

        public void setPurchaseChannel(String purchaseChannel) {
            this.purchaseChannel = purchaseChannel;
        }

        public String getRemasks() {
            return remasks;
        }

        public void setRemasks(String remasks) {
            this.remasks = remasks;
        }

        public String getExpectedAnnualYield() {
            return expectedAnnualYield;
        }

        public void setExpectedAnnualYield(String expectedAnnualYield) {
            this.expectedAnnualYield = expectedAnnualYield;
        }

        public String getFundType() {
            return fundType;
        }

        public void setFundType(String fundType) {
            this.fundType = fundType;
        }

        public String getMethodType() {
            return methodType;
        }

        public void setMethodType(String methodType) {
            this.methodType = methodType;
        }
    }
}
