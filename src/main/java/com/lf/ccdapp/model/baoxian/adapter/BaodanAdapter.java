/*
 * Shows a list of image URIs in a RecyclerView, one rounded image per row, and forwards row taps
 * to an optional listener. Each ViewHolder receives the adapter's listener when it is created and
 * calls it with the tapped position, while binding only loads the image at that index through the
 * shared ImageLoader singleton.
 */
package com.lf.ccdapp.model.baoxian.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;
import java.util.List;

public class BaodanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty default with the caller's list; its size is the row
     * count and each entry is passed to ImageLoader as an image URI.
     */
    List<String>img=new ArrayList<>();
    Context context;
    public BaodanAdapter(Context context, List<String>img){
        this.context=context;
        this.img=img;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is read once per holder, here, so setonitemclicklistener must run before
        // the RecyclerView creates its holders; holders built earlier keep whatever they got,
        // possibly null.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.baodan_item,parent,false),mitemclicklistener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;

        //创建DisplayImageOptions
        final DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)//设置图片的缩放类型
                .cacheInMemory(true)//设置是否在内存中缓存
                .displayer(new RoundedBitmapDisplayer(20))//设置显示为圆角
                .build();

        ImageViewAware imageViewAware = new ImageViewAware(viewHolder1.img, false);
        // Loading is asynchronous; RGB_565 uses two bytes per pixel instead of four, so a 500x500
        // image takes about 0.5 MB in the memory cache instead of 1 MB.
        ImageLoader.getInstance().displayImage(img.get(i),imageViewAware,options);
    }


    @Override
    public int getItemCount() {
        return img.size();
    }
    private ViewHolder.myitemclicklistener mitemclicklistener;
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private   ImageView img;
        private ViewHolder.myitemclicklistener mlistener;
        public ViewHolder(View itemView, ViewHolder.myitemclicklistener listener) {
            super(itemView);
            mlistener=listener;
            img=(ImageView)itemView.findViewById(R.id.imageview);
            itemView.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // The VdsAgent hook sees the click first; without a listener the tap is then ignored.
            VdsAgent.onClick(this, v);
            if(mlistener!=null){
                mlistener.onitemclick(v,getPosition());
            }
        }
        public interface myitemclicklistener{
            void onitemclick(View v,int postion);
        }
    }
    public void setonitemclicklistener(ViewHolder.myitemclicklistener l){
        this.mitemclicklistener=l;
    }
}
