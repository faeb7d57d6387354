/*
 * Holds an int code and a DataBean with one list of UserEventsBean and seven lists of RecordBean.
 * Callers read getData() and then each list. Both row types carry id and leaveFor. No setter or
 * constructor fills any field, so they are filled from outside the class. Any field left unfilled
 * stays null, so each list needs a null check before use.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 某一天的提醒与到期记录：uaa/user/getEvents.
 */
public class GeteventBean {

    private int code;
    /**
     * Null until filled; check it before calling getData().getUserEvents() or the other getters.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<UserEventsBean> userEvents;
        /**
         * All seven record lists share RecordBean, so one row type serves every source. Only the
         * list a record came from shows its source.
         */
        private List<RecordBean> fundPurchaseRecords;
        private List<RecordBean> wealthPurchaseRecords;
        private List<RecordBean> affiancePurchaseRecords;
        private List<RecordBean> insurancePurchaseRecords;
        /**
         * Uses the same RecordBean as the purchase lists, despite its different name.
         */
        private List<RecordBean> insuranceHks;
        private List<RecordBean> userDepositRecords;
        private List<RecordBean> goldExchangePurchaseRecords;

        public List<UserEventsBean> getUserEvents() {
            return userEvents;
        }

        public List<RecordBean> getFundPurchaseRecords() {
            return fundPurchaseRecords;
        }

        public List<RecordBean> getWealthPurchaseRecords() {
            return wealthPurchaseRecords;
        }

        public List<RecordBean> getAffiancePurchaseRecords() {
            return affiancePurchaseRecords;
        }

        public List<RecordBean> getInsurancePurchaseRecords() {
            return insurancePurchaseRecords;
        }

        public List<RecordBean> getInsuranceHks() {
            return insuranceHks;
        }

        public List<RecordBean> getUserDepositRecords() {
            return userDepositRecords;
        }

        public List<RecordBean> getGoldExchangePurchaseRecords() {
            return goldExchangePurchaseRecords;
        }
    }

    /** A reminder the user added ("yyyy-MM-dd HH:mm:ss"); leaveFor is "N". */
    public static class UserEventsBean {

        private String id;
        private String remindMatter;
        private String remindDate;
        /**
         * A String flag, so compare it with equals, not ==.
         */
        private String leaveFor;
        /** The days a repeating reminder falls on (synchroEventsBean's reply only). */
        private List<String> periodArray;

        public String getId() {
            return id;
        }

        public String getRemindMatter() {
            return remindMatter;
        }

        public String getRemindDate() {
            return remindDate;
        }

        public String getLeaveFor() {
            return leaveFor;
        }

        public List<String> getPeriodArray() {
            return periodArray;
        }
    }

    /**
     * A ledger record due that day; leaveFor is "Y", code its kind. Insurance records carry
     * mainName instead of name.
     */
    public static class RecordBean {

        private String id;
        private String name;
        /**
         * Either name or mainName may be null depending on the record kind, so pick by kind before
         * displaying.
         */
        private String mainName;
        private String dueTime;
        private String leaveFor;
        /**
         * A String, unlike the outer reply's int code. The two are not the same value.
         */
        private String code;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMainName() {
            return mainName;
        }

        public String getDueTime() {
            return dueTime;
        }

        public String getLeaveFor() {
            return leaveFor;
        }

        public String getCode() {
            return code;
        }
    }
}
