/*
 * Models a result of the form code, msg, data, where data is one flat record describing a single
 * item, with an id, product and contract fields, dates, an amount and a yield. Unlike
 * XintuochanpinOneBean, DataBean has no nested parts, so trustFunction and issueInstitution sit
 * beside the product fields. Apart from the int id, every field is a String stored unchanged. The
 * class is state only: it parses, formats and checks nothing.
 */
package com.lf.ccdapp.model.jizhangben.bean.xintuotouzi;

public class OnexintuotouziBean {

    /**
     * Primitive int, so it is 0 until setCode is called; nothing here reads or acts on it.
     */
    private int code;
    private String msg;
    /**
     * Null until set, so getData().getProductName() throws NullPointerException on an instance
     * that never received data.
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
     * Flat holder; trustFunction and issueInstitution appear here directly, whereas
     * XintuochanpinOneBean places the same names inside ExtraInfoBean.
     */
    public static class DataBean {

        /**
         * Primitive int id that starts at 0, while xintuoAddBean keeps its id as a String, so
         * moving between them needs String.valueOf one way and Integer.parseInt the other; parsing
         * "" or "abc" throws NumberFormatException.
         */
        private int id;
        private String trustFunction;
        private String contractNo;
        /**
         * A String here, whereas jinjiaosuochanpinOneBean keeps productId as an Object, so values
         * from the two cannot be compared without a conversion.
         */
        private String productId;
        private String productName;
        private String issueInstitution;
        private String purchaseMoney;
        /**
         * Dates, duration and yield are Strings kept exactly as given, so no date arithmetic or
         * range check happens in this class.
         */
        private String investmentDate;
        private String duration;
        private String dueTime;
        private String expectedAnnualYield;
        private String affianceType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTrustFunction() {
            return trustFunction;
        }

        public void setTrustFunction(String trustFunction) {
            this.trustFunction = trustFunction;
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

        public String getAffianceType() {
            return affianceType;
        }

        public void setAffianceType(String affianceType) {
            this.affianceType = affianceType;
        }
    }
}
