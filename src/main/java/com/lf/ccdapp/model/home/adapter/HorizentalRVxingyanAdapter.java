/*
 * Feeds a horizontal strip of report cards from XingyanbaogaoBean.DataBean.ListBean items. setdata
 * copies the items into the adapter's own list and redraws. onCreateViewHolder inflates the report
 * card layout and looks up its views, and onBindViewHolder fills title, id, cover path and
 * abstract. The cover is loaded with Glide and rounded corners, or replaced by a placeholder. Taps
 * go to the listener set through setonitemclicklistener.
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
import com.lf.ccdapp.model.home.bean.XingyanbaogaoBean;
import com.lf.ccdapp.utils.MyRoundCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class HorizentalRVxingyanAdapter extends RecyclerView.Adapter<HorizentalRVxingyanAdapter.ViewHolder> {


    private ViewHolder.myitemclicklistener mitemclicklistener;

    /**
     * Owned by the adapter; setdata copies into it rather than keeping the caller's list.
     */
    private List<XingyanbaogaoBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;

    public HorizentalRVxingyanAdapter(Context context) {
        this.context = context;
    }

    public void setonitemclicklistener(HorizentalRVxingyanAdapter.ViewHolder.myitemclicklistener listener) {
        this.mitemclicklistener = listener;
    }

    @Override
    public HorizentalRVxingyanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.horizental_recycleview_item_xingyan, parent, false);
        // The holder stores the listener current at creation, so set it before the strip is first
        // laid out.
        HorizentalRVxingyanAdapter.ViewHolder holder = new HorizentalRVxingyanAdapter.ViewHolder(view, mitemclicklistener);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.text1 = (TextView) view.findViewById(R.id.text1);
        holder.path = (TextView) view.findViewById(R.id.path);
        holder.zhaiyao = (TextView) view.findViewById(R.id.zhaiyao);

        holder.id = (TextView) view.findViewById(R.id.id);
        return holder;

    }

    @Override
    public void onBindViewHolder(HorizentalRVxingyanAdapter.ViewHolder holder, int position) {
        holder.text1.setText(list.get(position).getTitle());
        holder.id.setText(String.valueOf(list.get(position).getId()));
        // The cover path is used whole here, with no semicolon split as in the activity adapters.
        holder.path.setText(list.get(position).getCovePicturePath());
        holder.zhaiyao.setText(list.get(position).getReportAbstract());


        // Without a cover the Glide request on the view is cleared before the placeholder is set,
        // so a reused card does not get the previous card's picture.
        if (!TextUtils.isEmpty(list.get(position).getCovePicturePath())) {
            Glide.with(context).load(list.get(position).getCovePicturePath()).transform(new MyRoundCornersTransformation(context, 10, MyRoundCornersTransformation.CornerType.ALL)).into(holder.img);
        } else {
            Glide.clear(holder.img);
            holder.img.setImageResource(R.mipmap.zixun_lunbozhanwei);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears the current items, copies in the new ones and redraws all cards.
     */
    public void setdata(List<XingyanbaogaoBean.DataBean.ListBean> data) {

        if (list != null) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();

    }


    /**
     * The constructor only wires the tap on the whole card to the listener; onCreateViewHolder
     * looks up the views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView text1, path, id;
        ImageView img;
        TextView zhaiyao;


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
