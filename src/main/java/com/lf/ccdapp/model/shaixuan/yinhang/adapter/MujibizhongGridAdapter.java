package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

/**
 * Multi-select grid of the bank product 筛选 panel (募集币种), with the cells of
 * JigouleibieGridAdapter.
 */
public class MujibizhongGridAdapter extends JigouleibieGridAdapter {
    public MujibizhongGridAdapter(Context mContext) {
        super(mContext);
    }
}
