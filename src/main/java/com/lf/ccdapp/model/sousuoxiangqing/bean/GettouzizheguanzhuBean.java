/*
 * Holds a response of code, message and a list of DataBean entries whose fields largely match the
 * single DataBean of Getnewcompanyinformation but form a separate, independent type. Every member
 * is a private field with a plain getter and setter, so the class adds no logic beyond storing
 * what it is given, and the list is kept and returned by reference.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

public class GettouzizheguanzhuBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; the list from getData is the stored object itself, so changes to it
     * change this response.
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

    public static class DataBean {

        /**
         * id is a String here, so an id made of digits keeps any leading zeros, and comparing two
         * ids needs equals, since == compares references.
         */
        private String id;
        private String fullName;
        private String establishment;
        private String institutionType;
        /**
         * type and infoCount are primitive ints that read as 0 when never set, so an absent value
         * and a real 0 look the same.
         */
        private int type;
        private String logoUrl;
        private double score;
        /**
         * An int here while Getnewcompanyinformation keeps it as a long, so this field cannot hold
         * a value above 2,147,483,647.
         */
        private int administratorId;
        private String abnormal;
        private String dishonesty;
        private int infoCount;
        private String bondType;
        private String otheHonesty;
        private String outOfContact;

        public String getOutOfContact() {
            return outOfContact;
        }

        public void setOutOfContact(String outOfContact) {
            this.outOfContact = outOfContact;
        }

        public String getOtheHonesty() {
            return otheHonesty;
        }

        public void setOtheHonesty(String otheHonesty) {
            this.otheHonesty = otheHonesty;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getEstablishment() {
            return establishment;
        }

        public void setEstablishment(String establishment) {
            this.establishment = establishment;
        }

        public String getInstitutionType() {
            return institutionType;
        }

        public void setInstitutionType(String institutionType) {
            this.institutionType = institutionType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getAdministratorId() {
            return administratorId;
        }

        public void setAdministratorId(int administratorId) {
            this.administratorId = administratorId;
        }

        public String getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(String abnormal) {
            this.abnormal = abnormal;
        }

        public String getDishonesty() {
            return dishonesty;
        }

        public void setDishonesty(String dishonesty) {
            this.dishonesty = dishonesty;
        }

        public String getBondType() {
            return bondType;
        }

        public void setBondType(String bondType) {
            this.bondType = bondType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getInfoCount() {
            return infoCount;
        }

        public void setInfoCount(int infoCount) {
            this.infoCount = infoCount;
        }
    }
}
