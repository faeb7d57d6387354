package com.lf.ccdapp.model.sousuoxiangqing.bean;

/**
 * Reply of companyAttributeSearch/showCount: the counts shown in the titles of the shareholder,
 * staff and branch tabs.
 */
public class GongsahngtiaoshuBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int companyHoldersCount;
        private int companyStaffsCount;
        private int companyBranchsCount;

        public int getCompanyHoldersCount() {
            return companyHoldersCount;
        }

        public int getCompanyStaffsCount() {
            return companyStaffsCount;
        }

        public int getCompanyBranchsCount() {
            return companyBranchsCount;
        }
    }
}
