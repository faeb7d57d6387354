package com.lf.ccdapp.model.shaixuan.simu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lf.ccdapp.model.shaixuan.ShaixuanGridAdapter;

/**
 * Multi-select grid of the 筛选 panel (备案阶段): each cell shows its label.
 */
public class Shaixuan_beianjieduanGridAdapter extends ShaixuanGridAdapter<String> {

    public Shaixuan_beianjieduanGridAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void show(View cell, TextView text, String item) {
        text.setText(item);
    }
}
