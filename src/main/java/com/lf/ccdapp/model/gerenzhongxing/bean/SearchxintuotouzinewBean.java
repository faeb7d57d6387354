/*
 * Holds an int code and a list of trust rows. Each row has an int id plus String name, code,
 * amount, duration, investment date and trust function.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 顾问服务的信托投资：bookkeeping/v1.1.0/adviser/invite-records for adviserType 2099.
 */
public class SearchxintuotouzinewBean {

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
         * The row's id reads 0 if unfilled.
         */
        private int id;
        private String productName;
        private String productCode;
        /**
         * A String; parse it before doing math.
         */
        private String purchaseMoney;
        /**
         * There is no separate duration type here, unlike in SearchjinjiaosuoBean.
         */
        private String duration;
        private String investmentDate;
        /**
         * A free String; nothing restricts its values.
         */
        private String trustFunction;

        public int getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getPurchaseMoney() {
            return purchaseMoney;
        }

        public String getDuration() {
            return duration;
        }

        public String getInvestmentDate() {
            return investmentDate;
        }

        public String getTrustFunction() {
            return trustFunction;
        }
    }
}
