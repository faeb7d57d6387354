package com.lf.ccdapp.model.jizhangben.bean;

import com.lf.ccdapp.model.jizhangben.bean.yinhangtouzi.SearchyinhangtouziBean;

import java.util.List;

/**
 * Reply of a ledger's list page: the totals over all records (principal with commas, number of
 * records, nearest due date, as in SearchyinhangtouziBean) and the records, of type T.
 */
public class SearchtouziBean<T extends SearchtouziBean.RecordBean> {
    private int code;
    private DataBean<T> data;

    public int getCode() {
        return code;
    }

    public DataBean<T> getData() {
        return data;
    }

    public static class DataBean<T> {
        private SearchyinhangtouziBean.DataBean.InvestmentDetailBean investmentDetail;
        private List<T> listInfo;

        public SearchyinhangtouziBean.DataBean.InvestmentDetailBean getInvestmentDetail() {
            return investmentDetail;
        }

        public List<T> getListInfo() {
            return listInfo;
        }
    }

    /** What every record of a list shows. */
    public static class RecordBean {
        private int id;
        private String productName;
        private String purchaseMoney;
        private String duration;
        private String investmentDate;

        public int getId() {
            return id;
        }

        public String getProductName() {
            return productName;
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
    }
}
