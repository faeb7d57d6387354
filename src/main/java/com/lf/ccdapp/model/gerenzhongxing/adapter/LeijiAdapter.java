/*
 * Shows one leiji_item row per entry in three parallel string lists: avatar URL, mobile number and
 * a time string. list_mobile sets the row count. Each row masks the mobile number, keeps the time
 * text before its first space, and loads the avatar through Glide with a rounded transform only
 * when a URL is present.
 */
package com.lf.ccdapp.model.gerenzhongxing.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.CircleImageView;
import com.lf.ccdapp.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class LeijiAdapter extends BaseAdapter{
    Context context;
    List<String> list_head=new ArrayList<>();
    List<String> list_time=new ArrayList<>();
    List<String> list_mobile=new ArrayList<>();
    /**
     * The constructor's parameter order is head, mobile, time, which a caller must follow.
     */
    public LeijiAdapter(Context context, List<String> list_head, List<String> list_mobile,
                        List<String> list_time) {
        super();
        this.list_head=list_head;
        this.list_mobile=list_mobile;
        this.context=context;
        this.list_time=list_time;
    }

    @Override
    public int getCount() {
        return list_mobile.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The mask keeps the first 3 and everything from index 9 on: "13812345678" becomes "138****
     * **78". A number shorter than 9 characters throws StringIndexOutOfBoundsException.
     */
    @Override
    public View getView(final int position, View arg1, ViewGroup arg2) {
        class ViewHolder{
            CircleImageView head;
            TextView mobile;
            TextView time;
        }
        ViewHolder holder=new ViewHolder();
        View view= LayoutInflater.from(context).inflate(R.layout.leiji_item, arg2,false);
        holder.head=view.findViewById(R.id.head);
        holder.time=view.findViewById(R.id.time);
        holder.mobile=view.findViewById(R.id.mobile);
        // Mask the middle digits of the mobile number
        holder.mobile.setText(list_mobile.get(position).substring(0, 3)+"**** **"+list_mobile.get(position).substring(9,list_mobile.get(position).length()));
        // Only the text before the first space is shown; without a space the whole string is kept.
        holder.time.setText(list_time.get(position).split(" ")[0]);
        // An empty or null URL skips Glide, so the avatar keeps whatever the layout sets.
        if (!TextUtils.isEmpty(list_head.get(position))){
            Glide.with(context)
                    .load(list_head.get(position))
                    .transform(new GlideRoundTransform(context)).into(holder.head);
        }
        // No holder is attached as a tag here, unlike the other adapters.
        return view;
    }

}
