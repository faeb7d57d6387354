/*
 * Shows three fixed drawable pictures as pages by building android.resource URIs in getPaths(),
 * and prefixes each page title with 详细介绍.
 */
package com.lf.ccdapp.model.baoxian.activity;

import com.lf.ccdapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细介绍 of the medical check booking (TijianyuyueActivity): the introduction's pictures, one
 * per page.
 */
public class XiangxijieshaoActivity extends PhotoPreviewActivity {

    private static final int[] PAGES = {R.mipmap.xiangxijieshao1, R.mipmap.xiangxijieshao2, R.mipmap.xiangxijieshao3};

    @Override
    protected List<String> getPaths() {
        List<String> list = new ArrayList<>();
        for (int page : PAGES) {
            // The android.resource prefix sends these paths to the adapter's Uri branch instead of
            // the File branch.
            list.add("android.resource://" + getPackageName() + "/" + page);
        }
        return list;
    }

    @Override
    protected String getPageTitle(int position, int count) {
        return "详细介绍 " + super.getPageTitle(position, count);
    }
}
