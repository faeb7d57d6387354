// Stand-in for SmartRefreshLayout's RefreshLayout interface (not served for a support-library
// app): what the refresh and load-more listeners are handed to end the spinner with.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadmore(int delayed);
}
