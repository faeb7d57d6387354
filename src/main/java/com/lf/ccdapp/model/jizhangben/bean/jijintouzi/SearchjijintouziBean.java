package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

import com.lf.ccdapp.model.jizhangben.bean.SearchtouziBean;

/** Reply of fund/list-page: totals and the fund records; fundType is a display label, durationType the unit code (2254 year, 2255 month, 2256 day). */
public class SearchjijintouziBean extends SearchtouziBean<SearchjijintouziBean.ListInfoBean> {

    public static class ListInfoBean extends SearchtouziBean.RecordBean {
        private String productCode;
        private int durationType;
        private String fundType;

        public String getProductCode() {
            return productCode;
        }

        public int getDurationType() {
            return durationType;
        }

        public String getFundType() {
            return fundType;
        }
    }
}
