package com.lf.ccdapp.model.jizhangben.bean;

import java.util.List;

/** Reply of showPostInvestmentReport: the reports of one product. */
public class TouhoubaogaoBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One post-investment report: its title, date and the address of its PDF file. */
    public static class DataBean {
        private int id;
        private String reportName;
        private String reportDate;
        private String fileUrl;

        public int getId() {
            return id;
        }

        public String getReportName() {
            return reportName;
        }

        public String getReportDate() {
            return reportDate;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
