package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.shaixuan.JsonBean;
import com.lf.ccdapp.model.shaixuan.ShaixuanGridAdapter;

/**
 * Multi-select grid of the bank product 筛选 panel (机构类别), filled from code.json. Each cell shows
 * the name in R.id.text and holds the code in the hidden R.id.code.
 */
public class JigouleibieGridAdapter extends ShaixuanGridAdapter<JsonBean.DataBean.CodeBean> {

    public JigouleibieGridAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void show(View cell, TextView text, JsonBean.DataBean.CodeBean item) {
        text.setText(item.getName());
        ((TextView) cell.findViewById(R.id.code)).setText(String.valueOf(item.getCode()));
    }
}
