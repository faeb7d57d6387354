/*
 * Holds a String code and a DataBean with a long id plus header, nickname, email and share code
 * Strings.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

/**
 * 用户信息：uaa/user/getUser. The code is a String here.
 */
public class UserBean {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A long, so storing it in an int would truncate large ids. It reads 0 if unfilled.
         */
        private long id;
        private String header;
        private String nickName;
        private String email;
        /**
         * A String; null when the reply omits it.
         */
        private String shareCode;

        public long getId() {
            return id;
        }

        public String getHeader() {
            return header;
        }

        public String getNickName() {
            return nickName;
        }

        public String getEmail() {
            return email;
        }

        public String getShareCode() {
            return shareCode;
        }
    }
}
