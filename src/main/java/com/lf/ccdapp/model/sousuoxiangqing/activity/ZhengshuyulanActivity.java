/*
 * Shows one image full-screen in a zoomable PhotoView, loaded with Glide from the intent's "url"
 * extra, with the intent's "name" extra shown as its title; the back button closes the screen.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

public class ZhengshuyulanActivity extends AutoLayoutActivity {
    String url;
    String name;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.photoview)
    PhotoView photoview;
    @BindView(R.id.name)
    TextView tv_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        //沉浸式状态栏，状态栏图标为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_zhengshuyulan);
        // Binding must follow setContentView so that toback, photoview and name can be found.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        url=getIntent().getStringExtra("url");
        name=getIntent().getStringExtra("name");
        tv_name.setText(name);
        // Glide.with(this) ties the request to this activity's lifecycle, so loading stops when
        // the activity is destroyed.
        Glide.with(this).load(url).into(photoview);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with MyApplication.addActivity in onCreate.
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
