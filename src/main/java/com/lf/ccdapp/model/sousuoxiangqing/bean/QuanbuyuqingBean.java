package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * A page of news items: data.total and data.list; an item without coverPath has no picture.
 */
public class QuanbuyuqingBean {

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

            private long id;
            private String title;
            private String sourceForm;
            private String releaseDate;
            private String coverPath;

            public long getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSourceForm() {
                return sourceForm;
            }

            public String getReleaseDate() {
                return releaseDate;
            }

            public String getCoverPath() {
                return coverPath;
            }
        }
    }
}
