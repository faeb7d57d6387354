/*
 * Serves honesty name/value pairs to a list view. getCount caps rows at the shorter list, getItem
 * returns the detail string, and getView fills only the first two lines of the shared four-line
 * row layout.
 */
package com.lf.ccdapp.model.sousuoxiangqing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;

import java.util.List;

/**
 * Honesty (abnormal) information as name/value rows: row i pairs names[i] with details[i]. The
 * lists are held by reference, so rows added to them later show after notifyDataSetChanged.
 */
public class YichangxinxiAdapter extends BaseAdapter {
    Context context;
    List<String> list_name;
    List<String> list_detail;

    public YichangxinxiAdapter(Context context, List<String> list_name, List<String> list_detail) {
        this.context = context;
        this.list_name = list_name;
        this.list_detail = list_detail;
    }

    @Override
    public int getCount() {
        // Only complete pairs are shown.
        if (list_name == null || list_detail == null) {
            // With either list null the list shows no rows instead of failing in getView.
            return 0;
        }
        // For example, 5 names and 3 details give 3 rows, so getView never indexes past the end of
        // either list.
        return Math.min(list_name.size(), list_detail.size());
    }

    @Override
    public Object getItem(int i) {
        // getItem returns only the detail; the matching name is list_name.get(i).
        return list_detail.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sousuo_text_item, viewGroup, false);
            // text3 and text4 are hidden once, at inflation; recycled rows keep that state because
            // nothing here shows them again.
            convertView.findViewById(R.id.text3).setVisibility(View.GONE);
            convertView.findViewById(R.id.text4).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.text1)).setText(list_name.get(i));
        ((TextView) convertView.findViewById(R.id.text2)).setText(list_detail.get(i));
        return convertView;
    }
}
