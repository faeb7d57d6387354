/*
 * Turns five parallel string lists (avatar URL, name, adviser id, phone, count) into list rows
 * with a tap-to-dial phone icon. The constructor stores the caller's lists by reference, and the
 * row count comes from list5_name, so every other list must be at least that long. On each getView
 * a new adapter5_item row is inflated, given its texts and icon, its avatar is loaded through
 * Glide with a rounded transform, and the phone icon gets a click handler that opens the dialer.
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

public class Adapter5 extends BaseAdapter{
    Context context;
    List<String> list5_name=new ArrayList<>();
    List<String> list5_head=new ArrayList<>();
    List<String> list5_adviserId=new ArrayList<>();
    List<String> list5_phone=new ArrayList<>();
    List<String> list5_count=new ArrayList<>();
    /**
     * Keeps the passed lists themselves, so changes the caller makes to them show in rows built
     * afterwards.
     */
    public Adapter5(Context context, List<String> list5_head, List<String> list5_name, List<String> list5_adviserId,
                    List<String> list5_phone, List<String> list5_count) {
        super();
        this.context=context;
        this.list5_head=list5_head;
        this.list5_name=list5_name;
        this.list5_adviserId=list5_adviserId;
        this.list5_phone=list5_phone;
        this.list5_count=list5_count;
    }

    @Override
    public int getCount() {
        return list5_name.size();
    }

    @Override
    public Object getItem(int position) {
        // The position doubles as the item, so getItem(3) returns the Integer 3.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A fresh row is inflated each time instead of recycling arg1; any list shorter than
     * list5_name makes this throw IndexOutOfBoundsException for the missing positions.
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
        View view= LayoutInflater.from(context).inflate(R.layout.adapter5_item, arg2,false);
        holder.name=view.findViewById(R.id.name);
        holder.icon=view.findViewById(R.id.icon);
        holder.phone=view.findViewById(R.id.phone);
        holder.id=view.findViewById(R.id.id);
        holder.phonenum=view.findViewById(R.id.phonenum);
        holder.num=view.findViewById(R.id.num);
        // Shows a fixed label, three spaces, then the count string exactly as stored.
        holder.num.setText("香港保险"+"   "+list5_count.get(position));
        holder.phonenum.setText(list5_phone.get(position));
        holder.name.setText(list5_name.get(position));
        holder.id.setText(list5_adviserId.get(position));
        // Null or empty numbers both get the no-phone icon, since TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(list5_phone.get(position))){
            holder.phone.setImageResource(R.mipmap.nodianhua);
        }else {
            holder.phone.setImageResource(R.mipmap.dianhua);
        }

        Glide.with(context).load(list5_head.get(position)).transform(new GlideRoundTransform(context)).into(holder.icon);
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //电话
                String url = holder.phonenum.getText().toString();
                // Tapping the icon for an empty number does nothing because of this check.
                if (!TextUtils.isEmpty(url)) {
                    // The "tel:" URI only pre-fills the dialer; the user still places the call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, (Uri.parse("tel:" + url)));
                    context.startActivity(dialIntent);
                }
            }
        });
        view.setTag(holder);
        return view;
    }

}
