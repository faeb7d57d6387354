/*
 * Holds an int code and a DataBean wrapping one TableBean with an id, a picture URL and a link,
 * each behind a plain getter and setter.
 */
package com.lf.ccdapp.model.home.bean;

public class showTableBean {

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

    public static class DataBean {

        /**
         * A single object, not a list. Callers reach it through getData().getTable(), and either
         * may be null if never set.
         */
        private TableBean table;

        public TableBean getTable() {
            return table;
        }

        public void setTable(TableBean table) {
            this.table = table;
        }

        public static class TableBean {

            private int id;
            /**
             * The picture URL and the link are kept as strings, unvalidated.
             */
            private String picUrl;
            private String link;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
