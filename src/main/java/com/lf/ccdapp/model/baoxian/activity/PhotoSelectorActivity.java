package com.lf.ccdapp.model.baoxian.activity;

/**
 * 图片多选 for the form grid of ZiliaoshangchuanActivity (request code 0): the same picker as
 * PhotoSelectorActivity2, which serves the proof grid. It takes the "limit" extra and returns the
 * chosen pictures as the "photos" list of local JPEG paths.
 */
public class PhotoSelectorActivity extends PhotoSelectorActivity2 {
}
