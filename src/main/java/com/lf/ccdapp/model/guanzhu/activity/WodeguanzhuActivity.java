/*
 * Hosts five "followed" tabs (companies, products, executives, news, reports) in a ViewPager
 * linked to a TabLayout with custom tab views. onCreate styles the status bar, binds views and
 * registers the activity with MyApplication. initView builds the fragment and title lists,
 * attaches the pager adapter, links the tabs and then replaces each tab's view. A tab listener
 * restyles all tabs on every selection, so the highlighted title and underline follow the current
 * page.
 */
package com.lf.ccdapp.model.guanzhu.activity;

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
import com.lf.ccdapp.model.guanzhu.adapter.MyPagerAdapter2;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

public class WodeguanzhuActivity extends AppCompatActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.toback)
    ImageView toback;
    /**
     * fragmentList and list_title are index-aligned: entry i of each describes the same page, and
     * getViews reads list_title by tab index.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        // A white status bar with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws the status icons dark
        // against it. LAYOUT_FULLSCREEN lets the content lay out under the bar.
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_wodeguanzhu);
        // Must follow setContentView, because ButterKnife looks up the @BindView ids in the
        // inflated layout.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        MyApplication.addActivity(this);
        initView();

    }

    private void initView() {
        // With five pages, a limit of 4 keeps every page within range of any other (from page 0 it
        // covers pages 1 to 4; from page 4 it covers pages 0 to 3), so no fragment view is torn
        // down while swiping.
        viewPager.setOffscreenPageLimit(4);
        fragmentList.add(new GuanlirenFragment());
        fragmentList.add(new ChanpinFragment());
        fragmentList.add(new GaoguanFragment());
        fragmentList.add(new ZixunFragment());
        fragmentList.add(new XinyanFragment());
        list_title.add("公司");
        list_title.add("产品");
        list_title.add("高管");
        list_title.add("资讯");
        list_title.add("报告");
        viewPager.setAdapter(new MyPagerAdapter2(getSupportFragmentManager(), WodeguanzhuActivity.this, fragmentList, list_title));
        // Creates one tab per adapter page. getViews must run after this call, or getTabAt would
        // find no tabs.
        tabLayout.setupWithViewPager(viewPager);

        getViews();
        // Selection and reselection both restyle all tabs. Unselection needs nothing, because
        // setStatus already resets every tab except the chosen one.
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

    /**
     * Compares each tab index with the chosen tab's position. The match gets the gray_yuqing text
     * color and a visible underline view; all others get bf and an INVISIBLE underline, which
     * keeps its space so tab sizes don't shift.
     */
    private void setStatus(TabLayout.Tab tab) {
        for(int i=0;i<tabLayout.getTabCount();i++){
            if (i == tab.getPosition()) {
                TextView tv = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.gray_yuqing));
                View view = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);

            } else {
                TextView tv = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv);
                tv.setTextColor(getResources().getColor(R.color.bf));
                View view = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(view, View.INVISIBLE);

            }
        }
    }

    private void getViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Inflated with a null root, so the tab supplies the layout params when the view is
            // set as its custom view.
            View view = LayoutInflater.from(this).inflate(R.layout.tablayout_item_guanzhu, null);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(list_title.get(i));
            tabLayout.getTabAt(i).setCustomView(view);
        }
        // Sets the starting look by hand, with tab 0 highlighted and tabs 1 to 4 dimmed, because
        // the listener is added after this and never sees the initial selection. These fixed
        // indices need at least five tabs.
        TextView tv = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv);
        tv.setTextColor(getResources().getColor(R.color.gray_yuqing));
        View view = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.view);
        view.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);

        TextView tv1 = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv);
        tv1.setTextColor(getResources().getColor(R.color.bf));
        View view1 = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.view);
        view1.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(view1, View.INVISIBLE);


        TextView tv2 = tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv);
        tv2.setTextColor(getResources().getColor(R.color.bf));
        View view2 = tabLayout.getTabAt(2).getCustomView().findViewById(R.id.view);
        view2.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(view2, View.INVISIBLE);

        TextView tv3 = tabLayout.getTabAt(3).getCustomView().findViewById(R.id.tv);
        tv3.setTextColor(getResources().getColor(R.color.bf));
        View view3 = tabLayout.getTabAt(3).getCustomView().findViewById(R.id.view);
        view3.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(view3, View.INVISIBLE);

        TextView tv4 = tabLayout.getTabAt(4).getCustomView().findViewById(R.id.tv);
        tv4.setTextColor(getResources().getColor(R.color.bf));
        View view4 = tabLayout.getTabAt(4).getCustomView().findViewById(R.id.view);
        view4.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(view4, View.INVISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    /**
     * The back arrow closes the activity and returns to the previous screen.
     */
    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
