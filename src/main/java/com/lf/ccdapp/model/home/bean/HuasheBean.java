/*
 * Holds an int code and a DataBean with two int flags, isHuasheUser and status, behind plain
 * getters and setters. No values are interpreted here.
 */
package com.lf.ccdapp.model.home.bean;

public class HuasheBean {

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

        /**
         * Stored as a raw int. Any meaning given to its values lies with the code that reads it.
         */
        private int isHuasheUser;
        private int status;

        public int getIsHuasheUser() {
            return isHuasheUser;
        }

        public void setIsHuasheUser(int isHuasheUser) {
            this.isHuasheUser = isHuasheUser;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
