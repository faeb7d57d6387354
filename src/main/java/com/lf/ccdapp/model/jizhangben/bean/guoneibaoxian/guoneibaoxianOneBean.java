/*
 * Holds one reply in two nested levels, with no logic of its own. The outer object has a code, a
 * msg and a DataBean. The DataBean holds one InsuranceBean and a list of InsuranceAdditionalsBean
 * rider records as siblings, so the riders are not stored inside the insurance record. Fields that
 * look related, such as paidTimes and unPaidTimes, or numerator and denominator, are never derived
 * from each other, and each keeps exactly what its setter was given.
 */
package com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian;

import java.util.List;

/**
 * Envelope with the same shape as the other reply class in this package, though its DataBean holds
 * different types.
 */
public class guoneibaoxianOneBean {

    /**
     * An int that defaults to 0 when never set.
     */
    private int code;
    private DataBean data;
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
     * Pairs one policy record with its riders. Both fields are null until set.
     */
    public static class DataBean {

        private InsuranceBean insurance;
        /**
         * The setter keeps the passed list reference rather than a copy, so outside changes to
         * that list are visible here.
         */
        private List<InsuranceAdditionalsBean> insuranceAdditionals;

        public InsuranceBean getInsurance() {
            return insurance;
        }

        public void setInsurance(InsuranceBean insurance) {
            this.insurance = insurance;
        }

        public List<InsuranceAdditionalsBean> getInsuranceAdditionals() {
            return insuranceAdditionals;
        }

        public void setInsuranceAdditionals(List<InsuranceAdditionalsBean> insuranceAdditionals) {
            this.insuranceAdditionals = insuranceAdditionals;
        }

        /**
         * Policy record, mostly Strings, with int counts and durations and Object for the two
         * timestamps and userId.
         */
        public static class InsuranceBean {

            private String accountManager;
            /**
             * Held as text, like premium and singlePremium. Nothing sums or compares these three
             * amounts.
             */
            private String allPremium;
            private String contractNo;
            private Object createTime;
            private String customerName;
            private String customservice;
            /**
             * Stored as a String with no arithmetic. Setting numerator "3" and denominator "10"
             * leaves both as those exact strings, and no quotient is ever computed.
             */
            private String denominator;
            private int id;
            private String infectiveDate;
            /**
             * An Object that is separate from DataBean.insuranceAdditionals. Setting the typed
             * list does not fill this field, and setting this field does not fill the list.
             */
            private Object insuranceAdditionalResponses;
            private String insuranceAmount;
            private String insuranceCompanyName;
            private String insuranceName;
            private String insuranceType;
            private String insuredName;
            private String insurerName;
            private String nextPaymentDate;
            private String numerator;
            /**
             * A primitive int, so it holds only whole values from Integer.MIN_VALUE to
             * Integer.MAX_VALUE, and an unset value reads as 0.
             */
            private int paidSumOfMoney;
            /**
             * paidTimes and unPaidTimes are independent. Setting paidTimes to 3 does not change
             * unPaidTimes, which stays at 0 until it is set.
             */
            private int paidTimes;
            /**
             * An int here, while the other reply class in this package holds paymentPeriod as
             * Object or String.
             */
            private int paymentPeriod;
            private String paymentType;
            private String phone;
            private String premium;
            /**
             * An int defaulting to 0, while timeOfGuarantee is a separate String that is stored
             * alongside it.
             */
            private int protectionDuration;
            private String receivedPaymentsBank;
            private String singlePremium;
            private String theLastFour;
            private String timeOfGuarantee;
            private int unPaidTimes;
            private Object updateTime;
            private String url;
            /**
             * Typed Object here, whereas the other reply class uses long. Reading it as a number
             * needs a cast.
             */
            private Object userId;

            public String getInsurerName() {
                return insurerName;
            }

            public void setInsurerName(String insurerName) {
                this.insurerName = insurerName;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getCustomservice() {
                return customservice;
            }

            public void setCustomservice(String customservice) {
                this.customservice = customservice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns the stored Object, or null, without any conversion.
             */
            public Object getUserId() {
                return userId;
            }

            public void setUserId(Object userId) {
                this.userId = userId;
            }

            public int getPaymentPeriod() {
                return paymentPeriod;
            }

            public void setPaymentPeriod(int paymentPeriod) {
                this.paymentPeriod = paymentPeriod;
            }

            public String getInsuranceCompanyName() {
                return insuranceCompanyName;
            }

            public void setInsuranceCompanyName(String insuranceCompanyName) {
                this.insuranceCompanyName = insuranceCompanyName;
            }

            public String getInsuranceName() {
                return insuranceName;
            }

            public void setInsuranceName(String insuranceName) {
                this.insuranceName = insuranceName;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getSinglePremium() {
                return singlePremium;
            }

            public void setSinglePremium(String singlePremium) {
                this.singlePremium = singlePremium;
            }

            public String getTimeOfGuarantee() {
                return timeOfGuarantee;
            }

            public void setTimeOfGuarantee(String timeOfGuarantee) {
                this.timeOfGuarantee = timeOfGuarantee;
            }

            public String getInsuranceAmount() {
                return insuranceAmount;
            }

            public void setInsuranceAmount(String insuranceAmount) {
                this.insuranceAmount = insuranceAmount;
            }

            public String getAllPremium() {
                return allPremium;
            }

            public void setAllPremium(String allPremium) {
                this.allPremium = allPremium;
            }

            public String getPremium() {
                return premium;
            }

            public void setPremium(String premium) {
                this.premium = premium;
            }

            public String getNumerator() {
                return numerator;
            }

            public void setNumerator(String numerator) {
                this.numerator = numerator;
            }

            public String getDenominator() {
                return denominator;
            }

            public void setDenominator(String denominator) {
                this.denominator = denominator;
            }

            /**
             * Returns 0 when setPaidTimes was never called.
             */
            public int getPaidTimes() {
                return paidTimes;
            }

            public void setPaidTimes(int paidTimes) {
                this.paidTimes = paidTimes;
            }

            /**
             * Returns its own field only and is not computed from paidTimes.
             */
            public int getUnPaidTimes() {
                return unPaidTimes;
            }

            public void setUnPaidTimes(int unPaidTimes) {
                this.unPaidTimes = unPaidTimes;
            }

            public String getNextPaymentDate() {
                return nextPaymentDate;
            }

            public void setNextPaymentDate(String nextPaymentDate) {
                this.nextPaymentDate = nextPaymentDate;
            }

            /**
             * Returns whatever Object was set. Its runtime type is not fixed by this class.
             */
            public Object getInsuranceAdditionalResponses() {
                return insuranceAdditionalResponses;
            }

            public void setInsuranceAdditionalResponses(Object insuranceAdditionalResponses) {
                this.insuranceAdditionalResponses = insuranceAdditionalResponses;
            }

            public String getInsuranceType() {
                return insuranceType;
            }

            public void setInsuranceType(String insuranceType) {
                this.insuranceType = insuranceType;
            }

            public String getAccountManager() {
                return accountManager;
            }

            public void setAccountManager(String accountManager) {
                this.accountManager = accountManager;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getReceivedPaymentsBank() {
                return receivedPaymentsBank;
            }

            public void setReceivedPaymentsBank(String receivedPaymentsBank) {
                this.receivedPaymentsBank = receivedPaymentsBank;
            }

            public String getTheLastFour() {
                return theLastFour;
            }

            public void setTheLastFour(String theLastFour) {
                this.theLastFour = theLastFour;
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
             * Returns the stored int. Nothing here updates it when paidTimes changes.
             */
            public int getPaidSumOfMoney() {
                return paidSumOfMoney;
            }

            public void setPaidSumOfMoney(int paidSumOfMoney) {
                this.paidSumOfMoney = paidSumOfMoney;
            }

            public String getInfectiveDate() {
                return infectiveDate;
            }

            public void setInfectiveDate(String infectiveDate) {
                this.infectiveDate = infectiveDate;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public int getProtectionDuration() {
                return protectionDuration;
            }

            public void setProtectionDuration(int protectionDuration) {
                this.protectionDuration = protectionDuration;
            }
        }

        /**
         * One rider record. It has int addendumId, count, paymentPeriod and protectionDuration,
         * with Strings for names, amounts and terms.
         */
        public static class InsuranceAdditionalsBean {

            private int addendumId;
            private String annualPremium;
            /**
             * Defaults to 0 and is not tied to the size of the rider list that holds this record.
             */
            private int count;
            private String guaranteeName;
            private String insuranceAmount;
            private String insuredName;
            /**
             * Defaults to 0, so a rider that never had setPaymentPeriod called reads 0.
             */
            private int paymentPeriod;
            private String paymentType;
            /**
             * The annualPremium and premium fields are both text and are kept independent, so
             * neither is computed from the other.
             */
            private String premium;
            private int protectionDuration;
            private String timeOfGuarantee;

            public int getAddendumId() {
                return addendumId;
            }

            public void setAddendumId(int addendumId) {
                this.addendumId = addendumId;
            }

            public String getGuaranteeName() {
                return guaranteeName;
            }

            public void setGuaranteeName(String guaranteeName) {
                this.guaranteeName = guaranteeName;
            }

            public String getInsuredName() {
                return insuredName;
            }

            public void setInsuredName(String insuredName) {
                this.insuredName = insuredName;
            }

            public String getAnnualPremium() {
                return annualPremium;
            }

            public void setAnnualPremium(String annualPremium) {
                this.annualPremium = annualPremium;
            }

            public String getInsuranceAmount() {
                return insuranceAmount;
            }

            public void setInsuranceAmount(String insuranceAmount) {
                this.insuranceAmount = insuranceAmount;
            }

            public String getTimeOfGuarantee() {
                return timeOfGuarantee;
            }

            public void setTimeOfGuarantee(String timeOfGuarantee) {
                this.timeOfGuarantee = timeOfGuarantee;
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

            public int getPaymentPeriod() {
                return paymentPeriod;
            }

            public void setPaymentPeriod(int paymentPeriod) {
                this.paymentPeriod = paymentPeriod;
            }

            /**
             * Returns the value that was set, or 0 if none was.
             */
            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getProtectionDuration() {
                return protectionDuration;
            }

            /**
             * Any int is accepted, negative values included, with no range check.
             */
            public void setProtectionDuration(int protectionDuration) {
                this.protectionDuration = protectionDuration;
            }
        }
    }
}
