/*
 * Fills the title, data and area texts and the picture from the intent extras, registers the
 * activity with MyApplication, which onDestroy undoes, and closes the screen when toback is
 * tapped.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.jingcaihuodong;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

/**
 * One event, from what its list row hands over: "title" (the event name), "path" (its first
 * picture), "data" (its start time) and "area" (its address).
 */
public class JingcaihuodongDeatailActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jingcaihuodong_deatail);
        MyApplication.addActivity(this);
        findViewById(R.id.toback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra gives null, which the TextView shows as empty text.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.data)).setText(intent.getStringExtra("data"));
        ((TextView) findViewById(R.id.area)).setText(intent.getStringExtra("area"));
        ImageView img = findViewById(R.id.img);
        String path = intent.getStringExtra("path");
        // With no path, the image is removed from the layout entirely rather than left as an empty
        // box.
        if (TextUtils.isEmpty(path)) {
            img.setVisibility(View.GONE);
        } else {
            // The placeholder fills the view until Glide has loaded the path.
            Glide.with(this).load(path).placeholder(R.mipmap.zixun_lunbozhanwei).into(img);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
