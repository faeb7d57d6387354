/*
 * Binds each certificate to a recycled row. The name and the URL go into text views, and Glide
 * loads the URL into the thumbnail; when the URL is empty, a logo placeholder is set instead.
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
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetqiyezizhiBean;

/**
 * Qualification certificates of the company page: a thumbnail and the name (text1). The hidden text2 keeps the image URL that the
 * preview page opens.
 */
public class ZizhiAdapter extends BeanListAdapter<GetqiyezizhiBean.DataBean> {

    public ZizhiAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.zhengshu_item, viewGroup, false);
        }
        ImageView img = (ImageView) convertView.findViewById(R.id.img);
        ((TextView) convertView.findViewById(R.id.text1)).setText(list.get(i).getName());
        ((TextView) convertView.findViewById(R.id.text2)).setText(list.get(i).getImageUrl());
        // Both an empty and a null URL take the placeholder branch.
        if (!TextUtils.isEmpty(list.get(i).getImageUrl())) {
            Glide.with(context).load(list.get(i).getImageUrl()).into(img);
        } else {
            // Glide.clear cancels any load still pending on the recycled view, so an earlier row's
            // image cannot land over the placeholder.
            Glide.clear(img);
            img.setImageResource(R.mipmap.logo1);
        }
        return convertView;
    }
}
