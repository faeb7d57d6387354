/*
 * Holds an int code and a DataBean wrapping one list of ListBean messages. Each message has an id,
 * title, content, an epoch-millisecond time, a type, a read flag and a target.
 */
package com.lf.ccdapp.model.gerenzhongxing.bean;

import java.util.List;

/**
 * 消息列表：msg/user-message/show, one page of the user's messages.
 */
public class XiaoxiBean {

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
         * May be null or empty on a page with no messages.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {

        private String id;
        private String title;
        private String content;
        /** Epoch milliseconds. */
        private long createTime;
        /** "0101", "0102" or "0103". */
        private String type;
        /** "0" while unread. */
        private String isRead;
        /**
         * A pair with targetType. Both are Strings and may be null.
         */
        private String targetId;
        private String targetType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        /**
         * Milliseconds, so 86400000 is one day. Divide by 1000 before any API that expects
         * seconds.
         */
        public long getCreateTime() {
            return createTime;
        }

        public String getType() {
            return type;
        }

        /**
         * A String flag, so test it with "0".equals(...), not a numeric compare.
         */
        public String getIsRead() {
            return isRead;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTargetType() {
            return targetType;
        }
    }
}
