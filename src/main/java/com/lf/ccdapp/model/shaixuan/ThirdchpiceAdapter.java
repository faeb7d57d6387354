/*
 * Backs a single-selection list of strings: setdata replaces the contents, and onclick stores the
 * selected index. Each call to notifyDataSetChanged makes getView rebuild every row from a freshly
 * inflated simplechoice_item layout. The selected row shows the marker view and blue text, and the
 * other rows hide the marker and use the blacknew colour. Unlike DoublechoiceAdapter, this adapter
 * never sets the row background.
 */
package com.lf.ccdapp.model.shaixuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class ThirdchpiceAdapter extends BaseAdapter {
    Context context;
    List<String> list = new ArrayList<String>();
    /**
     * -1 marks no selection, because no row index is negative.
     */
    int position=-1;
    public ThirdchpiceAdapter(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Hands back the index, not the string at it.
        return i;
    }

    @Override
    public long getItemId(int i) {

        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = new ViewHolder();
        View view = LayoutInflater.from(context).inflate(R.layout.simplechoice_item, viewGroup, false);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.view = view.findViewById(R.id.view);
        holder.text.setText(list.get(i));
        if (i==position){
            holder.view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.view, View.VISIBLE);
        }else {
            holder.view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.view, View.GONE);
        }
        if (i == position) {
            holder.text.setTextColor(context.getResources().getColor(R.color.blue222));
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.blacknew));
        }
        view.setTag(holder);
        return view;
    }

    class ViewHolder {
        TextView text;
        View view;
    }
    /**
     * Copies the items so later changes to the argument do not show here, and null leaves the list
     * empty. The selected index is not reset.
     */
    public void setdata(List<String> list){
        this.list.clear();
        if (list!=null){
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }
    /**
     * Any int is accepted; an index with no matching row, such as -1, simply leaves every row
     * unmarked.
     */
    public void onclick(int i){
        position=i;
        notifyDataSetChanged();
    }
}
