package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

/**
 * Multi-select grid of the bank product 筛选 panel (投资性质), with the cells of
 * JigouleibieGridAdapter.
 */
public class TouzixingzhiGridAdapter extends JigouleibieGridAdapter {
    public TouzixingzhiGridAdapter(Context mContext) {
        super(mContext);
    }
}
