package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (产品状态): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_chanpinzhuangtaiAdapter extends ThirdchpiceAdapter {
    public Simple_chanpinzhuangtaiAdapter(Context mContext) {
        super(mContext);
    }
}
