package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.SeniiordetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Companies related to an executive: the name in text1; the hidden id, type and admitorid views
 * hold the extras that open the company page.
 */
public class GuanliangongsiAdapter extends BaseAdapter {
    Context context;
    List<SeniiordetailBean.DataBean.RelateCompanyBean> list = new ArrayList<>();

    public GuanliangongsiAdapter(Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.guanliangongsi_item, viewGroup, false);
        }
        SeniiordetailBean.DataBean.RelateCompanyBean bean = list.get(i);
        ((TextView) convertView.findViewById(R.id.text1)).setText(bean.getCompanyName());
        ((TextView) convertView.findViewById(R.id.id)).setText(String.valueOf(bean.getId()));
        ((TextView) convertView.findViewById(R.id.type)).setText(String.valueOf(bean.getType()));
        ((TextView) convertView.findViewById(R.id.admitorid)).setText(String.valueOf(bean.getAdministratorId()));
        return convertView;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setdata(List<SeniiordetailBean.DataBean.RelateCompanyBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
