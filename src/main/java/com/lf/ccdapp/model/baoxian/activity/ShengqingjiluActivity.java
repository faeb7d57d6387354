/*
 * Hosts three tabbed fragments in a view pager, each titled from a parallel title list. It picks
 * the starting tab from the launch intent's extras. While the activity exists, a broadcast
 * receiver switches the pager to the second tab whenever an intent with the cart broadcast action
 * arrives. The receiver is registered in onCreate and unregistered in onDestroy, and the activity
 * is added to and removed from the MyApplication registry at the same two points.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyViewpager;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class ShengqingjiluActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    MyViewpager viewpager;

    List<Fragment> fragmentList=new ArrayList<>();
    List<String> list_title=new ArrayList<>();
    /**
     * Index 1 is the ShengpizhongFragment tab, so this broadcast brings that list to the front.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // The filter registers only this action, so delivered intents normally pass this
            // check.
            if(intent.getAction().equals("android.intent.action.CART_BROADCAST")){
                viewpager.setCurrentItem(1);
            }

        }

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        // The layout extends under the status bar, and the light-status-bar flag gives dark icons
        // against the white bar colour set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_shengqingjilu);
        ButterKnife.bind(this);

        MyApplication.addActivity(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        initView();
    }

    private void initView() {
        // A limit of 2 keeps the neighbours of any tab alive, so with three tabs all of the
        // fragments stay created.
        viewpager.setOffscreenPageLimit(2);
        fragmentList.add(new DaishangchuanFragment());
        fragmentList.add(new ShengpizhongFragment());
        fragmentList.add(new YishengpiFragment());

        list_title.add("待上传");
        list_title.add("审批中");
        list_title.add("已审批");

        // The fragment order and the title order must match, because tab i takes title i.
        viewpager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),this,fragmentList,list_title));
        tablayout.setupWithViewPager(viewpager);

        // With no extras the pager keeps its default first tab. With extras, the push extra key
        // being present opens the third tab (index 2), and otherwise the first tab opens.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            if(bundle.getString("cn.jpush.android.EXTRA") != null){
                viewpager.setCurrentItem(2);
            }else {
                viewpager.setCurrentItem(0);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; skipping it would leak the receiver along with
        // the activity.
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
