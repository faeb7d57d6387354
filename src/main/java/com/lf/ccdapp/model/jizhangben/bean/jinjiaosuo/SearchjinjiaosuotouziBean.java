package com.lf.ccdapp.model.jizhangben.bean.jinjiaosuo;

import java.util.List;

/** Reply of gold-exchange/query-records: totals and the records; durationType (the unit, e.g. "月") and productType are display labels, shown as they come. */
public class SearchjinjiaosuotouziBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private InvestmentDetailBean investmentDetail;
        private List<ListInfoBean> listInfo;

        public InvestmentDetailBean getInvestmentDetail() {
            return investmentDetail;
        }

        public List<ListInfoBean> getListInfo() {
            return listInfo;
        }

        /** Totals over all records: principal (with commas), number of records and the nearest due date. */
        public static class InvestmentDetailBean {
            private String cumulativeInvestmentPrincipal;
            private String count;
            private String latestDueTime;

            public String getCumulativeInvestmentPrincipal() {
                return cumulativeInvestmentPrincipal;
            }

            public String getCount() {
                return count;
            }

            public String getLatestDueTime() {
                return latestDueTime;
            }
        }

        public static class ListInfoBean {
            private int id;
            private String productName;
            private String contractNumber;
            private String purchaseMoney;
            private String duration;
            private String durationType;
            private String investmentDate;
            private String filingAgency;
            private String productType;

            public int getId() {
                return id;
            }

            public String getProductName() {
                return productName;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public String getPurchaseMoney() {
                return purchaseMoney;
            }

            public String getDuration() {
                return duration;
            }

            public String getDurationType() {
                return durationType;
            }

            public String getInvestmentDate() {
                return investmentDate;
            }

            public String getFilingAgency() {
                return filingAgency;
            }

            public String getProductType() {
                return productType;
            }
        }
    }
}
