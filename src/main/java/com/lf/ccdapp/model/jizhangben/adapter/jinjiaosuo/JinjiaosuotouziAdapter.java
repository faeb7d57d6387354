/*
 * Builds one list row per index from parallel string lists, with the row count set by
 * list_chanpinmingcheng. getView reads all nine lists at the same position. It writes them
 * straight into a freshly inflated row, adding a fixed label prefix to the list_beianjigou text
 * and joining the term with its duration type. The only branching concerns the list_chanpinleixing
 * badge, which is hidden when its value is empty or "-".
 */
package com.lf.ccdapp.model.jizhangben.adapter.jinjiaosuo;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class JinjiaosuotouziAdapter extends BaseAdapter {
    Context context;
    List<String> list_id = new ArrayList<>();
    List<String> list_chanpinmingcheng = new ArrayList<>();
    List<String> list_hetongbianhao = new ArrayList<>();
    List<String> list_touzibenjin = new ArrayList<>();
    List<String> list_touziqixian = new ArrayList<>();
    List<String> list_qishiriqi = new ArrayList<>();
    List<String> list_beianjigou = new ArrayList<>();
    List<String> list_durationtype = new ArrayList<>();
    List<String> list_chanpinleixing = new ArrayList<>();

    /**
     * Callers must pass the lists in this parameter order, which differs from the field order.
     * Lists of equal length passed in the wrong slots compile and display under the wrong views.
     * The stored references replace the placeholder ArrayLists.
     */
    public JinjiaosuotouziAdapter(Context context, List<String> list_id, List<String> list_chanpinmingcheng, List<String> list_hetongbianhao, List<String> list_qishiriqi, List<String> list_beianjigou,List<String> list_durationtype,List<String> list_touzibenjin,List<String> list_touziqixian,List<String> list_chanpinleixing) {
        this.context = context;
        this.list_id = list_id;
        this.list_beianjigou = list_beianjigou;
        this.list_chanpinmingcheng = list_chanpinmingcheng;
        this.list_durationtype = list_durationtype;
        this.list_hetongbianhao = list_hetongbianhao;
        this.list_qishiriqi = list_qishiriqi;
        this.list_touzibenjin = list_touzibenjin;
        this.list_touziqixian = list_touziqixian;
        this.list_chanpinleixing = list_chanpinleixing;
    }


    @Override
    public int getCount() {
        // Only list_chanpinmingcheng sets the count; every other list must be at least this long,
        // or getView throws IndexOutOfBoundsException.
        return list_chanpinmingcheng.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // Each call inflates a new row and discards the incoming convertView, so views not set
        // below keep their layout defaults.
        convertView = LayoutInflater.from(context).inflate(R.layout.jz_jjs_fragment_item, parent, false);
        holder.chanpinleixing = (TextView) convertView.findViewById(R.id.chanpinleixing);
        holder.chanpinmingcheng = (TextView) convertView.findViewById(R.id.chanpinmingcheng);
        holder.hetongbianhao = (TextView) convertView.findViewById(R.id.hetongbianhao);
        holder.touzibenjin = (TextView) convertView.findViewById(R.id.touzibenjin);
        holder.touziqixian = (TextView) convertView.findViewById(R.id.touziqixian);
        holder.qishiriqi = (TextView) convertView.findViewById(R.id.qishiriqi);
        holder.id = (TextView) convertView.findViewById(R.id.id);
        holder.beianjigou = (TextView) convertView.findViewById(R.id.beianjigou);

        // These values are written with no "--" fallback, so an empty element shows as blank text.
        holder.id.setText(list_id.get(position));
        holder.chanpinmingcheng.setText(list_chanpinmingcheng.get(position));
        holder.hetongbianhao.setText(list_hetongbianhao.get(position));
        // String concatenation turns a null element into the text "null" after the prefix.
        holder.beianjigou.setText("机构名称："+list_beianjigou.get(position));
        holder.touzibenjin.setText(list_touzibenjin.get(position));
        holder.qishiriqi.setText(list_qishiriqi.get(position));
        // The term and the duration type are joined with no separator, so "12" and a type string u
        // display as "12u". A null in either becomes "null".
        holder.touziqixian.setText(list_touziqixian.get(position)+list_durationtype.get(position));
        // Null, "" and "-" all hide the badge with GONE; any other value shows it with that text.
        // Each visibility change is mirrored to VdsAgent.onSetViewVisibility.
        if(!TextUtils.isEmpty(list_chanpinleixing.get(position))){
            if(!"-".equals(list_chanpinleixing.get(position))){
                holder.chanpinleixing.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.chanpinleixing, View.VISIBLE);
                holder.chanpinleixing.setText(list_chanpinleixing.get(position));
            }else{
                holder.chanpinleixing.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.chanpinleixing, View.GONE);
            }
        }else{
            holder.chanpinleixing.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.chanpinleixing, View.GONE);
        }
        // The holder travels with the returned row as its tag.
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Holds the lookups for one inflated row; it is rebuilt on every getView call.
     */
    class ViewHolder {
        TextView chanpinleixing;
        TextView chanpinmingcheng;
        TextView hetongbianhao;
        TextView touzibenjin;
        TextView touziqixian;
        TextView qishiriqi;
        TextView id;
        TextView beianjigou;


    }
}
