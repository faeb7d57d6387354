/*
 * Holds the followed-news response as a status code plus a list of items, each with an information
 * id, a title and a state. FourfragmentAdapter turns each item into one row.
 */
package com.lf.ccdapp.model.guanzhu.bean;

import java.util.List;

public class ListFollows4Bean {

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

    /**
     * FourfragmentAdapter reads only title and informationId; the int fields stay 0 when the
     * response omits them.
     */
    public static class DataBean {

        private int informationId;
        private String title;
        private int state;

        public int getInformationId() {
            return informationId;
        }

        public void setInformationId(int informationId) {
            this.informationId = informationId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
