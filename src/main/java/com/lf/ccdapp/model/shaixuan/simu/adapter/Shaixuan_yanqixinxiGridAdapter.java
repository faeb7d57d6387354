package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

/**
 * Multi-select grid of the 筛选 panel (延期信息), with the cells of Shaixuan_beianjieduanGridAdapter.
 */
public class Shaixuan_yanqixinxiGridAdapter extends Shaixuan_beianjieduanGridAdapter {
    public Shaixuan_yanqixinxiGridAdapter(Context mContext) {
        super(mContext);
    }
}
