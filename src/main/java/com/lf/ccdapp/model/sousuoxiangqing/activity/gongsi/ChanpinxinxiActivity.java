/*
 * Hosts a company's product information screen as tabs over a ViewPager and picks the fragments to
 * show from the "type" extra. onCreate copies the extras into fields, keeping id, name, companyurl
 * and s_type static. initView then builds the fragment and title lists, binds them through
 * MyPagerAdapter, and gives each tab a custom view that holds a text label and an indicator view.
 * A tab listener keeps only the selected tab's indicator visible. A second button, shown only for
 * types 1, 2 and 3, opens ChanpinfenxiActivity and passes on id and type.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 产品信息
 */
public class ChanpinxinxiActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.chanpinfenxi)
    ImageView chanpinfenxi;

    /**
     * Static, so these hold the extras of the most recently created instance and can be read
     * without a reference to it.
     */
    static String id;
    static String name;
    static String companyurl;
    public static String s_type;
    /**
     * Unlike the fields above, this is an instance field; it picks the tabs and whether the
     * analysis button shows.
     */
    String type;
    /*集合*/
    List<Fragment> fragmentList = new ArrayList<Fragment>();
    List<String> titleList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏字体颜色

        setContentView(R.layout.activity_chanpinxinxi);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        name = intent.getStringExtra("name");
        companyurl = intent.getStringExtra("companyurl");
        s_type = intent.getStringExtra("s_type");
        initView();
    }

    private void initView() {

        // The analysis button shows only for types "1", "2" and "3"; any other value, null
        // included, hides it with GONE.
        if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
            chanpinfenxi.setVisibility(View.VISIBLE);
        } else {
            chanpinfenxi.setVisibility(View.GONE);
        }

        // Type maps to tabs: "1" or "9" gives one Simu tab, "2" gives Xintuo, "3" gives Simu then
        // Xintuo, "4" gives Yinhang, "5" gives Baoxian, "6" gives Simu then Yinhang, and "7" gives
        // Simu then Baoxian. Any other value adds no tab, so getViews, which reads tab 0, needs
        // one of these types.
        if ("1".equals(type) || "9".equals(type)) {
            fragmentList.add(new SimuFragment());
            titleList.add("私募");
        } else if ("2".equals(type)) {
            fragmentList.add(new XintuoFragment());
            titleList.add("信托");
        } else if ("3".equals(type)) {
            fragmentList.add(new SimuFragment());
            fragmentList.add(new XintuoFragment());
            titleList.add("私募");
            titleList.add("信托");
        } else if ("4".equals(type)) {
            fragmentList.add(new YinhangFragment());
            titleList.add("银行");
        } else if ("5".equals(type)) {
            fragmentList.add(new BaoxianFragment());
            titleList.add("保险");
        } else if ("6".equals(type)) {
            fragmentList.add(new SimuFragment());
            fragmentList.add(new YinhangFragment());
            titleList.add("私募");
            titleList.add("银行");
        } else if ("7".equals(type)) {
            fragmentList.add(new SimuFragment());
            fragmentList.add(new BaoxianFragment());
            titleList.add("私募");
            titleList.add("保险");
        }

        /**
         * ViewPager与Fragment进行绑定
         */
        MyPagerAdapter adapter = new MyPagerAdapter(
                getSupportFragmentManager(), ChanpinxinxiActivity.this, fragmentList, titleList);
        // setupWithViewPager creates one tab per adapter page, so the tabs exist only after this
        // call and getViews must come after it.
        viewpager.setAdapter(adapter);
        tablayout.setupWithViewPager(viewpager);

        // Custom views are set once the tabs exist; setStatus later relies on every tab having
        // one.
        getViews();

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selecting a tab, by tapping it or by swiping the linked pager, moves the
                // indicator to that tab.
                setStatus(tab);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Reselecting runs the same update, which leaves the same indicator shown.
                setStatus(tab);

            }
        });
    }

    /**
     * 自定义TabLayout指示器添加状态
     */
    private void setStatus(TabLayout.Tab tab) {
        // Walks every tab and shows the indicator view only where the index matches the selected
        // tab's position, hiding all the others. For example, with two tabs and tab 1 selected,
        // tab 0's indicator becomes INVISIBLE and tab 1's becomes VISIBLE.
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                View view = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
            } else {
                View view = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(view, View.INVISIBLE);
            }
        }

    }

    private void getViews() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // Inflated with a null parent, so the item layout's own root layout params are dropped
            // and the tab sizes the view.
            View view = LayoutInflater.from(this).inflate(R.layout.tablayout_chanpinfenxi_item, null);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText(titleList.get(i));
            tablayout.getTabAt(i).setCustomView(view);
        }
        // Tab 0 starts as the selected tab, so its indicator is shown and every later tab's
        // indicator is hidden. The loop below bounds on titleList.size(), which equals the tab
        // count because the adapter was built from the same lists.
        View view = tablayout.getTabAt(0).getCustomView().findViewById(R.id.view);
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        for (int i = 1; i < titleList.size(); i++) {
            View indicator = tablayout.getTabAt(i).getCustomView().findViewById(R.id.view);
            indicator.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(indicator, View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.chanpinfenxi})
    public void onViewClicked(View view) {
        Intent intent_chanpinfenxi;
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.chanpinfenxi:
                intent_chanpinfenxi = new Intent();
                intent_chanpinfenxi.setClass(ChanpinxinxiActivity.this, ChanpinfenxiActivity.class);
                // The id is read again from the intent rather than from the static field, so it
                // stays this activity's own extra even if another instance has since overwritten
                // the static value.
                intent_chanpinfenxi.putExtra("id", getIntent().getStringExtra("id"));
                intent_chanpinfenxi.putExtra("type", type);
                startActivity(intent_chanpinfenxi);
                break;
        }
    }

}
