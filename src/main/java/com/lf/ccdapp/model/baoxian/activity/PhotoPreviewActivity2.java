package com.lf.ccdapp.model.baoxian.activity;

/**
 * Full-screen pages of the files of the proof grid (its PhotoModel2 list in "photos", and
 * "position"): the same pages as PhotoPreviewActivity.
 */
public class PhotoPreviewActivity2 extends PhotoPreviewActivity {
}
