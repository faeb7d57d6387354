package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.Touxianghangyebean;

import java.util.ArrayList;
import java.util.List;

/**
 * Industry rows of the investment-industry dialog.
 */
public class DialogtouxianghangyeAtapter extends BaseAdapter {
    Context context;
    List<Touxianghangyebean.DataBean> list = new ArrayList<>();

    public DialogtouxianghangyeAtapter(Context context) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.sousuo_text_item, viewGroup, false);
            holder = new ViewHolder();
            holder.text1 = (TextView) convertView.findViewById(R.id.text1);
            holder.text2 = (TextView) convertView.findViewById(R.id.text2);
            holder.text3 = (TextView) convertView.findViewById(R.id.text3);
            holder.text4 = (TextView) convertView.findViewById(R.id.text4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Touxianghangyebean.DataBean bean = list.get(i);
        show(holder.text1, bean.getCodeDesc());
        show(holder.text2, null);
        show(holder.text3, null);
        show(holder.text4, null);
        return convertView;
    }

    /**
     * Shows text, or hides the line when there is none.
     */
    private void show(TextView tv, String text) {
        tv.setText(text);
        tv.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    class ViewHolder {
        TextView text1;
        TextView text2;
        TextView text3;
        TextView text4;
    }

    /**
     * Replaces the rows; null clears them.
     */
    public void setdata(List<Touxianghangyebean.DataBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
