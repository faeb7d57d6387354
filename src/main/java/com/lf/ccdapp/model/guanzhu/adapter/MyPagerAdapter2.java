package com.lf.ccdapp.model.guanzhu.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lf.ccdapp.model.gerenzhongxing.adapter.MyPagerAdapter;

import java.util.List;

/**
 * Pages of "my follows": the same titled fragment pages as MyPagerAdapter.
 */
public class MyPagerAdapter2 extends MyPagerAdapter {

    public MyPagerAdapter2(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm, context, fragments, titles);
    }
}
