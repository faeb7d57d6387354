/*
 * Holds the outward-investment reply: a code, a message and the list of DataBean entries that
 * DuiwaitouziAdapter lays out as four lines per invested company.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * Reply of companyAttributeSearch/showInvestmentAbroad: one entry per invested company.
 */
public class DuiwaitouziBean {

    private int code;
    private String msg;
    /**
     * The field has no initialiser, so getData returns null unless the list was filled in.
     */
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
     * All six fields are strings shown as given. The adapter puts a label before each one except
     * the company name, and pairs legal person with capital and proportion with founding date on
     * shared lines.
     */
    public static class DataBean {

        private String companyName;
        private String legalPerson;
        private String registeredCapital;
        private String proportion;
        private String establishmentDate;
        private String operationStatus;

        public String getCompanyName() {
            return companyName;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public String getProportion() {
            return proportion;
        }

        public String getEstablishmentDate() {
            return establishmentDate;
        }

        public String getOperationStatus() {
            return operationStatus;
        }
    }
}
