package com.lf.ccdapp.model.yingyong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.ccdapp.R;

/**
 * The cells of the apps tab, each an icon over a label. YingyongFragment opens a screen by the
 * position tapped, so the order here is its order: policies, advisers, risk test, mortgage
 * calculator.
 */
public class GridAdapter_yingyong extends BaseAdapter {
    private String[] text = new String[]{"保单服务", "我的顾问", "风险测评", "房贷计算器"};
    private int[] icon = new int[]{R.mipmap.yingyong_baodan, R.mipmap.yingyong_guwen, R.mipmap.yingyong_fengxian, R.mipmap.yingyong_fangdai};
    Context context;

    public GridAdapter_yingyong(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return text.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_yingyong, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.img)).setImageResource(icon[position]);
        ((TextView) convertView.findViewById(R.id.text)).setText(text[position]);
        return convertView;
    }
}
