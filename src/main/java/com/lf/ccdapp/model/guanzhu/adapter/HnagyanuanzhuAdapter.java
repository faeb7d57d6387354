/*
 * RecyclerView adapter that shows research report items, each with a title, an abstract and a
 * rounded cover image loaded through Universal Image Loader. Callers replace the whole list
 * through setdata. They also register a click listener, which the adapter passes into each
 * ViewHolder when the holder is created, and the holder forwards row clicks with the row view and
 * its position.
 */
package com.lf.ccdapp.model.guanzhu.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.guanzhu.bean.HangyanBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;
import java.util.List;

/**
 * 类用途：行研关注adapter
 */

public class HnagyanuanzhuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created empty and never reassigned here, so the null check in setdata always passes.
     */
    List<HangyanBean.DataBean> list = new ArrayList<>();
    Context context;
    /**
     * Read only when a holder is created, so holders built before setonitemclicklistener is called
     * keep a null listener and ignore clicks.
     */
    private ViewHolder.myitemclicklistener mitemclicklistener;

    public HnagyanuanzhuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xinyanbaogao_item, parent, false), mitemclicklistener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Marks the holder as not recyclable, so the RecyclerView does not reuse this row's views
        // for other positions.
        viewHolder.setIsRecyclable(false);
        viewHolder.text1.setText(list.get(position).getTitle());
        // The cover path and the id are also written as text into the row, where code given only
        // the clicked row view can read them back.
        viewHolder.path.setText(list.get(position).getCovePicturePath());
        viewHolder.zhaiyao.setText(list.get(position).getReportAbstract());
        viewHolder.id.setText(String.valueOf(list.get(position).getId()));


        // With no cover path the image view is left untouched and shows whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(list.get(position).getCovePicturePath())) {


            // RGB_565 uses half the memory per pixel of ARGB_8888, and the displayer rounds the
            // corners with a radius of 10 pixels.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)//位图质量
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)//压缩加载
                    .cacheInMemory(true)//是否内存缓存
                    .displayer(new RoundedBitmapDisplayer(10))//图片变成圆陇
                    .build();

            ImageLoader.getInstance().displayImage(list.get(position).getCovePicturePath(), new ImageViewAware(viewHolder.img, false), options);


        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    //设置数据
    public void setdata(List<HangyanBean.DataBean> data) {

        // The incoming items are copied into this adapter's own list, so later changes to the
        // caller's list do not show until setdata is called again.
        if (list != null) {
            list.clear();
            list.addAll(data);
        }

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView text1, zhaiyao, path, id;
        ImageView img;

        private myitemclicklistener mlistener;

        public ViewHolder(View itemView, myitemclicklistener listener) {
            super(itemView);
            text1 = (TextView) itemView.findViewById(R.id.text1);
            zhaiyao = (TextView) itemView.findViewById(R.id.zhaiyao);
            path = (TextView) itemView.findViewById(R.id.path);
            id = (TextView) itemView.findViewById(R.id.id);
            img = (ImageView) itemView.findViewById(R.id.img);
            this.mlistener = listener;
            itemView.setOnClickListener(this);

        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mlistener != null) {
                // Forwards the clicked row view together with the holder's current position.
                mlistener.onitemclick(v, getPosition());
            }


        }

        public interface myitemclicklistener {
            void onitemclick(View view, int postion);

        }

    }

    public void setonitemclicklistener(ViewHolder.myitemclicklistener listener) {
        this.mitemclicklistener = listener;
    }
}
