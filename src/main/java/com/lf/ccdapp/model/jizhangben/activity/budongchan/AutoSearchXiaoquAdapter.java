package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.bean.budongchan.AutoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The communities found for the name typed on budongchanAddActivity. Each row shows the name and
 * holds the community id in a hidden R.id.id, which the item click reads back with R.id.name.
 */
public class AutoSearchXiaoquAdapter extends BaseAdapter {
    Context context;
    List<AutoBean.DataBean> list = new ArrayList<>();

    public AutoSearchXiaoquAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the rows with a first page of results. */
    public void setdata(List<AutoBean.DataBean> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /** Appends a further page of results. */
    public void loadmore(List<AutoBean.DataBean> data) {
        list.addAll(data);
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
            convertView = LayoutInflater.from(context).inflate(R.layout.xiaoqu_item, parent, false);
        }
        TextView id = convertView.findViewById(R.id.id);
        TextView name = convertView.findViewById(R.id.name);
        id.setText(list.get(position).getId());
        name.setText(list.get(position).getName());
        return convertView;
    }
}
