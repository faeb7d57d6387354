/*
 * Holds the branch reply: a code, a message and a list of DataBean entries, each with the branch
 * name, legal person, founding date and operating status.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * Reply of companyAttributeSearch/showCompanyBranch: one entry per registered branch.
 */
public class FenzhijigouBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each of the four fields is a string with a getter and no setter; there is no address or
     * phone field here.
     */
    public static class DataBean {

        private String branchName;
        private String legalPerson;
        private String establishmentDate;
        private String operationStatus;

        public String getBranchName() {
            return branchName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getEstablishmentDate() {
            return establishmentDate;
        }

        public String getOperationStatus() {
            return operationStatus;
        }
    }
}
