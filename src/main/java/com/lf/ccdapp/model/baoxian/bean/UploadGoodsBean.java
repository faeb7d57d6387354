package com.lf.ccdapp.model.baoxian.bean;

/**
 * One tile of the form grid of ZiliaoshangchuanActivity: the file's path (a local path to upload,
 * or the http URL of a stored file) and whether it is selected.
 */
public class UploadGoodsBean {

    private String url;
    private boolean checked;

    public UploadGoodsBean(String url, boolean checked) {
        this.url = url;
        this.checked = checked;
    }

    public String getUrl() {
        return url;
    }
}
