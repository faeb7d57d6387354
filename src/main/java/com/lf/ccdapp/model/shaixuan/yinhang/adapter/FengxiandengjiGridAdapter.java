package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

/**
 * Multi-select grid of the bank product 筛选 panel (风险等级), with the cells of
 * JigouleibieGridAdapter.
 */
public class FengxiandengjiGridAdapter extends JigouleibieGridAdapter {
    public FengxiandengjiGridAdapter(Context mContext) {
        super(mContext);
    }
}
