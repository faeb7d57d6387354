/*
 * Displays article rows (id, title, source, count and an optional rounded cover image) in a
 * RecyclerView and reports row taps to an optional listener. setdata replaces the backing list and
 * loadmore appends to it, each followed by a full refresh, so the rows follow the latest sequence
 * of those calls. As each holder gets the click listener when it is created,
 * setonitemclicklistener must be called before the RecyclerView builds its holders.
 */
package com.lf.ccdapp.model.baoxian.adapter;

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
import com.lf.ccdapp.model.baoxian.bean.BaodantoutiaoBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;
import java.util.List;

public class BaoxiantoutiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setdata and loadmore copy elements into this list instead of keeping the caller's list, so
     * later changes to the caller's list do not show here until one of them is called again.
     */
    List<BaodantoutiaoBean.DataBean.ListBean> list=new ArrayList<>();
    Context context;
    public BaoxiantoutiaoAdapter(Context context){
        this.context=context;
    }

    //items 项的点击方法在这里
    private ViewHolder.myitemclicklistener mitemclicklistener;
    public void setonitemclicklistener(ViewHolder.myitemclicklistener l){
        this.mitemclicklistener=l;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.baodantoutiao_item,parent,false),mitemclicklistener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder viewHolder1 = (ViewHolder) viewHolder;
        // Marking holders as not recyclable keeps a row whose cover path is empty from showing a
        // cover left over from another row, since the image view is not cleared when there is no
        // path.
        viewHolder1.setIsRecyclable(false);
        viewHolder1.id.setText(String.valueOf(list.get(i).getId()));
        viewHolder1.title.setText(list.get(i).getTitle());
        viewHolder1.editor.setText(list.get(i).getSourceForm());
        viewHolder1.num.setText(String.valueOf(list.get(i).getScannCount()));
        // A null or empty cover path skips loading; otherwise the URI is loaded asynchronously
        // with a 25-pixel corner radius.
        if(!TextUtils.isEmpty(list.get(i).getCoverPath())) {
            //加载图片
            //创建配置过的DisplayImageOption的对象
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)//设置图片的缩放类型
                    .cacheInMemory(true)//设置是否在内存中缓存
                    .displayer(new RoundedBitmapDisplayer(25))//设置显示为圆角
                    .build();

            ImageViewAware imageViewAware = new ImageViewAware(viewHolder1.img, false);
            ImageLoader.getInstance().displayImage(list.get(i).getCoverPath(),imageViewAware,options);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    //定义viewholder并且实现点击的监听
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView id;
        TextView title;
        TextView editor;
        TextView num;
        ImageView img;
        private ViewHolder.myitemclicklistener mlistener;
        public ViewHolder(View itemView,ViewHolder.myitemclicklistener listener) {
            super(itemView);
            //类似于adapter的getview中的那些操作
            //例如加载和绑定视图元素
            id=(TextView)itemView.findViewById(R.id.id);
            title=(TextView)itemView.findViewById(R.id.title);
            editor=(TextView)itemView.findViewById(R.id.etitor);
            num=(TextView)itemView.findViewById(R.id.num);
            img=(ImageView)itemView.findViewById(R.id.img);
            mlistener=listener;
            itemView.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Without a listener the tap only reaches the VdsAgent hook.
            if(mlistener!=null){
                mlistener.onitemclick(v,getPosition());
            }
        }
        public interface myitemclicklistener{
            void onitemclick(View v,int postion);
        }

    }

    /**
     * Replaces all rows; the argument must not be null, as addAll would throw on it.
     */
    public void setdata(List<BaodantoutiaoBean.DataBean.ListBean> list) {
        if (this.list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a page after the current rows, keeping duplicates: 10 rows from setdata plus a
     * 10-item page gives 20, and a later setdata with 10 items brings it back to 10.
     */
    public void loadmore(List<BaodantoutiaoBean.DataBean.ListBean> list) {
        if (this.list != null) {
            this.list.addAll(list);
        }

        // A full refresh rebinds every row even though only the tail was added.
        notifyDataSetChanged();
    }



}
