/*
 * Shows one row per index across eight parallel string lists, filling six text views and putting
 * "--" in place of blank number, amount and date entries. The row count follows the id list, so
 * all other lists read by getView must be at least as long. Each row is inflated anew and its
 * holder tagged onto it.
 */
package com.lf.ccdapp.model.jizhangben.adapter.guoneibaoxian;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class guoneibaoxianAdapter extends BaseAdapter {
    List<String> baoxianmingcheng = new ArrayList<>();
    List<String> baodanhaoma = new ArrayList<>();
    List<String> baodanjine = new ArrayList<>();
    List<String> baodanzhuangtai = new ArrayList<>();
    List<String> zuijinjiaofeiriqi = new ArrayList<>();
    List<String> id = new ArrayList<>();
    List<String> baoxianren = new ArrayList<>();
    List<String> beibaoxianren = new ArrayList<>();

    Context context;

    /**
     * Argument order does not match field order, with id fifth and zuijinjiaofeiriqi sixth;
     * callers must follow this signature, not the field list.
     */
    public guoneibaoxianAdapter(Context context, List<String> baoxianmingcheng, List<String> baodanhaoma, List<String> baodanjine, List<String> baodanzhuangtai, List<String> id, List<String> zuijinjiaofeiriqi, List<String> baoxianren, List<String> beibaoxianren) {
        this.context = context;
        this.baodanhaoma = baodanhaoma;
        this.baodanjine = baodanjine;
        this.baodanzhuangtai = baodanzhuangtai;
        this.id = id;
        this.baoxianmingcheng = baoxianmingcheng;
        this.zuijinjiaofeiriqi = zuijinjiaofeiriqi;
        this.baoxianren = baoxianren;
        this.beibaoxianren = beibaoxianren;
    }

    @Override
    public int getCount() {
        // The count is taken from id only; a shorter list elsewhere makes getView throw
        // IndexOutOfBoundsException at the first missing index.
        return this.id.size();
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
        // A new row is inflated on every call and the recycled view is ignored, so every field is
        // set from the lists each time.
        ViewHolder holder = new ViewHolder();
        view = LayoutInflater.from(context).inflate(R.layout.guoneibaoxian_item,viewGroup,false);
        holder.tv1 = view.findViewById(R.id.tv1);
        holder.tv2 = view.findViewById(R.id.tv2);
        holder.tv3 = view.findViewById(R.id.tv3);
        holder.tv4 = view.findViewById(R.id.tv4);
        holder.tv5 = view.findViewById(R.id.tv5);
        holder.id = view.findViewById(R.id.id);

        holder.id.setText(id.get(i));
        holder.tv1.setText(baoxianmingcheng.get(i));

        // TextUtils.isEmpty is true for null as well as for an empty string, so both cases show
        // "--".
        if (!TextUtils.isEmpty(baodanhaoma.get(i))) {
            holder.tv2.setText(baodanhaoma.get(i));
        }else {
            holder.tv2.setText("--");
        }

        if (!TextUtils.isEmpty(baodanjine.get(i))) {
            holder.tv3.setText(baodanjine.get(i));
        }else {
            holder.tv3.setText("--");
        }

        if (!TextUtils.isEmpty(zuijinjiaofeiriqi.get(i))) {
            holder.tv4.setText(zuijinjiaofeiriqi.get(i));
        }else {
            holder.tv4.setText("--");
        }

        // Joins the two party names with a slash, e.g. "A" and "B" give "A/B"; neither side is
        // checked, so a null entry appears as the text null.
        holder.tv5.setText(baoxianren.get(i)+"/"+beibaoxianren.get(i));


        view.setTag(holder);
        return view;
    }
    class ViewHolder{
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView id;
    }
}
