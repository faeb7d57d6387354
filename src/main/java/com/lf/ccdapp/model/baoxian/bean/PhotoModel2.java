package com.lf.ccdapp.model.baoxian.bean;

/**
 * One picture of the proof grid and of PhotoSelectorActivity2's list: the same as PhotoModel.
 */
public class PhotoModel2 extends PhotoModel {

    public PhotoModel2() {
    }

    public PhotoModel2(String originalPath) {
        super(originalPath);
    }
}
