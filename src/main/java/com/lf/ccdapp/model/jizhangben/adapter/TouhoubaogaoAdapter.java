package com.lf.ccdapp.model.jizhangben.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.activity.WenjianActivity;
import com.lf.ccdapp.model.jizhangben.bean.TouhoubaogaoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The post-investment reports of one product, one row each with its title and date. The list has
 * no item listener, so a tap on a row is handled here: it opens the report file in WenjianActivity
 * (extras "url" and "name").
 */
public class TouhoubaogaoAdapter extends BaseAdapter {
    Context context;
    List<TouhoubaogaoBean.DataBean> list = new ArrayList<>();

    public TouhoubaogaoAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows; a null list empties them. */
    public void setdata(List<TouhoubaogaoBean.DataBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.touhoubaogao_item, parent, false);
        }
        TextView name = convertView.findViewById(R.id.name);
        TextView time = convertView.findViewById(R.id.time);
        final TouhoubaogaoBean.DataBean bean = list.get(position);
        name.setText(bean.getReportName());
        time.setText(bean.getReportDate());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WenjianActivity.class);
                intent.putExtra("url", bean.getFileUrl());
                intent.putExtra("name", bean.getReportName());
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
