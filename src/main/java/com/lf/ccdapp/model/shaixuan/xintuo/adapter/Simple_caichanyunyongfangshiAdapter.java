package com.lf.ccdapp.model.shaixuan.xintuo.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (财产运用方式): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_caichanyunyongfangshiAdapter extends ThirdchpiceAdapter {
    public Simple_caichanyunyongfangshiAdapter(Context mContext) {
        super(mContext);
    }
}
