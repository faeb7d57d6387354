/*
 * Shows one row per index across nine parallel string lists, writing seven text views and choosing
 * the amount's label from a type code. The row count follows the name list, and every list read by
 * getView must be at least that long. Each row is inflated fresh and its holder tagged onto it.
 */
package com.lf.ccdapp.model.jizhangben.adapter.haiwaizichan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class haiwaiAdapter extends BaseAdapter {
    List<String> name = new ArrayList<>();
    List<String> haoma = new ArrayList<>();
    List<String> baoe = new ArrayList<>();
    List<String> riqi = new ArrayList<>();
    List<String> zhuangtai = new ArrayList<>();
    List<String> id = new ArrayList<>();
    List<String> type = new ArrayList<>();
    List<String> baoxianren = new ArrayList<>();
    List<String> beibaoxianren = new ArrayList<>();

    Context context;

    /**
     * The first list argument is id and the second is name, unlike the field order; a swapped call
     * would show ids as names and count rows by the id list.
     */
    public haiwaiAdapter(Context context, List<String> id, List<String> name, List<String> haoma, List<String> baoe, List<String> riqi, List<String> zhuangtai, List<String> type, List<String> baoxianren, List<String> beibaoxianren) {
        this.context = context;
        this.id = id;
        this.name = name;
        this.baoe = baoe;
        this.riqi = riqi;
        this.zhuangtai = zhuangtai;
        this.haoma = haoma;
        this.baoxianren = baoxianren;
        this.beibaoxianren = beibaoxianren;
        this.type = type;
    }

    @Override
    public int getCount() {
        // The count comes from name only, so a shorter id, type or other list makes getView throw
        // IndexOutOfBoundsException.
        return this.name.size();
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
        // Inflating on every call ignores the recycled view, so a row never keeps the label set
        // for a different type code.
        ViewHolder holder = new ViewHolder();
        view = LayoutInflater.from(context).inflate(R.layout.hw_fragment_item, viewGroup, false);
        holder.gongsimingcheng = view.findViewById(R.id.gongsimingcheng);
        holder.baodanhaoma = view.findViewById(R.id.baodanhaoma);
        holder.baoe = view.findViewById(R.id.baoe);
        holder.zhuangtai = view.findViewById(R.id.zhuangtai);
        holder.jiaofeiriqi = view.findViewById(R.id.jiaofeiriqi);
        holder.id = view.findViewById(R.id.id);
        holder.baoeleixing = view.findViewById(R.id.baoeleixing);


        holder.id.setText(id.get(i));
        holder.baoe.setText(baoe.get(i));

        // The view held as jiaofeiriqi receives the two parties joined by a slash, e.g. "A/B".
        holder.jiaofeiriqi.setText(baoxianren.get(i)+"/"+beibaoxianren.get(i));
        holder.baodanhaoma.setText(haoma.get(i));
        holder.gongsimingcheng.setText(name.get(i));
        // The view held as zhuangtai receives the riqi entry.
        holder.zhuangtai.setText(riqi.get(i));

        // Only these two codes change the amount label; any other code leaves the label as the
        // layout defines it, and a null entry makes equals throw NullPointerException.
        if (type.get(i).equals("2240")) {
            holder.baoeleixing.setText("保单保额（美元）");
        }else if (type.get(i).equals("2241")) {
            holder.baoeleixing.setText("保单保额（港币）");
        }

        view.setTag(holder);
        return view;
    }


    class ViewHolder{
        TextView baodanhaoma;
        TextView baoe;
        TextView zhuangtai;
        TextView jiaofeiriqi;
        TextView gongsimingcheng;
        TextView id;
        TextView baoeleixing;
    }
}
