/*
 * Shows a horizontal row of stock quote tiles, each giving a name, the current price and the
 * change with its rate. setdata replaces the whole backing list and redraws. onBindViewHolder
 * sizes each tile to a third of the available width, rounds the price and change to two decimals,
 * and colours the tile green for a falling change, red otherwise, and gray when the current value
 * is the string "0".
 */
package com.lf.ccdapp.model.shaixuan.zhengquan.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean.getCurrentStockBean;
import com.lf.ccdapp.utils.UnitUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HorizentalzhengquanAdapter extends RecyclerView.Adapter<HorizentalzhengquanAdapter.ViewHolder>{
    /**
     * The adapter owns this list; setdata copies entries into it, so later changes to the caller's
     * list are not seen until setdata is called again.
     */
    List<getCurrentStockBean.DataBean.StockBean> list=new ArrayList<>();
    private Context context;
    public HorizentalzhengquanAdapter(Context context) {
        this.context=context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToParent false lets RecyclerView add the item view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.horizental_recycleview__zhengquan_item,parent,false);
        ViewHolder holder=new ViewHolder(view);
        holder.text1=(TextView)view.findViewById(R.id.text1);
        holder.text2=(TextView)view.findViewById(R.id.text2);
        holder.text3 = (TextView) view.findViewById(R.id.text3);
        holder.linearlayout=(LinearLayout)view.findViewById(R.id.linearlayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text1.setText(list.get(position).getName());
        ViewGroup.LayoutParams layoutParams=holder.linearlayout.getLayoutParams();
        // The width is the screen width minus 40dp converted to pixels, split three ways with
        // integer division, e.g. (1080 - 120) / 3 = 320. The cast requires the context to be an
        // Activity.
        layoutParams.width=(UnitUtil.getScreenWidth((Activity) context)-UnitUtil.dip2px(context,40.0F))/3;
        holder.linearlayout.setLayoutParams(layoutParams);
        // Both strings go through Double.parseDouble, so a non-numeric current or change value
        // throws NumberFormatException here.
        double db =Double.parseDouble(list.get(position).getCurrent());
        BigDecimal bg1=BigDecimal.valueOf(db);
        double db1 =Double.parseDouble(list.get(position).getRiseAndFall());
        BigDecimal bg2=BigDecimal.valueOf(db1);
        // HALF_UP rounding followed by doubleValue drops trailing zeros, e.g. "12.345" shows as
        // 12.35 and "12.3" as 12.3, not 12.30.
        holder.text2.setText(String.valueOf(bg1.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue()));
        // Produces text such as "-0.5[-1.2%]"; the rate string is shown as received, without
        // rounding.
        holder.text3.setText(String.valueOf(bg2.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue())+"["+list.get(position).getRate()+"%]");
        // The sign test reads the raw string rather than the parsed number, so any value written
        // with a leading minus, "-0" included, counts as falling.
        if(list.get(position).getRiseAndFall().startsWith("-")){
            holder.linearlayout.setBackground(context.getResources().getDrawable(R.drawable.zhengquan_green));
        }else{
            holder.linearlayout.setBackground(context.getResources().getDrawable(R.drawable.zhengquan_red));
        }
        // Runs after the green/red choice so that gray overrides it; only the exact string "0"
        // matches, and "0.00" keeps its green or red colour.
        if(list.get(position).getCurrent().equals("0")){
            holder.linearlayout.setBackground(context.getResources().getDrawable(R.drawable.zhengquan_gray));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are filled in onCreateViewHolder rather than in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView text1;
        TextView text2;
        TextView text3;
        LinearLayout linearlayout;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * A null argument makes addAll throw; notifyDataSetChanged redraws every visible item.
     */
    public void setdata( List<getCurrentStockBean.DataBean.StockBean> stock){
        if(list!=null){
            list.clear();
            list.addAll(stock);
        }
        notifyDataSetChanged();
    }
}
