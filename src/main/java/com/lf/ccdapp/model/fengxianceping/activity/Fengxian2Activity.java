/*
 * A screen that shows five fragments in swipeable tabs and lets the user go back or begin the
 * test. onCreate styles the status bar, sets the layout, registers the activity with MyApplication
 * and binds views before initView fills the pager. onDestroy undoes the registration, which
 * finishAllActivity relies on to close the open screens.
 */
package com.lf.ccdapp.model.fengxianceping.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class Fengxian2Activity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.kaishiceping)
    TextView kaishiceping;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    List<Fragment> fragmentList = new ArrayList<>();

    List<String> list_title = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fengxian2);
        MyApplication.addActivity(this);
        // initView reads the bound fields, so it must run after ButterKnife.bind or they are still
        // null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // With five pages, a limit of 5 keeps every fragment alive once created instead of
        // recreating pages on swipes.
        viewpager.setOffscreenPageLimit(5);
        fragmentList.add(new BaoshouFragment());
        fragmentList.add(new WenjianFragment());
        fragmentList.add(new PinghengFragment());
        fragmentList.add(new JinquFragment());
        fragmentList.add(new JijinFragment());
        // Titles go to the adapter beside the fragments, so the nth title labels the nth fragment;
        // keep both lists in the same order and length.
        list_title.add("保守型");
        list_title.add("稳健型");
        list_title.add("平衡型");
        list_title.add("进取型");
        list_title.add("激进型");
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragmentList, list_title));
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tablayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.kaishiceping})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.kaishiceping:
                Intent intent=new Intent();
                intent.setClass(Fengxian2Activity.this,FengxiangcepingActivity.class);
                startActivity(intent);
                // Finishing here means pressing back on the test screen skips this page.
                finish();
                break;
        }
    }
}
