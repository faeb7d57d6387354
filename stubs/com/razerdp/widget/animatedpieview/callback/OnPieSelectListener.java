// Stand-in for AnimatedPieView's slice-selection callback (not served for this app).
package com.razerdp.widget.animatedpieview.callback;

public interface OnPieSelectListener<T> {

    /** isFloatUp is true when the tapped slice is lifted out, false when it is put back. */
    void onSelectPie(T pieInfo, boolean isFloatUp);
}
