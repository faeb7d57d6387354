/*
 * Mirrors a paged reply as three nested levels: the outer object with a status code and a data
 * object, the data object with a list of rows, and one row per application. Every member only
 * stores and returns a value, so nothing is checked, copied or defaulted. Until set, code and id
 * read 0 and every reference reads null. ShengpizhongBean reuses these levels unchanged for the
 * review page.
 */
package com.lf.ccdapp.model.baoxian.bean;

import java.util.List;

/**
 * One page of the user's applications (queryToBeUploaded, queryBeUploaded, queryApproved). Rows
 * of the approved page also carry approveState ("0" passed) and the remarks of a rejection.
 */
public class DaishangchuanBean {

    private int code;
    /**
     * Null when the reply carries no data object, so callers must check it before calling
     * getData().getList().
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Rows in the order the reply lists them; may be null when absent, or empty for a page
         * with no applications.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String titleName;
            private String companyName;
            private String productName;
            /**
             * Kept as the text the reply sent; no date parsing happens here.
             */
            private String updateTime;
            /**
             * A string, not a number, so test it with equals("0") and not with ==; it may also be
             * null on rows of pages that do not send it.
             */
            private String approveState;
            private String remarks;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitleName() {
                return titleName;
            }

            public void setTitleName(String titleName) {
                this.titleName = titleName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getApproveState() {
                return approveState;
            }

            public void setApproveState(String approveState) {
                this.approveState = approveState;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }
        }
    }
}
