/*
 * Displays a list of bank investment records, building one row per index from eleven parallel
 * string lists. getCount takes its size from the product-name list, and getView reads the same
 * position from every list, so each list must hold at least that many entries. A row's title, term
 * label, term value and badge depend on the record's type code: "2260" shows a product row and
 * "2261" shows a time-deposit row.
 */
package com.lf.ccdapp.model.jizhangben.adapter.yinhangtouzi;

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

public class yinhangtouziAdapter extends BaseAdapter {

    /**
     * The only constructor replaces each of these empty lists with the caller's list reference, so
     * the adapter reads the caller's lists directly and does not copy them.
     */
    List<String> chanpinmingcheng=new ArrayList<>();
    List<String> touzibenjin=new ArrayList<>();
    List<String> qixianleixing=new ArrayList<>();
    List<String> list_incometype=new ArrayList<>();
    List<String> dengjibianma=new ArrayList<>();
    List<String> qishiriqi=new ArrayList<>();
    List<String> list_id=new ArrayList<>();
    List<String> list_wealthProductType=new ArrayList<>();
    List<String> list_duration=new ArrayList<>();
    List<String> list_bankname=new ArrayList<>();
    List<String> currenvytype=new ArrayList<>();
    Context context;

    /**
     * The parameter order differs from the field order (dengjibianma second, list_bankname before
     * list_duration), so callers must pass the lists in exactly this order.
     */
    public yinhangtouziAdapter(Context context, List<String> chanpinmingcheng, List<String> dengjibianma , List<String> qishiriqi,List<String> touzibenjin,List<String> qixianleixing,List<String> list_id,List<String> list_incometype,List<String> list_wealthProductType,List<String> list_bankname,List<String> list_duration,List<String> currenvytype) {
        this.context = context;
        this.chanpinmingcheng = chanpinmingcheng;
        this.dengjibianma = dengjibianma;
        this.list_id=list_id;
        this.qishiriqi = qishiriqi;
        this.qixianleixing=qixianleixing;
        this.touzibenjin=touzibenjin;
        this.list_incometype=list_incometype;
        this.list_wealthProductType=list_wealthProductType;
        this.list_bankname=list_bankname;
        this.list_duration=list_duration;
        this.currenvytype=currenvytype;
    }

    @Override
    public int getCount() {
        // Row count comes only from the product-name list; any shorter parallel list makes getView
        // throw IndexOutOfBoundsException for the rows past its end.
        return chanpinmingcheng.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not row data, so callers must index the lists themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and ignores the recycled convertView, so no state
        // carries over from an earlier row.
        ViewHolder holder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.yinhangtouzi_item, parent, false);
        holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
        holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
        holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
        holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
        holder.tv5 = (TextView) convertView.findViewById(R.id.tv5);
        holder.tv6 = (TextView) convertView.findViewById(R.id.tv6);
        holder.tv7 = (TextView) convertView.findViewById(R.id.tv7);
        holder.id = (TextView) convertView.findViewById(R.id.id);
        holder.fundid = (TextView) convertView.findViewById(R.id.fundid);
        holder.id.setText(list_id.get(position));
        // The income-type badge is shown only when the value is non-empty and not "-"; otherwise
        // tv6 keeps its layout default.
        if(TextUtils.isEmpty(list_incometype.get(position))){
        }else{
            if(!"-".equals(list_incometype.get(position))){
                holder.tv6.setText(list_incometype.get(position));
                holder.tv6.setBackgroundResource(R.drawable.jizhangben_item);
            }
        }
        holder.tv2.setText(dengjibianma.get(position));
        // Amount and currency are joined with no separator, e.g. "5000" and "USD" give "5000USD".
        holder.tv3.setText(touzibenjin.get(position)+currenvytype.get(position));
        holder.tv5.setText(qishiriqi.get(position));
        // equals is called on the list element, so a null type code throws NullPointerException. A
        // "2260" record shows the product name and term type. A "2261" record shows the bank name
        // and duration, and overwrites any income-type badge set above. Any other code leaves tv1,
        // tv4 and tv7 at their layout defaults.
        if(list_wealthProductType.get(position).equals("2260")){
            holder.tv1.setText(chanpinmingcheng.get(position));
            holder.tv7.setText("期限类型");
            holder.tv4.setText(qixianleixing.get(position));
        }else if(list_wealthProductType.get(position).equals("2261")){//定期存款
            holder.tv7.setText("定存期限");
            holder.tv6.setText("定期存款");
            holder.tv6.setBackgroundResource(R.drawable.jizhangben_dingcun_item);
            holder.tv1.setText(list_bankname.get(position));
            holder.tv4.setText(list_duration.get(position));
        }

        convertView.setTag(holder);

        return convertView;
    }

    /**
     * Holds the row's views; getView fills a new one on every call.
     */
    class ViewHolder {
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv4;
        TextView tv5;
        TextView tv6;
        TextView tv7;
        TextView id,fundid;
    }

}
