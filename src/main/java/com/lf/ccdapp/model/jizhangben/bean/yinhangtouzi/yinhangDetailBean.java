/*
 * Holds the detail of a single product: a code and message wrap one DataBean of product
 * attributes. Dates, amounts, yields and rates are kept as text, while id and actualDays are ints.
 * No method relates paired fields such as the lowest and highest yields or the start and end
 * dates, so nothing guarantees lowest ≤ highest or start ≤ end. Each getter returns the last value
 * set, or the default (0 or null) if the setter was never called.
 */
package com.lf.ccdapp.model.jizhangben.bean.yinhangtouzi;

public class yinhangDetailBean {
    /**
     * Zero until set, with no range check.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; callers must check it before reading any product attribute.
     */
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

    /**
     * Static nested and flat: every product attribute sits directly on this one bean, with no
     * further nesting.
     */
    public static class DataBean {
        /**
         * Set independently of businessStartDate, with no ordering between the two enforced here.
         */
        private String businessEndDate;
        private String businessStartDate;
        /**
         * An int defaulting to 0, so an unset id reads as 0.
         */
        private int id;
        private String productName;
        private String productCode;
        private String issueInstitution;
        private String operationMode;
        private String incomeType;
        private String termType;
        private String currencyType;
        /**
         * Amount kept as text; a comparison such as "1000" < "500" gives the wrong answer if done
         * on Strings, so parse before comparing.
         */
        private String startingAmount;
        private String riskLevel;
        /**
         * Both ends of this range are plain text, and no code checks that the start precedes the
         * end.
         */
        private String startRasingDate;
        private String endRasingDate;
        /**
         * Stored apart from expectedAnnualYieldHighest; a lowest above the highest is accepted
         * unchanged.
         */
        private String expectedAnnualYieldLowest;
        private String expectedAnnualYieldHighest;
        /**
         * Stored as given and not computed from productStartDate and productEndDate, so it stays 0
         * if never set even when both dates are present.
         */
        private int actualDays;
        private String investmentType;
        private String productStartDate;
        private String productEndDate;
        private String investorType;
        /**
         * Kept as text like the rest of the financial figures, so arithmetic on it needs parsing
         * first.
         */
        private String cumulativeNetValue;
        private String lastRedemptionRate;

        /**
         * Returns null until setCumulativeNetValue is called.
         */
        public String getCumulativeNetValue() {
            return cumulativeNetValue;
        }

        public void setCumulativeNetValue(String cumulativeNetValue) {
            this.cumulativeNetValue = cumulativeNetValue;
        }

        public String getLastRedemptionRate() {
            return lastRedemptionRate;
        }

        public void setLastRedemptionRate(String lastRedemptionRate) {
            this.lastRedemptionRate = lastRedemptionRate;
        }

        public String getBusinessEndDate() {
            return businessEndDate;
        }

        public void setBusinessEndDate(String businessEndDate) {
            this.businessEndDate = businessEndDate;
        }

        public String getBusinessStartDate() {
            return businessStartDate;
        }

        public void setBusinessStartDate(String businessStartDate) {
            this.businessStartDate = businessStartDate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getIssueInstitution() {
            return issueInstitution;
        }

        public void setIssueInstitution(String issueInstitution) {
            this.issueInstitution = issueInstitution;
        }

        public String getOperationMode() {
            return operationMode;
        }

        public void setOperationMode(String operationMode) {
            this.operationMode = operationMode;
        }

        public String getIncomeType() {
            return incomeType;
        }

        public void setIncomeType(String incomeType) {
            this.incomeType = incomeType;
        }

        public String getTermType() {
            return termType;
        }

        public void setTermType(String termType) {
            this.termType = termType;
        }

        public String getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(String currencyType) {
            this.currencyType = currencyType;
        }

        public String getStartingAmount() {
            return startingAmount;
        }

        public void setStartingAmount(String startingAmount) {
            this.startingAmount = startingAmount;
        }

        public String getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(String riskLevel) {
            this.riskLevel = riskLevel;
        }

        public String getStartRasingDate() {
            return startRasingDate;
        }

        public void setStartRasingDate(String startRasingDate) {
            this.startRasingDate = startRasingDate;
        }

        public String getEndRasingDate() {
            return endRasingDate;
        }

        public void setEndRasingDate(String endRasingDate) {
            this.endRasingDate = endRasingDate;
        }

        public String getExpectedAnnualYieldLowest() {
            return expectedAnnualYieldLowest;
        }

        public void setExpectedAnnualYieldLowest(String expectedAnnualYieldLowest) {
            this.expectedAnnualYieldLowest = expectedAnnualYieldLowest;
        }

        public String getExpectedAnnualYieldHighest() {
            return expectedAnnualYieldHighest;
        }

        public void setExpectedAnnualYieldHighest(String expectedAnnualYieldHighest) {
            this.expectedAnnualYieldHighest = expectedAnnualYieldHighest;
        }

        /**
         * An int return, so an unset value is indistinguishable from an actual 0 days.
         */
        public int getActualDays() {
            return actualDays;
        }

        public void setActualDays(int actualDays) {
            this.actualDays = actualDays;
        }

        public String getInvestmentType() {
            return investmentType;
        }

        public void setInvestmentType(String investmentType) {
            this.investmentType = investmentType;
        }

        public String getProductStartDate() {
            return productStartDate;
        }

        public void setProductStartDate(String productStartDate) {
            this.productStartDate = productStartDate;
        }

        public String getProductEndDate() {
            return productEndDate;
        }

        public void setProductEndDate(String productEndDate) {
            this.productEndDate = productEndDate;
        }

        public String getInvestorType() {
            return investorType;
        }

        public void setInvestorType(String investorType) {
            this.investorType = investorType;
        }
    }
}
