/*
 * Holds an int code, a msg string and a DataBean payload that describes one product. The payload
 * uses mostly String fields, three numeric fields and two lists of name/value pairs. Each accessor
 * reads or writes exactly one field with no conversion, so dates, amounts and ranges reach callers
 * as raw text. Strings and lists that are never set are null, and unset int and long fields are 0,
 * so readers must expect both.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * data is null until it is filled, so getData can return null.
 */
public class ChanpinxintuoBean {

    /**
     * Status number, 0 by default. This class attaches no meaning to it.
     */
    private int code;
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
     * Product payload. companyUrl and productCode are declared among the methods but belong to the
     * same set of fields as the rest.
     */
    public static class DataBean {

        /**
         * Raw int, 0 by default. No meaning is assigned to its values here.
         */
        private int companyType;
        private String financing;
        private String productName;
        /**
         * Date kept as unparsed text, so ordering or formatting is left to the reader.
         */
        private String publicityDate;
        private String issueInstitution;
        private String duration;
        private String investRange;
        private String paymentMethod;
        private String custodian;
        private String trustFunction;
        private String inverstIndustry;
        /**
         * Raw int flag, 0 by default. This class gives its values no meaning.
         */
        private int isBusiness;
        private String propertyManagementDesc;
        private String firstApplicationRegistion;
        /**
         * investThreshold, like collectScale, is a String, so units and separators stay as sent
         * and nothing here converts them to numbers.
         */
        private String investThreshold;
        /**
         * A long, so values past the int limit of 2147483647 still fit. It is 0 when never set.
         */
        private long administratorId;
        private String collectScale;
        private String useApplicationDesc;
        private String propertyRightDesc;

        public String getCompanyUrl() {
            return companyUrl;
        }

        public void setCompanyUrl(String companyUrl) {
            this.companyUrl = companyUrl;
        }

        private String companyUrl;
        /**
         * array and arr are two separate name/value lists. Each stays null, not empty, until it is
         * set.
         */
        private List<ArrayBean> array;
        private List<ArrBean> arr;

        public String getInvestRange() {
            return investRange;
        }

        public void setInvestRange(String investRange) {
            this.investRange = investRange;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public String getInvestThreshold() {
            return investThreshold;
        }

        public void setInvestThreshold(String investThreshold) {
            this.investThreshold = investThreshold;
        }

        public String getCollectScale() {
            return collectScale;
        }

        public void setCollectScale(String collectScale) {
            this.collectScale = collectScale;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made by the caller change this
         * object.
         */
        public List<ArrBean> getArr() {
            return arr;
        }

        public void setArr(List<ArrBean> arr) {
            this.arr = arr;
        }

        public String getPropertyManagementDesc() {
            return propertyManagementDesc;
        }

        public void setPropertyManagementDesc(String propertyManagementDesc) {
            this.propertyManagementDesc = propertyManagementDesc;
        }

        public String getUseApplicationDesc() {
            return useApplicationDesc;
        }

        public void setUseApplicationDesc(String useApplicationDesc) {
            this.useApplicationDesc = useApplicationDesc;
        }

        public String getPropertyRightDesc() {
            return propertyRightDesc;
        }

        public void setPropertyRightDesc(String propertyRightDesc) {
            this.propertyRightDesc = propertyRightDesc;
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

        public void setCompanyType(int companyType) {
            this.companyType = companyType;
        }

        public String getPublicityDate() {
            return publicityDate;
        }

        public void setPublicityDate(String publicityDate) {
            this.publicityDate = publicityDate;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }


        public String getIssueInstitution() {
            return issueInstitution;
        }

        public void setIssueInstitution(String issueInstitution) {
            this.issueInstitution = issueInstitution;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getInverstIndustry() {
            return inverstIndustry;
        }

        public void setInverstIndustry(String inverstIndustry) {
            this.inverstIndustry = inverstIndustry;
        }

        public long getAdministratorId() {
            return administratorId;
        }

        public void setAdministratorId(long administratorId) {
            this.administratorId = administratorId;
        }

        public String getFirstApplicationRegistion() {
            return firstApplicationRegistion;
        }

        public void setFirstApplicationRegistion(String firstApplicationRegistion) {
            this.firstApplicationRegistion = firstApplicationRegistion;
        }


        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public int getIsBusiness() {
            return isBusiness;
        }

        public void setIsBusiness(int isBusiness) {
            this.isBusiness = isBusiness;
        }

        public String getFinancing() {
            return financing;
        }

        public void setFinancing(String financing) {
            this.financing = financing;
        }

        public String getTrustFunction() {
            return trustFunction;
        }

        public void setTrustFunction(String trustFunction) {
            this.trustFunction = trustFunction;
        }

        /**
         * Declared after its accessors. Where it sits in the class does not change behavior.
         */
        private String productCode;

        public List<ArrayBean> getArray() {
            return array;
        }

        public void setArray(List<ArrayBean> array) {
            this.array = array;
        }

        /**
         * Name/value pair type for array. It is a different type from the nested ArrayBean in
         * ChanpinjijinBean even though the shape is the same.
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
         * Same shape as ArrayBean but a separate type, used only for arr.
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
