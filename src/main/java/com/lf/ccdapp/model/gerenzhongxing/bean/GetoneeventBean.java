/*
 * Holds an int code and one reminder's matter, date, remarks and repeat period.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

/**
 * 一条提醒：uaa/user/getEvent.
 */
public class GetoneeventBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String remindMatter;
        private String remindDate;
        /**
         * May be null when the reminder has no remarks.
         */
        private String remarks;
        /** Months between reminders: 0 (once), 1, 2, 3, 6 or 12. */
        private int remindPeriod;

        public String getRemindMatter() {
            return remindMatter;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getRemindPeriod() {
            return remindPeriod;
        }
    }
}
