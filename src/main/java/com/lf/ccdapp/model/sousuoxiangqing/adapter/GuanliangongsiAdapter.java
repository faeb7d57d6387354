/*
 * Fills a guanliangongsi_item row per related company from the list held by BeanListAdapter. The
 * numeric id, type and administrator id are converted with String.valueOf and stored as text, so
 * code that reads them back from the row must parse them.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.SeniiordetailBean;

/**
 * Companies related to an executive: the name in text1; the hidden id, type and admitorid views
 * hold the extras that open the company page.
 */
public class GuanliangongsiAdapter extends BeanListAdapter<SeniiordetailBean.DataBean.RelateCompanyBean> {

    public GuanliangongsiAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.guanliangongsi_item, viewGroup, false);
        }
        // Every view is set on each call, so a recycled row keeps nothing from its previous
        // company; views are looked up each time because no holder is cached.
        SeniiordetailBean.DataBean.RelateCompanyBean bean = list.get(i);
        ((TextView) convertView.findViewById(R.id.text1)).setText(bean.getCompanyName());
        ((TextView) convertView.findViewById(R.id.id)).setText(String.valueOf(bean.getId()));
        ((TextView) convertView.findViewById(R.id.type)).setText(String.valueOf(bean.getType()));
        ((TextView) convertView.findViewById(R.id.admitorid)).setText(String.valueOf(bean.getAdministratorId()));
        return convertView;
    }
}
