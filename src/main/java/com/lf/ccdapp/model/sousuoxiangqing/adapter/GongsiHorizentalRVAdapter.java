/*
 * Fills horizontal cards for a list of advisers and reports taps on a whole card through
 * myitemclicklistener. Each card gets a head image loaded with Glide or a default logo, a name,
 * duty, company and a years-of-service label. A verification mark shows only when the adviser's
 * identification is "1". setdata replaces the list and redraws all cards.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetguwenliebiaoBean;
import com.lf.ccdapp.utils.DataUtil;

import java.util.ArrayList;
import java.util.List;

public class GongsiHorizentalRVAdapter extends RecyclerView.Adapter<GongsiHorizentalRVAdapter.ViewHolder> {
    List<GetguwenliebiaoBean.DataBean> list = new ArrayList<>();
    private ViewHolder.myitemclicklistener mitemclicklistener;
    private Context context;

    public GongsiHorizentalRVAdapter(Context context) {
        this.context = context;
    }

    public void setMitemclicklistener(ViewHolder.myitemclicklistener mitemclicklistener) {
        this.mitemclicklistener = mitemclicklistener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v =
                LayoutInflater.from(context).inflate(R.layout.gongsihorizental_recycleview_item, parent, false);
        // The child views are looked up once here and stored in the holder, so binding does no
        // findViewById calls. Only the card root gets a click listener.
        ViewHolder vh = new ViewHolder(v,mitemclicklistener);
        vh.img =(ImageView) v.findViewById(R.id.img);
        vh.img_v =(ImageView) v.findViewById(R.id.img_v);
        vh.text1 =(TextView) v.findViewById(R.id.text1);
        vh.text2 =(TextView) v.findViewById(R.id.text2);
        vh.id =(TextView) v.findViewById(R.id.id);
        vh.duty =(TextView) v.findViewById(R.id.duty);
        vh.company =(TextView) v.findViewById(R.id.company);
        vh.zhengshu = (TextView) v.findViewById(R.id.zhengshu);
        vh.picpath = (TextView) v.findViewById(R.id.picpath);

        return vh;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The head URL and the id are also written into the hidden-purpose picpath and id views,
        // so they travel with the card's views.
        holder.picpath.setText(list.get(position).getShowHeadUrl());
        holder.id.setText(String.valueOf(list.get(position).getId()));
        holder.duty.setText(list.get(position).getCurrentPosition());
        holder.company.setText(list.get(position).getCompanyName());
        holder.text1.setText(list.get(position).getAdviserName());
        // The day count comes from DataUtil.dayDiff between today and getYearOfEmployment, both in
        // yyyy-MM-dd form.
        long daydiff = DataUtil.dayDiff(DataUtil.getToday(),list.get(position).getYearOfEmployment(),"yyyy-MM-dd");
        // The cast applies before the division, and integer division truncates. For example, 729
        // days gives 1 year and 364 days gives 0.
        int years =(int) daydiff/365;
        // Under one full year, including a zero or negative day count, the label reads "从业不足1年".
        // Otherwise it shows the whole years, so 800 days gives "从业2年".
        if(years<1){
            holder.text2.setText("从业不足1年");
        }else{
            holder.text2.setText("从业"+String.valueOf(years)+"年");
        }
        // An empty head URL cancels any earlier request and shows the default logo.
        if (!TextUtils.isEmpty(list.get(position).getShowHeadUrl())){
            Glide.with(context)
                    .load(list.get(position).getShowHeadUrl())
                    .into(holder.img);
        }else {
            Glide.clear(holder.img);
            holder.img.setImageResource(R.mipmap.logo1);
        }
        // getAdviserIdentification must not be null. The else branch hides the mark again on
        // recycled cards.
        if (list.get(position).getAdviserIdentification().equals("1")){
            holder.img_v.setVisibility(View.VISIBLE);
        }else {
            holder.img_v.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the card's views, filled in by onCreateViewHolder, and passes the card's position to
     * the listener on a tap.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView img;
        ImageView img_v;
        TextView text1;
        TextView text2;
        TextView id;
        TextView duty;
        TextView zhengshu;
        TextView company;
        TextView picpath;

        private ViewHolder.myitemclicklistener mlistener;

        public ViewHolder(View v,ViewHolder.myitemclicklistener listener) {
            super(v);
            mlistener =listener;
            v.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // When no listener was set, taps are ignored.
            if (mlistener!=null)
                mlistener.onitemclick(v,getPosition());
        }

        public interface myitemclicklistener{
            void onitemclick(View view, int position);

        }
    }

    /**
     * An empty array clears the cards, and a null one throws from addAll. The list is always
     * non-null here, so the copy always runs.
     */
    public void setdata(List<GetguwenliebiaoBean.DataBean> array) {
        if (list!=null){
            list.clear();
            list.addAll(array);
        }
        notifyDataSetChanged();
    }
}
