// Stand-in for the LoopView wheel library's selection listener (not served for this app).
package com.weigan.loopview;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
