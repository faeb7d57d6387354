package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

/**
 * Multi-select grid of the bank product 筛选 panel (期限类型), with the cells of
 * JigouleibieGridAdapter.
 */
public class QixianleixingGridAdapter extends JigouleibieGridAdapter {
    public QixianleixingGridAdapter(Context mContext) {
        super(mContext);
    }
}
