// Stand-in for SmartRefreshLayout's load-more listener in its older spelling (api.OnLoadmoreListener;
// not served for a support-library app). Called when the list is pulled up or scrolled to its end.
package com.scwang.smartrefresh.layout.api;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
