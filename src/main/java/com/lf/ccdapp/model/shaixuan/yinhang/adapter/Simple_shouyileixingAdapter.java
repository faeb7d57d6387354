package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (收益类型): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_shouyileixingAdapter extends ThirdchpiceAdapter {
    public Simple_shouyileixingAdapter(Context mContext) {
        super(mContext);
    }
}
