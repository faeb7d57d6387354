/*
 * Shows a list of news rows built from four parallel string lists: a title, an id, a read flag and
 * a tag for each index. The list view asks getCount for the number of rows. It then calls getView
 * for each visible position, and getView fills a freshly inflated row from the same index of every
 * list.
 */
package com.lf.ccdapp.model.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class TodayAdapter extends BaseAdapter {
    Context context;
    /**
     * Index i of each of the four lists describes the same row. The constructor replaces these
     * initial empty lists with the caller's own list references.
     */
    List<String> title_today = new ArrayList<>();
    List<String> id_today = new ArrayList<>();
    List<String> isread_today = new ArrayList<>();
    List<String> biaoqian_today = new ArrayList<>();

    public TodayAdapter(Context context, List<String> title_today, List<String> id_today, List<String> isread_today, List<String> biaoqian_today) {
        this.context = context;

        this.id_today = id_today;
        this.title_today = title_today;
        this.isread_today = isread_today;
        this.biaoqian_today = biaoqian_today;


    }

    @Override

    public int getCount() {

        // The row count comes from the titles alone. The other three lists must be at least as
        // long, or get(position) in getView throws IndexOutOfBoundsException.
        return title_today.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than the row's data.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TodayAdapter.ViewHolder holder = new TodayAdapter.ViewHolder();
        // A new row is inflated on every call and convertView is ignored, so the holder tag set
        // below is never read back in this method.
        convertView = LayoutInflater.from(context).inflate(R.layout.today_item, parent, false);
        holder.title = convertView.findViewById(R.id.title);
        holder.id = convertView.findViewById(R.id.id);
        holder.isread = convertView.findViewById(R.id.isread);
        holder.biaoqian = convertView.findViewById(R.id.biaoqian);
        holder.biaoqian.setText(biaoqian_today.get(position));
        holder.title.setText(title_today.get(position));//资讯标题
        holder.id.setText(id_today.get(position));//资讯id
        // Only the exact string "0" shows the unread icon; any other value hides it. A null entry
        // throws NullPointerException.
        if (isread_today.get(position).equals("0")) {//没读过
            holder.isread.setVisibility(View.VISIBLE);
            holder.isread.setImageResource(R.mipmap.weiyuedu);
        } else {
            holder.isread.setVisibility(View.GONE);//读过了
        }

        convertView.setTag(holder); //绑定ViewHolder对象

        return convertView;
    }

    class ViewHolder {
        TextView title, id, biaoqian;
        ImageView isread;
    }
}
