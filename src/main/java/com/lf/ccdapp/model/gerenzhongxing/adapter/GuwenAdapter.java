/*
 * Builds progress rows from four parallel string lists: a name, a dot-separated date, a total and
 * a completed count. The row count comes from list_name, and each getView inflates a new
 * gunwen_item row. Its date text is split into day and year.month, and the completed share of the
 * total becomes an integer percent shown both on a ProgressBar and as text.
 */
package com.lf.ccdapp.model.gerenzhongxing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class GuwenAdapter extends BaseAdapter{
    Context context;
    List<String> list_name=new ArrayList<>();
    List<String> list_data=new ArrayList<>();
    List<String> list_s_complete=new ArrayList<>();
    List<String> list_s_all=new ArrayList<>();
    /**
     * The signature takes list_s_all before list_s_complete, so swapping those two arguments would
     * invert the percent.
     */
    public GuwenAdapter(Context context, List<String> list_name, List<String> list_data, List<String> list_s_all,
                        List<String> list_s_complete) {
        super();
        this.context=context;
        this.list_data=list_data;
        this.list_name=list_name;
        this.list_s_all=list_s_all;
        this.list_s_complete=list_s_complete;
    }

    @Override
    public int getCount() {
        return list_name.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        class ViewHolder{
            TextView day;
            TextView yearandmonth;
            TextView name;
            TextView num;
            ProgressBar progressbar;
        }
        ViewHolder holder=new ViewHolder();
        // A new row is inflated on every call; arg1 is not reused.
        View view= LayoutInflater.from(context).inflate(R.layout.gunwen_item, arg2,false);
        holder.day=view.findViewById(R.id.day);
        holder.yearandmonth=view.findViewById(R.id.year_month);
        holder.name=view.findViewById(R.id.name);
        holder.num=view.findViewById(R.id.num);
        holder.progressbar=view.findViewById(R.id.progressbar);
        // The date must have at least three dot-separated parts: "a.b.c" shows c as the day and
        // "a.b" beside it, while a value with fewer parts throws ArrayIndexOutOfBoundsException.
        // The dot is escaped because split takes a regular expression.
        String day=list_data.get(position).split("\\.")[2];
        String year=list_data.get(position).split("\\.")[0];
        String month=list_data.get(position).split("\\.")[1];
        holder.day.setText(day);
        holder.yearandmonth.setText(year+"."+month);
        holder.name.setText(list_name.get(position));
        // Integer percent, multiplied before dividing so it does not truncate to 0: 1 of 3 gives
        // 33. A total of 0 shows 0, non-numeric text throws
        // NumberFormatException, and int overflow occurs once complete exceeds about 21 million.
        int all=Integer.parseInt(list_s_all.get(position));
        int u=all==0?0:Integer.parseInt(list_s_complete.get(position))*100/all;
        // If completed exceeds the total, u goes above 100; the ProgressBar clamps to its max
        // while the text still shows the larger figure.
        holder.progressbar.setProgress(u);
        holder.num.setText(String.valueOf(u)+"%");
        view.setTag(holder);
        return view;
    }

}
