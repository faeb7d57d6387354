package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (高管智能排序): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_gaoguanzhinengpaixuAdapter extends ThirdchpiceAdapter {
    public Simple_gaoguanzhinengpaixuAdapter(Context mContext) {
        super(mContext);
    }
}
