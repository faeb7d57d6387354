/*
 * Six String fields, each with a getter and setter, and only the default constructor. Rows are
 * therefore built empty and filled field by field.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

/**
 * One row of the "all reminders" list, built locally so the rows can be sorted by date.
 */
public class TempBean {

    /**
     * Kept as a String, like every field here.
     */
    private String id;
    private String code;
    /** The date, "yyyy-MM-dd". */
    private String data;
    /**
     * Spelled with a lower-case f, unlike GeteventBean's leaveFor.
     */
    private String leavefor;
    private String event;
    private String miaoshu;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    /**
     * Nothing checks the format. A value that is not a zero-padded "yyyy-MM-dd" sorts out of date
     * order when compared as text.
     */
    public void setData(String data) {
        this.data = data;
    }

    public String getLeavefor() {
        return leavefor;
    }

    public void setLeavefor(String leavefor) {
        this.leavefor = leavefor;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }
}
