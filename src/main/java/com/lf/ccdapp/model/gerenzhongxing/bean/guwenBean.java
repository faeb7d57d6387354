/*
 * Pure data holder for a response with a numeric code, a message and a data block that holds six
 * lists of consultant records, one list per category. It has no logic: each member is a field with
 * a plain getter and setter, so anything that fills it, by hand or through a reflection-based
 * mapper like the Gson parsing the fragments here apply to their own beans, sets fields directly
 * by name. A reader gets to a record by walking getData(), then the category list, then the item,
 * and each step can return null when that part was never set.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * Top-level envelope. If a name-based mapper fills it, the field names must stay equal to the
 * incoming keys, since a renamed field is simply left at its default.
 */
public class guwenBean {

    /**
     * Primitive int, so an instance that never had it set reads 0 rather than null, and a check
     * such as code == 200 just fails instead of throwing.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called. getData hands back this same DataBean object, so edits made
     * through it change this envelope's contents.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer guwenBean instance, which
     * reflection-based mappers need. The six lists share no common element type even where the
     * fields match, so code that treats all categories alike has to handle each list on its own.
     */
    public static class DataBean {
        /**
         * Each list stays null, not empty, when its category was never set, so a size() call on an
         * unset list throws.
         */
        private List<AffianceConsultantBean> affianceConsultant;
        private List<FundConsultantBean> fundConsultant;
        /**
         * This element type lacks the Bean suffix that the other five use, and it carries one
         * extra field.
         */
        private List<GoldExchangeConsultant> goldExchangeConsultant;
        private List<InsuranceConsultantBean> insuranceConsultant;
        private List<InsuranceHKConsultantBean> insuranceHKConsultant;
        private List<WealthConsultantBean> wealthConsultant;

        /**
         * The accessors are ordered differently from the fields but map one to one. Each getter
         * returns the stored list itself, so adding to it changes this DataBean.
         */
        public List<GoldExchangeConsultant> getGoldExchangeConsultant() {
            return goldExchangeConsultant;
        }

        /**
         * Stores the reference as given, null included. No copy is made, so later changes by the
         * caller show through.
         */
        public void setGoldExchangeConsultant(List<GoldExchangeConsultant> goldExchangeConsultant) {
            this.goldExchangeConsultant = goldExchangeConsultant;
        }

        public List<InsuranceHKConsultantBean> getInsuranceHKConsultant() {
            return insuranceHKConsultant;
        }

        public void setInsuranceHKConsultant(List<InsuranceHKConsultantBean> insuranceHKConsultant) {
            this.insuranceHKConsultant = insuranceHKConsultant;
        }

        public List<InsuranceConsultantBean> getInsuranceConsultant() {
            return insuranceConsultant;
        }

        public void setInsuranceConsultant(List<InsuranceConsultantBean> insuranceConsultant) {
            this.insuranceConsultant = insuranceConsultant;
        }

        public List<WealthConsultantBean> getWealthConsultant() {
            return wealthConsultant;
        }

        public void setWealthConsultant(List<WealthConsultantBean> wealthConsultant) {
            this.wealthConsultant = wealthConsultant;
        }

        public List<AffianceConsultantBean> getAffianceConsultant() {
            return affianceConsultant;
        }

        public void setAffianceConsultant(List<AffianceConsultantBean> affianceConsultant) {
            this.affianceConsultant = affianceConsultant;
        }

        public List<FundConsultantBean> getFundConsultant() {
            return fundConsultant;
        }

        public void setFundConsultant(List<FundConsultantBean> fundConsultant) {
            this.fundConsultant = fundConsultant;
        }

        /**
         * One consultant record: an int id plus five strings. WealthConsultantBean,
         * FundConsultantBean and InsuranceConsultantBean repeat exactly these six fields, so a
         * change to the record shape has to be made in each class.
         */
        public static class AffianceConsultantBean {
            /**
             * An int, so a missing value reads 0, and a record with id 0 cannot be told apart from
             * one whose id was never set.
             */
            private int adviserId;
            private String consultantAvatar;
            private String consultantName;
            /**
             * A free-form String; no set of allowed values is enforced here.
             */
            private String adviserType;
            /**
             * Kept as a String, so its characters stay exactly as given and no numeric form is
             * checked.
             */
            private String phoneNumber;
            /**
             * A count held as a String, not a number, so sorting or summing needs an explicit
             * parse. For example, "12" sorts before "9" when the two are compared as text.
             */
            private String invitedCount;

            public int getAdviserId() {
                return adviserId;
            }

            public void setAdviserId(int adviserId) {
                this.adviserId = adviserId;
            }

            public String getConsultantAvatar() {
                return consultantAvatar;
            }

            public void setConsultantAvatar(String consultantAvatar) {
                this.consultantAvatar = consultantAvatar;
            }

            public String getConsultantName() {
                return consultantName;
            }

            public void setConsultantName(String consultantName) {
                this.consultantName = consultantName;
            }

            public String getAdviserType() {
                return adviserType;
            }

            public void setAdviserType(String adviserType) {
                this.adviserType = adviserType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getInvitedCount() {
                return invitedCount;
            }

            public void setInvitedCount(String invitedCount) {
                this.invitedCount = invitedCount;
            }
        }

        /**
         * Same six fields as AffianceConsultantBean, in the same order, with no shared parent
         * type.
         */
        public static class WealthConsultantBean {
            private int adviserId;
            private String consultantAvatar;
            private String consultantName;
            private String adviserType;
            private String phoneNumber;
            private String invitedCount;

            public int getAdviserId() {
                return adviserId;
            }

            public void setAdviserId(int adviserId) {
                this.adviserId = adviserId;
            }

            public String getConsultantAvatar() {
                return consultantAvatar;
            }

            public void setConsultantAvatar(String consultantAvatar) {
                this.consultantAvatar = consultantAvatar;
            }

            public String getConsultantName() {
                return consultantName;
            }

            public void setConsultantName(String consultantName) {
                this.consultantName = consultantName;
            }

            public String getAdviserType() {
                return adviserType;
            }

            public void setAdviserType(String adviserType) {
                this.adviserType = adviserType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getInvitedCount() {
                return invitedCount;
            }

            public void setInvitedCount(String invitedCount) {
                this.invitedCount = invitedCount;
            }
        }

        /**
         * Identical in shape to AffianceConsultantBean; only its class and the list field that
         * holds it tell the two apart.
         */
        public static class FundConsultantBean {
            private int adviserId;
            private String consultantAvatar;
            private String consultantName;
            private String adviserType;
            private String phoneNumber;
            private String invitedCount;

            public int getAdviserId() {
                return adviserId;
            }

            public void setAdviserId(int adviserId) {
                this.adviserId = adviserId;
            }

            public String getConsultantAvatar() {
                return consultantAvatar;
            }

            public void setConsultantAvatar(String consultantAvatar) {
                this.consultantAvatar = consultantAvatar;
            }

            public String getConsultantName() {
                return consultantName;
            }

            public void setConsultantName(String consultantName) {
                this.consultantName = consultantName;
            }

            public String getAdviserType() {
                return adviserType;
            }

            public void setAdviserType(String adviserType) {
                this.adviserType = adviserType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getInvitedCount() {
                return invitedCount;
            }

            public void setInvitedCount(String invitedCount) {
                this.invitedCount = invitedCount;
            }
        }

        /**
         * Another copy of the six-field record, used for the insuranceConsultant list.
         */
        public static class InsuranceConsultantBean {
            private int adviserId;
            private String consultantAvatar;
            private String consultantName;
            private String adviserType;
            private String phoneNumber;
            private String invitedCount;

            public int getAdviserId() {
                return adviserId;
            }

            public void setAdviserId(int adviserId) {
                this.adviserId = adviserId;
            }

            public String getConsultantAvatar() {
                return consultantAvatar;
            }

            public void setConsultantAvatar(String consultantAvatar) {
                this.consultantAvatar = consultantAvatar;
            }

            public String getConsultantName() {
                return consultantName;
            }

            public void setConsultantName(String consultantName) {
                this.consultantName = consultantName;
            }

            public String getAdviserType() {
                return adviserType;
            }

            public void setAdviserType(String adviserType) {
                this.adviserType = adviserType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getInvitedCount() {
                return invitedCount;
            }

            public void setInvitedCount(String invitedCount) {
                this.invitedCount = invitedCount;
            }
        }

        /**
         * The six common fields plus groupName. InsuranceHKConsultantBean is the only other
         * category record that has a group.
         */
        public static class GoldExchangeConsultant {
            private int adviserId;
            private String consultantAvatar;
            private String consultantName;
            private String adviserType;
            private String phoneNumber;
            private String invitedCount;
            /**
             * Absent from the four six-field record classes, so code that reads groupName must
             * work from this list or from insuranceHKConsultant.
             */
            private String groupName;

            public int getAdviserId() {
                return adviserId;
            }

            public void setAdviserId(int adviserId) {
                this.adviserId = adviserId;
            }

            public String getConsultantAvatar() {
                return consultantAvatar;
            }

            public void setConsultantAvatar(String consultantAvatar) {
                this.consultantAvatar = consultantAvatar;
            }

            public String getConsultantName() {
                return consultantName;
            }

            public void setConsultantName(String consultantName) {
                this.consultantName = consultantName;
            }

            public String getAdviserType() {
                return adviserType;
            }

            public void setAdviserType(String adviserType) {
                this.adviserType = adviserType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getInvitedCount() {
                return invitedCount;
            }

            public void setInvitedCount(String invitedCount) {
                this.invitedCount = invitedCount;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }
        }

        /**
         * Same seven fields as GoldExchangeConsultant, but the two types are unrelated, so an
         * instance of one cannot go into the other's list.
         */
        public static class InsuranceHKConsultantBean {
            private int adviserId;
            private String consultantAvatar;
            private String consultantName;
            private String adviserType;
            private String phoneNumber;
            private String invitedCount;
            /**
             * Null when not set, like every String field in these records.
             */
            private String groupName;

            public int getAdviserId() {
                return adviserId;
            }

            public void setAdviserId(int adviserId) {
                this.adviserId = adviserId;
            }

            public String getConsultantAvatar() {
                return consultantAvatar;
            }

            public void setConsultantAvatar(String consultantAvatar) {
                this.consultantAvatar = consultantAvatar;
            }

            public String getConsultantName() {
                return consultantName;
            }

            public void setConsultantName(String consultantName) {
                this.consultantName = consultantName;
            }

            public String getAdviserType() {
                return adviserType;
            }

            public void setAdviserType(String adviserType) {
                this.adviserType = adviserType;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getInvitedCount() {
                return invitedCount;
            }

            public void setInvitedCount(String invitedCount) {
                this.invitedCount = invitedCount;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }
        }
    }
}
