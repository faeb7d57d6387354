package com.lf.ccdapp.model.sousuoxiangqing.bean;

/**
 * Reply of companyAttributeSearch/industryAndCommerce: the company's business registration.
 */
public class GongshangxinxiBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String legalPerson;
        private String registeredCapital;
        private String establishmentDate;
        private String operationStatus;
        private String creditCode;
        private String registrationNumber;
        private String organizationalCode;
        private String companyType;
        private String industry;
        private String approvalDate;
        private String registrationAuthority;
        private String businessTerm;
        private String businessScope;
        private String address;

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public String getEstablishmentDate() {
            return establishmentDate;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public String getRegistrationNumber() {
            return registrationNumber;
        }

        public String getOrganizationalCode() {
            return organizationalCode;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getIndustry() {
            return industry;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public String getRegistrationAuthority() {
            return registrationAuthority;
        }

        public String getBusinessTerm() {
            return businessTerm;
        }

        public String getBusinessScope() {
            return businessScope;
        }

        public String getAddress() {
            return address;
        }
    }
}
