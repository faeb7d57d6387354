/*
 * Feeds the photo picker's grid. Position 0 is a camera cell inflated from view_camera, and every
 * other position is a SelectPhotoItem2 showing that PhotoModel2; all cells are square and sized
 * from the screen width. update swaps the contents of the models list in place and redraws.
 * Checks, picture clicks and camera clicks go to the listeners given to the constructor, and limit
 * is handed to each new picture cell.
 */
package com.lf.ccdapp.model.baoxian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel2;
import com.lf.ccdapp.model.baoxian.util.DbTOPxUtils;
import com.lf.ccdapp.model.baoxian.util.SelectPhotoItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the photo picker, three square cells a row. Position 0 is the camera cell, the others
 * are the pictures; a picture can be chosen while fewer than limit are chosen.
 */
public class PhotoSelectorAdapter2 extends BaseAdapter {

    private static final int COLUMNS = 3;

    private Context context;
    private ArrayList<PhotoModel2> models;
    private int itemWidth;
    private SelectPhotoItem2.onPhotoItemCheckedListener checkedListener;
    private SelectPhotoItem2.onItemClickListener itemClickListener;
    private View.OnClickListener cameraListener;
    private int limit;

    /**
     * screenWidth is in pixels; the grid's 2 dp spacing between columns is taken off it.
     */
    public PhotoSelectorAdapter2(Context context, ArrayList<PhotoModel2> models, int screenWidth,
                                 SelectPhotoItem2.onPhotoItemCheckedListener checkedListener,
                                 SelectPhotoItem2.onItemClickListener itemClickListener,
                                 View.OnClickListener cameraListener, int limit) {
        this.context = context;
        this.models = models;
        // Three cells and two gaps fill the width. If dip2px gives 6 px for 2 dp on a 1080 px
        // screen, each cell is (1080 - 6 * 2) / 3 = 356 px, and integer division drops any
        // remainder.
        this.itemWidth = (screenWidth - DbTOPxUtils.dip2px(context, 2) * (COLUMNS - 1)) / COLUMNS;
        this.checkedListener = checkedListener;
        this.itemClickListener = itemClickListener;
        this.cameraListener = cameraListener;
        this.limit = limit;
    }

    /**
     * Replaces the shown pictures; the first entry stands for the camera cell.
     */
    public void update(List<PhotoModel2> photos) {
        // models is the very list given to the constructor, so the caller's list changes along
        // with it.
        models.clear();
        models.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, recycling hands a camera cell only to position 0 and a picture cell
        // only to the other positions.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            View camera = convertView;
            if (camera == null) {
                camera = LayoutInflater.from(context).inflate(R.layout.view_camera, parent, false);
                // The size is set only on a newly inflated cell; a recycled one keeps its earlier
                // layout params.
                camera.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
            }
            // The camera listener is set again on every call, recycled cell included.
            camera.findViewById(R.id.tv_camera_vc).setOnClickListener(cameraListener);
            return camera;
        }
        SelectPhotoItem2 item;
        // Testing with instanceof rather than for null turns down any recycled view that is not a
        // picture cell.
        if (convertView instanceof SelectPhotoItem2) {
            item = (SelectPhotoItem2) convertView;
        } else {
            item = new SelectPhotoItem2(context, checkedListener, limit);
            item.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        }
        // Points the cell at this position's model and index, so a recycled cell shows the new
        // picture and reports the right position on click.
        item.setImageDrawable(models.get(position));
        item.setOnClickListener(itemClickListener, position);
        return item;
    }
}
