package com.lf.ccdapp.model.shaixuan.xintuo.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (成立年限): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_chenglinianxianAdapter extends ThirdchpiceAdapter {
    public Simple_chenglinianxianAdapter(Context mContext) {
        super(mContext);
    }
}
