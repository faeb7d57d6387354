/*
 * Shows a static guide layout under a white status bar with dark icons. The activity registers
 * with MyApplication while alive and finishes when toback is tapped.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 新手攻略: how the insurance services are used, opened from the hub's title bar.
 */
public class XinshougonglueActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xinshougonglue);
        MyApplication.addActivity(this);
        // This listener is set by hand instead of through a binder, so it only works once
        // setContentView above has created toback.
        findViewById(R.id.toback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the addActivity call in onCreate, so MyApplication stops holding the closed
        // activity.
        MyApplication.removeActivity(this);
    }
}
