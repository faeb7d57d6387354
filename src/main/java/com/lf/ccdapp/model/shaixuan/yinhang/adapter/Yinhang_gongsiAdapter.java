/*
 * Shows institution rows in a ListView and supports paging. setdata replaces the rows with a first
 * page, loadmore appends the next page, and both refresh the list. getView reads the row at its
 * position from the shared list and writes all six texts every time, so a recycled row never shows
 * an earlier institution's values.
 */
package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.shaixuan.Shaixuan_gongsiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Institution rows of the filter screens. Each row keeps the id, type and administrator id in
 * hidden TextViews, which the screens read to open the profile page.
 */
public class Yinhang_gongsiAdapter extends BaseAdapter {
    /**
     * Used only to get a LayoutInflater when a new row must be created.
     */
    Context context;
    /**
     * A list owned by the adapter. setdata and loadmore copy the elements into it, so the caller's
     * list can change afterwards without affecting the rows.
     */
    List<Shaixuan_gongsiBean.DataBean.ListBean> list = new ArrayList<Shaixuan_gongsiBean.DataBean.ListBean>();

    public Yinhang_gongsiAdapter(Context mContext) {
        this.context = mContext;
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
        // The position doubles as the id, so ids shift whenever the rows are replaced.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            // Inflated with the parent for its layout params but not attached, since the ListView
            // adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.yinhang_gongsi_item, viewGroup, false);
        }
        // A position outside the list throws IndexOutOfBoundsException from list.get.
        Shaixuan_gongsiBean.DataBean.ListBean bean = list.get(i);
        ((TextView) view.findViewById(R.id.text1)).setText(bean.getFullName());
        ((TextView) view.findViewById(R.id.text2)).setText(bean.getInstitutionType());
        ((TextView) view.findViewById(R.id.text3)).setText(bean.getEstablishment() == null ? "" : "成立于 " + bean.getEstablishment());
        ((TextView) view.findViewById(R.id.id)).setText(bean.getId());
        ((TextView) view.findViewById(R.id.type)).setText(String.valueOf(bean.getType()));
        ((TextView) view.findViewById(R.id.admintorid)).setText(String.valueOf(bean.getAdministratorId()));
        return view;
    }

    /**
     * Replaces the rows (first page); null leaves the list empty.
     */
    public void setdata(List<Shaixuan_gongsiBean.DataBean.ListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page.
     */
    public void loadmore(List<Shaixuan_gongsiBean.DataBean.ListBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
}
