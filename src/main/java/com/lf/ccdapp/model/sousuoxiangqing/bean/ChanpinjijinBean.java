/*
 * Holds the parsed form of a response made of an int code, a msg string and a DataBean payload.
 * The payload carries one product's descriptive fields, two nested report records and two lists of
 * name/value pairs. The Gson annotation on administratorId shows that the payload is mapped by
 * Gson, which sets fields by reflection rather than through the setters. Keys missing from the
 * response leave String and list fields null and int or long fields 0, so readers must expect
 * null. No method computes anything: each accessor reads or writes exactly one field.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * data stays null when the response has no data key, so getData can return null.
 */
public class ChanpinjijinBean {

    /**
     * Status number from the response, 0 when the key is missing. This class attaches no meaning
     * to its values.
     */
    private int code;
    /**
     * Message text that comes with code. It is null when the key is absent.
     */
    private String msg;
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
     * Product payload. trusteeship and managementType are declared among the methods, but Gson
     * still maps them like every other non-transient field, since declaration order has no effect
     * on mapping.
     */
    public static class DataBean {

        /**
         * This code is a String, unlike the int code of the envelope, so a value such as "001"
         * keeps its leading zeros.
         */
        private String code;
        /**
         * Flag kept as the raw string from the response, with no conversion to a boolean.
         */
        private String isGrade;
        /**
         * Raw int, 0 when the key is absent. Gson reads fields rather than setter parameters, so
         * the setter's parameter name company_type plays no part in mapping.
         */
        private int companyType;
        private String fullName;
        /**
         * Kept as unparsed text, and the same holds for recordTime. Nothing here parses dates, and
         * the setter's parameter name latest_update_time does not affect mapping.
         */
        private String latestUpdateTime;
        private String recordTime;
        private String type;
        private String investType;
        /**
         * Binds the JSON key administratorId explicitly. As a long it can hold ids above
         * 2147483647 without overflow, and it stays 0 when the key is absent.
         */
        @SerializedName("administratorId")
        private long administratorId;
        /**
         * Text held next to the numeric administratorId. The two are set independently and nothing
         * keeps them in step.
         */
        private String administrator;
        private String organizatonForm;
        private String investRange;
        private String investPeriod;
        /**
         * dueDate, like dateOfEstablishment, is a plain String, so formatting and comparison are
         * left to whoever reads it.
         */
        private String dueDate;
        /**
         * The amount and fee fields from here through hostingFee are Strings, so a value such as
         * "1,000,000" or "1.5%" is kept exactly as sent and is never turned into a number here.
         */
        private String investThreshold;
        private String paymentMethod;
        private String collectScale;
        private String custodian;
        private String managementFee;
        private String guarantee;
        private String purchaseFee;
        private String serviceFee;
        private String hostingFee;
        private String dateOfEstablishment;
        private String methodImplementation;
        /**
         * notDisclosure and disclosure are two records of the same shape, mapped from separate
         * keys. Either one is null when its key is missing.
         */
        private DataBean.NotDisclosureBean notDisclosure;
        private DataBean.DisclosureBean disclosure;
        private String subCompany;
        /**
         * Raw int flag, 0 when absent. No meaning is assigned to its values in this class.
         */
        private int isBusiness;
        private String fundHotTip;
        /**
         * URL string kept as sent. Nothing here checks its form.
         */
        private String companyUrl;
        /**
         * array and arr are two independent lists of name/value pairs. Each stays null, not empty,
         * when its key is absent, so callers must check before iterating.
         */
        private List<ArrayBean> array;
        private List<ArrBean> arr;

        public String getCompanyUrl() {
            return companyUrl;
        }

        public void setCompanyUrl(String companyUrl) {
            this.companyUrl = companyUrl;
        }

        public String getTrusteeship() {
            return trusteeship;
        }

        public void setTrusteeship(String trusteeship) {
            this.trusteeship = trusteeship;
        }

        private String trusteeship;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIsGrade() {
            return isGrade;
        }

        public void setIsGrade(String isGrade) {
            this.isGrade = isGrade;
        }

        public String getInvestRange() {
            return investRange;
        }

        public void setInvestRange(String investRange) {
            this.investRange = investRange;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getCollectScale() {
            return collectScale;
        }

        public void setCollectScale(String collectScale) {
            this.collectScale = collectScale;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public String getSubCompany() {
            return subCompany;
        }

        public void setSubCompany(String subCompany) {
            this.subCompany = subCompany;
        }

        public String getHostingFee() {
            return hostingFee;
        }

        public void setHostingFee(String hostingFee) {
            this.hostingFee = hostingFee;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        private String managementType;

        public String getManagementType() {
            return managementType;
        }

        public void setManagementType(String managementType) {
            this.managementType = managementType;
        }

        public String getAdministrator() {
            return administrator;
        }

        public void setAdministrator(String administrator) {
            this.administrator = administrator;
        }

        public String getOrganizatonForm() {
            return organizatonForm;
        }

        public void setOrganizatonForm(String organizatonForm) {
            this.organizatonForm = organizatonForm;
        }

        public int getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(int isBusiness) {
            this.isBusiness = isBusiness;
        }

        public String getFundHotTip() {
            return fundHotTip;
        }

        public void setFundHotTip(String fundHotTip) {
            this.fundHotTip = fundHotTip;
        }

        public String getInvestType() {
            return investType;
        }

        public void setInvestType(String investType) {
            this.investType = investType;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        /**
         * Returns the stored instance, not a copy, so changes made through it show up in this
         * DataBean.
         */
        public DataBean.DisclosureBean getDisclosure() {
            return disclosure;
        }

        public void setDisclosure(DataBean.DisclosureBean disclosure) {
            this.disclosure = disclosure;
        }

        public String getCustodian() {
            return custodian;
        }

        public void setCustodian(String custodian) {
            this.custodian = custodian;
        }

        public int getCompanyType() {
            return companyType;
        }

        public void setCompanyType(int company_type) {
            this.companyType = company_type;
        }

        public String getLatestUpdateTime() {
            return latestUpdateTime;
        }

        public void setLatestUpdateTime(String latest_update_time) {
            this.latestUpdateTime = latest_update_time;
        }

        public String getInvestThreshold() {
            return investThreshold;
        }

        public void setInvestThreshold(String investThreshold) {
            this.investThreshold = investThreshold;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getInvestPeriod() {
            return investPeriod;
        }

        public void setInvestPeriod(String investPeriod) {
            this.investPeriod = investPeriod;
        }

        public long getAdministratorId() {
            return administratorId;
        }

        public void setAdministratorId(long administratorId) {
            this.administratorId = administratorId;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getManagementFee() {
            return managementFee;
        }

        public void setManagementFee(String managementFee) {
            this.managementFee = managementFee;
        }

        public DataBean.NotDisclosureBean getNotDisclosure() {
            return notDisclosure;
        }

        public void setNotDisclosure(DataBean.NotDisclosureBean notDisclosure) {
            this.notDisclosure = notDisclosure;
        }

        public String getDateOfEstablishment() {
            return dateOfEstablishment;
        }

        public void setDateOfEstablishment(String dateOfEstablishment) {
            this.dateOfEstablishment = dateOfEstablishment;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getPurchaseFee() {
            return purchaseFee;
        }

        public void setPurchaseFee(String purchaseFee) {
            this.purchaseFee = purchaseFee;
        }

        public String getMethodImplementation() {
            return methodImplementation;
        }

        public void setMethodImplementation(String methodImplementation) {
            this.methodImplementation = methodImplementation;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes items changes this
         * object's data.
         */
        public List<ArrayBean> getArray() {
            return array;
        }

        public void setArray(List<ArrayBean> array) {
            this.array = array;
        }

        public List<ArrBean> getArr() {
            return arr;
        }

        /**
         * Stores the given reference as it is. Passing null clears the list.
         */
        public void setArr(List<ArrBean> arr) {
            this.arr = arr;
        }

        /**
         * Report record. The four report fields are raw ints that default to 0 when absent, and no
         * meaning is assigned to their values here.
         */
        public static class NotDisclosureBean {

            /**
             * id is an int, so a number beyond int range under this key makes the Gson parse fail.
             * fundId, below, is a long and accepts values past 2147483647.
             */
            private int id;
            private long fundId;
            private String fundName;
            private int monthReport;
            private int seasonReport;
            private int halfReport;
            private int yearReport;
            /**
             * Raw int code with no meaning assigned here. It defaults to 0 when missing.
             */
            private int inforDisclosureCode;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getFundId() {
                return fundId;
            }

            public void setFundId(long fundId) {
                this.fundId = fundId;
            }

            public String getFundName() {
                return fundName;
            }

            public void setFundName(String fundName) {
                this.fundName = fundName;
            }

            public int getMonthReport() {
                return monthReport;
            }

            public void setMonthReport(int monthReport) {
                this.monthReport = monthReport;
            }

            public int getSeasonReport() {
                return seasonReport;
            }

            public void setSeasonReport(int seasonReport) {
                this.seasonReport = seasonReport;
            }

            public int getHalfReport() {
                return halfReport;
            }

            public void setHalfReport(int halfReport) {
                this.halfReport = halfReport;
            }

            public int getYearReport() {
                return yearReport;
            }

            public void setYearReport(int yearReport) {
                this.yearReport = yearReport;
            }

            public int getInforDisclosureCode() {
                return inforDisclosureCode;
            }

            public void setInforDisclosureCode(int inforDisclosureCode) {
                this.inforDisclosureCode = inforDisclosureCode;
            }
        }

        /**
         * Has the same fields and accessors as NotDisclosureBean but is a separate type. One
         * cannot be assigned to the other, and an edit to one class does not carry over to the
         * other.
         */
        public static class DisclosureBean {

            private int id;
            private long fundId;
            private String fundName;
            private int monthReport;
            private int seasonReport;
            private int halfReport;
            private int yearReport;
            private int inforDisclosureCode;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getFundId() {
                return fundId;
            }

            public void setFundId(long fundId) {
                this.fundId = fundId;
            }

            public String getFundName() {
                return fundName;
            }

            public void setFundName(String fundName) {
                this.fundName = fundName;
            }

            public int getMonthReport() {
                return monthReport;
            }

            public void setMonthReport(int monthReport) {
                this.monthReport = monthReport;
            }

            public int getSeasonReport() {
                return seasonReport;
            }

            public void setSeasonReport(int seasonReport) {
                this.seasonReport = seasonReport;
            }

            public int getHalfReport() {
                return halfReport;
            }

            public void setHalfReport(int halfReport) {
                this.halfReport = halfReport;
            }

            public int getYearReport() {
                return yearReport;
            }

            public void setYearReport(int yearReport) {
                this.yearReport = yearReport;
            }

            public int getInforDisclosureCode() {
                return inforDisclosureCode;
            }

            public void setInforDisclosureCode(int inforDisclosureCode) {
                this.inforDisclosureCode = inforDisclosureCode;
            }
        }

        /**
         * One name/value pair in the array list. Both parts are Strings, and either is null when
         * its key is missing.
         */
        public static class ArrayBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same shape as ArrayBean but a distinct type, used only for the arr list.
         */
        public static class ArrBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
