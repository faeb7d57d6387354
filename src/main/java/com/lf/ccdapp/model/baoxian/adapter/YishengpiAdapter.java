/*
 * Fills a SwipeMenuListView from seven parallel string lists, where index i of each is one field
 * of row i, and switches a row's controls by its approval state. Rows whose state is "0" show only
 * a status image; all others show the remark, a divider and a button that opens
 * ZiliaoshangchuanActivity with the row's id, remark and product-company name. delete drops one
 * index from all seven lists so they stay aligned.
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

public class YishengpiAdapter extends BaseAdapter {
    Context context;
    List<String> list_titleName = new ArrayList<>();
    List<String> list_productName = new ArrayList<>();
    List<String> list_companyName = new ArrayList<>();
    List<String> list_updateTime = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_approvestate = new ArrayList<>();
    List<String> list_remarks = new ArrayList<>();
    SwipeMenuListView listview;

    /**
     * Company comes before product in the parameters, unlike the field order. The lists are shared
     * by reference with the caller; each must be at least as long as list_titleName, which drives
     * getCount, or getView throws IndexOutOfBoundsException.
     */
    public YishengpiAdapter(Context context, List<String> list_titleName, List<String> list_companyName, List<String> list_productName, List<String> list_updateTime, List<String> list_id, List<String> list_approvestate, List<String> list_remarks, SwipeMenuListView listview) {
        this.context = context;
        this.list_companyName = list_companyName;
        this.list_productName = list_productName;
        this.list_titleName = list_titleName;
        this.list_updateTime = list_updateTime;
        this.list_id = list_id;
        this.listview = listview;
        this.list_approvestate = list_approvestate;
        this.list_remarks = list_remarks;
    }

    @Override
    public int getCount() {
        return list_titleName.size();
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row looks up all eight views once and stores them in the tag; a reused row reads
        // them back.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_yishengpi, null);
            viewHolder = new ViewHolder();
            viewHolder.commit = (TextView) view.findViewById(R.id.commit);
            viewHolder.img = (ImageView) view.findViewById(R.id.img);
            viewHolder.tv1 = (TextView) view.findViewById(R.id.tv1);
            viewHolder.tv2 = (TextView) view.findViewById(R.id.tv2);
            viewHolder.tv3 = (TextView) view.findViewById(R.id.tv3);
            viewHolder.tongguo = (ImageView) view.findViewById(R.id.tongguo);
            viewHolder.weitongguo = (TextView) view.findViewById(R.id.weitongguo);
            viewHolder.view = view.findViewById(R.id.view);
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
        // Only the exact string "0" counts; null or any other state takes the second branch. Both
        // branches set all four visibilities, because a reused view may still be showing the other
        // state.
        if ("0".equals(list_approvestate.get(i))) {
            viewHolder.tongguo.setVisibility(View.VISIBLE);
            viewHolder.commit.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.commit, View.GONE);
            viewHolder.view.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.view, View.GONE);
            viewHolder.weitongguo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewHolder.weitongguo, View.GONE);
        } else {
            viewHolder.tongguo.setVisibility(View.GONE);
            viewHolder.commit.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.commit, View.VISIBLE);
            viewHolder.view.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.view, View.VISIBLE);
            viewHolder.weitongguo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewHolder.weitongguo, View.VISIBLE);
            // The remark is only written here; in the "0" case the text view is hidden, so old
            // text left in it is never seen.
            viewHolder.weitongguo.setText(list_remarks.get(i));
        }
        // The button is hidden for state "0", but the listener is set anyway so that it is ready
        // if the view is reused for another row.
        viewHolder.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.putExtra("id", list_id.get(i));
                // The row's remark goes out as the type extra, so the activity receives the same
                // text the row shows.
                intent.putExtra("type", list_remarks.get(i));

                intent.putExtra("name", list_productName.get(i) + "-" + list_companyName.get(i));
                intent.setClass(context, ZiliaoshangchuanActivity.class);
                context.startActivity(intent);
            }

        });
        return view;
    }

    /**
     * Removes the same index from all seven lists before one refresh; an out-of-range position
     * throws on the first remove, list_remarks, before any list changes.
     */
    public void delete(int position) {
        list_remarks.remove(position);
        list_titleName.remove(position);
        list_updateTime.remove(position);
        list_productName.remove(position);
        list_companyName.remove(position);
        list_id.remove(position);
        list_approvestate.remove(position);

        notifyDataSetChanged();
        // Moves the list to the same position, which now holds the row after the removed one.
        listview.setSelection(position);

    }

    /**
     * tongguo is the status image for state "0", while weitongguo holds the remark and view is a
     * divider; all three change visibility by state.
     */
    class ViewHolder {
        TextView commit;
        ImageView img;
        TextView tv1;
        TextView tv2;
        TextView tv3;
        ImageView tongguo;
        TextView weitongguo;
        View view;
    }
}
