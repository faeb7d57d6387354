package com.lf.ccdapp.model.shaixuan.baoxian.adapter;

import android.content.Context;

import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;

/**
 * Single-choice dropdown of the filter screens (销售状态): the rows and selection rules of
 * ThirdchpiceAdapter.
 */
public class Simple_xiaoshouzhuangtaiAdapter extends ThirdchpiceAdapter {
    public Simple_xiaoshouzhuangtaiAdapter(Context mContext) {
        super(mContext);
    }
}
