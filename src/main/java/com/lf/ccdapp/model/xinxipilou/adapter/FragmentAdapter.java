/*
 * Serves the fragments of the given list to a pager by position; the list is kept by reference,
 * not copied, so getCount and getItem follow any later change to it, and a position past its end
 * throws from list.get.
 */
package com.lf.ccdapp.model.xinxipilou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lf.ccdapp.model.xinxipilou.activity.CallbackFragment;

import java.util.List;

/**
 * The search pages, one result fragment each, in the order of the list.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    List<CallbackFragment> list;

    public FragmentAdapter(FragmentManager fm, List<CallbackFragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
