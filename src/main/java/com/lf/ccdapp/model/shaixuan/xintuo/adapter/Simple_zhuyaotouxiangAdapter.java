package com.lf.ccdapp.model.shaixuan.xintuo.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (主要投向): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_zhuyaotouxiangAdapter extends ThirdchpiceAdapter {
    public Simple_zhuyaotouxiangAdapter(Context mContext) {
        super(mContext);
    }
}
