/*
 * Holds the parsed reply for one time-deposit record: a status code, a message and a data part.
 * The data part pairs the product details with extra bank information. It is a mutable holder with
 * no logic: each getter returns what its setter stored, and unset fields keep Java defaults (0 for
 * ints, null for strings and nested objects).
 */
package com.lf.ccdapp.model.jizhangben.bean;

public class DingqicunkuanOneBean {

    /**
     * Defaults to 0 when never set, since no initial value is given.
     */
    private int code;
    private String msg;
    /**
     * Stays null until set, so callers must check it before calling getWealthProductVO or
     * getExtraInfo.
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
     * Declared static, so it can be created without an enclosing DingqicunkuanOneBean instance, as
     * reflective mappers require.
     */
    public static class DataBean {

        /**
         * The two parts are independent: either may be null while the other is set.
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
             * id and duration are primitive ints, so a missing value reads as 0 and cannot be told
             * apart from a real zero.
             */
            private int id;
            private int duration;
            private String bankId;
            private String bankName;
            /**
             * Stored as an int code; no mapping to a currency name exists in this class.
             */
            private int currencyType;
            /**
             * Money and yield are kept as strings, so no parsing or rounding happens here; callers
             * that compute with them must parse them and handle malformed text.
             */
            private String purchaseMoney;
            /**
             * Both dates are plain strings; their format is neither checked nor parsed here.
             */
            private String investmentDate;
            private String dueTime;
            private String expectedAnnualYield;
            private String paymentBank;
            /**
             * Kept as a string, so leading zeros and any separators survive as given.
             */
            private String bankCardNumber;
            private String financialManagerName;
            /**
             * Kept as text rather than a number, so leading zeros and symbols are preserved.
             */
            private String contactNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public String getBankId() {
                return bankId;
            }

            public void setBankId(String bankId) {
                this.bankId = bankId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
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
        }

        /**
         * Bank-level details stored separately from the product fields, each null until set.
         */
        public static class ExtraInfoBean {

            private String abbrBankName;
            private String totalProfit;
            private String bankHomePage;
            private String bankContactNumber;
            private String issueInstitution;

            /**
             * Accessor order differs from field order; neither order affects behaviour.
             */
            public String getIssueInstitution() {
                return issueInstitution;
            }

            public void setIssueInstitution(String issueInstitution) {
                this.issueInstitution = issueInstitution;
            }

            public String getAbbrBankName() {
                return abbrBankName;
            }

            public void setAbbrBankName(String abbrBankName) {
                this.abbrBankName = abbrBankName;
            }

            public String getTotalProfit() {
                return totalProfit;
            }

            public void setTotalProfit(String totalProfit) {
                this.totalProfit = totalProfit;
            }

            public String getBankHomePage() {
                return bankHomePage;
            }

            public void setBankHomePage(String bankHomePage) {
                this.bankHomePage = bankHomePage;
            }

            public String getBankContactNumber() {
                return bankContactNumber;
            }

            public void setBankContactNumber(String bankContactNumber) {
                this.bankContactNumber = bankContactNumber;
            }
        }
    }
}
