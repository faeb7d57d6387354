/*
 * Holds followed items grouped by day: the reply has a list of days, each with its date string and
 * its items. Each item has an id, title, read flag and tag list. The read flag is the one value
 * here with a setter, so a screen can change an item's state in place.
 */
package com.lf.ccdapp.model.jizhangben.bean.haiwaizichan;

import java.util.List;

/** Reply of infor/searchHistoryInfo: the followed items grouped by day. */
public class getOneDeatailBean {
    private int code;
    /**
     * Stays null when the reply has no data, so callers must check before iterating the days.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** The items of one day (dateString yyyy-MM-dd). */
    public static class DataBean {
        private String dateString;
        private List<DataListBean> dataList;

        public String getDateString() {
            return dateString;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        /** One item; isRead "0" is unread. */
        public static class DataListBean {
            private int id;
            private String title;
            /**
             * Text, so checks against "0" must use equals, not ==.
             */
            private String isRead;
            private List<String> tagList;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getIsRead() {
                return isRead;
            }

            /**
             * Changes only this local copy; the list can show an item as read without fetching
             * again.
             */
            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public List<String> getTagList() {
                return tagList;
            }
        }
    }
}
