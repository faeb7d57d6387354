/*
 * Runs a tap-through guide overlay whose image set is chosen by the "type" extra: "1" steps
 * through p1 to p3 and "2" through p4 to p6, one image per tap. After the last image, type "1"
 * stores false under "isFirst" in "firsttojizhangpage", sends a broadcast with action "action" and
 * closes. Type "2" stores false in "firsttosearchpage", which JujiaoFragment reads, then opens
 * XpActivity with code "1" and closes. Any other type shows no image and sets no listener.
 */
package com.lf.ccdapp.model.home.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

public class MengcengActivity extends AutoLayoutActivity {

    @BindView(R.id.imageview)
    ImageView imageView;
    /**
     * Index of the image on screen, shared by both click listeners. It starts at 0 and rises by
     * one per tap.
     */
    int i = 0;
    private SharedPreferences sp_sousuo, sp_jizhangben;
    String type;
    int[] img1 = {R.mipmap.p1, R.mipmap.p2, R.mipmap.p3};
    int[] img2 = {R.mipmap.p4, R.mipmap.p5, R.mipmap.p6};
    /**
     * Only ever set to false before it is written, so both guides store false.
     */
    private boolean isFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setImmersionBar();
        setContentView(R.layout.activity_mengceng);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        isFirst = true;
        sp_sousuo = getSharedPreferences("firsttosearchpage", MODE_PRIVATE);
        sp_jizhangben = getSharedPreferences("firsttojizhangpage", MODE_PRIVATE);


        type = getIntent().getStringExtra("type");
        if ("1".equals(type)) {

            imageView.setImageResource(img1[i]);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Trace for three images: taps one and two show the second and third image.
                    // Tap three makes i equal 3, which is not below the length, so the guide ends.
                    i = i + 1;
                    if (i < img1.length) {

                        imageView.setImageResource(img1[i]);

                    } else {
                        isFirst = false;
                        // apply() writes the flag in the background, so finish() does not wait for
                        // the disk.
                        sp_jizhangben.edit().putBoolean("isFirst", isFirst).apply();
                        Intent intent_broadcast=new Intent("action");
                        sendBroadcast(intent_broadcast);
                        finish();
                    }

                }
            });
        } else if ("2".equals(type)) {
            imageView.setImageResource(img2[i]);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    i = i + 1;
                    if (i < img2.length) {

                        imageView.setImageResource(img2[i]);

                    } else {
                        //点击蒙层跳转后将Sp中的是否第一次进入键变成false
                        isFirst = false;
                        sp_sousuo.edit().putBoolean("isFirst", isFirst).apply();
                        //跳搜索页
                        Intent intent1 = new Intent();
                        intent1.setClass(MengcengActivity.this, XpActivity.class);
                        intent1.putExtra("code", "1");
                        startActivity(intent1);
                        finish();
                    }
                }
            });

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

}
