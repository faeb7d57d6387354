/*
 * Holds an int code and one DataBean describing a version: an edition string, a force flag and a
 * details text. The accessors only read and write fields.
 */
package com.lf.ccdapp.model.home.bean;

public class VersionBean {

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

    public static class DataBean {

        private String edition;
        /**
         * Its getter is isForce, following the boolean getter convention. It defaults to false
         * when never set.
         */
        private boolean force;
        private String versionDetails;

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public boolean isForce() {
            return force;
        }

        public void setForce(boolean force) {
            this.force = force;
        }

        public String getVersionDetails() {
            return versionDetails;
        }

        public void setVersionDetails(String versionDetails) {
            this.versionDetails = versionDetails;
        }
    }
}
