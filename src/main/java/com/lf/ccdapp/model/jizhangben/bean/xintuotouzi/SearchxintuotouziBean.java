package com.lf.ccdapp.model.jizhangben.bean.xintuotouzi;

import com.lf.ccdapp.model.jizhangben.bean.SearchtouziBean;

/** Reply of affiance/list-page: totals and the trust records; trustFunction is a display label. */
public class SearchxintuotouziBean extends SearchtouziBean<SearchxintuotouziBean.ListInfoBean> {

    public static class ListInfoBean extends SearchtouziBean.RecordBean {
        private String productCode;
        private String trustFunction;

        public String getProductCode() {
            return productCode;
        }

        public String getTrustFunction() {
            return trustFunction;
        }
    }
}
