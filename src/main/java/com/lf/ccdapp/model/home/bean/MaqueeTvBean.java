/*
 * Holds an int code and a list of DataBean entries, each pairing a string informationId with a
 * title. The accessors are plain, with no checks.
 */
package com.lf.ccdapp.model.home.bean;

import java.util.List;

public class MaqueeTvBean {

    private int code;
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

    public static class DataBean {

        /**
         * Kept as a String, so any numeric use needs parsing by the caller.
         */
        private String informationId;
        private String title;

        public String getInformationId() {
            return informationId;
        }

        public void setInformationId(String informationId) {
            this.informationId = informationId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
