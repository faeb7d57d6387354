/*
 * Feeds a horizontal strip of activity cards from Jingcaihuodong2Bean.DataBean items and shows at
 * most the first five. setdata replaces the adapter's own list and redraws, onCreateViewHolder
 * inflates a card and looks up its views, and onBindViewHolder fills them from the bean at that
 * position. The first cover picture is loaded with Glide and rounded corners. Taps on a card go to
 * the listener set through setonitemclicklistener.
 */
package com.lf.ccdapp.model.home.adapter;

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
import com.lf.ccdapp.model.home.bean.Jingcaihuodong2Bean;
import com.lf.ccdapp.utils.MyRoundCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class HorizentalRV1Adapter extends RecyclerView.Adapter<HorizentalRV1Adapter.ViewHolder> {


    private HorizentalRV1Adapter.ViewHolder.myitemclicklistener mitemclicklistener;

    /**
     * Owned by the adapter; setdata copies entries into it instead of keeping the caller's list.
     */
    List<Jingcaihuodong2Bean.DataBean> list = new ArrayList<>();
    private Context context;

    public HorizentalRV1Adapter(Context context) {
        this.context = context;
    }

    public void setonitemclicklistener(HorizentalRV1Adapter.ViewHolder.myitemclicklistener listener) {
        this.mitemclicklistener = listener;
    }

    @Override
    public HorizentalRV1Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.horizental_recycleview_item, parent, false);
        // The holder takes the listener current at creation, so set it before the strip is first
        // laid out.
        HorizentalRV1Adapter.ViewHolder holder = new HorizentalRV1Adapter.ViewHolder(view, mitemclicklistener);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.text1 = (TextView) view.findViewById(R.id.text1);
        holder.text2 = (TextView) view.findViewById(R.id.text2);
        holder.text3 = (TextView) view.findViewById(R.id.text3);
        holder.area = (TextView) view.findViewById(R.id.area);
        holder.data = (TextView) view.findViewById(R.id.data);
        holder.path = (TextView) view.findViewById(R.id.path);
        holder.id = (TextView) view.findViewById(R.id.id);
        return holder;

    }

    @Override
    public void onBindViewHolder(HorizentalRV1Adapter.ViewHolder holder, int position) {
        holder.text1.setText(list.get(position).getActivityName());
        holder.text2.setText(list.get(position).getActivityArea());
        // The cover field can hold several URLs separated by semicolons, and only the first is
        // used, e.g. "a.jpg;b.jpg" gives "a.jpg".
        holder.path.setText(list.get(position).getTitlePic().split(";")[0]);
        holder.data.setText(list.get(position).getActivityTime());
        holder.area.setText(list.get(position).getActivityAddress());
        // When start and closing times are the same string only one is shown; otherwise both are
        // joined with " 至 ", e.g. "5-1" and "5-3" give "5-1 至 5-3".
        if (list.get(position).getActivityTime().equals(list.get(position).getActivityClosingTime())) {
            holder.text3.setText(list.get(position).getActivityTime());

        } else {
            holder.text3.setText(list.get(position).getActivityTime() + " 至 " + list.get(position).getActivityClosingTime());
        }
        holder.id.setText(String.valueOf(list.get(position).getId()));
        // Without a cover the pending Glide request is cleared before the placeholder is set, so a
        // reused card neither keeps nor later receives the previous card's picture.
        if (!TextUtils.isEmpty(list.get(position).getTitlePic())) {
            Glide.with(context).load(list.get(position).getTitlePic().split(";")[0]).transform(new MyRoundCornersTransformation(context, 10, MyRoundCornersTransformation.CornerType.ALL)).into(holder.img);
        } else {
            Glide.clear(holder.img);
            holder.img.setImageResource(R.mipmap.zixun_lunbozhanwei);
        }

    }

    @Override
    public int getItemCount() {
        // Caps the count at five: eight items show five cards and three items show three; items
        // past the fifth stay in the list but are never bound.
        return list.size()<=5?list.size():5;
    }

    /**
     * Clears the current items, copies in the new ones and redraws every card.
     */
    public void setdata(List<Jingcaihuodong2Bean.DataBean> data) {

        if (list != null) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();

    }


    /**
     * Its view fields are filled by onCreateViewHolder rather than in this constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView text1, text2, text3, path, data, area, id;
        ImageView img;


        private myitemclicklistener mlistener;

        public ViewHolder(View itemView, myitemclicklistener listener) {
            super(itemView);

            mlistener = listener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (mlistener != null) {
                mlistener.onitemclick(view, getPosition());
            }
        }

        public interface myitemclicklistener {
            void onitemclick(View v, int position);
        }
    }
}
