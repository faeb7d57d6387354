package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YinghangBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Product rows of a company: text1 the product name, the hidden id its product id.
 */
public class GongsichanpinAdapter extends BaseAdapter {
    Context context;
    List<YinghangBean.DataBean.ListBean> list = new ArrayList<>();

    public GongsichanpinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gongsichanpin_item, viewGroup, false);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(list.get(i).getProductName());
        ((TextView) convertView.findViewById(R.id.id)).setText(String.valueOf(list.get(i).getProductId()));
        return convertView;
    }

    public void setdata(List<YinghangBean.DataBean.ListBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
