/*
 * Holds a reply whose data is only a list of keyword strings, with the int code beside it.
 * Keywords stays null until set, so callers get null rather than an empty list.
 */
package com.lf.ccdapp.model.xinxipilou.bean;

import java.util.List;

public class gethotBean {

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

        private List<String> keywords;

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }
    }
}
