package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

import java.util.List;

/** Reply of fund/list-page: totals and the fund records; fundType is a display label, durationType the unit code (2254 year, 2255 month, 2256 day). */
public class SearchjijintouziBean {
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
            private String productCode;
            private String purchaseMoney;
            private String duration;
            private int durationType;
            private String investmentDate;
            private String fundType;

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

            public int getDurationType() {
                return durationType;
            }

            public String getInvestmentDate() {
                return investmentDate;
            }

            public String getFundType() {
                return fundType;
            }
        }
    }
}
