/*
 * Fills a SwipeMenuListView from five parallel string lists, where index i of each list is one
 * field of row i. getView binds a row from those lists and makes its button open
 * ZiliaoshangchuanActivity with the row's id, a fixed type value and a product-company name; the
 * adapter has no removal method, so rows change only through the caller's lists.
 */
package com.lf.ccdapp.model.baoxian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.activity.ZiliaoshangchuanActivity;

import java.util.ArrayList;
import java.util.List;

public class ShengpizhongAdapter extends BaseAdapter {
    Context context;
    List<String> list_titleName = new ArrayList<>();
    List<String> list_productName = new ArrayList<>();
    List<String> list_companyName = new ArrayList<>();
    List<String> list_updateTime = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    SwipeMenuListView listview;
    /**
     * Company comes before product in the parameters, unlike the field order. The lists are kept
     * by reference, so edits the caller makes show after notifyDataSetChanged; each must be at
     * least as long as list_titleName, which drives getCount, or getView throws
     * IndexOutOfBoundsException.
     */
    public ShengpizhongAdapter(Context context, List<String> list_titleName, List<String> list_companyName, List<String> list_productName, List<String> list_updateTime, List<String> list_id, SwipeMenuListView listview) {
        this.context = context;
        this.list_companyName = list_companyName;
        this.list_productName = list_productName;
        this.list_titleName = list_titleName;
        this.list_updateTime = list_updateTime;
        this.list_id = list_id;
        this.listview = listview;
    }

    @Override
    public int getCount() {
        return list_titleName.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not row data.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A reused row takes the holder stored in its tag, so findViewById runs only once per
        // inflated row.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shengpizhong, null);
            viewHolder = new ViewHolder();
            viewHolder.commit = (TextView) view.findViewById(R.id.commit);
            viewHolder.img = (ImageView) view.findViewById(R.id.img);
            viewHolder.tv1 = (TextView) view.findViewById(R.id.tv1);
            viewHolder.tv2 = (TextView) view.findViewById(R.id.tv2);
            viewHolder.tv3 = (TextView) view.findViewById(R.id.tv3);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.tv1.setText(list_productName.get(i));
        viewHolder.tv2.setText(list_companyName.get(i));
        viewHolder.tv3.setText(list_updateTime.get(i));
        // Two exact titles get their own icons; any other title, including null, falls through to
        // the third icon.
        if ("保单服务".equals(list_titleName.get(i))) {
            viewHolder.img.setImageResource(R.mipmap.baodanfuwu);
        } else if ("理赔服务".equals(list_titleName.get(i))) {
            viewHolder.img.setImageResource(R.mipmap.lipeifuwu);
        } else {
            viewHolder.img.setImageResource(R.mipmap.biangengfuwu);
        }
        // Set on every bind, so the listener captures the row's current index even when the view
        // is reused.
        viewHolder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.putExtra("id", list_id.get(i));
                // Every row sends the same type value; only id and name vary.
                intent.putExtra("type", "xiugai");
                intent.putExtra("name", list_productName.get(i) + "-" + list_companyName.get(i));
                intent.setClass(context, ZiliaoshangchuanActivity.class);
                context.startActivity(intent);
            }
        });
        return view;
    }


    class ViewHolder {
        TextView commit;
        ImageView img;
        TextView tv1;
        TextView tv2;
        TextView tv3;
    }

}
