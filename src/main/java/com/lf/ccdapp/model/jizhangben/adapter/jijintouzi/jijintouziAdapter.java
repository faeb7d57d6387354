/*
 * Supplies list rows from parallel string lists, one row per index. The constructor stores the
 * caller's lists by reference, and getCount takes its size from jijinmingcheng. getView reads
 * every list at the same position, so each list must be at least that long. Each row is inflated
 * fresh, and blank text fields fall back to "--". A type badge and a duration heading are then
 * chosen for each row.
 */
package com.lf.ccdapp.model.jizhangben.adapter.jijintouzi;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class jijintouziAdapter extends BaseAdapter {
    Context context;
    List<String> jijinmingcheng = new ArrayList<>();
    List<String> touzibenjin = new ArrayList<>();
    List<String> cunxuqoxian = new ArrayList<>();
    List<String> hetongqixian = new ArrayList<>();
    List<String> qishiriqi = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_fundtype = new ArrayList<>();
    List<String> list_durationtype = new ArrayList<>();

    /**
     * The parameter order differs from the field order: name, hetongqixian, qishiriqi,
     * touzibenjin, cunxuqoxian, ids, fund types, duration types. Swapping two lists of equal
     * length still compiles but puts values under the wrong views. The references replace the
     * placeholder ArrayLists, so later edits the caller makes to these lists are read on the next
     * getView.
     */
    public jijintouziAdapter(Context context, List<String> jijinmingcheng, List<String> hetongqixian, List<String> qishiriqi, List<String> touzibenjin, List<String> cunxuqoxian, List<String> list_id, List<String> list_fundtype, List<String> list_durationtype) {
        this.context = context;
        this.touzibenjin = touzibenjin;
        this.hetongqixian = hetongqixian;
        this.cunxuqoxian = cunxuqoxian;
        this.jijinmingcheng = jijinmingcheng;
        this.qishiriqi = qishiriqi;
        this.list_fundtype = list_fundtype;
        this.list_id = list_id;
        this.list_durationtype = list_durationtype;
    }


    @Override
    public int getCount() {
        // The row count comes only from jijinmingcheng; any companion list that is shorter throws
        // IndexOutOfBoundsException in getView.
        return jijinmingcheng.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position itself, not the row's data, so callers must index the lists
        // themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // A new row is inflated on every call and the incoming convertView is overwritten, so each
        // view below starts from the layout's defaults and never shows another row's values.
        convertView = LayoutInflater.from(context).inflate(R.layout.jz_fragment_item, parent, false);
        holder.nianyueri = (TextView) convertView.findViewById(R.id.nianyueri);
        holder.jijinmingcheng = (TextView) convertView.findViewById(R.id.jijinmingcheng);
        holder.hetongbianhao = (TextView) convertView.findViewById(R.id.hetongbianhao);
        holder.touzibenjin = (TextView) convertView.findViewById(R.id.touzibenjin);
        holder.cunxuqixian = (TextView) convertView.findViewById(R.id.cunxuriqi);
        holder.qishiriqi = (TextView) convertView.findViewById(R.id.qishiriqi);
        holder.id = (TextView) convertView.findViewById(R.id.id);
        holder.type = (TextView) convertView.findViewById(R.id.type);

        holder.id.setText(list_id.get(position));
        holder.jijinmingcheng.setText(jijinmingcheng.get(position));

        // The badge shows only for a non-empty value other than "-". Null, "" and "-" all hide it
        // with GONE, which also frees its space. Each visibility change is mirrored to
        // VdsAgent.onSetViewVisibility with the same value.
        if(!TextUtils.isEmpty(list_fundtype.get(position))){
            if(!"-".equals(list_fundtype.get(position))){
                holder.type.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.type, View.VISIBLE);
                holder.type.setText(list_fundtype.get(position));
            }else{
                holder.type.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.type, View.GONE);
            }
        }else{
            holder.type.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.type, View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so either shows "--". Note that the
        // hetongqixian value goes into the hetongbianhao view.
        if(!TextUtils.isEmpty(hetongqixian.get(position))){
            holder.hetongbianhao.setText(hetongqixian.get(position));
        }else{
            holder.hetongbianhao.setText("--");
        }
        if(!TextUtils.isEmpty(cunxuqoxian.get(position))){
            holder.cunxuqixian.setText(cunxuqoxian.get(position));
        }else{
            holder.cunxuqixian.setText("--");
        }
        if(!TextUtils.isEmpty(qishiriqi.get(position))){
            holder.qishiriqi.setText(qishiriqi.get(position));
        }else{
            holder.qishiriqi.setText("--");
        }
        if(!TextUtils.isEmpty(touzibenjin.get(position))){
            holder.touzibenjin.setText(touzibenjin.get(position));
        }else{
            holder.touzibenjin.setText("--");
        }

        // duration type codes: 2256 = days, 2255 = months, 2254 = years
        if (list_durationtype.get(position).equals("2256")){
            // Entries of list_durationtype must be non-null, because equals is called on the
            // element itself, and a null throws NullPointerException.
            holder.nianyueri.setText("存续期限(日)");
        }else if (list_durationtype.get(position).equals("2255")){
            holder.nianyueri.setText("存续期限(月)");
        }else if (list_durationtype.get(position).equals("2254")){
            holder.nianyueri.setText("存续期限(年)");
        }else {
            // Any code other than the three listed lands here, including "". For example, "2257"
            // shows the bare heading with no unit in parentheses.
            holder.nianyueri.setText("存续期限");
        }
        // The tag carries this row's holder along with the returned view.
        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Caches the row's TextView lookups; a new instance is filled on each getView call.
     */
    class ViewHolder {
        TextView nianyueri;
        TextView jijinmingcheng;
        TextView hetongbianhao;
        TextView touzibenjin;
        TextView cunxuqixian;
        TextView qishiriqi;
        TextView id;
        TextView type;
    }
}
