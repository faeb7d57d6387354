/*
 * Binds several parallel string lists to the rows of a list view, one row per position, and row i
 * reads element i from each list. getCount takes the row total from the product-name list alone,
 * so every other list must hold at least as many entries. getView inflates a row from
 * yinhangtouzi_item, fills its text views, and picks the tv7 label from that row's wealth-type
 * code.
 */
package com.lf.ccdapp.model.gerenzhongxing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

public class yinhangtouziAdapter2 extends BaseAdapter {
    Context context;
    List<String> yh_chanpinmingcheng = new ArrayList<>();
    List<String> yh_touzibenjin = new ArrayList<>();
    List<String> yh_qixianleixing = new ArrayList<>();
    List<String> yh_dengjibianma = new ArrayList<>();
    List<String> yh_qishiriqi = new ArrayList<>();
    List<String> yh_list_id = new ArrayList<>();
    List<String> yh_list_wealtytype = new ArrayList<>();


    /**
     * Stores the caller's list references as given, replacing the empty field defaults, so later
     * changes to those lists show up on the next redraw. The argument order (name, dengjibianma,
     * qishiriqi, touzibenjin, qixianleixing, id, wealth type) differs from the field order, so
     * callers must match it.
     */
    public yinhangtouziAdapter2(Context context, List<String> yh_chanpinmingcheng, List<String> yh_dengjibianma, List<String> yh_qishiriqi, List<String> yh_touzibenjin,List<String> yh_qixianleixing,List<String> list_id, List<String> list_wealtytype) {
        this.context = context;
        this.yh_chanpinmingcheng=yh_chanpinmingcheng;
        this.yh_dengjibianma=yh_dengjibianma;
        this.yh_list_id=list_id;
        this.yh_list_wealtytype=list_wealtytype;
        this.yh_touzibenjin=yh_touzibenjin;
        this.yh_qixianleixing=yh_qixianleixing;
        this.yh_qishiriqi=yh_qishiriqi;
    }

    @Override
    public int getCount() {
        return yh_chanpinmingcheng.size();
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
        ViewHolder holder=new ViewHolder();
        view=LayoutInflater.from(context).inflate(R.layout.yinhangtouzi_item, viewGroup,false);
        holder.tv1=(TextView)view.findViewById(R.id.tv1);
        holder.tv2=(TextView)view.findViewById(R.id.tv2);
        holder.tv3=(TextView)view.findViewById(R.id.tv3);
        holder.tv4=(TextView)view.findViewById(R.id.tv4);
        holder.tv5=(TextView)view.findViewById(R.id.tv5);
        holder.tv6=(TextView)view.findViewById(R.id.tv6);
        holder.tv7=(TextView)view.findViewById(R.id.tv7);
        holder.id=(TextView)view.findViewById(R.id.id);
        holder.id.setText(yh_list_id.get(i));
        holder.tv2.setText(yh_dengjibianma.get(i));
        holder.tv3.setText(yh_touzibenjin.get(i));
        holder.tv5.setText(yh_qishiriqi.get(i));
        // Wealth type 2260 labels the term 期限类型, 2261 (a deposit: its bank and its term) 定存期限.
        holder.tv1.setText(yh_chanpinmingcheng.get(i));
        holder.tv4.setText(yh_qixianleixing.get(i));
        // Codes other than these two leave tv7 with whatever text the layout gives it, and a null
        // code here throws NullPointerException.
        if(yh_list_wealtytype.get(i).equals("2260")){
            holder.tv7.setText("期限类型");
        }else{
            if(yh_list_wealtytype.get(i).equals("2261")){
                holder.tv7.setText("定存期限");
            }
        }
        view.setTag(holder);
        return view;
    }
    class ViewHolder{
        TextView tv1,tv2,tv3,tv4,tv5,tv6,tv7,id;
    }

}
