/*
 * Read-only shape of a paged product reply: a status code and message, then data with a total
 * count and the current page's entries of product id and name. There are no setters or
 * constructors taking values, so the private fields can only be filled reflectively, as a JSON
 * library does.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * A page of the product search (infor/advancedSearchProduct) as read for bank products.
 */
public class YinghangBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * A long, so ids beyond the int range are kept intact.
             */
            private long productId;
            private String productName;

            public long getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }
        }
    }
}
