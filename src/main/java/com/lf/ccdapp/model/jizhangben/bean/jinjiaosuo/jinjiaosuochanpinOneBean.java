/*
 * Models a nested result of the form code, msg, data, where data splits into an ExtraInfoBean with
 * bank-level details and a WealthProductVOBean with the product record itself. Callers walk
 * getData(), then getWealthProductVO() or getExtraInfo(), and each step can return null if that
 * part was never set. The product part has the same fields as JinjiaosuoaddBean plus several
 * Object-typed id fields, interestPaymentMethod and productRiskLevel. The classes hold state only,
 * with no behaviour, checks or defaults beyond Java's zero and null.
 */
package com.lf.ccdapp.model.jizhangben.bean.jinjiaosuo;

public class jinjiaosuochanpinOneBean {

    /**
     * Primitive int, so an instance whose code was never set reports 0; no method here interprets
     * or checks the value.
     */
    private int code;
    /**
     * Starts as null, so a chain such as getData().getWealthProductVO().getProductName() throws
     * NullPointerException unless data was set first.
     */
    private DataBean data;
    private String msg;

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
     * Static nested class, so it can be created without an outer jinjiaosuochanpinOneBean
     * instance; either of its two parts may stay null independently of the other.
     */
    public static class DataBean {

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
         * Bank-side details kept apart from the product record; totalProfit sits here rather than
         * in WealthProductVOBean, so code that needs both must read both parts.
         */
        public static class ExtraInfoBean {

            private String abbrBankName;
            /**
             * Stored as a String like the other money fields, so "1234.56" is kept as text and
             * summing profits needs an explicit parse.
             */
            private String totalProfit;
            private String bankHomePage;
            private String bankContactNumber;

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

        /**
         * Carries the same fields as JinjiaosuoaddBean, but id and productType are primitive ints
         * here while that class uses Long and Integer. Copying from there into here unboxes, so a
         * null productType throws NullPointerException, and a Long id above Integer.MAX_VALUE has
         * to be narrowed to fit the int.
         */
        public static class WealthProductVOBean {

            private int id;
            /**
             * Declared as Object, so the setter accepts any value and the getter returns it
             * untyped; callers must check with instanceof or cast before treating it as a number
             * or a String. The same holds for issuerId, trusteeId, filingAgencyId,
             * interestPaymentMethod and productRiskLevel.
             */
            private Object productId;
            private String productName;
            private String productCode;
            private int productType;
            private String customizeProductType;
            private String contractNumber;
            private Object issuerId;
            private String issuer;
            private Object trusteeId;
            private String trustee;
            private Object filingAgencyId;
            private String filingAgency;
            private String purchaseMoney;
            /**
             * Primitive int, so an unset durationType reads as 0 and cannot be told apart from an
             * explicit 0, unlike the nullable Integer in JinjiaosuoaddBean.
             */
            private int durationType;
            private String duration;
            private String investmentDate;
            private String dueTime;
            private String expectedAnnualYield;
            /**
             * Typed Object here, while XintuochanpinOneBean.WealthProductVOBean declares the same
             * two names as String, so code shared between the two product kinds cannot use one
             * getter type for both.
             */
            private Object interestPaymentMethod;
            private Object productRiskLevel;
            private String paymentBank;
            private String bankCardNumber;
            private String financialManagerName;
            private String contactNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getProductId() {
                return productId;
            }

            public void setProductId(Object productId) {
                this.productId = productId;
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

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getCustomizeProductType() {
                return customizeProductType;
            }

            public void setCustomizeProductType(String customizeProductType) {
                this.customizeProductType = customizeProductType;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public Object getIssuerId() {
                return issuerId;
            }

            public void setIssuerId(Object issuerId) {
                this.issuerId = issuerId;
            }

            public String getIssuer() {
                return issuer;
            }

            public void setIssuer(String issuer) {
                this.issuer = issuer;
            }

            public Object getTrusteeId() {
                return trusteeId;
            }

            public void setTrusteeId(Object trusteeId) {
                this.trusteeId = trusteeId;
            }

            public String getTrustee() {
                return trustee;
            }

            public void setTrustee(String trustee) {
                this.trustee = trustee;
            }

            public Object getFilingAgencyId() {
                return filingAgencyId;
            }

            public void setFilingAgencyId(Object filingAgencyId) {
                this.filingAgencyId = filingAgencyId;
            }

            public String getFilingAgency() {
                return filingAgency;
            }

            public void setFilingAgency(String filingAgency) {
                this.filingAgency = filingAgency;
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

            public Object getInterestPaymentMethod() {
                return interestPaymentMethod;
            }

            public void setInterestPaymentMethod(Object interestPaymentMethod) {
                this.interestPaymentMethod = interestPaymentMethod;
            }

            public Object getProductRiskLevel() {
                return productRiskLevel;
            }

            public void setProductRiskLevel(Object productRiskLevel) {
                this.productRiskLevel = productRiskLevel;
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
    }
}
