/*
 * Holds an int code and a page of activities: a total count plus a list of ListBean entries, each
 * with an id, name, place, times, picture and an int valid. Every member is a plain getter or
 * setter, with no parsing or validation.
 */
package com.lf.ccdapp.model.home.bean;

import java.util.List;

public class JingcaihuodongBean {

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
         * Stored as given. It is not checked against the size of list, so the two can differ.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Jingcaihuodong2Bean.DataBean extends this class, so any field added, removed or renamed
         * here changes that type as well.
         */
        public static class ListBean {

            private int id;
            private String activityName;
            private String activityArea;
            private String activityAddress;
            /**
             * The activity and closing times are kept as strings exactly as set; nothing here
             * parses or compares them.
             */
            private String activityTime;
            private String activityClosingTime;
            private String titlePic;
            /**
             * An int whose values are not interpreted in this class.
             */
            private int valid;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityArea() {
                return activityArea;
            }

            public void setActivityArea(String activityArea) {
                this.activityArea = activityArea;
            }

            public String getActivityAddress() {
                return activityAddress;
            }

            public void setActivityAddress(String activityAddress) {
                this.activityAddress = activityAddress;
            }

            public String getActivityTime() {
                return activityTime;
            }

            public void setActivityTime(String activityTime) {
                this.activityTime = activityTime;
            }

            public String getActivityClosingTime() {
                return activityClosingTime;
            }

            public void setActivityClosingTime(String activityClosingTime) {
                this.activityClosingTime = activityClosingTime;
            }

            public String getTitlePic() {
                return titlePic;
            }

            public void setTitlePic(String titlePic) {
                this.titlePic = titlePic;
            }

            public int getValid() {
                return valid;
            }

            public void setValid(int valid) {
                this.valid = valid;
            }
        }
    }
}
