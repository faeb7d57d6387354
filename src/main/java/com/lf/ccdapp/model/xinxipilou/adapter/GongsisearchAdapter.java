/*
 * Builds each company result row for a ListView, inflating the layout only when no recycled view
 * is offered and otherwise reusing the ViewHolder kept in that view's tag, so the four TextViews
 * are found once per row view.
 */
package com.lf.ccdapp.model.xinxipilou.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GlRsearchBean;

/**
 * Company search rows: the full name, and in hidden TextViews the company id, its type and its
 * administrator id, which the tap handler passes to the company page.
 */
public class GongsisearchAdapter extends BeanListAdapter<GlRsearchBean.DataBean.ListBean> {

    public GongsisearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gongsisearch_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.text1);
            holder.id = convertView.findViewById(R.id.id);
            holder.type = convertView.findViewById(R.id.type);
            holder.admintorid = convertView.findViewById(R.id.admintorid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every row re-sets all four views, so a recycled row never keeps values from the company
        // it showed before.
        GlRsearchBean.DataBean.ListBean bean = list.get(i);
        holder.text1.setText(bean.getFullName());
        holder.id.setText(bean.getId());
        // String.valueOf hands setText text; a bare int passed to setText would be taken as a
        // string resource id instead.
        holder.type.setText(String.valueOf(bean.getType()));
        holder.admintorid.setText(String.valueOf(bean.getAdministratorId()));
        return convertView;
    }

    class ViewHolder {
        TextView text1, id, type, admintorid;
    }
}
