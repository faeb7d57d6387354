/*
 * Holds a code, a message and a data object that pairs two parts: WealthProductVOBean with the
 * record's values and ExtraInfoBean with further product details. WealthProductVOBean carries the
 * same fifteen field names as SimuAddBean plus two Object fields. Values can therefore be moved to
 * a SimuAddBean through matching getter and setter pairs, with the int id converted to
 * SimuAddBean's String id. ExtraInfoBean has its own contactNumber, separate from the one in
 * WealthProductVOBean, and no code links the two. All nested objects start null.
 */
package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

public class simuchanpinOneBean {

    /**
     * An int status that reads as 0 when never set.
     */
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
         * Null until setWealthProductVO is called, so getData().getWealthProductVO().getId() on a
         * freshly built object throws NullPointerException at the first null level.
         */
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

        public static class WealthProductVOBean {
            /**
             * An int here but a String in SimuAddBean. String.valueOf(12) gives "12" in one
             * direction and Integer.parseInt("12") gives 12 in the other. parseInt throws
             * NumberFormatException on text such as "" or "abc".
             */
            private int id;
            private String productId;
            private String productName;
            private String contractNo;
            /**
             * Like durationType below, this int code reads as 0 until set.
             */
            private int currencyType;
            private String purchaseMoney;
            private int durationType;
            /**
             * The text form of the period, kept apart from durationType; setting one does not
             * change the other.
             */
            private String duration;
            private String investmentDate;
            private String dueTime;
            private String expectedAnnualYield;
            private String paymentBank;
            private String bankCardNumber;
            private String financialManagerName;
            private String contactNumber;
            /**
             * Both Object fields accept any value, so callers should test the type with instanceof
             * before casting, or a ClassCastException follows.
             */
            private Object productRiskLevel;
            private Object interestPaymentMethod;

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

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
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

            public Object getProductRiskLevel() {
                return productRiskLevel;
            }

            public void setProductRiskLevel(Object productRiskLevel) {
                this.productRiskLevel = productRiskLevel;
            }

            public Object getInterestPaymentMethod() {
                return interestPaymentMethod;
            }

            public void setInterestPaymentMethod(Object interestPaymentMethod) {
                this.interestPaymentMethod = interestPaymentMethod;
            }
        }

        public static class ExtraInfoBean {
            /**
             * All six fields are strings and are stored unchanged.
             */
            private String productCode;
            private String fundType;
            /**
             * Separate from WealthProductVOBean's contactNumber, so the two can hold different
             * values within one DataBean.
             */
            private String contactNumber;
            /**
             * Plain text; nothing checks that it is well formed.
             */
            private String homePage;
            private String issueInstitution;
            /**
             * Text, so "1,234.50" and "1234.5" are both kept as given, and parsing and rounding
             * happen in the caller.
             */
            private String totalProfit;

            public String getFundType() {
                return fundType;
            }

            public void setFundType(String fundType) {
                this.fundType = fundType;
            }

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

            public String getContactNumber() {
                return contactNumber;
            }

            public void setContactNumber(String contactNumber) {
                this.contactNumber = contactNumber;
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
