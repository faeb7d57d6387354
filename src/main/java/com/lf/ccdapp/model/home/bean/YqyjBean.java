/*
 * Holds an int code and one page of list entries with a last-page flag. Each entry carries a tag,
 * a title, a long latestDate, an action type, a list of tag strings and a list of
 * UserInfoListBean. Each of those holds an isRead string. Every member is a plain accessor with no
 * checks.
 */
package com.lf.ccdapp.model.home.bean;

import java.util.List;

public class YqyjBean {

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
         * Its getter is named isIsLastPage because the field already begins with "is". It defaults
         * to false when never set.
         */
        private boolean isLastPage;
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Both the single tag string and the tagList below exist, set independently, and
             * nothing here keeps them consistent.
             */
            private String tag;
            private String title;
            /**
             * Stored as a long, with no unit or conversion applied here.
             */
            private long latestDate;
            private String actionType;
            private List<String> tagList;
            private List<UserInfoListBean> userInfoList;

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public long getLatestDate() {
                return latestDate;
            }

            public void setLatestDate(long latestDate) {
                this.latestDate = latestDate;
            }

            public String getActionType() {
                return actionType;
            }

            public void setActionType(String actionType) {
                this.actionType = actionType;
            }

            public List<String> getTagList() {
                return tagList;
            }

            public void setTagList(List<String> tagList) {
                this.tagList = tagList;
            }

            public List<UserInfoListBean> getUserInfoList() {
                return userInfoList;
            }

            public void setUserInfoList(List<UserInfoListBean> userInfoList) {
                this.userInfoList = userInfoList;
            }

            public static class UserInfoListBean {

                /**
                 * A String, not a boolean, so readers compare its text.
                 */
                private String isRead;

                public String getIsRead() {
                    return isRead;
                }

                public void setIsRead(String isRead) {
                    this.isRead = isRead;
                }
            }
        }
    }
}
