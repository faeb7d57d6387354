// Stand-in for SmartRefreshLayout's refresh listener (not served for a support-library app).
// Called when the list is pulled down past the header and let go.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
