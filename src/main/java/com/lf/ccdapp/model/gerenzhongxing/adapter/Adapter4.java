/*
 * Builds one list row per position from five parallel string lists: avatar URL, name, adviser id,
 * phone number and a count. The adapter keeps the caller's list references, so the row count
 * follows list4_head and every other list must have at least that many entries. Each getView call
 * inflates a fresh row, fills its texts, loads the avatar through Glide with a rounded transform,
 * and wires the phone icon to the dialer.
 */
package com.lf.ccdapp.model.gerenzhongxing.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class Adapter4 extends BaseAdapter{
    Context context;
    List<String> list4_name=new ArrayList<>();
    List<String> list4_head=new ArrayList<>();
    List<String> list4_adviserId=new ArrayList<>();
    List<String> list4_phone=new ArrayList<>();
    List<String> list4_count=new ArrayList<>();
    /**
     * Replaces the initial empty ArrayLists with the caller's own lists, so each getView reads
     * whatever those lists hold at that moment.
     */
    public Adapter4(Context context, List<String> list4_head, List<String> list4_name, List<String> list4_adviserId,
                    List<String> list4_phone, List<String> list4_count) {
        super();
        this.context=context;
        this.list4_head=list4_head;
        this.list4_name=list4_name;
        this.list4_adviserId=list4_adviserId;
        this.list4_phone=list4_phone;
        this.list4_count=list4_count;
    }

    @Override
    public int getCount() {
        return list4_head.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than row data, so getItem(2) yields the Integer 2.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new row on every call and leaves arg1 unused; a position past the end of any of
     * the five lists throws IndexOutOfBoundsException.
     */
    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        class ViewHolder{
            TextView name;
            ImageView icon;
            TextView num;
            TextView phonenum;
            TextView id;
            ImageView phone;
        }
        ViewHolder holder=new ViewHolder();
        View view= LayoutInflater.from(context).inflate(R.layout.adapter4_item, arg2,false);
        holder.name=view.findViewById(R.id.name);
        holder.icon=view.findViewById(R.id.icon);
        holder.phone=view.findViewById(R.id.phone);
        holder.id=view.findViewById(R.id.id);
        holder.phonenum=view.findViewById(R.id.phonenum);
        holder.num=view.findViewById(R.id.num);
        holder.num.setText("基金"+"   "+list4_count.get(position));
        holder.phonenum.setText(list4_phone.get(position));
        holder.name.setText(list4_name.get(position));
        holder.id.setText(list4_adviserId.get(position));
        // TextUtils.isEmpty treats null and "" alike, so either one selects the no-phone icon.
        if (TextUtils.isEmpty(list4_phone.get(position))){
            holder.phone.setImageResource(R.mipmap.nodianhua);
        }else {
            holder.phone.setImageResource(R.mipmap.dianhua);
        }

        Glide.with(context).load(list4_head.get(position)).transform(new GlideRoundTransform(context)).into(holder.icon);
        if (TextUtils.isEmpty(holder.phonenum.getText().toString())){
            holder.phone.setClickable(false);
        }else {
            holder.phone.setClickable(true);
        }
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //电话
                String url = holder.phonenum.getText().toString();
                // The number is read back from the row's text view at tap time, and this check is
                // what stops an empty number from opening the dialer.
                if (!TextUtils.isEmpty(url)) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is involved.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, (Uri.parse("tel:" + url)));
                    context.startActivity(dialIntent);
                }
            }
        });
        view.setTag(holder);
        return view;
    }

}
