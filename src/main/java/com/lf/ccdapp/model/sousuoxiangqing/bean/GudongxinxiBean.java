package com.lf.ccdapp.model.sousuoxiangqing.bean;

import java.util.List;

/**
 * Reply of companyAttributeSearch/showCompanyHolder: one entry per shareholder.
 */
public class GudongxinxiBean {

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

    public static class DataBean {

        private String holderName;
        private String holderType;
        private String subscribedCapital;
        private String proportion;
        private String subscribedDate;

        public String getHolderName() {
            return holderName;
        }

        public String getHolderType() {
            return holderType;
        }

        public String getSubscribedCapital() {
            return subscribedCapital;
        }

        public String getProportion() {
            return proportion;
        }

        public String getSubscribedDate() {
            return subscribedDate;
        }
    }
}
