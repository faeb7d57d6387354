/*
 * Holds a reply made of an int status code and data that wraps one flash entry: an id, an int
 * classify, a picture address and a link. The entry sits two levels deep, read as
 * getData().getFlash(), and either level is null when the reply leaves it out, so both need a
 * check before the entry's fields are read.
 */
package com.lf.ccdapp.model.login.bean;

public class flashBean {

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

        private FlashBean flash;

        public FlashBean getFlash() {
            return flash;
        }

        public void setFlash(FlashBean flash) {
            this.flash = flash;
        }

        /**
         * id and classify are ints and read as 0 when absent. picUrl and link are Strings and read
         * as null.
         */
        public static class FlashBean {

            private int id;
            private int classify;
            private String picUrl;
            private String link;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getClassify() {
                return classify;
            }

            public void setClassify(int classify) {
                this.classify = classify;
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
