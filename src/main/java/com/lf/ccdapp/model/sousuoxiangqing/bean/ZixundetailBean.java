/*
 * Shape of an article reply: a status code and one DataBean with the article's integer id, its
 * title, source, release date and content, all but the id kept as strings. The getters and setters
 * on both levels carry no logic, so any formatting of the date or content is left to whatever
 * displays it.
 */
package com.lf.ccdapp.model.sousuoxiangqing.bean;

/**
 * One article, as NewsDeatailActivity asks infor/getInformationDetail for it by id.
 */
public class ZixundetailBean {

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

        private int id;
        private String title;
        private String sourceForm;
        /**
         * Kept as a plain string; nothing here parses or checks it.
         */
        private String releaseDate;
        private String content;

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

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
