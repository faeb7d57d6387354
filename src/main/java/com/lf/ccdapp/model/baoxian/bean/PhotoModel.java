package com.lf.ccdapp.model.baoxian.bean;

import java.io.Serializable;

/**
 * One picture of the form grid: its path (a local file, or an http URL of a stored file) and
 * whether it is chosen. Handed to PhotoPreviewActivity inside a Bundle, hence Serializable.
 */
public class PhotoModel implements Serializable {

    private String originalPath;
    private boolean checked;

    public PhotoModel() {
    }

    public PhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
