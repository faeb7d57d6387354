/*
 * Holds the domestic policy list from insurance/getTabulation: a code and one DataBean per policy.
 * Each entry has its id, name, contract number, amount, state, policyholder, insured person and
 * latest date, all as text apart from the id.
 */
package com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian;

import java.util.List;

/** Reply of insurance/getTabulation: the domestic policies. */
public class SearchguoneibaoxianBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A long, so any code that passes it on must keep all 64 bits.
         */
        private long id;
        private String insuranceName;
        private String contractNo;
        private String insuranceAmount;
        /**
         * The state comes as text and is shown as it is.
         */
        private String insuranceState;
        private String customerName;
        private String insuredName;
        /**
         * The field name is spelled as it stands, to match the reply's key.
         */
        private String latestInverstmentDate;

        public long getId() {
            return id;
        }

        public String getInsuranceName() {
            return insuranceName;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getInsuranceState() {
            return insuranceState;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public String getLatestInverstmentDate() {
            return latestInverstmentDate;
        }
    }
}
