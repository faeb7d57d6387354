package com.lf.ccdapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its vertical scroll position to a listener, so that a screen can change
 * its header as the content scrolls.
 */
public class MyScrollViewWithListern extends ScrollView {

    public interface OnScrollListener {
        /** Called on every scroll change with the new vertical offset in pixels. */
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public MyScrollViewWithListern(Context context) {
        super(context);
    }

    public MyScrollViewWithListern(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollViewWithListern(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }
}
