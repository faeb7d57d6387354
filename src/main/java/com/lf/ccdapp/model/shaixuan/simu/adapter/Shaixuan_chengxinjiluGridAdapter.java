package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

/**
 * Multi-select grid of the 筛选 panel (诚信记录), with the cells of Shaixuan_beianjieduanGridAdapter.
 */
public class Shaixuan_chengxinjiluGridAdapter extends Shaixuan_beianjieduanGridAdapter {
    public Shaixuan_chengxinjiluGridAdapter(Context mContext) {
        super(mContext);
    }
}
