/*
 * Holds the header figures for domestic insurance: premium total and nearest date as text, the
 * policy count as an int.
 */
package com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian;

/** Reply of insurance/titleShow: premium total, number of policies and the nearest payment date. */
public class guoneititleBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String totePremium;
        /**
         * An int, so it reads 0 when missing.
         */
        private int count;
        private String latestDate;

        public String getTotePremium() {
            return totePremium;
        }

        public int getCount() {
            return count;
        }

        public String getLatestDate() {
            return latestDate;
        }
    }
}
