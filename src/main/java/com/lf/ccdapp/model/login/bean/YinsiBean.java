/*
 * Holds a reply made of an int status code and a nested data object with a version number and two
 * address strings, protocolUrl and policyUrl. data stays null when the reply has no data object,
 * so callers reach the nested fields only after checking getData().
 */
package com.lf.ccdapp.model.login.bean;

public class YinsiBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested object of the reply. version is an int, so a missing version reads as 0, while either
     * missing address reads as null.
     */
    public static class DataBean {

        private int version;
        private String protocolUrl;
        private String policyUrl;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getProtocolUrl() {
            return protocolUrl;
        }

        public void setProtocolUrl(String protocolUrl) {
            this.protocolUrl = protocolUrl;
        }

        public String getPolicyUrl() {
            return policyUrl;
        }

        public void setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
        }
    }
}
