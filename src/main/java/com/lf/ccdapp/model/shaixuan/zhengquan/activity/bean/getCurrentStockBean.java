/*
 * Holds a parsed stock response: a numeric code, and a data block with the up, down and rest
 * figures and a list of stock rows. Each row has a name, current value, riseAndFall and rate.
 * Every figure is kept as a String, so any arithmetic needs parsing by the caller, and a field
 * missing from the response stays null.
 */
package com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean;

import java.util.List;

public class getCurrentStockBean {

    private int code;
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

    /**
     * Static nested, so it can be instantiated on its own without an enclosing
     * getCurrentStockBean.
     */
    public static class DataBean {

        private String up;
        private String down;
        private String rest;
        private List<StockBean> stock;

        public String getUp() {
            return up;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public String getDown() {
            return down;
        }

        public void setDown(String down) {
            this.down = down;
        }

        public String getRest() {
            return rest;
        }

        public void setRest(String rest) {
            this.rest = rest;
        }

        /**
         * Returns the stored list itself, or null when none was set, so callers must check for
         * null before iterating.
         */
        public List<StockBean> getStock() {
            return stock;
        }

        public void setStock(List<StockBean> stock) {
            this.stock = stock;
        }

        /**
         * One stock row. The getters return whatever String was set, with no formatting.
         */
        public static class StockBean {

            private String name;
            private String current;
            private String riseAndFall;
            private String rate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCurrent() {
                return current;
            }

            public void setCurrent(String current) {
                this.current = current;
            }

            public String getRiseAndFall() {
                return riseAndFall;
            }

            public void setRiseAndFall(String riseAndFall) {
                this.riseAndFall = riseAndFall;
            }

            public String getRate() {
                return rate;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }
        }
    }
}
