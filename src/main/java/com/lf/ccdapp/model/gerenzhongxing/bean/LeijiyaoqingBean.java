/*
 * Holds an int code and a DataBean with two int counts and a list of ShareListBean rows. Each row
 * has a header, mobile and creation time, all stored as Strings.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 邀请统计：uaa/user/getCurrentShareInfo, this week's and all invitations with the invitees.
 */
public class LeijiyaoqingBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both counts are ints and read 0 if the reply omits them.
         */
        private int thisWeekCount;
        private int totalCount;
        /**
         * Nothing ties this list's size to totalCount, and the list may be null.
         */
        private List<ShareListBean> shareList;

        public int getThisWeekCount() {
            return thisWeekCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<ShareListBean> getShareList() {
            return shareList;
        }
    }

    public static class ShareListBean {

        private String header;
        private String mobile;
        /**
         * A String here, unlike XiaoxiBean's long createTime, so it needs different handling.
         */
        private String createTime;

        public String getHeader() {
            return header;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
