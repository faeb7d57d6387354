package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feature grid of the company page: one cell per service named in characteristicService.
 */
public class GongsiGridAdapter extends BaseAdapter {
    Context context;
    List<String> list = new ArrayList<>();

    public GongsiGridAdapter(Context context) {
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
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gongsi_grid_item, viewGroup, false);
        }
        ((TextView) convertView.findViewById(R.id.text)).setText(list.get(i));
        return convertView;
    }

    /**
     * Splits the services at commas, semicolons, enumeration commas or line breaks, in either
     * width, and drops empty parts.
     */
    public void setdata(String characteristicService) {
        list.clear();
        if (characteristicService != null) {
            for (String s : characteristicService.split("[,，;；、\\n]")) {
                if (s.trim().length() > 0) {
                    list.add(s.trim());
                }
            }
        }
        notifyDataSetChanged();
    }
}
