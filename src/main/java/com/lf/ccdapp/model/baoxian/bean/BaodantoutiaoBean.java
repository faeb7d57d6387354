/*
 * Data holder for a reply nested in three levels: a status code, a data object, and inside it a
 * list of entries carrying id, title, sourceForm, scannCount and coverPath. Each level is a static
 * nested class with plain getters and setters, so any level can be built on its own without an
 * outer instance.
 */
package com.lf.ccdapp.model.baoxian.bean;

import java.util.List;

public class BaodantoutiaoBean {

    private int code;
    /**
     * null until set, so a caller reading getData().getList() has to allow for a missing data
     * object.
     */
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
         * Also null until set; an empty JSON array and a missing key are different cases here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static, so entries can be created without an enclosing DataBean.
         */
        public static class ListBean {

            private int id;
            private String title;
            private String sourceForm;
            /**
             * Held as an int, so it can only take values up to Integer.MAX_VALUE.
             */
            private int scannCount;
            private String coverPath;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSourceForm() {
                return sourceForm;
            }

            public void setSourceForm(String sourceForm) {
                this.sourceForm = sourceForm;
            }

            public int getScannCount() {
                return scannCount;
            }

            public void setScannCount(int scannCount) {
                this.scannCount = scannCount;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public void setCoverPath(String coverPath) {
                this.coverPath = coverPath;
            }
        }
    }
}
