/*
 * Holds an int code and a DataBean for one adviser: avatar, names, type, invite count, contact
 * details, company and a list of RecordListBean rows. adviserType is a String, so callers compare
 * it as text against the codes noted on it. Other replies' notes tie 2099, 2100, 2251 and 2444 to
 * their own list beans.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 顾问详情：bookkeeping/v1.1.0/adviser/single, the card and the records the adviser serviced.
 */
public class SinglegwBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * May be null when the adviser has no avatar.
         */
        private String consultantAvatar;
        private String consultantName;
        private String alias;
        /** The kind of product the adviser serves: 2097, 2098, 2099, 2100, 2251 or 2444. */
        private String adviserType;
        /**
         * A String, not an int; parse it before counting or comparing.
         */
        private String invitedCount;
        private String unionId;
        private String phoneNumber;
        private String adviserEmail;
        private String companyName;
        private String duty;
        /**
         * May be null or empty when the adviser serviced no records.
         */
        private List<RecordListBean> recordList;

        public String getConsultantAvatar() {
            return consultantAvatar;
        }

        public String getConsultantName() {
            return consultantName;
        }

        public String getAlias() {
            return alias;
        }

        public String getAdviserType() {
            return adviserType;
        }

        public String getInvitedCount() {
            return invitedCount;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getAdviserEmail() {
            return adviserEmail;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getDuty() {
            return duty;
        }

        public List<RecordListBean> getRecordList() {
            return recordList;
        }
    }

    /** A service record: completedTime "yyyy.MM.dd", fields filled of all fields. */
    public static class RecordListBean {

        /**
         * A "yyyy.MM.dd" String with dots, so it needs a matching pattern when parsed.
         */
        private String completedTime;
        private String productName;
        /**
         * Both counts are ints and read 0 when unfilled, so guard fieldNum before dividing by it.
         */
        private int fieldNum;
        private int effectiveNum;

        public String getCompletedTime() {
            return completedTime;
        }

        public String getProductName() {
            return productName;
        }

        public int getFieldNum() {
            return fieldNum;
        }

        public int getEffectiveNum() {
            return effectiveNum;
        }
    }
}
