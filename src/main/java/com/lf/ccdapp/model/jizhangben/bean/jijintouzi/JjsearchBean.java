/*
 * Holds a fund search reply: a code, then data with an int total and a list of matching products.
 * Unlike the other reply beans here, every field has a setter. An instance can therefore be built
 * or changed in code as well as filled from a reply.
 */
package com.lf.ccdapp.model.jizhangben.bean.jijintouzi;

import java.util.List;

public class JjsearchBean {

    private int code;
    /**
     * Null when the reply has no data; check it before reading total or list.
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
         * A count the reply gives apart from the list, so it can differ from list.size().
         */
        private int total;
        /**
         * Null when absent, so check before iterating.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Text, not a number.
             */
            private String productId;
            private String productName;
            /**
             * An int, kept apart from the text field type below; the two are separate values.
             */
            private int productType;
            private String type;
            /**
             * Text, passed through as it comes.
             */
            private String status;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public int getProductType() {
                return productType;
            }

            public void setProductType(int productType) {
                this.productType = productType;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
