/*
 * Carries a list-style result. A code and message wrap a DataBean holding one InvestmentDetailBean
 * of aggregate figures and a List of ListInfoBean rows. Every field in the nested beans, counts,
 * amounts, ids and dates alike, is a String, so sorting, summing or comparing needs parsing first.
 * The aggregate figures are stored as given and are never recomputed from the list, so nothing
 * here keeps the two consistent.
 */
package com.lf.ccdapp.model.jizhangben.bean.yinhangtouzi;

import java.util.List;

public class SearchyinhangtouziBean {
    /**
     * Zero until set; no meaning is attached to particular values in this class.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; readers must check it before reaching investmentDetail or
     * listInfo.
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

    public static class DataBean {
        private InvestmentDetailBean investmentDetail;
        /**
         * Null until set, which is distinct from an empty list, so loops over getListInfo() need a
         * null check.
         */
        private List<ListInfoBean> listInfo;

        public InvestmentDetailBean getInvestmentDetail() {
            return investmentDetail;
        }

        public void setInvestmentDetail(InvestmentDetailBean investmentDetail) {
            this.investmentDetail = investmentDetail;
        }

        /**
         * Returns the same list object that was stored, so adding or removing rows through it
         * changes this bean.
         */
        public List<ListInfoBean> getListInfo() {
            return listInfo;
        }

        /**
         * Keeps the passed list itself without copying it, so later changes the caller makes to
         * that list are seen here.
         */
        public void setListInfo(List<ListInfoBean> listInfo) {
            this.listInfo = listInfo;
        }

        /**
         * Aggregate values travel as four independent Strings, and none is derived from listInfo.
         */
        public static class InvestmentDetailBean {
            /**
             * Principal kept as text; adding it to row amounts requires parsing both sides.
             */
            private String cumulativeInvestmentPrincipal;
            private String expectedProfit;
            /**
             * Comparing this text with dueTime values as Strings orders them by characters. That
             * matches numeric or date order only for fixed-width formats: "10" sorts before "9".
             */
            private String latestDueTime;
            /**
             * Count kept as text. Checking it against listInfo.size() needs Integer.parseInt,
             * which throws NumberFormatException on null or non-numeric input.
             */
            private String count;

            public String getCumulativeInvestmentPrincipal() {
                return cumulativeInvestmentPrincipal;
            }

            public void setCumulativeInvestmentPrincipal(String cumulativeInvestmentPrincipal) {
                this.cumulativeInvestmentPrincipal = cumulativeInvestmentPrincipal;
            }

            public String getExpectedProfit() {
                return expectedProfit;
            }

            public void setExpectedProfit(String expectedProfit) {
                this.expectedProfit = expectedProfit;
            }

            public String getLatestDueTime() {
                return latestDueTime;
            }

            public void setLatestDueTime(String latestDueTime) {
                this.latestDueTime = latestDueTime;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        /**
         * One row of the list, with 21 String fields and no behaviour beyond getters and setters.
         */
        public static class ListInfoBean {
            /**
             * Kept separately from currencyTypeCode below. The two are set independently, and
             * nothing here maps one to the other.
             */
            private String currencyType;
            private String riskLevel;
            private String incomeType;
            private String purchaseMoney;
            private String termType;
            private String updateTime;
            private String userRiskLevel;
            private String dueTime;
            private String issueInstitution;
            private String productName;
            private String investmentDate;
            private String riskLevelBase;
            private String operationMode;
            private String currencyTypeCode;
            private String productCode;
            /**
             * A per-row figure. Its sum over listInfo is not tied to
             * InvestmentDetailBean.expectedProfit by any code here.
             */
            private String expectedProfit;
            private String investmentType;
            /**
             * A String here, unlike the int id fields in LicaichanpinOneBean and
             * yinhangDetailBean, so matching rows against those beans requires a conversion.
             */
            private String id;
            private String wealthProductType;
            /**
             * Text with no accompanying unit field in this row, so its interpretation rests with
             * the reader.
             */
            private String duration;
            private String bankName;

            public String getCurrencyType() {
                return currencyType;
            }

            public void setCurrencyType(String currencyType) {
                this.currencyType = currencyType;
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

            public String getPurchaseMoney() {
                return purchaseMoney;
            }

            public void setPurchaseMoney(String purchaseMoney) {
                this.purchaseMoney = purchaseMoney;
            }

            public String getTermType() {
                return termType;
            }

            public void setTermType(String termType) {
                this.termType = termType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getUserRiskLevel() {
                return userRiskLevel;
            }

            public void setUserRiskLevel(String userRiskLevel) {
                this.userRiskLevel = userRiskLevel;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getIssueInstitution() {
                return issueInstitution;
            }

            public void setIssueInstitution(String issueInstitution) {
                this.issueInstitution = issueInstitution;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getInvestmentDate() {
                return investmentDate;
            }

            public void setInvestmentDate(String investmentDate) {
                this.investmentDate = investmentDate;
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

            public String getCurrencyTypeCode() {
                return currencyTypeCode;
            }

            public void setCurrencyTypeCode(String currencyTypeCode) {
                this.currencyTypeCode = currencyTypeCode;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            public String getExpectedProfit() {
                return expectedProfit;
            }

            public void setExpectedProfit(String expectedProfit) {
                this.expectedProfit = expectedProfit;
            }

            public String getInvestmentType() {
                return investmentType;
            }

            public void setInvestmentType(String investmentType) {
                this.investmentType = investmentType;
            }

            /**
             * Returns null for a row whose id was never set, so use it as a lookup key only after
             * a null check.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWealthProductType() {
                return wealthProductType;
            }

            public void setWealthProductType(String wealthProductType) {
                this.wealthProductType = wealthProductType;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }
        }
    }
}
