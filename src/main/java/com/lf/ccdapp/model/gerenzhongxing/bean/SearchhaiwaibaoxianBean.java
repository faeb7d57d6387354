package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 顾问服务的香港保险保单：bookkeeping/v1.1.0/adviser/invite-records for adviserType 2251.
 */
public class SearchhaiwaibaoxianBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String mainInsuranceName;
        private String contractNo;
        private String insuranceAmount;
        private String policyStatus;
        private String latest_inverstment_date;
        private String computingCurrency;
        private String customerName;
        private String insuredName;

        public int getId() {
            return id;
        }

        public String getMainInsuranceName() {
            return mainInsuranceName;
        }

        public String getContractNo() {
            return contractNo;
        }

        public String getInsuranceAmount() {
            return insuranceAmount;
        }

        public String getPolicyStatus() {
            return policyStatus;
        }

        public String getLatest_inverstment_date() {
            return latest_inverstment_date;
        }

        public String getComputingCurrency() {
            return computingCurrency;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getInsuredName() {
            return insuredName;
        }
    }
}
