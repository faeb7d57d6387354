package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

public class synchroEventsBean {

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

        private List<UserEventsBean> userEvents;
        private List<AffiancePurchaseRecordsBean> affiancePurchaseRecords;
        private List<FundPurchaseRecordsBean> fundPurchaseRecords;
        private List<WealthPurchaseRecordsBean> wealthPurchaseRecords;
        private List<InsurancePurchaseRecordsBean> insurancePurchaseRecords;
        private List<InsuranceHksBean> insuranceHks;
        private List<UserDepositRecordsBean> userDepositRecords;
        private List<GoldExchangePurchaseRecordsBean> goldExchangePurchaseRecords;

        public List<UserEventsBean> getUserEvents() {
            return userEvents;
        }

        public void setUserEvents(List<UserEventsBean> userEvents) {
            this.userEvents = userEvents;
        }

        public List<AffiancePurchaseRecordsBean> getAffiancePurchaseRecords() {
            return affiancePurchaseRecords;
        }

        public void setAffiancePurchaseRecords(List<AffiancePurchaseRecordsBean> affiancePurchaseRecords) {
            this.affiancePurchaseRecords = affiancePurchaseRecords;
        }

        public List<FundPurchaseRecordsBean> getFundPurchaseRecords() {
            return fundPurchaseRecords;
        }

        public void setFundPurchaseRecords(List<FundPurchaseRecordsBean> fundPurchaseRecords) {
            this.fundPurchaseRecords = fundPurchaseRecords;
        }

        public List<WealthPurchaseRecordsBean> getWealthPurchaseRecords() {
            return wealthPurchaseRecords;
        }

        public void setWealthPurchaseRecords(List<WealthPurchaseRecordsBean> wealthPurchaseRecords) {
            this.wealthPurchaseRecords = wealthPurchaseRecords;
        }

        public List<InsurancePurchaseRecordsBean> getInsurancePurchaseRecords() {
            return insurancePurchaseRecords;
        }

        public void setInsurancePurchaseRecords(List<InsurancePurchaseRecordsBean> insurancePurchaseRecords) {
            this.insurancePurchaseRecords = insurancePurchaseRecords;
        }

        public List<InsuranceHksBean> getInsuranceHks() {
            return insuranceHks;
        }

        public void setInsuranceHks(List<InsuranceHksBean> insuranceHks) {
            this.insuranceHks = insuranceHks;
        }

        public List<UserDepositRecordsBean> getUserDepositRecords() {
            return userDepositRecords;
        }

        public void setUserDepositRecords(List<UserDepositRecordsBean> userDepositRecords) {
            this.userDepositRecords = userDepositRecords;
        }

        public List<GoldExchangePurchaseRecordsBean> getGoldExchangePurchaseRecords() {
            return goldExchangePurchaseRecords;
        }

        public void setGoldExchangePurchaseRecords(List<GoldExchangePurchaseRecordsBean> goldExchangePurchaseRecords) {
            this.goldExchangePurchaseRecords = goldExchangePurchaseRecords;
        }

        public static class UserEventsBean {

            private int id;
            private String remindMatter;
            private String remindDate;
            private String leaveFor;
            private List<String> periodArray;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getRemindMatter() {
                return remindMatter;
            }

            public void setRemindMatter(String remindMatter) {
                this.remindMatter = remindMatter;
            }

            public String getRemindDate() {
                return remindDate;
            }

            public void setRemindDate(String remindDate) {
                this.remindDate = remindDate;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public List<String> getPeriodArray() {
                return periodArray;
            }

            public void setPeriodArray(List<String> periodArray) {
                this.periodArray = periodArray;
            }
        }

        public static class AffiancePurchaseRecordsBean {

            private int id;
            private String name;
            private String dueTime;
            private String leaveFor;
            private String code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class FundPurchaseRecordsBean {

            private int id;
            private String name;
            private String dueTime;
            private String leaveFor;
            private String code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class WealthPurchaseRecordsBean {

            private int id;
            private String name;
            private String dueTime;
            private String leaveFor;
            private String code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class InsurancePurchaseRecordsBean {

            private int id;
            private String mainName;
            private String dueTime;
            private String leaveFor;
            private String code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getMainName() {
                return mainName;
            }

            public void setMainName(String mainName) {
                this.mainName = mainName;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class InsuranceHksBean {

            private int id;
            private String name;
            private String dueTime;
            private String leaveFor;
            private String code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class UserDepositRecordsBean {

            private int id;
            private String name;
            private String dueTime;
            private String leaveFor;
            private String code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public static class GoldExchangePurchaseRecordsBean {

            private int id;
            private String name;
            private String dueTime;
            private String leaveFor;
            private String code;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDueTime() {
                return dueTime;
            }

            public void setDueTime(String dueTime) {
                this.dueTime = dueTime;
            }

            public String getLeaveFor() {
                return leaveFor;
            }

            public void setLeaveFor(String leaveFor) {
                this.leaveFor = leaveFor;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }
    }
}
