/*
 * Models a nested result of the form code, msg, data, where data holds a WealthProductVOBean with
 * the investment record and an ExtraInfoBean with product- and issuer-level details. Callers reach
 * either part through getData(), and each level stays null until it is set. Type choices differ
 * from the flat xintuoAddBean: id, currencyType and durationType are ints here but Strings there.
 * Copying between them therefore needs explicit conversion in one direction or the other.
 */
package com.lf.ccdapp.model.jizhangben.bean.xintuotouzi;

public class XintuochanpinOneBean {

    /**
     * Primitive int that defaults to 0; nothing in this class checks or acts on it.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so chained access such as getData().getExtraInfo() throws
     * NullPointerException on an instance whose data was never assigned.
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
     * Static nested holder of two independent parts; one can be set while the other stays null, so
     * each needs its own null check.
     */
    public static class DataBean {

        private WealthProductVOBean wealthProductVO;
        private ExtraInfoBean extraInfo;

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
         * Per-investment record; its productCode is not here but in ExtraInfoBean, so building a
         * full view means reading both parts.
         */
        public static class WealthProductVOBean {

            private int id;
            private String productId;
            private String productName;
            /**
             * Primitive int, while xintuoAddBean stores currencyType as a String: copying 2 out
             * gives "2" via String.valueOf, and copying back needs Integer.parseInt, which throws
             * NumberFormatException on "" or a null-free non-numeric value such as "CNY".
             */
            private int currencyType;
            private String contractNo;
            private String purchaseMoney;
            private String investmentDate;
            private String dueTime;
            /**
             * Also a primitive int that starts at 0, so an unset type and an explicit 0 look the
             * same; the matching field in xintuoAddBean is a String that starts as null.
             */
            private int durationType;
            private String duration;
            private String expectedAnnualYield;
            private String paymentBank;
            private String bankCardNumber;
            private String financialManagerName;
            private String contactNumber;
            /**
             * Typed String here, while jinjiaosuochanpinOneBean uses Object for the same names, so
             * these two fields read directly as text without a cast.
             */
            private String productRiskLevel;
            private String interestPaymentMethod;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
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

            public String getProductRiskLevel() {
                return productRiskLevel;
            }

            public void setProductRiskLevel(String productRiskLevel) {
                this.productRiskLevel = productRiskLevel;
            }

            public String getInterestPaymentMethod() {
                return interestPaymentMethod;
            }

            public void setInterestPaymentMethod(String interestPaymentMethod) {
                this.interestPaymentMethod = interestPaymentMethod;
            }
        }

        /**
         * Product- and issuer-level details; trustFunction and issueInstitution live here instead
         * of beside the product fields as in OnexintuotouziBean.DataBean, and contactNumber here
         * is separate from the one in WealthProductVOBean.
         */
        public static class ExtraInfoBean {

            private String abbrName;
            private String trustFunction;
            private String issueInstitution;
            private String productCode;
            /**
             * Money kept as a String, like purchaseMoney, so "1234.56" is stored as text and any
             * total must be parsed first.
             */
            private String totalProfit;
            private String contactNumber;
            private String homePage;

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getTotalProfit() {
                return totalProfit;
            }

            public void setTotalProfit(String totalProfit) {
                this.totalProfit = totalProfit;
            }

            public String getAbbrName() {
                return abbrName;
            }

            public void setAbbrName(String abbrName) {
                this.abbrName = abbrName;
            }

            public String getContactNumber() {
                return contactNumber;
            }

            public void setContactNumber(String contactNumber) {
                this.contactNumber = contactNumber;
            }

            public String getTrustFunction() {
                return trustFunction;
            }

            public void setTrustFunction(String trustFunction) {
                this.trustFunction = trustFunction;
            }

            public String getHomePage() {
                return homePage;
            }

            public void setHomePage(String homePage) {
                this.homePage = homePage;
            }

            public String getIssueInstitution() {
                return issueInstitution;
            }

            public void setIssueInstitution(String issueInstitution) {
                this.issueInstitution = issueInstitution;
            }
        }
    }
}
