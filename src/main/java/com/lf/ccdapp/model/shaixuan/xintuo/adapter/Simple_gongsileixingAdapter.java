package com.lf.ccdapp.model.shaixuan.xintuo.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (公司类型): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_gongsileixingAdapter extends ThirdchpiceAdapter {
    public Simple_gongsileixingAdapter(Context mContext) {
        super(mContext);
    }
}
