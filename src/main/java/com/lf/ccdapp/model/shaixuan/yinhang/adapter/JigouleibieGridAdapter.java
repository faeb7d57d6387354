package com.lf.ccdapp.model.shaixuan.yinhang.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.shaixuan.JsonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Multi-select grid of the bank product 筛选 panel (机构类别), filled from code.json. Each cell shows
 * the name in R.id.text and holds the code in the hidden R.id.code. The screen toggles a cell by
 * flipping the activated flag and colour of its text; the adapter reads those flags back before it
 * redraws, so a panel filled again with the same choices still shows the cells chosen before.
 */
public class JigouleibieGridAdapter extends BaseAdapter {
    Context context;
    List<JsonBean.DataBean.CodeBean> list = new ArrayList<JsonBean.DataBean.CodeBean>();
    /**
     * The cell last handed out for each position.
     */
    SparseArray<View> cells = new SparseArray<View>();
    SparseBooleanArray chosen = new SparseBooleanArray();

    public JigouleibieGridAdapter(Context mContext) {
        this.context = mContext;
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.shaixuan_grid_item, viewGroup, false);
        }
        TextView text = (TextView) view.findViewById(R.id.text);
        TextView code = (TextView) view.findViewById(R.id.code);
        text.setText(list.get(i).getName());
        code.setText(String.valueOf(list.get(i).getCode()));
        boolean on = chosen.get(i);
        text.setActivated(on);
        text.setTextColor(context.getResources().getColor(on ? R.color.blue222 : R.color.blacknew));
        cells.put(i, view);
        return view;
    }

    /**
     * The same choices again keep what is chosen; other choices start with nothing chosen.
     */
    public void setdata(List<JsonBean.DataBean.CodeBean> list) {
        chosen.clear();
        if (this.list.equals(list)) {
            for (int i = 0; i < cells.size(); i++) {
                chosen.put(cells.keyAt(i), cells.valueAt(i).findViewById(R.id.text).isActivated());
            }
        } else {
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
