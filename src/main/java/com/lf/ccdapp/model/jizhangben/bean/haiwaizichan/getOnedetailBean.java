/*
 * Holds one overseas policy from insurance-hk/v1.2/query-record: a code and one DataBean with the
 * policy's fields. Apart from the long id, every value is text, including the code fields and the
 * counts. Screens therefore map codes and parse numbers themselves.
 */
package com.lf.ccdapp.model.jizhangben.bean.haiwaizichan;

/** Reply of insurance-hk/v1.2/query-record: one overseas policy. */
public class getOnedetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /** insuranceCompanyName, computingCurrency and paymentType are codes as text (2210-2227, 2240/2241, 2101/2191-2194). */
    public static class DataBean {
        /**
         * A long, so it must stay 64 bits wherever it is passed on.
         */
        private long id;
        private String insuranceName;
        private String contractNo;
        private String insuranceCompanyName;
        private String customerName;
        private String insuredName;
        /**
         * Dates come as text and are not parsed here.
         */
        private String infectiveDate;
        private String protectionDuration;
        /**
         * Amount and premiums are text, so sums or comparisons need parsing that copes with empty
         * or formatted values.
         */
        private String insuranceAmount;
        private String firstPremium;
        private String cumulativePremium;
        /**
         * The field name is spelled as it stands, to match the reply's key.
         */
        private String latestInverstmentDate;
        private String computingCurrency;
        private String paymentType;
        /**
         * Period and paid count are text too, so they must be parsed before they are compared or
         * counted.
         */
        private String paymentPeriod;
        private String paidTimes;

        public long getId() {
            return id;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getInsuranceCompanyName() {
            return insuranceCompanyName;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public String getInfectiveDate() {
            return infectiveDate;
        }

        public String getProtectionDuration() {
            return protectionDuration;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getFirstPremium() {
            return firstPremium;
        }

        public String getCumulativePremium() {
            return cumulativePremium;
        }

        public String getLatestInverstmentDate() {
            return latestInverstmentDate;
        }

        public String getComputingCurrency() {
            return computingCurrency;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getPaymentPeriod() {
            return paymentPeriod;
        }

        public String getPaidTimes() {
            return paidTimes;
        }
    }
}
