/*
 * Shows a four-tab company detail screen. The company id and name come from the launching Intent,
 * and the four page fragments are built. A request to the showCount endpoint then fills the tab
 * titles: with counts on success, or with plain labels on error. Either path posts a message to
 * the main-thread handler, which attaches the pager adapter, links TabLayout to ViewPager,
 * inflates the custom tab views and installs a listener that shades the selected tab. The id goes
 * into a static field that each fragment copies when it is constructed, so it must be set before
 * initView creates them.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GongsahngtiaoshuBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class GongshangxinxiActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Page fragments in tab order; entry i is paired with title i of listtitle in the adapter.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Filled only by the request callbacks; getViews reads one entry per tab, so it must hold at
     * least as many titles as there are pages (four).
     */
    List<String> listtitle = new ArrayList<>();

    /**
     * Shared with the fragments, which copy it in their field initializers; each launch of this
     * activity overwrites it for fragments built afterward.
     */
    static String id;
    String s_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Lays content out behind the status bar and uses dark status icons, which suits the white
        // bar color set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_gongshangxinxi);
        ButterKnife.bind(this);
        // Registers in the app-wide activity list; onDestroy removes it again.
        MyApplication.addActivity(this);
        Intent intent=getIntent();
        id=intent.getStringExtra("id");
        s_name=intent.getStringExtra("name");
        // Runs after id is read, because the fragments copy the static id as they are constructed,
        // and before initData, so fragmentList is full when the handler builds the adapter.
        initView();
        initData();
    }

    private void initData() {
        RequestParams requestParams=new RequestParams("https://app.service.example/infor/companyAttributeSearch/showCount");
        requestParams.addParameter("companyId",Long.parseLong(id));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd工商信息条数",result);
                Gson gson=new Gson();
                GongsahngtiaoshuBean bean=gson.fromJson(result,GongsahngtiaoshuBean.class);
                // Titles and the handler message follow only for code 200.
                if(bean.getCode()==200){
                    listtitle.add("All\n工商信息");
                    // Each count title is count, newline, label; a count of 3 gives "3", a line
                    // break, then the label, so the tab shows two lines.
                    listtitle.add(bean.getData().getCompanyHoldersCount()+"\n股东信息");
                    listtitle.add(bean.getData().getCompanyStaffsCount()+"\n主要人员");
                    listtitle.add(bean.getData().getCompanyBranchsCount()+"\n分支机构");
                    // The pager is built in the handler, not here, so view work runs on the main
                    // thread the handler was created on.
                    Message message=new Message();
                    message.what=0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("asd工商信息条数", "request failed", ex);
                ToastUtil.showToast(GongshangxinxiActivity.this, "加载失败");
                // Without counts the tabs still get their names so each fragment can load.
                listtitle.clear();
                listtitle.add("All\n工商信息");
                listtitle.add("股东信息");
                listtitle.add("主要人员");
                listtitle.add("分支机构");
                Message message=new Message();
                message.what=0;
                handler.sendMessage(message);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                // The adapter must be set before setupWithViewPager so the tabs are created from
                // its four pages.
                viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),GongshangxinxiActivity.this,fragmentList,listtitle));
                tabLayout.setupWithViewPager(viewPager);
                // Must follow setupWithViewPager, which creates the tabs whose custom views are
                // set here.
                getViews();

                // Added after getViews because setStatus reads each tab's custom view.
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        }
    };


    private void initView() {
        name.setText(s_name);
        // With four pages, a limit of 3 keeps every page alive, so a fragment's view and its
        // request are not rebuilt while swiping.
        viewPager.setOffscreenPageLimit(3);
        // This order is the tab order and must match the title order in listtitle.
        fragmentList.add(new GongshangxinxiFragment());
        fragmentList.add(new GudongxinxiFragment());
        fragmentList.add(new ZhuyaorenyuanFragment());
        fragmentList.add(new FenzhijigouFragment());
    }

    /**
     * Grays the l1 layout of the chosen tab and whitens every other one; selecting tab 2 grays
     * index 2 and whitens 0, 1 and 3.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {

            if (i==tab.getPosition()) {
                ((LinearLayout) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.l1)).setBackgroundColor(getResources().getColor(R.color.bg_gray));
            }else{
                ((LinearLayout) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.l1)).setBackgroundColor(getResources().getColor(R.color.white));
            }

        }
    }
    /**
     * Replaces each tab's default view with tab_item showing listtitle.get(i), then grays tab 0 by
     * hand, because the listener is not yet installed for the first page's initial selection.
     */
    private void getViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            ((TextView) view.findViewById(R.id.text1)).setText(listtitle.get(i));
            tabLayout.getTabAt(i).setCustomView(view);
        }
        ((LinearLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.l1)).setBackgroundColor(getResources().getColor(R.color.bg_gray));

    }

    @OnClick({R.id.toback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
