/*
 * Collects institution search parameters through setters only, with no getters. The ints start,
 * size, type, order and establish are always sent, with 0 when never set. companyType and the
 * three lists can be null and are then left out.
 */
package com.lf.ccdapp.model.shaixuan;

import java.util.List;

/**
 * Request body of infor/advancedSearchCompany, posted as JSON by the filter screens. Lists left null are
 * left out of the JSON.
 */
public class Shaixuantiaojian_gongsiBean {
    private int start;
    private int size;
    private int type;
    private int order;
    private int establish;
    private String companyType;
    /**
     * Each list holds int codes of the chosen filter entries. An empty list is written as [] while
     * a null list is left out, so the two do not produce the same JSON.
     */
    private List<Integer> exceptionList;
    private List<Integer> delayList;
    private List<Integer> statusList;

    public void setStart(int start) {
        this.start = start;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setEstablish(int establish) {
        this.establish = establish;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setExceptionList(List<Integer> exceptionList) {
        this.exceptionList = exceptionList;
    }

    public void setDelayList(List<Integer> delayList) {
        this.delayList = delayList;
    }

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }
}
