/*
 * Lists institutions using a ViewHolder kept in each row's tag. Each row shows the full name, type
 * and count, and writes the id, type and administrator id into text views for a click handler to
 * read. Logos load through Glide with GlideRoundTransform, and the app logo is used when the URL
 * is empty.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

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
import com.lf.ccdapp.model.sousuoxiangqing.bean.GettouzizheguanzhuBean;
import com.lf.ccdapp.view.GlideRoundTransform;

/**
 * Institution rows ("investors also follow" and the followed institutions). The hidden id, type
 * and admintorid views hold the extras that open the institution page.
 */
public class TouzizheguanzhuAdapter extends BeanListAdapter<GettouzizheguanzhuBean.DataBean> {

    public TouzizheguanzhuAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // New rows are inflated and their views cached once in the holder; recycled rows reuse it
        // through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.touzizheguanzhu_item, viewGroup, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.text2);
            holder.id = (TextView) convertView.findViewById(R.id.id);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.admintorid = (TextView) convertView.findViewById(R.id.admintorid);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GettouzizheguanzhuBean.DataBean bean = list.get(i);
        holder.text1.setText(bean.getFullName());
        // Type and count are joined on one line; for example a count of 5 becomes the type, four
        // spaces, then "舆情5条".
        holder.text2.setText(bean.getInstitutionType() + "    舆情" + bean.getInfoCount() + "条");
        holder.id.setText(bean.getId());
        // Type and administrator id are numbers turned into text, and a click handler must parse
        // them back.
        holder.type.setText(String.valueOf(bean.getType()));
        holder.admintorid.setText(String.valueOf(bean.getAdministratorId()));
        // A non-empty logo URL loads through GlideRoundTransform; otherwise any pending load on
        // the recycled view is cancelled and the app logo is shown.
        if (!TextUtils.isEmpty(bean.getLogoUrl())) {
            Glide.with(context).load(bean.getLogoUrl()).transform(new GlideRoundTransform(context)).into(holder.img);
        } else {
            Glide.clear(holder.img);
            holder.img.setImageResource(R.mipmap.logo1);
        }
        return convertView;
    }

    /**
     * Row views found once at inflation and stored in the row's tag.
     */
    class ViewHolder {
        ImageView img;
        TextView text1;
        TextView text2;
        TextView id;
        TextView type;
        TextView admintorid;
    }
}
