package com.lf.ccdapp.model.jizhangben.bean.jinjiaosuo;

import com.lf.ccdapp.model.jizhangben.bean.SearchtouziBean;

/** Reply of gold-exchange/query-records: totals and the records; durationType (the unit, e.g. "月") and productType are display labels, shown as they come. */
public class SearchjinjiaosuotouziBean extends SearchtouziBean<SearchjinjiaosuotouziBean.ListInfoBean> {

    public static class ListInfoBean extends SearchtouziBean.RecordBean {
        private String contractNumber;
        private String durationType;
        private String filingAgency;
        private String productType;

        public String getContractNumber() {
            return contractNumber;
        }

        public String getDurationType() {
            return durationType;
        }

        public String getFilingAgency() {
            return filingAgency;
        }

        public String getProductType() {
            return productType;
        }
    }
}
