/*
 * Holds a reply whose data is a list of entries, each an int id and a redirectUrl string. There is
 * no field for a status code, and the list is null when the reply has none.
 */
package com.lf.ccdapp.model.login.bean;

import java.util.List;

public class videoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String redirectUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
