/*
 * Holds the property list reply of immovables/query-records: a code, then data with two summed
 * amounts as text, an int count and the rows. Each row carries its own id and community id, so a
 * tap can open that property. It also keeps display text such as address, area and estimated
 * value. Values are set by reflection on the field names only.
 */
package com.lf.ccdapp.model.jizhangben.bean.budongchan;

import java.util.List;

/** Reply of immovables/query-records: estimated and purchase totals, count and the properties. */
public class budongchanDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sumExpectedValue;
        /**
         * An int, so it reads 0 when the key is missing.
         */
        private int investmentsCount;
        private String sumPurchaseValue;
        /**
         * Stays null when the reply has no list, so callers must check before iterating.
         */
        private List<DataListBean> dataList;

        public String getSumExpectedValue() {
            return sumExpectedValue;
        }

        public int getInvestmentsCount() {
            return investmentsCount;
        }

        public String getSumPurchaseValue() {
            return sumPurchaseValue;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {
            /**
             * Text here, unlike the int ids of the ledger records.
             */
            private String id;
            private String communityId;
            private String communityName;
            private String address;
            private String purchaseDate;
            private String constructionArea;
            private String expectedMarketValue;

            public String getId() {
                return id;
            }

            public String getCommunityId() {
                return communityId;
            }

            public String getCommunityName() {
                return communityName;
            }

            public String getAddress() {
                return address;
            }

            public String getPurchaseDate() {
                return purchaseDate;
            }

            public String getConstructionArea() {
                return constructionArea;
            }

            public String getExpectedMarketValue() {
                return expectedMarketValue;
            }
        }
    }
}
