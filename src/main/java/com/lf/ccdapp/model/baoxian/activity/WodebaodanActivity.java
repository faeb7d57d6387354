/*
 * Shows the user's policies as two fragment pages in a ViewPager, with a TabLayout whose tabs use
 * custom views restyled on every selection. The selected tab sets type ("1" for the first page,
 * "2" for the second), and the add button reads it to choose which add screen to open. The fab
 * opens ZixunfuwuActivity. Strings passed in through the two fragments' CallBackValue interfaces
 * are kept in num1 and num2. The activity is added to MyApplication in onCreate and removed in
 * onDestroy.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianAddActivity;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class WodebaodanActivity extends AutoLayoutActivity implements MyxianggangbaodanFragment.CallBackValue, MyguoneibaodanFragment.CallBackValue {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.add)
    ImageView add;

    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();
    MyPagerAdapter adapter;
    String num1;
    String num2;
    /**
     * Starts at "1" because page 0 is selected first; only onTabSelected changes it, and
     * onViewClicked relies on it being "1" or "2".
     */
    String type = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Lays content out under the status bar and asks for dark status-bar icons, so they stay
        // visible on the white bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_wodebaodan);
        // Must run after setContentView so the bound views exist; initView dereferences viewpager
        // and tablayout straight away.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        initView();
    }

    private void initView() {
        // With only two pages, a limit of one keeps both fragments alive while the user switches
        // between them.
        viewpager.setOffscreenPageLimit(1);
        fragmentList.add(new MyxianggangbaodanFragment());
        fragmentList.add(new MyguoneibaodanFragment());
        list_title.add("香港保险");
        list_title.add("境内保险");
        adapter = new MyPagerAdapter(getSupportFragmentManager(), this, fragmentList, list_title);
        viewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getViews must come after it;
        // before this the tabs or their custom views would be missing.
        tablayout.setupWithViewPager(viewpager);
        getViews();
        // The listener is added after getViews, so the initial styling of tab 0 comes from
        // getViews, not from setStatus.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 leave type as it was.
                if (tab.getPosition() == 0) {
                    type="1";
                } else if (tab.getPosition() == 1) {
                    type="2";
                }
                setStatus(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting reapplies the same styling as a first selection.
                setStatus(tab);
            }
        });
    }

    /**
     * Restyles every tab by selection state, not by position: the selected tab gets white text,
     * the baodan_new background and the xianggang icon; all others get gray text, baodan_new2 and
     * the jingnei icon. Each tab must already have a custom view holding R.id.text.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setTextColor(Color.WHITE);
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new));
                Drawable drawable = getResources().getDrawable(R.mipmap.xianggang);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set here from the intrinsic width and the minimum height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable, null, null, null);
            } else {
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setTextColor(Color.GRAY);
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new2));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.jingnei);
                drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getMinimumHeight());
                ((TextView) tablayout.getTabAt(i).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable1, null, null, null);
            }
        }
    }

    /**
     * Gives each tab an inflated custom view titled from list_title at the same index, so
     * list_title needs at least as many entries as there are tabs. It then styles tab 0 as
     * selected and tab 1 as unselected to match the starting page, which requires at least two
     * tabs.
     */
    private void getViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // A new view is inflated for every tab; passing a null parent means the item's root
            // layout params are not applied.
            View view = LayoutInflater.from(this).inflate(R.layout.tablayout_item_baodan, null);
            ((TextView) view.findViewById(R.id.text)).setText(list_title.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.text)).setTextColor(Color.WHITE);
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new));
        Drawable drawable = getResources().getDrawable(R.mipmap.xianggang);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        ((TextView) tablayout.getTabAt(0).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable, null, null, null);


        ((TextView) tablayout.getTabAt(1).getCustomView().findViewById(R.id.text)).setTextColor(Color.GRAY);
        ((TextView) tablayout.getTabAt(1).getCustomView().findViewById(R.id.text)).setBackground(getResources().getDrawable(R.drawable.baodan_new2));
        Drawable drawable1 = getResources().getDrawable(R.mipmap.jingnei);
        drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getMinimumHeight());
        ((TextView) tablayout.getTabAt(1).getCustomView().findViewById(R.id.text)).setCompoundDrawables(drawable1, null, null, null);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with MyApplication.addActivity in onCreate.
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.add, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.add:
                // Any type other than "1" or "2" makes the add button do nothing.
                if("1".equals(type)){
                    Intent intent1 = new Intent();
                    intent1.setClass(this, haiwaibaoxianAddActivity.class);
                    startActivity(intent1);
                }else if("2".equals(type)){
                    Intent intent = new Intent();
                    intent.setClass(this, guoneibaoxianAddActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.fab:
                Intent intent = new Intent();
                intent.setClass(this, ZixunfuwuActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void SendMessageValue(String strValue) {
        Log.e("asd回调香港", strValue);
        // Replaced on every call; only the latest value is kept.
        num1 = strValue;
    }

    @Override
    public void SendMessageValue1(String strValue) {
        Log.e("asd回调境内", strValue);
        num2 = strValue;
    }
}
