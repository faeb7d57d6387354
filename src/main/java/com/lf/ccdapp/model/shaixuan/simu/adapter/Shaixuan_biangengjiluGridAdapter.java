package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

/**
 * Multi-select grid of the 筛选 panel (变更次数), with the cells of Shaixuan_beianjieduanGridAdapter.
 */
public class Shaixuan_biangengjiluGridAdapter extends Shaixuan_beianjieduanGridAdapter {
    public Shaixuan_biangengjiluGridAdapter(Context mContext) {
        super(mContext);
    }
}
