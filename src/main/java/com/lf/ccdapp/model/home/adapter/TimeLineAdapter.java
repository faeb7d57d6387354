/*
 * Turns a list of days into one flat row sequence: each day yields one date row followed by one
 * row per entry. locate maps a flat position back to a day index and an entry index.
 * getItemViewType and onBindViewHolder both depend on locate, so it must match getItemCount's
 * tally of one plus the entries for each day.
 */
package com.lf.ccdapp.model.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.bean.haiwaizichan.getOneDeatailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The earlier days of an opinion timeline: for each day a date row, then that day's items with
 * their title, "#tag" labels and an unread mark. The list is kept by reference; the caller changes
 * it and calls notifyDataSetChanged. A tap on an item goes to the NewsDetailListener.
 */
public class TimeLineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_DATE = 0;
    private static final int TYPE_ITEM = 1;

    Context context;
    /**
     * Starts empty, so no rows show until a list is set. Every day's getDataList must be non-null,
     * because counting and locating read its size.
     */
    List<getOneDeatailBean.DataBean> timeLineDataList = new ArrayList<>();
    private NewsDetailListener newsDetailListener;

    public interface NewsDetailListener {
        void detailClick(getOneDeatailBean.DataBean.DataListBean listBean);
    }

    public TimeLineAdapter(Context context) {
        this.context = context;
    }

    public void setTimeLineDataList(List<getOneDeatailBean.DataBean> timeLineDataList) {
        // Passing null makes the next getItemCount throw, since it loops over the list.
        this.timeLineDataList = timeLineDataList;
    }

    public void setNewsDetailListener(NewsDetailListener newsDetailListener) {
        this.newsDetailListener = newsDetailListener;
    }

    /** The day of a row and the item's index in it, -1 for the day's date row. */
    private int[] locate(int position) {
        // Subtracts each day's rows (its date row plus its entries) until position falls inside a
        // day. For example, with day sizes 2 and 3: position 4 passes day 0 (4-3=1) and lands on
        // day 1 as {1,0}, its first entry. Position 3 gives {1,-1}, day 1's date row.
        for (int i = 0; i < timeLineDataList.size(); i++) {
            int size = timeLineDataList.get(i).getDataList().size();
            if (position <= size) {
                return new int[]{i, position - 1};
            }
            position -= size + 1;
        }
        // Positions at or past the row count, such as 7 in that example, fall through and throw.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemViewType(int position) {
        // An entry index of -1 marks the day's date row.
        return locate(position)[1] < 0 ? TYPE_DATE : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (getOneDeatailBean.DataBean day : timeLineDataList) {
            // Each day adds one date row plus its entries, so a day with no entries still shows
            // its date.
            count += 1 + day.getDataList().size();
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DATE) {
            return new DateHolder(inflater.inflate(R.layout.timeline_date_item, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.timeline_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        getOneDeatailBean.DataBean day = timeLineDataList.get(at[0]);
        // The holder's class follows the view type chosen for this position, so a DateHolder only
        // ever arrives for a date row.
        if (holder instanceof DateHolder) {
            ((DateHolder) holder).date.setText(day.getDateString());
            return;
        }
        final getOneDeatailBean.DataBean.DataListBean bean = day.getDataList().get(at[1]);
        ItemHolder itemHolder = (ItemHolder) holder;
        itemHolder.title.setText(bean.getTitle());
        // For tags a and b this builds "#a  #b  ", trailing spaces included. A null tag list
        // leaves the label empty.
        String tags = "";
        if (bean.getTagList() != null) {
            for (String tag : bean.getTagList()) {
                tags = tags + "#" + tag + "  ";
            }
        }
        itemHolder.biaoqian.setText(tags);
        // Only the string "0" shows the unread mark. Any other value, null included, hides it with
        // INVISIBLE, which keeps its space in the layout.
        if ("0".equals(bean.getIsRead())) {
            itemHolder.isread.setVisibility(View.VISIBLE);
            itemHolder.isread.setImageResource(R.mipmap.weiyuedu);
        } else {
            itemHolder.isread.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind, so a recycled row never opens the entry it showed
        // before. The listener field is read at tap time, so setting it after binding still works.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsDetailListener != null) {
                    newsDetailListener.detailClick(bean);
                }
            }
        });
    }

    static class DateHolder extends RecyclerView.ViewHolder {
        /**
         * The day's date text, filled from getDateString.
         */
        TextView date;

        DateHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * title holds the entry title and biaoqian holds the joined tags.
         */
        TextView title, biaoqian;
        ImageView isread;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            biaoqian = itemView.findViewById(R.id.biaoqian);
            isread = itemView.findViewById(R.id.isread);
        }
    }
}
