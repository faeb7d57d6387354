/*
 * Binds a list of QuanbuyuqingBean.DataBean.ListBean items to a RecyclerView and picks one of two
 * row layouts for each item. Rows whose cover path is non-empty inflate chanpinyuqing_item and
 * load the cover into a rounded ImageView. The other rows inflate chanpinyuqing_nopic_item and
 * show text only. Callers fill the rows through setdata or loadmore, and both redraw the whole
 * list. Click listeners are handed to each holder when it is created, so they must be registered
 * before rows are first laid out. Each holder then reports a tap with its own position.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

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
import com.lf.ccdapp.model.sousuoxiangqing.bean.QuanbuyuqingBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import java.util.ArrayList;
import java.util.List;

public class YuqingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for rows with a cover path. getItemViewType returns it and onCreateViewHolder maps
     * it to the image layout.
     */
    private final int TYPE_ONE = 0;
    /**
     * View type for rows whose cover path is null or empty. It maps to the text-only layout.
     */
    private final int TYPE_TWO = 1;


    Context context;
    /**
     * Rows owned by the adapter. setdata and loadmore copy the caller's items into this list
     * rather than keeping the caller's list, so later changes to that list are not seen until one
     * of them is called again.
     */
    List<QuanbuyuqingBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Type of the row bound most recently. It is written and read only inside onBindViewHolder.
     */
    private int currentType;
    /**
     * Each new ViewHolder copies this reference when it is created, so replacing it later does not
     * reach holders that already exist.
     */
    private ViewHolder.myitemclicklistener mitemclicklistener;
    private ViewHolder2.myitemclicklistener mitemclicklistener2;


    public YuqingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ONE) {
            // attachToRoot is false so that RecyclerView adds the row itself. The holder keeps
            // whatever listener value is current at this moment.
            holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chanpinyuqing_item, parent, false), mitemclicklistener);
        } else if (viewType == TYPE_TWO) {
            holder = new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.chanpinyuqing_nopic_item, parent, false), mitemclicklistener2);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        currentType = getItemViewType(position);


        if (currentType == TYPE_ONE) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Marking the holder non-recyclable keeps it out of the recycled pool, so a view whose
            // cover may still be loading is never handed to another row.
            holder.setIsRecyclable(false);
            holder.title.setText(list.get(position).getTitle());
            holder.soursefrom.setText(list.get(position).getSourceForm());
            holder.time.setText(list.get(position).getReleaseDate());
            // The numeric id is shown as text, so 42 becomes "42".
            holder.id.setText(String.valueOf(list.get(position).getId()));
            if (!TextUtils.isEmpty(list.get(position).getCoverPath())) {


                // RGB_565 stores 2 bytes per pixel instead of 4. IN_SAMPLE_INT decodes the image
                // downsampled by a whole-number factor to fit the target. cacheInMemory keeps the
                // decoded bitmap for later binds, and the displayer rounds the corners with a
                // radius of 20 pixels.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                        .cacheInMemory(true)
                        .displayer(new RoundedBitmapDisplayer(20))
                        .build();


                // With checkActualViewSize set to false, the loader sizes the target from the
                // ImageView's layout parameters instead of its measured width and height.
                ImageLoader.getInstance().displayImage(list.get(position).getCoverPath(),
                        new ImageViewAware(holder.img, false),
                        options);

            }
        } else if (currentType == TYPE_TWO) {
            ViewHolder2 holder2 = (ViewHolder2) viewHolder;
            // Text-only rows are kept out of recycling too, so each one gets a newly created
            // holder.
            holder2.setIsRecyclable(false);
            holder2.title.setText(list.get(position).getTitle());
            holder2.soursefrom.setText(list.get(position).getSourceForm());
            holder2.time.setText(list.get(position).getReleaseDate());
            holder2.id.setText(String.valueOf(list.get(position).getId()));

        }

    }

    @Override
    public int getItemCount() {

        return list.size();

    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either value selects TYPE_TWO.
     */
    @Override
    public int getItemViewType(int position) {
        // 有封面图的条目用带图样式，否则用无图样式
        return TextUtils.isEmpty(list.get(position).getCoverPath()) ? TYPE_TWO : TYPE_ONE;
    }


    /**
     * Replaces all rows with a copy of data, then redraws every row. Passing null makes addAll
     * throw NullPointerException after the old rows have already been cleared.
     */
    public void setdata(List<QuanbuyuqingBean.DataBean.ListBean> data) {
        if (list != null) {
            list.clear();
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends data after the current rows and then redraws every row, not only the new range. For
     * example, 10 rows plus a page of 10 gives positions 0 to 19.
     */
    public void loadmore(List<QuanbuyuqingBean.DataBean.ListBean> data) {
        if (list != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }


    /**
     * Only holders created after this call get the new listener, so register it before the list is
     * first shown.
     */
    public void setonitemclicklistener(ViewHolder.myitemclicklistener listener) {
        this.mitemclicklistener = listener;
    }

    /**
     * Text-only rows use this listener and image rows use the other one, so a caller must set both
     * to hear taps on every row.
     */
    public void setonitemclicklistener2(ViewHolder2.myitemclicklistener listener2) {
        mitemclicklistener2 = listener2;
    }


    /**
     * 无封面图的条目
     */
    public static class ViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView soursefrom;
        TextView time;
        TextView id;
        private myitemclicklistener mlistener;


        public ViewHolder2(View itemView, myitemclicklistener listener) {
            super(itemView);
            mlistener = listener;
            title = ((TextView) itemView.findViewById(R.id.title));
            soursefrom = ((TextView) itemView.findViewById(R.id.soursefrom));
            time = ((TextView) itemView.findViewById(R.id.time));
            id = ((TextView) itemView.findViewById(R.id.id));
            itemView.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // Reports the tap to the GrowingIO agent before the listener runs.
            VdsAgent.onClick(this, v);
            if (mlistener != null) {
                // Passes the holder's current position, which indexes into the adapter's list.
                // When no listener is set, the tap is only reported to the agent.
                mlistener.onitemclick(v, getPosition());
            }
        }

        /**
         * This interface has the same shape as ViewHolder.myitemclicklistener but is a separate
         * type, so one implementation cannot be passed where the other is expected.
         */
        public interface myitemclicklistener {
            void onitemclick(View v, int pos);
        }
    }

    /**
     * 带封面图的条目
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView title;
        TextView soursefrom;
        TextView time;
        /**
         * Target of the cover load. Only this holder type has an image view.
         */
        ImageView img;
        TextView id;
        private myitemclicklistener mlistener;


        public ViewHolder(View itemView, myitemclicklistener listener) {
            super(itemView);
            mlistener = listener;
            title = ((TextView) itemView.findViewById(R.id.title));
            soursefrom = ((TextView) itemView.findViewById(R.id.soursefrom));
            time = ((TextView) itemView.findViewById(R.id.time));
            img = ((ImageView) itemView.findViewById(R.id.img));
            id = ((TextView) itemView.findViewById(R.id.id));
            itemView.setOnClickListener(this);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mlistener != null) {
                mlistener.onitemclick(v, getPosition());
            }

        }

        public interface myitemclicklistener {
            void onitemclick(View v, int pos);
        }

    }
}
