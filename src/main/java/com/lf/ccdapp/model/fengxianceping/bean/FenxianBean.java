package com.lf.ccdapp.model.fengxianceping.bean;

/**
 * 风险等级：infor/getUserScore. type "0" means not yet assessed, "1" to "5" the level.
 */
public class FenxianBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String type;

        public String getType() {
            return type;
        }
    }
}
