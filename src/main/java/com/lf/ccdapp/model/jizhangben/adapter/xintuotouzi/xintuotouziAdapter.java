/*
 * Fills list rows from seven parallel string lists indexed by position, with xintuomingcheng
 * setting the row count. getView inflates a new row and writes most values directly into views
 * tv1, tv3 to tv5, tv7 and id. It touches tv6 only when a type value is present. Because rows are
 * never recycled, views left untouched keep the layout's defaults.
 */
package com.lf.ccdapp.model.jizhangben.adapter.xintuotouzi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class xintuotouziAdapter extends BaseAdapter {
    Context context;
    List<String> xintuomingcheng = new ArrayList<>();
    List<String> touzibenjin = new ArrayList<>();
    List<String> cunxuqixian = new ArrayList<>();
    List<String> hetongbianhao = new ArrayList<>();
    List<String> qishiriqi = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_trusttype = new ArrayList<>();

    /**
     * hetongqixian is stored as hetongbianhao, and cunxuqoxian as cunxuqixian. Callers must pass
     * the lists in this parameter order, which differs from the field order.
     */
    public xintuotouziAdapter(Context context, List<String> xintuomingcheng, List<String> hetongqixian, List<String> qishiriqi, List<String> touzibenjin, List<String> cunxuqoxian, List<String> list_id, List<String> list_trusttype) {
        this.context = context;
        this.cunxuqixian = cunxuqoxian;
        this.list_id = list_id;
        this.hetongbianhao = hetongqixian;
        this.qishiriqi = qishiriqi;
        this.touzibenjin = touzibenjin;
        this.xintuomingcheng = xintuomingcheng;
        this.list_trusttype = list_trusttype;
    }


    @Override
    public int getCount() {
        // The count comes from xintuomingcheng alone; each other list must be at least as long, or
        // getView throws IndexOutOfBoundsException.
        return xintuomingcheng.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than any list value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // Inflating anew each time means no earlier row's text or background can carry over into
        // this one.
        convertView = LayoutInflater.from(context).inflate(R.layout.xintuotouzi_item, parent, false);
        holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
        holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
        holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
        holder.tv5 = (TextView) convertView.findViewById(R.id.tv5);
        holder.tv6 = (TextView) convertView.findViewById(R.id.tv6);
        // tv7 is bound to the view whose id is hetongbianhao.
        holder.tv7 = (TextView) convertView.findViewById(R.id.hetongbianhao);
        holder.id = (TextView) convertView.findViewById(R.id.id);

        holder.tv1.setText(xintuomingcheng.get(position));
        holder.id.setText(list_id.get(position));
        holder.tv7.setText(hetongbianhao.get(position));

        // tv6 gets the text and the jizhangben_item background only for a non-empty value other
        // than "-". For example, null, "" or "-" leave tv6 exactly as inflated.
        if(!TextUtils.isEmpty(list_trusttype.get(position))){
            if(!"-".equals(list_trusttype.get(position))){
                holder.tv6.setText(list_trusttype.get(position));
                holder.tv6.setBackgroundResource(R.drawable.jizhangben_item);
            }
        }
        // There is no "--" fallback here: empty values leave these views blank.
        holder.tv3.setText(touzibenjin.get(position));
        holder.tv4.setText(cunxuqixian.get(position));
        holder.tv5.setText(qishiriqi.get(position));
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Holds the row's TextView lookups, rebuilt per getView call.
     */
    class ViewHolder {
        TextView tv1;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        TextView id;


    }
}
