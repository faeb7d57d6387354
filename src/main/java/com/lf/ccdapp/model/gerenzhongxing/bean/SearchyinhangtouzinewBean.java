/*
 * Holds one response for bank wealth-product investments as a status code, a message and a list of
 * DataBean records. Each DataBean is a field-for-field holder whose getters and setters pass
 * values through unchanged. Most fields are strings, but id, wealthProductType and durationType
 * are ints, so those three read 0 when unset while the string fields read null.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 银行理财新版投资详情
 */
public class SearchyinhangtouzinewBean {

    private int code;
    private String msg;
    /**
     * Null until setData is called, so an empty or absent list must be handled by the reader.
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
     * Static nested class, so instances need no enclosing SearchyinhangtouzinewBean.
     */
    public static class DataBean {

        private int id;
        /**
         * An int code, unlike wealthType below, which holds its code as a String, so comparing the
         * two needs a conversion.
         */
        private int wealthProductType;
        /**
         * Numeric, while termType, dueTime and duration are strings, and no range or set of values
         * is enforced here.
         */
        private int durationType; //期限类型
        private String productName;
        private String productId;
        /**
         * productCode, productId and id are three separate values, and nothing here ties one to
         * another.
         */
        private String productCode;
        private String issueInstitution;//发行机构
        /**
         * Amount kept as text, so parse it before summing or comparing, since string order differs
         * from numeric order ("9" sorts after "10").
         */
        private String purchaseMoney;//认购金额
        private String investmentDate;//投资日期
        private String termType;//收益期限
        private String dueTime;//到期期限
        private String duration;//期限
        private String expectedAnnualYield;//预期收益
        /**
         * String code, so a check such as equals("2260") is exact text equality and "2260 " with a
         * trailing space would not match.
         */
        private String wealthType;
        private String productProfitType;//收益类型
        private String riskLevel;// 风险等级
        private String incomeType;//收益方式
        /**
         * Plain string with no default, null until set.
         */
        private String methodType;

        /**
         * Accessors appear in a different order than the fields, so look them up by name rather
         * than by position.
         */
        public int getWealthProductType() {
            return wealthProductType;
        }

        public void setWealthProductType(int wealthProductType) {
            this.wealthProductType = wealthProductType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductProfitType() {
            return productProfitType;
        }

        public void setProductProfitType(String productProfitType) {
            this.productProfitType = productProfitType;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getIssueInstitution() {
            return issueInstitution;
        }

        public void setIssueInstitution(String issueInstitution) {
            this.issueInstitution = issueInstitution;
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

        public String getExpectedAnnualYield() {
            return expectedAnnualYield;
        }

        public void setExpectedAnnualYield(String expectedAnnualYield) {
            this.expectedAnnualYield = expectedAnnualYield;
        }

        public String getTermType() {
            return termType;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }

        public String getWealthType() {
            return wealthType;
        }

        public void setWealthType(String wealthType) {
            this.wealthType = wealthType;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getIncomeType() {
            return incomeType;
        }

        public void setIncomeType(String incomeType) {
            this.incomeType = incomeType;
        }

        public String getMethodType() {
            return methodType;
        }

        public void setMethodType(String methodType) {
            this.methodType = methodType;
        }

        /**
         * Returns the int set earlier, or 0 if setDurationType was never called.
         */
        public int getDurationType() {
            return durationType;
        }

        public void setDurationType(int durationType) {
            this.durationType = durationType;
        }
    }
}
