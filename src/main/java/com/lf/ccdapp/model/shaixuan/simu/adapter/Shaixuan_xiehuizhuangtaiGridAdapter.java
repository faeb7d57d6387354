package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

/**
 * Multi-select grid of the 筛选 panel (协会状态), with the cells of Shaixuan_beianjieduanGridAdapter.
 */
public class Shaixuan_xiehuizhuangtaiGridAdapter extends Shaixuan_beianjieduanGridAdapter {
    public Shaixuan_xiehuizhuangtaiGridAdapter(Context mContext) {
        super(mContext);
    }
}
