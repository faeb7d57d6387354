/*
 * Holds an int code and a list of policy rows that reuse the domestic policy row and add a
 * currency.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 顾问服务的香港保险保单：bookkeeping/v1.1.0/adviser/invite-records for adviserType 2251.
 */
public class SearchhaiwaibaoxianBean {

    private int code;
    /**
     * DataBean here means this file's subclass, so each row has getComputingCurrency as well as
     * every inherited getter.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** A policy of GuwenearchguoneibaoxianBean's with its computing currency. */
    public static class DataBean extends GuwenearchguoneibaoxianBean.DataBean {

        /**
         * A plain String; nothing here checks or converts it.
         */
        private String computingCurrency;

        public String getComputingCurrency() {
            return computingCurrency;
        }
    }
}
