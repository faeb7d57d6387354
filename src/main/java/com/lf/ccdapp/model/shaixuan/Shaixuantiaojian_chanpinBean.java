/*
 * Holds a set of filter values: three strings, seven ints and nine integer lists, each with a
 * plain getter and setter and no other logic. Ints that were never set read as 0, so an unset int
 * cannot be told apart from an explicit 0. Strings and lists that were never set read as null.
 * Setters store the reference they are given, so later edits to a caller's list show through the
 * matching getter.
 */
package com.lf.ccdapp.model.shaixuan;

import java.util.List;

public class Shaixuantiaojian_chanpinBean {
    /**
     * Unlike the other fields, company has package access, so classes in this package can read or
     * write it without going through the accessors.
     */
    String company;
    private String insuranceType;
    private String  payMethod;
    private int property;
    /**
     * Each list field stays null until its setter runs, so a getter then returns null rather than
     * an empty list, and callers must check before iterating.
     */
    private List<Integer> institutionType;
    private List<Integer> collectionMethod;
    private List<Integer> operationMode;
    private List<Integer> investmentProperty;
    private List<Integer> riskLevel;
    private List<Integer> termType;
    private List<Integer> currencyType;
    private List<Integer> saleArea;
    private int type;
    private List<Integer> methodImplementation;
    private int order;
    private int serviceType;
    private int size;
    private int start;
    private int status;


    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getProperty() {
        return property;
    }

    public void setProperty(int property) {
        this.property = property;
    }

    public List<Integer> getInstitutionType() {
        return institutionType;
    }

    /**
     * Stores the caller's own list rather than a copy; adding a code to that list afterwards
     * changes what getInstitutionType returns.
     */
    public void setInstitutionType(List<Integer> institutionType) {
        this.institutionType = institutionType;
    }

    public List<Integer> getCollectionMethod() {
        return collectionMethod;
    }

    public void setCollectionMethod(List<Integer> collectionMethod) {
        this.collectionMethod = collectionMethod;
    }

    public List<Integer> getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(List<Integer> operationMode) {
        this.operationMode = operationMode;
    }

    public List<Integer> getInvestmentProperty() {
        return investmentProperty;
    }

    public void setInvestmentProperty(List<Integer> investmentProperty) {
        this.investmentProperty = investmentProperty;
    }

    public List<Integer> getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(List<Integer> riskLevel) {
        this.riskLevel = riskLevel;
    }

    public List<Integer> getTermType() {
        return termType;
    }

    public void setTermType(List<Integer> termType) {
        this.termType = termType;
    }

    public List<Integer> getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(List<Integer> currencyType) {
        this.currencyType = currencyType;
    }

    public List<Integer> getSaleArea() {
        return saleArea;
    }

    public void setSaleArea(List<Integer> saleArea) {
        this.saleArea = saleArea;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Integer> getMethodImplementation() {
        return methodImplementation;
    }

    /**
     * As with the other list setters, the stored list is the very object passed in, and passing
     * null clears the field.
     */
    public void setMethodImplementation(List<Integer> methodImplementation) {
        this.methodImplementation = methodImplementation;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Prints every field except company. Lists print in their own format, such as [1, 2], or as
     * null. Strings are wrapped in quotes, so a null payMethod prints as payMethod='null'.
     */
    @Override
    public String toString() {
        return "Shaixuantiaojian_chanpinBean{" +
                "methodImplementation=" + methodImplementation +
                ", order=" + order +
                ", property=" + property +
                ", serviceType=" + serviceType +
                ", size=" + size +
                ", start=" + start +
                ", status=" + status +
                ", type=" + type +
                ", insuranceType='" + insuranceType + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", institutionType=" + institutionType +
                ", collectionMethod=" + collectionMethod +
                ", operationMode=" + operationMode +
                ", investmentProperty=" + investmentProperty +
                ", riskLevel=" + riskLevel +
                ", termType=" + termType +
                ", currencyType=" + currencyType +
                ", saleArea=" + saleArea +
                '}';
    }
}
