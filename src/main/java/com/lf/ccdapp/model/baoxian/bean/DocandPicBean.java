/*
 * Mirrors the file list reply as a code, a data object and two lists of the same FileBean shape,
 * so one loop or adapter can walk either list. Nothing is defaulted: either list reads null when
 * the reply lacks it, and data itself may be null.
 */
package com.lf.ccdapp.model.baoxian.bean;

import java.util.List;

/**
 * Reply of showDocAndPic: the files already stored for an application, forms in docUrl and proofs
 * in picUrl, each with its download path (http) and file name.
 */
public class DocandPicBean {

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
         * Same element type as picUrl; the two lists differ only in which one holds an entry.
         */
        private List<FileBean> docUrl;
        private List<FileBean> picUrl;

        public List<FileBean> getDocUrl() {
            return docUrl;
        }

        public void setDocUrl(List<FileBean> docUrl) {
            this.docUrl = docUrl;
        }

        public List<FileBean> getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(List<FileBean> picUrl) {
            this.picUrl = picUrl;
        }

        public static class FileBean {

            /**
             * Stored as sent; no URL check happens here.
             */
            private String path;
            private String name;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
