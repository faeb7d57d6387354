/*
 * Shows one project brand from strings in the starting intent: the name, the description or a
 * fixed fallback text when it is empty, and the logo loaded with Glide, or the placeholder image
 * when no url is given. The activity adds itself to MyApplication on create and removes itself on
 * destroy, so those two calls stay paired. The back button just finishes.
 */
package com.lf.ccdapp.model.xinxipilou.activity;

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
 * A project brand of the company search's brand strip: its logo ("url"), name ("name") and
 * description ("miaoshu").
 */
public class XiangmupinpaiActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiangmupinpai);
        MyApplication.addActivity(this);
        findViewById(R.id.toback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.name)).setText(intent.getStringExtra("name"));
        String miaoshu = intent.getStringExtra("miaoshu");
        ((TextView) findViewById(R.id.miaoshu)).setText(TextUtils.isEmpty(miaoshu) ? "暂无介绍" : miaoshu);
        ImageView img = findViewById(R.id.img);
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // With no url there is nothing to load, so the placeholder is set directly.
            img.setImageResource(R.mipmap.zixun_lunbozhanwei);
        } else {
            // The placeholder shows until the logo arrives.
            Glide.with(this).load(url).placeholder(R.mipmap.zixun_lunbozhanwei).into(img);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
