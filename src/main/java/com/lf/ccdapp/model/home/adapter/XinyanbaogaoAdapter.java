/*
 * Feeds report cards to a RecyclerView from a list of ListBean items. Each card shows a title, id,
 * cover path, abstract and a rounded cover image. setdata replaces the list and loadmore appends
 * to it, and both redraw every row. Clicks go from each ViewHolder to the listener that was set on
 * the adapter when that holder was created.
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

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.bean.XingyanbaogaoBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;
import java.util.List;

public class XinyanbaogaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The listener is copied into each holder when the holder is created. Holders created before
     * setonitemclicklistener is called keep a null listener and ignore clicks.
     */
    private ViewHolder.myitemclicklistener mitemclicklistener;
    List<XingyanbaogaoBean.DataBean.ListBean> list = new ArrayList<>();
    Context context;

    public XinyanbaogaoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xinyanbaogao_item, parent, false), mitemclicklistener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder holder_1 = (ViewHolder) holder;
        // While this flag is set, the RecyclerView does not reuse this holder for another
        // position.
        holder_1.setIsRecyclable(false);

        holder_1.text1.setText(list.get(position).getTitle());//文章标题
        holder_1.id.setText(String.valueOf(list.get(position).getId()));//文章id
        holder_1.path.setText(list.get(position).getCovePicturePath());
        holder_1.zhaiyao.setText(list.get(position).getReportAbstract());


        // 使用ImageLoader 加载网络图片
        if (!TextUtils.isEmpty(list.get(position).getCovePicturePath())) {

            DisplayImageOptions options;
            options = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)   //设置图片的解码类型（inPreferredConfig）
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT) //图片缩放，如果使用，Matrix.postScale()  postScaleType()的话就不起作用了。
                    .cacheInMemory(true) //设置下载的图片是否缓存在内存中
                    .displayer(new RoundedBitmapDisplayer(10)) //设置使用圆角位图
                    .build(); //构建完成

            // Passing false to ImageViewAware makes the loader size the image from the view's
            // layout parameters rather than its measured size.
            ImageLoader.getInstance().displayImage(list.get(position).getCovePicturePath(), new ImageViewAware(holder_1.img, false), options);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the contents in place. The list field is created at declaration and never
     * reassigned here, so the null check always passes. A null data argument throws
     * NullPointerException from addAll.
     */
    public void setdata(List<XingyanbaogaoBean.DataBean.ListBean> data) {
        if (list != null) {
            list.clear();
            list.addAll(data);
        }

        notifyDataSetChanged();

    }

    public void setonitemclicklistener(ViewHolder.myitemclicklistener itemclicklistener) {
        this.mitemclicklistener = itemclicklistener;
    }

    //加载更多的数据
    public void loadmore(List<XingyanbaogaoBean.DataBean.ListBean> data) {
        if (list != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Static holder; it knows only its own views and the listener handed to it at creation.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img;
        TextView text1, zhaiyao, path, id;
        private myitemclicklistener mlistener;

        public ViewHolder(View itemView, myitemclicklistener listener) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
            path = itemView.findViewById(R.id.path);
            zhaiyao = itemView.findViewById(R.id.zhaiyao);
            id = itemView.findViewById(R.id.id);
            img = itemView.findViewById(R.id.img);
            mlistener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mlistener != null) {
                // The position reported is the holder's layout position at the moment of the
                // click.
                mlistener.onitemclick(v, getPosition());
            }
        }

        public interface myitemclicklistener {
            void onitemclick(View view, int position);
        }

    }

}
