package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

/**
 * Multi-select grid of the bank product 筛选 panel (运作模式), with the cells of
 * JigouleibieGridAdapter.
 */
public class YunzuomoshiGridAdapter extends JigouleibieGridAdapter {
    public YunzuomoshiGridAdapter(Context mContext) {
        super(mContext);
    }
}
