/*
 * Feeds a list view with rows built from five parallel string lists, one row per name. Each row
 * shows the name, adviserId, phone number and a count after a fixed label. It loads the head image
 * through Glide with a rounded transform and shows a phone icon that opens the dialer. The lists
 * are held by reference, so the caller's later changes appear once the list is refreshed.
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

public class Adapter1 extends BaseAdapter {
    /**
     * These empty lists are replaced by the constructor's arguments.
     */
    List<String> list1_name = new ArrayList<String>();
    List<String> list1_head = new ArrayList<String>();
    List<String> list1_adviserId = new ArrayList<String>();
    List<String> list1_phone = new ArrayList<String>();
    List<String> list1_count = new ArrayList<String>();
    Context context;

    public Adapter1(Context context, List<String> list1_head, List<String> list1_name,List<String> list1_adviserId,List<String> list1_phone,List<String> list1_count){
        super();
        this.context=context;
        this.list1_head=list1_head;
        this.list1_name = list1_name;
        this.list1_adviserId =list1_adviserId;
        this.list1_phone = list1_phone;
        this.list1_count = list1_count;

    }

    @Override
    public int getCount() {
        // The row count comes from the name list alone, so every other list must hold at least as
        // many entries or getView throws IndexOutOfBoundsException.
        return list1_name.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a list entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    class ViewHolder{
        TextView name ;
        ImageView icon;
        ImageView phone;
        TextView id;
        TextView num;
        TextView phonenum;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and holder and fills them from the lists at this
        // position.
        final ViewHolder holder=new ViewHolder();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item,parent,false);
        holder.name =  view.findViewById(R.id.name);
        holder.icon = view.findViewById(R.id.icon);
        holder.phone = view.findViewById(R.id.phone);
        holder.id = view.findViewById(R.id.id);
        holder.phonenum = view.findViewById(R.id.phonenum);
        holder.num = view.findViewById(R.id.num);
        holder.num.setText("保险   "+list1_count.get(position));
        holder.phonenum.setText(list1_phone.get(position));
        holder.name.setText(list1_name.get(position));
        holder.id.setText(list1_adviserId.get(position));
        // A null or empty phone shows the nodianhua icon, otherwise dianhua. The icon still takes
        // clicks either way.
        if (TextUtils.isEmpty(list1_phone.get(position))) {
            holder.phone.setImageResource(R.mipmap.nodianhua);
        } else {
            holder.phone.setImageResource(R.mipmap.dianhua);
        }
        Glide.with(context).load(list1_head.get(position)).transform(new GlideRoundTransform(context)).into(holder.icon);
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The number is read back from the row's TextView. If it is empty the click does
                // nothing; otherwise ACTION_DIAL opens the dialer with the number filled in,
                // without placing the call.
                String num = holder.phonenum.getText().toString();
                if(!TextUtils.isEmpty(num)){
                    Intent phoneintent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                    context.startActivity(phoneintent);
                }
            }
        });

        view.setTag(holder);
        return view;

    }
}
