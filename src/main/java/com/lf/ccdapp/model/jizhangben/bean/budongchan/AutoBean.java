package com.lf.ccdapp.model.jizhangben.bean.budongchan;

import java.util.List;

/** Reply of the community search: code 200 with the matches, or 0 when nothing matches. */
public class AutoBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
