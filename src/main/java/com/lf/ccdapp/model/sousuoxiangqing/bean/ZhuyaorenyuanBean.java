/*
 * Read-only shape of a staff reply: status code, message and a list of entries, each holding a
 * person's name and position as text; with no setters, only reflective deserialization fills it.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * Reply of companyAttributeSearch/showCompanyStaff: one entry per key staff member.
 */
public class ZhuyaorenyuanBean {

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

    public static class DataBean {

        private String staffName;
        private String position;

        public String getStaffName() {
            return staffName;
        }

        public String getPosition() {
            return position;
        }
    }
}
