/*
 * Holds a paged reply: an int code and a DataBean with a total count and a list of entries, each
 * carrying an id, name, description and url as strings. There are only plain getters and setters,
 * with no checks or defaults. An unset data or list therefore stays null, and an unset code or
 * total stays 0.
 */
package com.lf.ccdapp.model.xinxipilou.bean;

import java.util.List;

public class CompanyBrandBean {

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
         * Stored apart from list. Nothing here keeps it equal to list.size(), so the two can
         * differ.
         */
        private int total;
        /**
         * Null until set; getList hands back null rather than an empty list.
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

            private String id;
            private String name;
            private String description;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
