/*
 * Shape of a reply with a status code and a single DataBean holding an image address and a second
 * url, both as strings; plain getters and setters with no checks, so either value may be null or
 * empty.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

public class getHomePageBean {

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

        private String imageUrl;
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
