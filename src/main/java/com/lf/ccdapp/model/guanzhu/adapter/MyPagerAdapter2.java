package com.lf.ccdapp.model.guanzhu.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of "my follows": page i shows fragments[i] under titles[i], the title the tabs take.
 */
public class MyPagerAdapter2 extends FragmentPagerAdapter {

    Context context;
    List<Fragment> fragments;
    List<String> titles;

    public MyPagerAdapter2(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
