package com.lf.ccdapp.model.shaixuan.xintuo.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (公司智能排序): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_gongsizhinengpaixuAdapter extends ThirdchpiceAdapter {
    public Simple_gongsizhinengpaixuAdapter(Context mContext) {
        super(mContext);
    }
}
