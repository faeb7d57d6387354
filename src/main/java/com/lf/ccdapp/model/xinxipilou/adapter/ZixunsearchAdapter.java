/*
 * Builds each news result row for a ListView, creating the layout and its ViewHolder only for
 * fresh views and otherwise reusing the holder kept in the tag, so the lookups happen once per row
 * view.
 */
package com.lf.ccdapp.model.xinxipilou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.BeanListAdapter;
import com.lf.ccdapp.model.xinxipilou.bean.fuzzyBean;

/**
 * News search rows: title (text1), source and release date, the cover when there is one, and the
 * article id in a hidden TextView that the tap handler reads back.
 */
public class ZixunsearchAdapter extends BeanListAdapter<fuzzyBean.DataBean.ListBean> {

    public ZixunsearchAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zixunsearch_item, viewGroup, false);
            holder = new ViewHolder();
            holder.id = convertView.findViewById(R.id.id);
            holder.text1 = convertView.findViewById(R.id.text1);
            holder.text2 = convertView.findViewById(R.id.text2);
            holder.text3 = convertView.findViewById(R.id.text3);
            holder.img = convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        fuzzyBean.DataBean.ListBean bean = list.get(i);
        // String.valueOf gives setText text whatever type the id has; a bare int passed there
        // would be read as a resource id.
        holder.id.setText(String.valueOf(bean.getId()));
        holder.text1.setText(bean.getTitle());
        holder.text2.setText(bean.getSourceForm());
        holder.text3.setText(bean.getReleaseDate());
        // Visibility is set in both branches because rows are recycled: a row that last showed a
        // cover must hide the image again when the next article has none.
        if (TextUtils.isEmpty(bean.getCoverPath())) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            // Glide ties the load to the image view, so a newer load on a reused row replaces any
            // older one still running for it.
            Glide.with(context).load(bean.getCoverPath()).into(holder.img);
        }
        return convertView;
    }

    class ViewHolder {
        TextView id, text1, text2, text3;
        ImageView img;
    }
}
