// Stand-in for SmartRefreshLayout's load-more listener in its newer spelling
// (listener.OnLoadMoreListener; not served for a support-library app). Called when the list is
// pulled up or scrolled to its end.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshlayout);
}
