/*
 * Carries an integer code, a message and a list of DataBean entries, each a flat set of string and
 * int fields. Both the outer class and DataBean implement Serializable, so a whole response can go
 * through Java serialization provided the List implementation placed in data is itself
 * serializable. The class only stores values: setters keep what they are given and getters hand
 * back the same references.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and previously serialized forms then fail to read back.
 */
public class GetguwenliebiaoBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Stored and returned by reference, not copied, so adding to or clearing the list from getData
     * changes this object; it is null until setData runs.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable separately because serializing the outer object also writes each
     * list element, and any element whose class is not serializable makes that write throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private int id;
        private String companyName;
        private String headUrl;
        private String adviserName;
        private String yearOfEmployment;
        /**
         * state, stick, approve, auditStatus and flag are plain ints with no range check; each
         * reads as 0 when never set.
         */
        private int state;
        private int stick;
        private String createTime;
        private int approve;
        private int auditStatus;
        private int flag;
        private String showHeadUrl;
        private String currentPosition;

        public String getIndividualResume() {
            return individualResume;
        }

        public void setIndividualResume(String individualResume) {
            this.individualResume = individualResume;
        }

        /**
         * Declared after its accessors, which Java allows; fields are resolved regardless of where
         * they appear in the class.
         */
        private String individualResume;

        public String getAdviserIdentification() {
            return adviserIdentification;
        }

        public void setAdviserIdentification(String adviserIdentification) {
            this.adviserIdentification = adviserIdentification;
        }

        private String adviserIdentification;
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getAdviserName() {
            return adviserName;
        }

        public void setAdviserName(String adviserName) {
            this.adviserName = adviserName;
        }

        public String getYearOfEmployment() {
            return yearOfEmployment;
        }

        public void setYearOfEmployment(String yearOfEmployment) {
            this.yearOfEmployment = yearOfEmployment;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getStick() {
            return stick;
        }

        public void setStick(int stick) {
            this.stick = stick;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getApprove() {
            return approve;
        }

        public void setApprove(int approve) {
            this.approve = approve;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getShowHeadUrl() {
            return showHeadUrl;
        }

        public void setShowHeadUrl(String showHeadUrl) {
            this.showHeadUrl = showHeadUrl;
        }

        public String getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(String currentPosition) {
            this.currentPosition = currentPosition;
        }
    }
}
