/*
 * Holds one reply in three nested levels, with no logic of its own. The outer object carries an
 * int code, a msg string and one DataBean. The DataBean carries an invite id, a user id and a
 * single InsuranceRequestBean. That request holds a policy's fields and a list of
 * InsuranceAdditionalsBean rider records. Callers reach deep values by chaining getters, such as
 * getData().getInsuranceRequest().getInsuranceAdditionals(), and every link in that chain is null
 * until its setter has been called.
 */
package com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian;

import java.util.List;

/**
 * Top-level envelope. Getters return the stored field and setters overwrite it, with no checks on
 * either side, so a later set simply replaces an earlier one.
 */
public class GuoneibaoxianfenxiangBean {

    /**
     * Primitive int, so it reads 0 when never set, and that cannot be told apart from a code
     * explicitly set to 0.
     */
    private int code;
    /**
     * Null until setData is called, so any getData().… chain must handle that case.
     */
    private DataBean data;
    /**
     * Stored exactly as given, including null.
     */
    private String msg;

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
     * Middle level: who the request belongs to plus the request itself.
     */
    public static class DataBean {

        /**
         * A String passed through unchanged, with no format check.
         */
        private String inviteId;
        /**
         * This is a long that defaults to 0. It is a separate field from InsuranceRequestBean's
         * own userId, so setting one leaves the other untouched.
         */
        private long userId;
        /**
         * Only one request is held, so a second setInsuranceRequest call replaces the first rather
         * than adding to it.
         */
        private InsuranceRequestBean InsuranceRequest;

        public String getInviteId() {
            return inviteId;
        }

        public void setInviteId(String inviteId) {
            this.inviteId = inviteId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        /**
         * Returns the same instance that was set, so changes made through it show in this
         * DataBean.
         */
        public InsuranceRequestBean getInsuranceRequest() {
            return InsuranceRequest;
        }

        public void setInsuranceRequest(InsuranceRequestBean InsuranceRequest) {
            this.InsuranceRequest = InsuranceRequest;
        }

        /**
         * Policy record. It mixes Object, String, int and long fields, and the Object ones keep
         * whatever value type was put in.
         */
        public static class InsuranceRequestBean {

            /**
             * The getter for this field, like every Object-typed getter here, returns Object.
             * Callers must cast it or call toString, and a cast to the wrong type throws
             * ClassCastException at run time.
             */
            private Object accountManager;
            private Object addInsuredName;
            private Object addendumId;
            /**
             * Like notificationState, share, state and id, this int defaults to 0, so an unset
             * value reads as 0.
             */
            private int computingCurrency;
            private Object contractNo;
            private Object createTime;
            private Object customerName;
            private Object firstPremium;
            /**
             * An int id, whereas the rider class below uses int for addendumId and this class
             * holds addendumId as Object.
             */
            private int id;
            private Object infectiveDate;
            private Object insuranceAmount;
            private Object insuranceCompanyCode;
            private Object insuranceCompanyName;
            /**
             * One of only three String fields here, along with paymentType and insurerName; most
             * other descriptive fields are Object.
             */
            private String insuranceName;
            private Object insuranceOrderId;
            private Object insuranceType;
            private Object insuredName;
            private Object latestInverstmentDate;
            private int notificationState;
            private Object orderType;
            private Object paidTimes;
            private Object paymentPeriod;
            private String paymentType;
            private Object phone;
            private Object policyStatus;
            private Object protectionDuration;
            private Object receivedPaymentsBank;
            /**
             * Held as a plain int with no range check, so any int, negative ones included, is
             * accepted.
             */
            private int share;
            private int state;
            private Object theLastFour;
            private Object timeOfGuarantee;
            private Object token;
            private Object updateTime;
            /**
             * This is the request's own userId and is distinct from DataBean.userId. The two can
             * hold different numbers, for example 0 here and 42 in DataBean.
             */
            private long userId;
            /**
             * setInsuranceAdditionals keeps the caller's list reference and does not copy it, so
             * later adds or removes on that list show through the getter. The field stays null
             * until set, which is not the same as an empty list.
             */
            private List<InsuranceAdditionalsBean> insuranceAdditionals;
            /** The broker's full name, as the edit screen sends it. */
            private String insurerName;

            public String getInsurerName() {
                return insurerName;
            }

            public void setInsurerName(String insurerName) {
                this.insurerName = insurerName;
            }

            /**
             * Returns the same Object that setToken stored.
             */
            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public Object getInsuranceCompanyCode() {
                return insuranceCompanyCode;
            }

            public void setInsuranceCompanyCode(Object insuranceCompanyCode) {
                this.insuranceCompanyCode = insuranceCompanyCode;
            }

            /**
             * An Object here, while each rider record holds its own addendumId as an int.
             */
            public Object getAddendumId() {
                return addendumId;
            }

            public void setAddendumId(Object addendumId) {
                this.addendumId = addendumId;
            }

            public Object getAddInsuredName() {
                return addInsuredName;
            }

            public void setAddInsuredName(Object addInsuredName) {
                this.addInsuredName = addInsuredName;
            }

            public Object getOrderType() {
                return orderType;
            }

            public void setOrderType(Object orderType) {
                this.orderType = orderType;
            }

            public Object getContractNo() {
                return contractNo;
            }

            public void setContractNo(Object contractNo) {
                this.contractNo = contractNo;
            }

            public Object getInsuranceCompanyName() {
                return insuranceCompanyName;
            }

            public void setInsuranceCompanyName(Object insuranceCompanyName) {
                this.insuranceCompanyName = insuranceCompanyName;
            }

            public Object getFirstPremium() {
                return firstPremium;
            }

            public void setFirstPremium(Object firstPremium) {
                this.firstPremium = firstPremium;
            }

            public Object getPaidTimes() {
                return paidTimes;
            }

            public void setPaidTimes(Object paidTimes) {
                this.paidTimes = paidTimes;
            }

            public Object getInfectiveDate() {
                return infectiveDate;
            }

            public void setInfectiveDate(Object infectiveDate) {
                this.infectiveDate = infectiveDate;
            }

            public Object getCustomerName() {
                return customerName;
            }

            public void setCustomerName(Object customerName) {
                this.customerName = customerName;
            }

            public Object getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(Object insuredName) {
                this.insuredName = insuredName;
            }

            public Object getPolicyStatus() {
                return policyStatus;
            }

            public void setPolicyStatus(Object policyStatus) {
                this.policyStatus = policyStatus;
            }

            /**
             * The getter and setter use the field's own spelling, so callers must use that exact
             * name.
             */
            public Object getLatestInverstmentDate() {
                return latestInverstmentDate;
            }

            public void setLatestInverstmentDate(Object latestInverstmentDate) {
                this.latestInverstmentDate = latestInverstmentDate;
            }

            /**
             * Returns 0 when setNotificationState was never called.
             */
            public int getNotificationState() {
                return notificationState;
            }

            public void setNotificationState(int notificationState) {
                this.notificationState = notificationState;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getShare() {
                return share;
            }

            public void setShare(int share) {
                this.share = share;
            }

            public Object getInsuranceOrderId() {
                return insuranceOrderId;
            }

            public void setInsuranceOrderId(Object insuranceOrderId) {
                this.insuranceOrderId = insuranceOrderId;
            }

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public Object getInsuranceType() {
                return insuranceType;
            }

            public void setInsuranceType(Object insuranceType) {
                this.insuranceType = insuranceType;
            }

            public Object getInsuranceAmount() {
                return insuranceAmount;
            }

            public void setInsuranceAmount(Object insuranceAmount) {
                this.insuranceAmount = insuranceAmount;
            }

            /**
             * An Object here, while the rider class holds paymentPeriod as a String. Reading it as
             * a String therefore needs a cast or toString.
             */
            public Object getPaymentPeriod() {
                return paymentPeriod;
            }

            public void setPaymentPeriod(Object paymentPeriod) {
                this.paymentPeriod = paymentPeriod;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public Object getProtectionDuration() {
                return protectionDuration;
            }

            public void setProtectionDuration(Object protectionDuration) {
                this.protectionDuration = protectionDuration;
            }

            public Object getAccountManager() {
                return accountManager;
            }

            public void setAccountManager(Object accountManager) {
                this.accountManager = accountManager;
            }

            public Object getPhone() {
                return phone;
            }

            public void setPhone(Object phone) {
                this.phone = phone;
            }

            public Object getReceivedPaymentsBank() {
                return receivedPaymentsBank;
            }

            public void setReceivedPaymentsBank(Object receivedPaymentsBank) {
                this.receivedPaymentsBank = receivedPaymentsBank;
            }

            public Object getTheLastFour() {
                return theLastFour;
            }

            public void setTheLastFour(Object theLastFour) {
                this.theLastFour = theLastFour;
            }

            public Object getTimeOfGuarantee() {
                return timeOfGuarantee;
            }

            public void setTimeOfGuarantee(Object timeOfGuarantee) {
                this.timeOfGuarantee = timeOfGuarantee;
            }

            /**
             * An int here and also an int in the rider class; the two are separate values per
             * record.
             */
            public int getComputingCurrency() {
                return computingCurrency;
            }

            public void setComputingCurrency(int computingCurrency) {
                this.computingCurrency = computingCurrency;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns the stored list reference itself, or null, so callers that iterate must
             * check for null first.
             */
            public List<InsuranceAdditionalsBean> getInsuranceAdditionals() {
                return insuranceAdditionals;
            }

            public void setInsuranceAdditionals(List<InsuranceAdditionalsBean> insuranceAdditionals) {
                this.insuranceAdditionals = insuranceAdditionals;
            }

            /**
             * One rider record. Its addInsuredName, insuranceAmount, timeOfGuarantee and
             * paymentPeriod are typed String, though the enclosing request holds the same-named
             * fields as Object.
             */
            public static class InsuranceAdditionalsBean {

                private String addInsuredName;
                /**
                 * An int that defaults to 0, so an unset id reads as 0.
                 */
                private int addendumId;
                private int computingCurrency;
                private String insuranceName;
                private String paymentType;
                /**
                 * The premium is kept as text with no numeric parsing, so "12.50" stays "12.50"
                 * and any arithmetic has to parse it first.
                 */
                private String premium;
                /**
                 * Defaults to 0. It is independent of the request's own state field.
                 */
                private int state;
                /** The rider's sum assured, term ("终身" or years) and years of payment. */
                private String insuranceAmount;
                private String timeOfGuarantee;
                private String paymentPeriod;

                public String getInsuranceAmount() {
                    return insuranceAmount;
                }

                /**
                 * Stores the string unchanged, whether it is a number or a word.
                 */
                public void setInsuranceAmount(String insuranceAmount) {
                    this.insuranceAmount = insuranceAmount;
                }

                public String getTimeOfGuarantee() {
                    return timeOfGuarantee;
                }

                public void setTimeOfGuarantee(String timeOfGuarantee) {
                    this.timeOfGuarantee = timeOfGuarantee;
                }

                public String getPaymentPeriod() {
                    return paymentPeriod;
                }

                public void setPaymentPeriod(String paymentPeriod) {
                    this.paymentPeriod = paymentPeriod;
                }

                public int getAddendumId() {
                    return addendumId;
                }

                public void setAddendumId(int addendumId) {
                    this.addendumId = addendumId;
                }

                public String getAddInsuredName() {
                    return addInsuredName;
                }

                public void setAddInsuredName(String addInsuredName) {
                    this.addInsuredName = addInsuredName;
                }

                public String getInsuranceName() {
                    return insuranceName;
                }

                public void setInsuranceName(String insuranceName) {
                    this.insuranceName = insuranceName;
                }

                public String getPaymentType() {
                    return paymentType;
                }

                public void setPaymentType(String paymentType) {
                    this.paymentType = paymentType;
                }

                public String getPremium() {
                    return premium;
                }

                public void setPremium(String premium) {
                    this.premium = premium;
                }

                /**
                 * Returns 0 if setState was never called.
                 */
                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public int getComputingCurrency() {
                    return computingCurrency;
                }

                public void setComputingCurrency(int computingCurrency) {
                    this.computingCurrency = computingCurrency;
                }
            }
        }
    }
}
