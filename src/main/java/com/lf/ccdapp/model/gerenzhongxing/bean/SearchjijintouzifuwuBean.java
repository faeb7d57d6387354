/*
 * Carries one response as a status code, a message and a list of DataBean records, and each record
 * describes one fund investment. All members are plain fields whose getters and setters store and
 * return values unchanged, with no checks or conversions. Amounts, dates and periods are kept as
 * strings, so any parsing or formatting falls to the code that reads them.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 基金委托投资详情
 */
public class SearchjijintouzifuwuBean {

    /**
     * This is a primitive int, so it reads 0 when never set rather than null.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so callers must check before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance, and data holds one element
     * per investment record.
     */
    public static class DataBean {

        /**
         * Numeric record id, 0 if unset, and fundId below is a separate string identifier.
         */
        private int id;
        private String fundId;
        private String fundName;
        private String administratorName;
        private String recruitmentMethod;
        private String contractNo;
        /**
         * Kept as text exactly as supplied, so a value like "10000.00" stays a string and must be
         * parsed before any arithmetic.
         */
        private String purchaseMoney;
        private String investmentDate;//投资日期
        private String duration;//存续期
        /**
         * Stored alongside duration with no link between them, and nothing here derives one from
         * the other.
         */
        private String dueTime;
        private String purchaseChannel;//认购渠道
        /**
         * The field and both accessors share the spelling remasks, so renaming one means renaming
         * all three and any code that relies on them.
         */
        private String remasks;//备注
        private String expectedAnnualYield;//预期收益
        /**
         * Plain strings with no validation, so any value the source supplies is kept.
         */
        private String fundType;
        private String methodType;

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

        public String getAdministratorName() {
            return administratorName;
        }

        public void setAdministratorName(String administratorName) {
            this.administratorName = administratorName;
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
