/*
 * Holds the change-record reply: a status code, a message and a list of DataBean entries, which
 * GuquanbiangengAdapter shows as rows of date and item, then the before and after text.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * Reply of companyAttributeSearch/showChageRecord: one entry per registration change.
 */
public class BiangengBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * GuquanbiangengAdapter concatenates these strings with labels, so a null one shows as the
     * text null after its prefix.
     */
    public static class DataBean {

        private String changeDate;
        private String changeItem;
        private String beforeContent;
        private String afterContent;

        public String getChangeDate() {
            return changeDate;
        }

        public String getChangeItem() {
            return changeItem;
        }

        public String getBeforeContent() {
            return beforeContent;
        }

        public String getAfterContent() {
            return afterContent;
        }
    }
}
