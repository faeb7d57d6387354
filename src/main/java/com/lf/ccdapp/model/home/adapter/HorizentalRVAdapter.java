/*
 * Feeds a horizontal strip of activity cards from JingcaihuodongBean.DataBean.ListBean items and
 * drops every entry whose valid flag is 1 as data arrives. setdata copies and filters into the
 * adapter's own list and then redraws. onCreateViewHolder inflates the card layout and looks up
 * its views, and onBindViewHolder fills them from the bean and loads the first cover picture
 * through Universal Image Loader's shared instance with rounded corners. Taps go to the listener
 * set through setonitemclicklistener.
 */
package com.lf.ccdapp.model.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.bean.JingcaihuodongBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;
import java.util.List;

public class HorizentalRVAdapter extends RecyclerView.Adapter<HorizentalRVAdapter.ViewHolder> {

    private ViewHolder.myitemclicklistener mitemclicklistener;

    /**
     * Owned by the adapter; it holds only entries that passed the valid-flag filter in setdata.
     */
    List<JingcaihuodongBean.DataBean.ListBean> list = new ArrayList<>();
    private Context context;

    public HorizentalRVAdapter(Context context) {
        this.context = context;
    }

    public void setonitemclicklistener(ViewHolder.myitemclicklistener listener) {
        this.mitemclicklistener = listener;
    }

    @Override
    public HorizentalRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.horizental_recycleview_item, parent, false);
        // Each holder keeps the listener current at creation, so setonitemclicklistener must come
        // before the first layout.
        ViewHolder holder = new ViewHolder(view, mitemclicklistener);
        holder.img = (ImageView) view.findViewById(R.id.img);
        holder.text1 = (TextView) view.findViewById(R.id.text1);
        holder.text2 = (TextView) view.findViewById(R.id.text2);
        holder.text3 = (TextView) view.findViewById(R.id.text3);
        holder.path = (TextView) view.findViewById(R.id.path);
        holder.area = (TextView) view.findViewById(R.id.area);
        holder.data = (TextView) view.findViewById(R.id.data);
        holder.id = (TextView) view.findViewById(R.id.id);
        return holder;

    }

    @Override
    public void onBindViewHolder(HorizentalRVAdapter.ViewHolder holder, int position) {
        holder.text1.setText(list.get(position).getActivityName());
        holder.text2.setText(list.get(position).getActivityArea());
        // Only the first semicolon-separated URL is kept, e.g. "a.jpg;b.jpg" gives "a.jpg".
        holder.path.setText(list.get(position).getTitlePic().split(";")[0]);
        holder.data.setText(list.get(position).getActivityTime());
        holder.area.setText(list.get(position).getActivityAddress());
        // Equal start and closing strings show a single time; otherwise they are joined with " 至
        // ".
        if (list.get(position).getActivityTime().equals(list.get(position).getActivityClosingTime())) {
            holder.text3.setText(list.get(position).getActivityTime());

        }else {
            holder.text3.setText(list.get(position).getActivityTime()+" 至 "+ list.get(position).getActivityClosingTime());
        }
        holder.id.setText(String.valueOf(list.get(position).getId()));
        if (!TextUtils.isEmpty(list.get(position).getTitlePic())){
            // Options are built on every bind: RGB_565 decoding uses two bytes per pixel,
            // IN_SAMPLE_INT scales down by a whole-number factor, decoded bitmaps are cached in
            // memory, and corners are rounded with radius 20.
            DisplayImageOptions options = new DisplayImageOptions.Builder().
                    bitmapConfig(Bitmap.Config.RGB_565).
                    imageScaleType(ImageScaleType.IN_SAMPLE_INT).
                    cacheInMemory(true).
                    displayer(new RoundedBitmapDisplayer(20)).
                    build();

            // ImageLoader.getInstance() is a process-wide singleton, so it must already be
            // initialised with a configuration before the first card is bound.
            ImageLoader.getInstance().displayImage(list.get(position).getTitlePic().split(";")[0],new ImageViewAware(holder.img,false),options);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the items with a copy of data, removes the entries whose valid flag is 1, then
     * redraws.
     */
    public void setdata(List<JingcaihuodongBean.DataBean.ListBean> data) {

        if (list != null) {
            list.clear();
            list.addAll(data);
        }
        //移除掉已经逾期的精彩活动
        for (int i = 0; i < list.size(); i++) {
            // Removing at i shifts later items left, so i is stepped back to check the item that
            // moved into slot i; flags [1, 1, 0] lose the first two entries and keep the third.
            if (list.get(i).getValid()==1){
                list.remove(i);
                i--;
            }
        }
        // Runs after filtering, so the view never counts or binds the removed entries.
        notifyDataSetChanged();

    }

    /**
     * View fields are filled by onCreateViewHolder; the constructor only wires the tap on the
     * whole card to the listener.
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
