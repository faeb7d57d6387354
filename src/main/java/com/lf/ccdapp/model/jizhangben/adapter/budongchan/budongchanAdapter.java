/*
 * Shows one row per index across seven parallel string lists, each list feeding one text view of
 * the row layout. The lists are kept by reference rather than copied, so later changes the caller
 * makes to them appear when rows are next drawn. Each row is inflated fresh and its holder tagged
 * onto it.
 */
package com.lf.ccdapp.model.jizhangben.adapter.budongchan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class budongchanAdapter extends BaseAdapter {
    /**
     * These empty lists are replaced by the constructor's arguments and only matter if a null is
     * passed in.
     */
    List<String> list_name = new ArrayList<>();
    List<String> list_price = new ArrayList<>();
    List<String> list_mianji = new ArrayList<>();
    List<String> list_data = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_communityId = new ArrayList<>();
    List<String> list_address = new ArrayList<>();

    Context context;

    /**
     * Argument order differs from field order, with list_data first; passing lists in field order
     * would put each value into the wrong view.
     */
    public budongchanAdapter(Context context, List<String> list_data, List<String> list_id, List<String> list_mianji, List<String> list_name, List<String> list_price, List<String> list_communityId, List<String> list_address) {
        this.context = context;
        this.list_data = list_data;
        this.list_id = list_id;
        this.list_mianji = list_mianji;
        this.list_name = list_name;
        this.list_price = list_price;
        this.list_communityId = list_communityId;
        this.list_address = list_address;
    }

    @Override
    public int getCount() {
        // The row count comes from list_name alone; every other list needs at least that many
        // entries, or getView throws IndexOutOfBoundsException on the shorter one.
        return list_name.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Each call inflates a new row and ignores the recycled view passed in, so no text from
        // another row carries over; the holder set as tag is not read back here.
        ViewHolder holder = new ViewHolder();
        view = LayoutInflater.from(context).inflate(R.layout.budongchan_fragment_item,viewGroup,false);
        holder.price = view.findViewById(R.id.price);
        holder.data = view.findViewById(R.id.data);
        holder.name = view.findViewById(R.id.name);
        holder.id = view.findViewById(R.id.id);
        holder.mianji = view.findViewById(R.id.mianji);
        holder.communityId = view.findViewById(R.id.communityId);
        holder.address = view.findViewById(R.id.address);

        holder.mianji.setText(list_mianji.get(i));
        holder.name.setText(list_name.get(i));
        holder.id.setText(list_id.get(i));
        holder.price.setText(list_price.get(i));
        holder.data.setText(list_data.get(i));
        holder.communityId.setText(list_communityId.get(i));
        holder.address.setText(list_address.get(i));

        view.setTag(holder);
        return view;
    }

    class ViewHolder{
        TextView mianji;
        TextView name;
        TextView id;
        TextView price;
        TextView data;
        TextView communityId;
        TextView address;
    }
}
