/*
 * Holds a reply whose data is a bare list of entries with no total beside it, unlike the paged
 * replies in this package. Each entry mixes int ids with string fields, and nothing here parses or
 * checks any value. An unset list stays null, and unset ints read 0.
 */
package com.lf.ccdapp.model.xinxipilou.bean;

import java.util.List;

public class frag01Bean {

    private int code;
    /**
     * A List directly, not a wrapper holding total and list. Callers iterate it as is and must
     * handle null when it was never set.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * Separate from id. Neither value is computed from the other.
         */
        private int informationId;
        private String type;
        private String title;
        /**
         * Kept as text. No date parsing or format check happens here.
         */
        private String releaseDate;
        /**
         * isTop and isHot are strings, not booleans, so callers compare text. An unset one is null
         * rather than false.
         */
        private String isTop;
        private String isHot;
        private String sourceFrom;
        /**
         * A distinct field from sourceFrom that differs only in letter case. Setting one never
         * changes the other, so either can be null while the other holds a value.
         */
        private String sourceform;
        private String picOne;
        private String url;
        /**
         * Named covePicturePath as it stands. This is not the coverPath of fuzzyBean, so entries
         * of the two beans cannot be copied across by matching names.
         */
        private String covePicturePath;
        /**
         * An int, so an unset value reads 0.
         */
        private int inforDomain;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInformationId() {
            return informationId;
        }

        public void setInformationId(int informationId) {
            this.informationId = informationId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getIsTop() {
            return isTop;
        }

        public void setIsTop(String isTop) {
            this.isTop = isTop;
        }

        public String getIsHot() {
            return isHot;
        }

        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }

        public String getSourceFrom() {
            return sourceFrom;
        }

        public void setSourceFrom(String sourceFrom) {
            this.sourceFrom = sourceFrom;
        }

        public String getSourceform() {
            return sourceform;
        }

        public void setSourceform(String sourceform) {
            this.sourceform = sourceform;
        }

        public String getPicOne() {
            return picOne;
        }

        public void setPicOne(String picOne) {
            this.picOne = picOne;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCovePicturePath() {
            return covePicturePath;
        }

        public void setCovePicturePath(String covePicturePath) {
            this.covePicturePath = covePicturePath;
        }

        public int getInforDomain() {
            return inforDomain;
        }

        public void setInforDomain(int inforDomain) {
            this.inforDomain = inforDomain;
        }
    }
}
