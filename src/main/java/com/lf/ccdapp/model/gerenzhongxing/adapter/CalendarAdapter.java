/*
 * Shows one calendar_item row per TempBean in list_temp, copying six getter values into six text
 * views. The list is kept by reference from the constructor, so its size at each call sets the row
 * count. Every getView call inflates a new row and does not reuse arg1.
 */
package com.lf.ccdapp.model.gerenzhongxing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.TempBean;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter extends BaseAdapter{
    Context context;
    List<TempBean> list_temp=new ArrayList<>();

    /**
     * Holds the caller's list rather than a copy, so edits to it appear in rows built later.
     */
    public CalendarAdapter(Context context, List<TempBean> list_temp) {
        super();
        this.context=context;
        this.list_temp=list_temp;
    }

    @Override
    public int getCount() {
        return list_temp.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the TempBean at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        class ViewHolder{
            TextView event;
            TextView data;
            TextView id;
            TextView leavefor;
            TextView code;
            TextView miaoshu;
        }
        ViewHolder holder=new ViewHolder();
        View view= LayoutInflater.from(context).inflate(R.layout.calendar_item, arg2,false);
        holder.data=view.findViewById(R.id.data);
        holder.event=view.findViewById(R.id.event);
        holder.id=view.findViewById(R.id.id);
        holder.leavefor=view.findViewById(R.id.leavefor);
        holder.code=view.findViewById(R.id.code);
        holder.miaoshu=view.findViewById(R.id.miaoshu);

        // Each getter result goes straight to setText; a null element in list_temp throws
        // NullPointerException here.
        holder.event.setText(list_temp.get(position).getEvent());
        holder.data.setText(list_temp.get(position).getData());
        holder.id.setText(list_temp.get(position).getId());
        holder.leavefor.setText(list_temp.get(position).getLeavefor());
        holder.code.setText(list_temp.get(position).getCode());
        holder.miaoshu.setText(list_temp.get(position).getMiaoshu());

        view.setTag(holder);
        return view;
    }

}
