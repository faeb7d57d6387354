/*
 * Holds a three-level structure: an int code and a message at the top, a data object beneath them,
 * and inside that one summary object plus a list of per-entry records. Each class only stores
 * values through plain getters and setters, with no checks or conversion. No field has an
 * initializer, so a caller walking getData(), then getInvestmentDetail() or getListInfo(), must
 * check each level for null. Amounts, counts and dates are all kept as strings, so any arithmetic
 * or date handling is done by the caller.
 */
package com.lf.ccdapp.model.jizhangben.bean.haiwaizichan;

import java.util.List;

public class getRecordsBean {

    /**
     * An unset code reads as 0, the int default, which looks the same as an explicit 0.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called, because no default DataBean is created.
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
         * Stays null until it is set, so a missing list and an empty list look different to
         * callers. The getter returns the stored list itself, so adding or removing entries
         * through it changes this object.
         */
        private List<ListInfoBean> listInfo;

        public InvestmentDetailBean getInvestmentDetail() {
            return investmentDetail;
        }

        public void setInvestmentDetail(InvestmentDetailBean investmentDetail) {
            this.investmentDetail = investmentDetail;
        }

        public List<ListInfoBean> getListInfo() {
            return listInfo;
        }

        public void setListInfo(List<ListInfoBean> listInfo) {
            this.listInfo = listInfo;
        }

        public static class InvestmentDetailBean {

            private String latestDueTime;
            private String cumulativeInvestmentPrincipal;
            /**
             * Held as a string rather than a number. Callers must parse it, for example "3" to 3,
             * before doing arithmetic, and any parse failure happens there, not here.
             */
            private String count;

            public String getLatestDueTime() {
                return latestDueTime;
            }

            public void setLatestDueTime(String latestDueTime) {
                this.latestDueTime = latestDueTime;
            }

            public String getCumulativeInvestmentPrincipal() {
                return cumulativeInvestmentPrincipal;
            }

            public void setCumulativeInvestmentPrincipal(String cumulativeInvestmentPrincipal) {
                this.cumulativeInvestmentPrincipal = cumulativeInvestmentPrincipal;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }

        public static class ListInfoBean {

            private String policyStatus;
            /**
             * Declared as Object, so whatever value is set is kept as it is. Callers need an
             * instanceof check or a cast before using it as a specific type.
             */
            private Object mainInsuranceType;
            /**
             * The accessors repeat this exact underscore form, as getLatest_inverstment_date and
             * setLatest_inverstment_date, so renaming the field means renaming both of them.
             */
            private String latest_inverstment_date;
            private String insuredName;
            /**
             * An entry that is never given an id reads as 0.
             */
            private int id;
            private String mainInsuranceName;
            private String customerName;
            /**
             * Kept as text, so separators and decimal places pass through unchanged.
             */
            private String insuranceAmount;
            private String contractNo;
            /**
             * An int code, not text. This class keeps only the number and attaches no meaning to
             * any value.
             */
            private int computingCurrency;

            public String getPolicyStatus() {
                return policyStatus;
            }

            public void setPolicyStatus(String policyStatus) {
                this.policyStatus = policyStatus;
            }

            public Object getMainInsuranceType() {
                return mainInsuranceType;
            }

            public void setMainInsuranceType(Object mainInsuranceType) {
                this.mainInsuranceType = mainInsuranceType;
            }

            public String getLatest_inverstment_date() {
                return latest_inverstment_date;
            }

            public void setLatest_inverstment_date(String latest_inverstment_date) {
                this.latest_inverstment_date = latest_inverstment_date;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMainInsuranceName() {
                return mainInsuranceName;
            }

            public void setMainInsuranceName(String mainInsuranceName) {
                this.mainInsuranceName = mainInsuranceName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getInsuranceAmount() {
                return insuranceAmount;
            }

            public void setInsuranceAmount(String insuranceAmount) {
                this.insuranceAmount = insuranceAmount;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public int getComputingCurrency() {
                return computingCurrency;
            }

            public void setComputingCurrency(int computingCurrency) {
                this.computingCurrency = computingCurrency;
            }
        }
    }


}
