package com.lf.ccdapp.model.shaixuan;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select grid of a 筛选 panel (shaixuan_grid_item cells). The screen toggles a cell by
 * flipping the activated flag and colour of its R.id.text; the adapter reads those flags back before
 * it redraws, so a panel filled again with the same choices still shows the cells chosen before.
 */
public abstract class ShaixuanGridAdapter<T> extends BaseAdapter {
    Context context;
    List<T> list = new ArrayList<T>();
    /**
     * The cell last handed out for each position.
     */
    SparseArray<View> cells = new SparseArray<View>();
    SparseBooleanArray chosen = new SparseBooleanArray();

    public ShaixuanGridAdapter(Context mContext) {
        this.context = mContext;
    }

    /** Shows the choice in its cell, its name in text. */
    protected abstract void show(View cell, TextView text, T item);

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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.shaixuan_grid_item, viewGroup, false);
        }
        TextView text = (TextView) view.findViewById(R.id.text);
        for (int k = cells.size() - 1; k >= 0; k--) {
            if (cells.valueAt(k) == view) {
                chosen.put(cells.keyAt(k), text.isActivated());
                cells.removeAt(k);
            }
        }
        show(view, text, list.get(i));
        boolean on = chosen.get(i);
        text.setActivated(on);
        text.setTextColor(context.getResources().getColor(on ? R.color.blue222 : R.color.blacknew));
        cells.put(i, view);
        return view;
    }

    /**
     * The same choices again keep what is chosen; other choices start with nothing chosen.
     */
    public void setdata(List<T> list) {
        if (this.list.equals(list)) {
            for (int i = 0; i < cells.size(); i++) {
                chosen.put(cells.keyAt(i), cells.valueAt(i).findViewById(R.id.text).isActivated());
            }
        } else {
            chosen.clear();
            cells.clear();
            this.list.clear();
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every choice (重置).
     */
    public void setcondition() {
        chosen.clear();
        for (int i = 0; i < cells.size(); i++) {
            TextView text = (TextView) cells.valueAt(i).findViewById(R.id.text);
            text.setActivated(false);
            text.setTextColor(context.getResources().getColor(R.color.blacknew));
        }
        notifyDataSetChanged();
    }
}
