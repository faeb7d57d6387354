package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (资格类别): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_zigeleibieAdapter extends ThirdchpiceAdapter {
    public Simple_zigeleibieAdapter(Context mContext) {
        super(mContext);
    }
}
