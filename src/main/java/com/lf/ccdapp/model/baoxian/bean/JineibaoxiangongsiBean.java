/*
 * Mirrors a reply whose data is a bare list of entries, each pairing a display name with an
 * integer code; unlike the other replies it has no status code field. Values are stored as they
 * arrive, and policyCode reads 0 when absent.
 */
package com.lf.ccdapp.model.baoxian.bean;

import java.util.List;

public class JineibaoxiangongsiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String policyName;
        private int policyCode;

        public String getPolicyName() {
            return policyName;
        }

        public void setPolicyName(String policyName) {
            this.policyName = policyName;
        }

        public int getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(int policyCode) {
            this.policyCode = policyCode;
        }
    }
}
