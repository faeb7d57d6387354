/*
 * Shows branch institutions grouped by area in swipeable tabs. The list passed in the intent under
 * "fenzhijigou" is reduced to its distinct area names in first-seen order, and each area gets one
 * tab title and one ListFragment in the ViewPager. Each tab uses a custom view whose text colour
 * and underline view are restyled whenever a tab is selected or reselected. The intent's "id" is
 * kept in a static field that other classes can read without a reference to this activity.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.ListFragment;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetfenzhijigouBean;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 更多分值机构
 */
public class MorejigouActivity extends AppCompatActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * list_temp holds every entry's area, duplicates included; list_title holds each area once.
     */
    List<String> list_temp = new ArrayList<>();
    List<String> list_title = new ArrayList<>();
    List<GetfenzhijigouBean.DataBean> dataBeanList_jigou;
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Static, so each launch overwrites the value left by the previous one.
     */
    public static String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        //沉浸式状态栏，状态栏图标为深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_morejigou);
        // Binding must follow setContentView because the bound views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id = getIntent().getStringExtra("id");
        // initView iterates this list, so the extra must be present and non-null.
        dataBeanList_jigou = (List<GetfenzhijigouBean.DataBean>) getIntent().getSerializableExtra("fenzhijigou");
        initView();
    }

    //删除重复元素、添加fragment、初始化viewpager、初始化tablayout
    private void initView() {
        for (int i = 0; i < dataBeanList_jigou.size(); i++) {
            list_temp.add(dataBeanList_jigou.get(i).getArea());
        }
        // Keeps first occurrences in order, e.g. areas [A, B, A, C] give titles [A, B, C].
        for (int m = 0; m < list_temp.size(); m++) {
            if (!list_title.contains(list_temp.get(m))) {
                list_title.add(list_temp.get(m));
            }

        }
        for (int j = 0; j < list_title.size(); j++) {
            tablayout.addTab(tablayout.newTab().setText(list_title.get(j)));
        }
        for (int k = 0; k < list_title.size(); k++) {
            // Fragments are added in title order, so page i matches tab i.
            fragments.add(new ListFragment(list_title.get(k)));
        }
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), this, fragments, list_title));
        tablayout.setupWithViewPager(viewpager);
        // getViews must run after setupWithViewPager, which repopulates the tabs from the adapter;
        // custom views set on earlier tabs would be discarded.
        getViews();
        // Nothing is needed on unselect, because setStatus restyles every tab on each selection.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                setStatus(tab);
            }
        });
    }

    //改变tablayout标签状态
    private void setStatus(TabLayout.Tab tab) {
        // The selected tab gets the blue colour and a visible underline; every other tab gets the
        // gray colour and an INVISIBLE underline, which keeps its layout space so the tab heights
        // stay fixed.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                // getCustomView is only non-null after getViews has attached the custom views.
                TextView textView = (TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);
                textView.setTextColor(getResources().getColor(R.color.blue222));
                View v = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                v.setVisibility(View.VISIBLE);
                // Reports the visibility change to the GrowingIO tracking agent.
                VdsAgent.onSetViewVisibility(v, View.VISIBLE);
            } else {
                TextView textView1 = (TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv);
                textView1.setTextColor(getResources().getColor(R.color.gray_new2));
                View v1 = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                v1.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(v1, View.INVISIBLE);
            }

        }
    }

    //初始化第一个tablayout标签状态
    private void getViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // Inflated with no parent because TabLayout attaches the custom view to the tab.
            View view = LayoutInflater.from(this).inflate(R.layout.tablayout_fenzhi_item, null);
            TextView textView = (TextView) view.findViewById(R.id.tv);
            textView.setText(list_title.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        // No selection event fires for the initial page 0, so the first tab is styled as selected
        // by hand.
        TextView textView = (TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.tv);
        textView.setTextColor(getResources().getColor(R.color.blue222));
        View v = tablayout.getTabAt(0).getCustomView().findViewById(R.id.view);
        v.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(v, View.VISIBLE);
        // The remaining tabs start in the unselected style.
        for (int j = 1; j < list_title.size(); j++) {
            TextView textView1 = (TextView) tablayout.getTabAt(j).getCustomView().findViewById(R.id.tv);
            textView1.setTextColor(getResources().getColor(R.color.gray_new2));
            View v1 = tablayout.getTabAt(j).getCustomView().findViewById(R.id.view);
            v1.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(v1, View.INVISIBLE);
        }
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
