package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

/**
 * Multi-select grid of the 筛选 panel (异常信息), with the cells of Shaixuan_beianjieduanGridAdapter.
 */
public class Shaixuan_yichangxinxiGridAdapter extends Shaixuan_beianjieduanGridAdapter {
    public Shaixuan_yichangxinxiGridAdapter(Context mContext) {
        super(mContext);
    }
}
