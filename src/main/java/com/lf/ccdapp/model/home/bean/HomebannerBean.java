/*
 * Holds an int code and a list of DataBean entries, each with an id, a title, and two URL strings.
 * The nested type has getters and setters only and no checks or defaults beyond Java's.
 */
package com.lf.ccdapp.model.home.bean;

import java.util.List;

public class HomebannerBean {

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
     * One banner entry. Its image and activity addresses are kept as strings, unparsed.
     */
    public static class DataBean {

        private int id;
        /**
         * Declared as Object, so callers must cast it or call toString before using it as text.
         */
        private Object title;
        private String activityUrl;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
