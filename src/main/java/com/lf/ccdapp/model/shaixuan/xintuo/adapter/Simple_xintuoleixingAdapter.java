package com.lf.ccdapp.model.shaixuan.xintuo.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (信托类型): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_xintuoleixingAdapter extends ThirdchpiceAdapter {
    public Simple_xintuoleixingAdapter(Context mContext) {
        super(mContext);
    }
}
