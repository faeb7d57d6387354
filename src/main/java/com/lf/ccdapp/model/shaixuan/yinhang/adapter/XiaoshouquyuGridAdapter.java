package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

/**
 * Multi-select grid of the bank product 筛选 panel (销售区域), with the cells of
 * JigouleibieGridAdapter.
 */
public class XiaoshouquyuGridAdapter extends JigouleibieGridAdapter {
    public XiaoshouquyuGridAdapter(Context mContext) {
        super(mContext);
    }
}
