/*
 * Data holder whose field names mirror the keys of a JSON reply: a status code and a list of
 * entries, each with an id, a url and a coverPath, exposed only through getters and setters.
 */
package com.lf.ccdapp.model.baoxian.bean;

import java.util.List;

public class BannerBaodanBean {

    private int code;
    /**
     * Stays null until set, so a reply without this key leaves getData returning null.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so an entry can be created without an enclosing BannerBaodanBean.
     */
    public static class DataBean {

        private int id;
        private String url;
        private String coverPath;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }
    }
}
