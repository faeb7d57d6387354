/*
 * Holds a single response of code, message and one DataBean whose fields cover names, image URLs,
 * coordinates, contact strings, counters, a score and an administrator id. As in the other
 * response holders, each field sits behind a getter and setter that store and return values
 * unchanged, with no checks and no derived values. Numeric fields start at zero and object fields
 * at null until set, so a partly filled DataBean is still valid as far as this class is concerned.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

public class Getnewcompanyinformation {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Accessors below follow a different order from the field list; the order carries no meaning,
     * and each getter simply returns its own field.
     */
    public static class DataBean {

        private String insId;
        private String fullName;
        private String logoUrl;
        /**
         * lng and lat are doubles that default to 0.0, so a position that was never set reads as
         * both coordinates zero and cannot be told from a genuine position at that point.
         */
        private double lng;
        private double lat;
        private String address;
        private String tel;
        private String website;
        /**
         * scanCount and infoCount are ints with no bound enforced here, so negative values pass
         * through unchanged, and the largest value they hold is 2,147,483,647.
         */
        private int scanCount;
        private int infoCount;
        /**
         * otheHonesty, abnormal and dishonesty are Strings rather than booleans or numbers, so any
         * interpretation of their contents has to happen in the code that reads them.
         */
        private String otheHonesty;
        private String abnormal;
        private String dishonesty;
        private int type;
        private String businessId;
        private String backgroundUrl;
        private String institutionType;
        private String establishment;
        private String operationStatus;
        private String bondType;
        /**
         * Stored as a long, so it holds ids beyond the int limit of 2,147,483,647;
         * GettouzizheguanzhuBean declares the same-named field as int, so moving a value from here
         * to there needs an explicit cast that keeps only the low 32 bits.
         */
        private long administratorId;
        /**
         * A double with no bounds or rounding applied; a score never set reads as 0.0.
         */
        private double score;
        private String outOfContact;

        public String getBondType() {
            return bondType;
        }

        public void setBondType(String bondType) {
            this.bondType = bondType;
        }

        public String getBackgroundUrl() {
            return backgroundUrl;
        }

        public void setBackgroundUrl(String backgroundUrl) {
            this.backgroundUrl = backgroundUrl;
        }

        public String getOperationStatus() {
            return operationStatus;
        }

        public void setOperationStatus(String operationStatus) {
            this.operationStatus = operationStatus;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getOutOfContact() {
            return outOfContact;
        }

        public void setOutOfContact(String outOfContact) {
            this.outOfContact = outOfContact;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getOtheHonesty() {
            return otheHonesty;
        }

        public void setOtheHonesty(String otheHonesty) {
            this.otheHonesty = otheHonesty;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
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

        public String getInsId() {
            return insId;
        }

        public void setInsId(String insId) {
            this.insId = insId;
        }

        public long getAdministratorId() {
            return administratorId;
        }

        public void setAdministratorId(long administratorId) {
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

        public int getScanCount() {
            return scanCount;
        }

        public void setScanCount(int scanCount) {
            this.scanCount = scanCount;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public int getInfoCount() {
            return infoCount;
        }

        public void setInfoCount(int infoCount) {
            this.infoCount = infoCount;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }
}
