package com.lf.ccdapp.model.baoxian.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sample pages of a policy service: extra "yangli" holds the URLs of the pages, shown one per
 * page from the first.
 */
public class YangliActivity extends PhotoPreviewActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected List<String> getPaths() {
        List<String> urls = (List<String>) getIntent().getSerializableExtra("yangli");
        return urls == null ? new ArrayList<String>() : urls;
    }

    @Override
    protected String getPageTitle(int position, int count) {
        return "样例 " + super.getPageTitle(position, count);
    }
}
