package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (运作状态): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_yunzuozhuangtaiAdapter extends ThirdchpiceAdapter {
    public Simple_yunzuozhuangtaiAdapter(Context mContext) {
        super(mContext);
    }
}
