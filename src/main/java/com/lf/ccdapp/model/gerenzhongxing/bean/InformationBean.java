/*
 * Holds an int code and an int data, the count, which reads 0 if unfilled.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

/**
 * 未读消息数：msg/user-message/getUnreadCount.
 */
public class InformationBean {

    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
