package com.lf.ccdapp.model.guanzhu.bean;

import java.util.List;

public class HangyanBean {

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

        private int id;
        private String title;
        private String covePicturePath;
        private String reportAbstract;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCovePicturePath() {
            return covePicturePath;
        }

        public void setCovePicturePath(String covePicturePath) {
            this.covePicturePath = covePicturePath;
        }

        public String getReportAbstract() {
            return reportAbstract;
        }

        public void setReportAbstract(String reportAbstract) {
            this.reportAbstract = reportAbstract;
        }
    }
}
