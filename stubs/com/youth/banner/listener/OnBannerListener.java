// Stand-in for the youth Banner library's tap listener (not served for this app).
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position is the index of the tapped image in the list given to setImages. */
    void OnBannerClick(int position);
}
