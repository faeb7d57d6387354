/*
 * Builds a grid cell from layout_photoitem and loads the picture from its local file with Glide.
 * Taps on the picture go to an onItemClickListener with the cell's position. Check changes update
 * the PhotoModel2 and then go to an onPhotoItemCheckedListener. The limit reads
 * PhotoSelectorActivity2.selected2, a static collection, so the listener must keep it in step with
 * the checks. Changes made before setImageDrawable has run are dropped.
 */
package com.lf.ccdapp.model.baoxian.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.activity.PhotoSelectorActivity2;
import com.lf.ccdapp.model.baoxian.bean.PhotoModel2;

import java.io.File;

/**
 * One picture cell of the photo picker: the picture and a check box that chooses it. A check past
 * the limit of the picker is refused.
 */
public class SelectPhotoItem2 extends LinearLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private ImageView ivPhoto;
    private CheckBox cbPhoto;
    private onPhotoItemCheckedListener checkedListener;
    private onItemClickListener itemClickListener;
    private PhotoModel2 photo;
    private int position;
    /**
     * With limit 3 and three pictures already in selected2, a fourth check is undone and a toast
     * is shown.
     */
    private int limit;

    public SelectPhotoItem2(Context context, onPhotoItemCheckedListener checkedListener, int limit) {
        super(context);
        this.checkedListener = checkedListener;
        this.limit = limit;
        LayoutInflater.from(context).inflate(R.layout.layout_photoitem, this, true);
        ivPhoto = (ImageView) findViewById(R.id.iv_photo_lpsi);
        cbPhoto = (CheckBox) findViewById(R.id.cb_photo_lpsi);
        ivPhoto.setOnClickListener(this);
        cbPhoto.setOnCheckedChangeListener(this);
    }

    /**
     * Shows the given picture and its chosen state; the state change here reaches no listener.
     */
    public void setImageDrawable(PhotoModel2 photo) {
        this.photo = photo;
        Glide.with(getContext()).load(new File(photo.getOriginalPath())).centerCrop().into(ivPhoto);
        // A recycled cell may flip its box when bound to another picture; without the detach, that
        // flip would update the new photo and the listener as if tapped.
        cbPhoto.setOnCheckedChangeListener(null);
        cbPhoto.setChecked(photo.isChecked());
        cbPhoto.setOnCheckedChangeListener(this);
    }

    public void setOnClickListener(onItemClickListener listener, int position) {
        this.itemClickListener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (photo == null) {
            return;
        }
        // Only new checks are limited; an uncheck of a bound picture always passes through.
        if (isChecked && PhotoSelectorActivity2.selected2.size() >= limit) {
            // Detached so that undoing the check does not re-enter this method and report an
            // uncheck.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(false);
            buttonView.setOnCheckedChangeListener(this);
            Toast.makeText(getContext(), "最多选择" + limit + "个文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // The model is updated before the listener runs, so the listener already sees the new
        // state.
        photo.setChecked(isChecked);
        checkedListener.onCheckedChanged(photo, buttonView, isChecked);
    }

    @Override
    public void onClick(View v) {
        // Taps that come before setOnClickListener(listener, position) has run are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public interface onPhotoItemCheckedListener {
        void onCheckedChanged(PhotoModel2 photoModel, CompoundButton buttonView, boolean isChecked);
    }
}
