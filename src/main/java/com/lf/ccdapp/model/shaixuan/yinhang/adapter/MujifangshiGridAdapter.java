package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

/**
 * Multi-select grid of the bank product 筛选 panel (募集方式), with the cells of
 * JigouleibieGridAdapter.
 */
public class MujifangshiGridAdapter extends JigouleibieGridAdapter {
    public MujifangshiGridAdapter(Context mContext) {
        super(mContext);
    }
}
