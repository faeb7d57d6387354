package com.lf.ccdapp.model.shaixuan.baoxian.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (交费方式): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_jiaofeifangshiAdapter extends ThirdchpiceAdapter {
    public Simple_jiaofeifangshiAdapter(Context mContext) {
        super(mContext);
    }
}
