/*
 * Lists advisers using a ViewHolder kept in each row's tag, so view lookups happen only when a row
 * is first inflated. Each row shows the name, position, years in the trade (computed from the
 * employment date) and a badge. It also writes the values the adviser page needs into the row's
 * views. Head images come from Glide, with the app logo as fallback.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetguwenliebiaoBean;
import com.lf.ccdapp.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All advisers of a company. Each row keeps what the adviser page needs in its views: id, text1
 * name, text2 duty, text3 years in the trade, company and picpath (the head image URL).
 */
public class MoreAdapter extends BaseAdapter {
    Context context;
    /**
     * Own copy of the entries; the constructor is its only filler, so later changes to the
     * caller's list are not seen.
     */
    List<GetguwenliebiaoBean.DataBean> list = new ArrayList<>();

    public MoreAdapter(Context context, List<GetguwenliebiaoBean.DataBean> data) {
        this.context = context;
        // Null data leaves the adapter empty instead of failing.
        if (data != null) {
            list.addAll(data);
        }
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.guwen_more_item, viewGroup, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.img);
            holder.img_v = (ImageView) convertView.findViewById(R.id.img_v);
            holder.id = (TextView) convertView.findViewById(R.id.id);
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.text2);
            holder.text3 = (TextView) convertView.findViewById(R.id.text3);
            holder.company = (TextView) convertView.findViewById(R.id.company);
            holder.picpath = (TextView) convertView.findViewById(R.id.picpath);
            convertView.setTag(holder);
        } else {
            // Recycled row: its tag holds the holder built when the row was inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        GetguwenliebiaoBean.DataBean bean = list.get(i);
        holder.id.setText(String.valueOf(bean.getId()));
        holder.text1.setText(bean.getAdviserName());
        holder.text2.setText(bean.getCurrentPosition());
        // Whole years at 365 days each, as on the company page's adviser carousel.
        int years = (int) DataUtil.dayDiff(DataUtil.getToday(), bean.getYearOfEmployment(), "yyyy-MM-dd") / 365;
        // The cast applies to dayDiff before the division, so 800 days gives 2 and "从业2年", while
        // 300 days gives 0 and the under-one-year text.
        holder.text3.setText(years < 1 ? "从业不足1年" : "从业" + years + "年");
        holder.company.setText(bean.getCompanyName());
        holder.picpath.setText(bean.getShowHeadUrl());
        // The badge shows only when the identification field is exactly "1".
        holder.img_v.setVisibility("1".equals(bean.getAdviserIdentification()) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(bean.getShowHeadUrl())) {
            Glide.with(context).load(bean.getShowHeadUrl()).into(holder.img);
        } else {
            // Clearing cancels any load still pending for a recycled ImageView, so a previous
            // adviser's photo cannot land on this row; then the logo is set.
            Glide.clear(holder.img);
            holder.img.setImageResource(R.mipmap.logo1);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        ImageView img_v;
        TextView id;
        TextView text1;
        TextView text2;
        TextView text3;
        TextView company;
        TextView picpath;
    }
}
