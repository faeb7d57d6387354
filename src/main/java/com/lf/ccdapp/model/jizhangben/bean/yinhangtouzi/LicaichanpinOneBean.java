/*
 * Holds one record as plain mutable state. A top-level code and message wrap a DataBean, and that
 * DataBean pairs an ExtraInfoBean of product and issuer descriptors with a WealthProductVOBean of
 * purchase details. Nothing here computes, validates or converts: each getter returns exactly what
 * its setter last stored, or the field default (0 for int, null for references) if the setter was
 * never called. Callers reach nested values by chaining getData() and then getExtraInfo() or
 * getWealthProductVO(), so each step of that chain can yield null and must be checked.
 */
package com.lf.ccdapp.model.jizhangben.bean.yinhangtouzi;

public class LicaichanpinOneBean {
    /**
     * Zero until setCode is called, and no range is enforced, so an unset code cannot be told
     * apart from an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called, so getData().getExtraInfo() throws NullPointerException on an
     * object whose data was never filled.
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

    /**
     * Returns the stored reference rather than a copy, so changes made through the result show up
     * in this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance. It only groups the two
     * sub-beans and ties them to nothing else.
     */
    public static class DataBean {
        /**
         * extraInfo and wealthProductVO are set independently, so either one may be null while the
         * other is filled.
         */
        private ExtraInfoBean extraInfo;
        private WealthProductVOBean wealthProductVO;

        public WealthProductVOBean getWealthProductVO() {
            return wealthProductVO;
        }

        public void setWealthProductVO(WealthProductVOBean wealthProductVO) {
            this.wealthProductVO = wealthProductVO;
        }

        public ExtraInfoBean getExtraInfo() {
            return extraInfo;
        }

        public void setExtraInfo(ExtraInfoBean extraInfo) {
            this.extraInfo = extraInfo;
        }

        /**
         * Every field here is a String, including figures such as totalProfit. Callers that need
         * numbers must parse the text themselves and handle null or non-numeric values.
         */
        public static class ExtraInfoBean {
            private String abbrBankName;
            private String riskLevel;
            /**
             * Stored as text, so no arithmetic happens here; for example, "10.5" + "2"
             * concatenates to "10.52" instead of adding.
             */
            private String totalProfit;
            private String incomeType;
            private String bankHomePage;
            private String termType;
            private String userRiskLevel;
            private String issueInstitution;
            private String riskLevelBase;
            private String operationMode;
            private String productCode;
            /**
             * Typed String here, while the field with the same name in WealthProductVOBean is
             * typed Object. Code that reads both must not assume they share a type.
             */
            private String productRiskLevel;
            private String bankContactNumber;
            private String investmentType;

            public String getAbbrBankName() {
                return abbrBankName;
            }

            public void setAbbrBankName(String abbrBankName) {
                this.abbrBankName = abbrBankName;
            }

            public String getRiskLevel() {
                return riskLevel;
            }

            public void setRiskLevel(String riskLevel) {
                this.riskLevel = riskLevel;
            }

            public String getTotalProfit() {
                return totalProfit;
            }

            public void setTotalProfit(String totalProfit) {
                this.totalProfit = totalProfit;
            }

            public String getIncomeType() {
                return incomeType;
            }

            public void setIncomeType(String incomeType) {
                this.incomeType = incomeType;
            }

            public String getBankHomePage() {
                return bankHomePage;
            }

            public void setBankHomePage(String bankHomePage) {
                this.bankHomePage = bankHomePage;
            }

            public String getTermType() {
                return termType;
            }

            public void setTermType(String termType) {
                this.termType = termType;
            }

            public String getUserRiskLevel() {
                return userRiskLevel;
            }

            public void setUserRiskLevel(String userRiskLevel) {
                this.userRiskLevel = userRiskLevel;
            }

            public String getIssueInstitution() {
                return issueInstitution;
            }

            public void setIssueInstitution(String issueInstitution) {
                this.issueInstitution = issueInstitution;
            }

            public String getRiskLevelBase() {
                return riskLevelBase;
            }

            public void setRiskLevelBase(String riskLevelBase) {
                this.riskLevelBase = riskLevelBase;
            }

            public String getOperationMode() {
                return operationMode;
            }

            public void setOperationMode(String operationMode) {
                this.operationMode = operationMode;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getProductRiskLevel() {
                return productRiskLevel;
            }

            public void setProductRiskLevel(String productRiskLevel) {
                this.productRiskLevel = productRiskLevel;
            }

            public String getBankContactNumber() {
                return bankContactNumber;
            }

            public void setBankContactNumber(String bankContactNumber) {
                this.bankContactNumber = bankContactNumber;
            }

            public String getInvestmentType() {
                return investmentType;
            }

            public void setInvestmentType(String investmentType) {
                this.investmentType = investmentType;
            }
        }

        /**
         * Mixes int and String fields, so its unset ints read as 0 while its unset Strings read as
         * null.
         */
        public static class WealthProductVOBean {
            /**
             * An int defaulting to 0, so a bean whose id was never set looks like one with id 0.
             */
            private int id;
            private String productId;
            private String productName;
            /**
             * An int here, while currencyType in SearchyinhangtouziBean.ListInfoBean and
             * yinhangDetailBean.DataBean is a String. Moving values between these beans needs an
             * explicit conversion.
             */
            private int currencyType;
            /**
             * Amount kept as text, so parsing and rounding are left to the caller.
             */
            private String purchaseMoney;
            private String investmentDate;
            private String dueTime;
            /**
             * Held apart from duration below; no code here keeps the int type and the text value
             * consistent with each other.
             */
            private int durationType;
            private String duration;
            private String expectedAnnualYield;
            private String paymentBank;
            private String bankCardNumber;
            private String financialManagerName;
            private String contactNumber;
            /**
             * Declared as Object, so it can hold any value, including a String, a number or a
             * nested structure.
             */
            private Object productRiskLevel;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public int getCurrencyType() {
                return currencyType;
            }

            public void setCurrencyType(int currencyType) {
                this.currencyType = currencyType;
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

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public int getDurationType() {
                return durationType;
            }

            public void setDurationType(int durationType) {
                this.durationType = durationType;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getExpectedAnnualYield() {
                return expectedAnnualYield;
            }

            public void setExpectedAnnualYield(String expectedAnnualYield) {
                this.expectedAnnualYield = expectedAnnualYield;
            }

            public String getPaymentBank() {
                return paymentBank;
            }

            public void setPaymentBank(String paymentBank) {
                this.paymentBank = paymentBank;
            }

            public String getBankCardNumber() {
                return bankCardNumber;
            }

            public void setBankCardNumber(String bankCardNumber) {
                this.bankCardNumber = bankCardNumber;
            }

            public String getFinancialManagerName() {
                return financialManagerName;
            }

            public void setFinancialManagerName(String financialManagerName) {
                this.financialManagerName = financialManagerName;
            }

            public String getContactNumber() {
                return contactNumber;
            }

            public void setContactNumber(String contactNumber) {
                this.contactNumber = contactNumber;
            }

            /**
             * Callers get back an Object and must check its runtime type before casting, or a
             * ClassCastException follows.
             */
            public Object getProductRiskLevel() {
                return productRiskLevel;
            }

            public void setProductRiskLevel(Object productRiskLevel) {
                this.productRiskLevel = productRiskLevel;
            }
        }
    }
}
