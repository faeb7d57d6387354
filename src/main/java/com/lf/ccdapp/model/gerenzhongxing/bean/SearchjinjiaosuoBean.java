/*
 * Holds an int code and a list of product rows. Each row has an int id plus String name, contract
 * number, filing agency, investment date, amount, type and duration.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 顾问服务的金交所产品：bookkeeping/v1.1.0/adviser/invite-records for adviserType 2444.
 */
public class SearchjinjiaosuoBean {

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
         * The only numeric field; it reads 0 when unfilled.
         */
        private int id;
        private String productName;
        private String contractNumber;
        /**
         * May be null for products without this value.
         */
        private String filingAgency;
        private String investmentDate;
        /**
         * A String amount; parse it before any sum or comparison.
         */
        private String purchaseMoney;
        private String productType;
        /**
         * Read duration together with durationType. Both are Strings, so neither is checked or
         * converted here.
         */
        private String duration;
        private String durationType;

        public int getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getFilingAgency() {
            return filingAgency;
        }

        public String getInvestmentDate() {
            return investmentDate;
        }

        public String getPurchaseMoney() {
            return purchaseMoney;
        }

        public String getProductType() {
            return productType;
        }

        public String getDuration() {
            return duration;
        }

        public String getDurationType() {
            return durationType;
        }
    }
}
