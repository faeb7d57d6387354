/*
 * Holds the securities company search conditions as six ints set through setters. Any condition
 * left unset is sent as 0, and there are no getters for code to read values back.
 */
package com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean;

/**
 * Request body of infor/advancedSearchCompany for securities companies (type 5), posted as JSON.
 */
public class Shaixuantiaojian_zhengquan_gongsiBean {
    private int start;
    private int size;
    private int type;
    private int order;
    private int establish;
    private int bondType;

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

    public void setBondType(int bondType) {
        this.bondType = bondType;
    }
}
