package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (管理类型): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_guanlileixingAdapter extends ThirdchpiceAdapter {
    public Simple_guanlileixingAdapter(Context mContext) {
        super(mContext);
    }
}
