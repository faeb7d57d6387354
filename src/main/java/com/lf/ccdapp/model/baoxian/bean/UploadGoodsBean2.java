package com.lf.ccdapp.model.baoxian.bean;

/**
 * One tile of the proof grid of ZiliaoshangchuanActivity: the same as UploadGoodsBean.
 */
public class UploadGoodsBean2 extends UploadGoodsBean {

    public UploadGoodsBean2(String url, boolean checked) {
        super(url, checked);
    }
}
