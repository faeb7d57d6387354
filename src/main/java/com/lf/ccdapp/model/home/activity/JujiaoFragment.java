/*
 * Hosts a two-page pager of TuijianFragment and XptjFragment under a TabLayout whose tabs use a
 * custom layout with a text label and an indicator view. onCreateView builds the pages, links the
 * tabs to the pager, then getViews installs the tab views and paints the first tab as selected.
 * After that, a tab listener calls setStatus to repaint the tabs on each selection. The search
 * icon opens either a guide overlay or the search screen, depending on a stored first-visit flag.
 */
package com.lf.ccdapp.model.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;

import java.util.ArrayList;
import java.util.List;

public class JujiaoFragment extends ImmersionFragment {


    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.search)
    ImageView search;
    Unbinder unbinder;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    View view;
    /**
     * Page fragments and their titles are kept index-aligned: list_title.get(i) labels
     * fragmentList.get(i).
     */
    List<Fragment> fragmentList = new ArrayList<>();
    List<String> list_title = new ArrayList<>();
    private SharedPreferences sp1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.jujiao_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", Context.MODE_PRIVATE);
        // With two pages, a limit of one keeps both page fragments alive while the other is shown.
        viewPager.setOffscreenPageLimit(1);
        // The lists are fields, so they are emptied first. When the view is recreated this method
        // runs again and would otherwise add a second copy of each page and title.
        fragmentList.clear();
        list_title.clear();
        fragmentList.add(new TuijianFragment());
        fragmentList.add(new XptjFragment());
        list_title.add("推荐");
        list_title.add("看看");
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_title));
        // setupWithViewPager creates one tab per adapter page, so getViews can only install the
        // custom tab views after this call.
        tabLayout.setupWithViewPager(viewPager);
        getViews();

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

        return view;
    }

    /**
     * Repaints every tab. The tab at the given position gets black text and a visible indicator
     * whose background alpha is 100 of 255; all others get gray text and a hidden indicator.
     * Reselection repaints too, so the look follows the current tab.
     */
    private void setStatus(TabLayout.Tab tab) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (i == tab.getPosition()) {
                ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(Color.BLACK);
                View view = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.VISIBLE);
                // Mirrors the visibility change to the VdsAgent instrumentation, as each
                // setVisibility call here does.
                VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                tabLayout.getTabAt(i).getCustomView().findViewById(R.id.view).getBackground().setAlpha(100);

            } else {
                ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv)).setTextColor(Color.GRAY);
                View view = tabLayout.getTabAt(i).getCustomView().findViewById(R.id.view);
                view.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(view, View.INVISIBLE);
            }
        }
    }

    /**
     * Inflates a tablayout_item per tab and labels it from list_title by index, then paints tab 0
     * as selected and tab 1 as not, matching the pager's first page. It reads tabs 0 and 1
     * directly, so it needs at least two tabs.
     */
    private void getViews() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.tablayout_item, null);
            ((TextView) view.findViewById(R.id.tv)).setText(list_title.get(i));
            tabLayout.getTabAt(i).setCustomView(view);
        }
        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv)).setTextColor(Color.BLACK);
        View view0 = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.view);
        view0.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(view0, View.VISIBLE);
        tabLayout.getTabAt(0).getCustomView().findViewById(R.id.view).getBackground().setAlpha(100);
        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tv)).setTextColor(Color.GRAY);

        View view1 = tabLayout.getTabAt(1).getCustomView().findViewById(R.id.view);
        view1.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(view1, View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the ButterKnife-bound views are null until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white, 1f)
                .init();
    }


    @OnClick(R.id.search)
    public void onViewClicked() {
        // The flag defaults to true, so a tap with nothing stored opens MengcengActivity with type
        // "2". That guide writes false under the same key, and later taps go straight to
        // XpActivity with code "4".
        if (sp1.getBoolean("isFirst", true)) {
            //第一次进入搜索页时
            Intent intent = new Intent();
            intent.setClass(getActivity(), MengcengActivity.class);
            intent.putExtra("type", "2");
            getActivity().startActivity(intent);
        } else {
            //不是第一次打开
            Intent intent = new Intent();
            intent.putExtra("code", "4");
            intent.setClass(getActivity(),XpActivity.class);
            getActivity().startActivity(intent);
        }
    }
}
