/*
 * Feeds a RecyclerView with project brands from an internal list that setdata replaces as a whole
 * before refreshing every row. Each ViewHolder keeps a reference to its adapter and is its own
 * item click listener, passing the tapped view and its adapter position to whatever listener the
 * adapter holds at that moment. onBindViewHolder fills every view on each bind, so recycled rows
 * never show an earlier brand's data.
 */
package com.lf.ccdapp.model.xinxipilou.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.xinxipilou.bean.CompanyBrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal strip of project brands: logo and name, with the brand id, description and logo
 * url in hidden TextViews that the tap handler reads back.
 */
public class HorizentalxiangmupinpaiAdapter extends RecyclerView.Adapter<HorizentalxiangmupinpaiAdapter.ViewHolder> {
    Context context;
    /**
     * Owned by the adapter: setdata copies entries in, so later changes to the caller's list are
     * not seen until setdata is called again.
     */
    List<CompanyBrandBean.DataBean.ListBean> list = new ArrayList<>();
    private ViewHolder.myitemclicklistener mitemclicklistener;

    public HorizentalxiangmupinpaiAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate from the parent's context, and the adapter passes itself so each holder can
        // find the current listener.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xiangmupinpai_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompanyBrandBean.DataBean.ListBean bean = list.get(position);
        holder.id.setText(bean.getId());
        holder.text1.setText(bean.getName());
        holder.miaoshu.setText(bean.getDescription());
        holder.url.setText(bean.getUrl());
        // A recycled row may still have a pending load of an earlier logo; clearing it first keeps
        // that load from replacing the placeholder.
        if (TextUtils.isEmpty(bean.getUrl())) {
            Glide.clear(holder.img);
            holder.img.setImageResource(R.mipmap.zixun_lunbozhanwei);
        } else {
            Glide.with(context).load(bean.getUrl()).placeholder(R.mipmap.zixun_lunbozhanwei).into(holder.img);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setdata(List<CompanyBrandBean.DataBean.ListBean> data) {
        // A null argument leaves the strip empty.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setMitemclicklistener(ViewHolder.myitemclicklistener mitemclicklistener) {
        this.mitemclicklistener = mitemclicklistener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img;
        TextView id, text1, miaoshu, url;
        private HorizentalxiangmupinpaiAdapter adapter;

        public ViewHolder(View itemView, HorizentalxiangmupinpaiAdapter adapter) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            id = itemView.findViewById(R.id.id);
            text1 = itemView.findViewById(R.id.text1);
            miaoshu = itemView.findViewById(R.id.miaoshu);
            url = itemView.findViewById(R.id.url);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is read at tap time, so one set after the rows were built still hears.
            if (adapter.mitemclicklistener != null) {
                // The position is read at tap time and can be RecyclerView.NO_POSITION while a
                // data change is still pending.
                adapter.mitemclicklistener.onitemclick(v, getAdapterPosition());
            }
        }

        /**
         * postion is the adapter position taken in onClick at the moment of the tap.
         */
        public interface myitemclicklistener {
            void onitemclick(View view, int postion);
        }
    }
}
