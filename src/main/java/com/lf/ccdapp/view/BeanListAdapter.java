/*
 * Base adapter for ListViews backed by a list of beans; subclasses build the rows in getView from
 * list and context. Both setdata and loadmore notify the view after changing the rows.
 */
package com.lf.ccdapp.view;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's rows, one per bean: setdata replaces them (null clears them), loadmore adds a page.
 */
public abstract class BeanListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list = new ArrayList<>();

    public BeanListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id, so ids are not stable across setdata.
        return i;
    }

    public void setdata(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null page adds nothing but still refreshes the view.
     */
    public void loadmore(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }
}
