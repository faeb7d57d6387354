/*
 * Fills calendar_item rows from six parallel string lists (event, data, id, leavefor, code,
 * miaoshu), one index per row. The constructor keeps the caller's lists by reference, and
 * list_event alone fixes the row count, so the other five must hold at least as many entries.
 * getView inflates a new row on every call and copies the six strings at that index into their
 * text views.
 */
package com.lf.ccdapp.model.gerenzhongxing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class CalendarAdapter1 extends BaseAdapter{
    Context context;
    List<String> list_event=new ArrayList<>();
    List<String> list_data=new ArrayList<>();
    List<String> list_id=new ArrayList<>();
    List<String> list_leavefor=new ArrayList<>();
    List<String> list_code=new ArrayList<>();
    List<String> list_miaoshu=new ArrayList<>();
    /**
     * Parameters arrive in a different order from the assignments below, so a caller must pass
     * event, data, id, leavefor, code, miaoshu in the signature's order.
     */
    public CalendarAdapter1(Context context, List<String> list_event, List<String> list_data, List<String> list_id,
                            List<String> list_leavefor, List<String> list_code, List<String> list_miaoshu) {
        super();
        this.list_code=list_code;
        this.list_leavefor=list_leavefor;
        this.list_id=list_id;
        this.list_event=list_event;
        this.list_data=list_data;
        this.context=context;
        this.list_miaoshu=list_miaoshu;
    }

    @Override
    public int getCount() {
        // Only list_event is measured; a shorter sibling list makes getView throw
        // IndexOutOfBoundsException for the positions it lacks.
        return list_event.size();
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
            TextView event;
            TextView data;
            TextView id;
            TextView leavefor;
            TextView code;
            TextView miaoshu;
        }
        ViewHolder holder=new ViewHolder();
        // Uses the same row layout and view ids as the TempBean-based calendar adapter, only fed
        // from separate lists.
        View view= LayoutInflater.from(context).inflate(R.layout.calendar_item, arg2,false);
        holder.data=view.findViewById(R.id.data);
        holder.event=view.findViewById(R.id.event);
        holder.id=view.findViewById(R.id.id);
        holder.leavefor=view.findViewById(R.id.leavefor);
        holder.code=view.findViewById(R.id.code);
        holder.miaoshu=view.findViewById(R.id.miaoshu);

        holder.event.setText(list_event.get(position));
        holder.code.setText(list_code.get(position));
        holder.data.setText(list_data.get(position));
        holder.id.setText(list_id.get(position));
        holder.leavefor.setText(list_leavefor.get(position));
        holder.miaoshu.setText(list_miaoshu.get(position));

        view.setTag(holder);
        return view;
    }

}
