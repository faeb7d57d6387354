/*
 * Lists activities as jingcaihuodong_item rows, keeping entries whose valid flag is 1 and marking
 * them as expired. setdata replaces the adapter's own list and loadmore appends to it, and both
 * redraw all rows. onBindViewHolder fills the text views, loads the first cover picture through
 * Universal Image Loader's shared instance, and switches the expired overlay and text colours.
 * Because the adapter is typed on RecyclerView.ViewHolder, binding casts back to the inner
 * ViewHolder.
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

public class JingcaihuodongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ViewHolder.myitemclicklistener mitemclicklistener;
    /**
     * Owned by the adapter; setdata and loadmore copy entries into it.
     */
    List<JingcaihuodongBean.DataBean.ListBean> list = new ArrayList<>();
    Context context;

    public JingcaihuodongAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.jingcaihuodong_item, parent, false);
        // Each holder keeps the listener current at creation, so setonitemclicklistener must be
        // called before rows are first laid out.
        ViewHolder holder = new ViewHolder(itemView, mitemclicklistener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns this inner ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        // Marks the holder as not recyclable, so a row that scrolls away is discarded instead of
        // being rebound to another position; scrolling therefore inflates fresh rows.
        viewHolder.setIsRecyclable(false);
        // Only the first semicolon-separated URL is stored, e.g. "a.jpg;b.jpg" gives "a.jpg".
        viewHolder.path.setText(list.get(position).getTitlePic().split(";")[0]);
        viewHolder.data.setText(list.get(position).getActivityTime());
        viewHolder.area.setText(list.get(position).getActivityAddress());
        viewHolder.text1.setText(list.get(position).getActivityName());
        viewHolder.text2.setText(list.get(position).getActivityArea());
        // Equal start and closing strings show one time; otherwise both are joined with " 至 ",
        // e.g. "5-1 至 5-3".
        if (list.get(position).getActivityTime().equals(list.get(position).getActivityClosingTime())) {
            viewHolder.text3.setText(list.get(position).getActivityTime());

        } else {
            viewHolder.text3.setText(list.get(position).getActivityTime() + " 至 " + list.get(position).getActivityClosingTime());
        }
        viewHolder.id.setText(String.valueOf(list.get(position).getId()));
        if (!TextUtils.isEmpty(list.get(position).getTitlePic())) {
            // Built on every bind: RGB_565 decoding, whole-number downscaling, in-memory caching
            // and corners rounded with radius 20.
            DisplayImageOptions options = new DisplayImageOptions.Builder().
                    bitmapConfig(Bitmap.Config.RGB_565).
                    imageScaleType(ImageScaleType.IN_SAMPLE_INT).
                    cacheInMemory(true).
                    displayer(new RoundedBitmapDisplayer(20)).
                    build();

            // The shared ImageLoader must already be initialised with a configuration before the
            // first row is bound.
            ImageLoader.getInstance().displayImage(list.get(position).getTitlePic().split(";")[0], new ImageViewAware(viewHolder.img, false), options);
        }
        //如果过期了，显示“已过期”
        if (list.get(position).getValid() == 1) {
            viewHolder.img_yiguoqi.setVisibility(View.VISIBLE);
            viewHolder.tv_yiguoqi.setVisibility(View.VISIBLE);
            viewHolder.img_chakanxiangqing.setVisibility(View.GONE);
            viewHolder.text1.setTextColor(context.getResources().getColor(R.color.guoqi));
            viewHolder.text2.setTextColor(context.getResources().getColor(R.color.guoqi));
            viewHolder.text3.setTextColor(context.getResources().getColor(R.color.guoqi));

        } else {
            viewHolder.img_yiguoqi.setVisibility(View.GONE);
            viewHolder.tv_yiguoqi.setVisibility(View.GONE);
            viewHolder.img_chakanxiangqing.setVisibility(View.VISIBLE);
            viewHolder.text1.setTextColor(context.getResources().getColor(R.color.blacknew));
            viewHolder.text2.setTextColor(context.getResources().getColor(R.color.gray_yuqing));
            viewHolder.text3.setTextColor(context.getResources().getColor(R.color.gray_yuqing));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears the current items, copies in data and redraws every row, so it suits a first page or
     * a refresh.
     */
    public void setdata(List<JingcaihuodongBean.DataBean.ListBean> data) {

        if (list != null) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();

    }

    /**
     * Looks up every row view once in the constructor and forwards taps on the whole row to the
     * listener it was given.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView text1, text2, text3, area, data, path, tv_yiguoqi, id;
        ImageView img,img_yiguoqi,img_chakanxiangqing;

        private myitemclicklistener mlistener;

        public ViewHolder(View itemView, myitemclicklistener listener) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(R.id.text1);
            text2 = (TextView) itemView.findViewById(R.id.text2);
            text3 = (TextView) itemView.findViewById(R.id.text3);
            area = (TextView) itemView.findViewById(R.id.area);
            data = (TextView) itemView.findViewById(R.id.data);
            path = (TextView) itemView.findViewById(R.id.path);
            tv_yiguoqi = (TextView) itemView.findViewById(R.id.yiguoqi);
            img_yiguoqi = (ImageView) itemView.findViewById(R.id.img_yiguoqi);
            img_chakanxiangqing = (ImageView) itemView.findViewById(R.id.img_chakanxiangqing);

            id = (TextView) itemView.findViewById(R.id.id);
            img = (ImageView) itemView.findViewById(R.id.img);
            mlistener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mlistener != null) {
                // Reports the tapped view and the holder's position, and ignores the tap when no
                // listener was supplied.
                mlistener.onitemclick(view, getPosition());
            }
        }

        public interface myitemclicklistener {
            void onitemclick(View v, int position);
        }
    }

    public void setonitemclicklistener(ViewHolder.myitemclicklistener listener) {
        this.mitemclicklistener = listener;
    }

    /**
     * Appends a further page after the existing rows, keeping any duplicates, and then redraws the
     * whole list rather than only the new range.
     */
    public void loadmore(List<JingcaihuodongBean.DataBean.ListBean> data) {
        if (list != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
