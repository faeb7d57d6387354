/*
 * Builds list rows from five parallel string lists indexed by position, one row per name. Each row
 * shows a name, adviserId, phone number and a count after a fixed label, with the head image
 * loaded by Glide into a rounded icon. Tapping the phone icon opens the dialer with the row's
 * number, and the icon's image and clickability follow whether that number is empty.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class Adapter2 extends BaseAdapter {
    /**
     * Replaced by the caller's lists in the constructor; the adapter keeps those references, not
     * copies.
     */
    List<String> list2_name = new ArrayList<String>();
    List<String> list2_head = new ArrayList<String>();
    List<String> list2_adviserId = new ArrayList<String>();
    List<String> list2_phone = new ArrayList<String>();
    List<String> list2_count = new ArrayList<String>();

    Context context;

    public Adapter2(Context context, List<String> list2_head, List<String> list2_name, List<String> list2_adviserId, List<String> list2_phone, List<String> list2_count){
        super();
        this.context=context;
        this.list2_head=list2_head;
        this.list2_name = list2_name;
        this.list2_adviserId =list2_adviserId;
        this.list2_phone = list2_phone;
        this.list2_count = list2_count;
    }

    @Override
    public int getCount() {
        // Only the name list sets the row count, so each other list needs at least that many
        // entries.
        return list2_name.size();
    }

    @Override
    public Object getItem(int position) {
        // The position itself serves as the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row and holder are made on every call and filled from the lists at this position.
        final ViewHolder holder=new ViewHolder();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter2_item,parent,false);
        holder.name =  view.findViewById(R.id.name);
        holder.icon = view.findViewById(R.id.icon);
        holder.phone = view.findViewById(R.id.phone);
        holder.id = view.findViewById(R.id.id);
        holder.phonenum = view.findViewById(R.id.phonenum);
        holder.num = view.findViewById(R.id.num);
        holder.num.setText("理财   "+list2_count.get(position));
        holder.phonenum.setText(list2_phone.get(position));
        holder.id.setText(list2_adviserId.get(position));
        holder.name.setText(list2_name.get(position));
        if (TextUtils.isEmpty(list2_phone.get(position))) {
            holder.phone.setImageResource(R.mipmap.nodianhua);
        } else {
            holder.phone.setImageResource(R.mipmap.dianhua);
        }
        Glide.with(context).load(list2_head.get(position)).transform(new GlideRoundTransform(context)).into(holder.icon);
        // Empty text turns clicking off, but setOnClickListener below makes a non-clickable view
        // clickable again. So the empty check inside onClick is what stops a blank number from
        // being dialed.
        if (TextUtils.isEmpty(holder.phonenum.getText().toString())) {
            holder.phone.setClickable(false);
        } else {
            holder.phone.setClickable(true);
        }
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String num = holder.phonenum.getText().toString();
                if(!TextUtils.isEmpty(num)){
                    // ACTION_DIAL only opens the dialer with the number prefilled; the user still
                    // places the call.
                    Intent phoneintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                    context.startActivity(phoneintent);
                }
            }
        });

        view.setTag(holder);
        return view;
    }
    class ViewHolder{
        TextView name ;
        ImageView icon;
        ImageView phone;
        TextView id;
        TextView num;
        TextView phonenum;
    }
}
