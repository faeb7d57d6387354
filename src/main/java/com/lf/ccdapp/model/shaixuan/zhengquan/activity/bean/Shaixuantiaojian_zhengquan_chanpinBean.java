/*
 * Collects the securities product search conditions, which the filter screen sets one by one.
 * There are no getters, so the fields are read only when the object is turned into JSON. An int
 * left unset stays 0 and is still sent, unlike a null list.
 */
package com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean;

import java.util.List;

/**
 * Request body of infor/advancedSearchProduct for securities products (type 5), posted as JSON. A null
 * methodImplementation is left out of the JSON.
 */
public class Shaixuantiaojian_zhengquan_chanpinBean {
    private int start;
    private int size;
    private int type;
    private int order;
    private int property;
    private int serviceType;
    private int status;
    private List<Integer> methodImplementation;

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

    public void setProperty(int property) {
        this.property = property;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are sent too.
     */
    public void setMethodImplementation(List<Integer> methodImplementation) {
        this.methodImplementation = methodImplementation;
    }
}
