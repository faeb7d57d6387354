/*
 * Maps a list of FileInfo to rows of item_pdf. getView reuses the ViewHolder of a recycled row,
 * then fills in the name, formatted size and path of the entry at that position. The adapter keeps
 * the caller's list rather than a copy, so later changes to it show after notifyDataSetChanged.
 */
package com.lf.ccdapp.model.baoxian.adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.bean.FileInfo;

import java.util.ArrayList;

/**
 * Rows of PdfSelectorActivity: a PDF's name, size and absolute path; the click handler reads the
 * path back from R.id.path.
 */
public class PdfAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FileInfo> list;

    public PdfAdapter(Context context, ArrayList<FileInfo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches its row only while the list order stays
        // the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in the tag, which avoids running the three
        // findViewById calls again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pdf, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.size = (TextView) convertView.findViewById(R.id.size);
            holder.path = (TextView) convertView.findViewById(R.id.path);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FileInfo fileInfo = list.get(position);
        holder.name.setText(fileInfo.getFileName());
        // Formatter.formatFileSize turns the byte count into a short localized string, with a unit
        // such as KB or MB picked by size.
        holder.size.setText(Formatter.formatFileSize(context, fileInfo.getFileSize()));
        holder.path.setText(fileInfo.getFilePath());
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView size;
        TextView path;
    }
}
