/*
 * Holds a reply of an integer status code and a list of DataBean name/value string pairs; both
 * levels have plain getters and setters and no logic, so any meaning of the code or of the pairs
 * is left to the callers.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

public class YichangBean {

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

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
