package com.lf.ccdapp.model.guanzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.guanzhu.bean.ListFollows4Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Collected news of "my follows": one title per row, in the order the server lists them; a tap is
 * resolved by position.
 */
public class FourfragmentAdapter extends BaseAdapter {
    Context context;
    List<ListFollows4Bean.DataBean> list = new ArrayList<>();

    public FourfragmentAdapter(Context context) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fourfragment_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text1 = convertView.findViewById(R.id.text1);
            holder.id = convertView.findViewById(R.id.id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text1.setText(list.get(i).getTitle());
        holder.id.setText(String.valueOf(list.get(i).getInformationId()));
        return convertView;
    }

    public void setdata(List<ListFollows4Bean.DataBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView text1, id;
    }
}
