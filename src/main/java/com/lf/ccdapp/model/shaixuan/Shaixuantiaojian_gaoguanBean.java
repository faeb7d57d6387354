/*
 * Collects the search parameters through setters only, with no getters, so its values are read
 * only by the JSON serializer that posts it. Setting a list to null leaves that filter out of the
 * body.
 */
package com.lf.ccdapp.model.shaixuan;

import java.util.List;

/**
 * Request body of infor/advancedSearchSenior (private-fund executives), posted as JSON. Lists left
 * null are left out of the JSON.
 */
public class Shaixuantiaojian_gaoguanBean {
    /**
     * Ints cannot be null, so start, size, certType and order are always sent, with 0 when they
     * were never set.
     */
    private int start;
    private int size;
    /**
     * type is a String in this request, while the company search request uses an int.
     */
    private String type;
    private int certType;
    private int order;
    private List<Integer> creditRecord;
    private List<Integer> certStatusChange;

    public void setStart(int start) {
        this.start = start;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCertType(int certType) {
        this.certType = certType;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setCreditRecord(List<Integer> creditRecord) {
        this.creditRecord = creditRecord;
    }

    public void setCertStatusChange(List<Integer> certStatusChange) {
        this.certStatusChange = certStatusChange;
    }
}
