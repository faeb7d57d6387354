package com.lf.ccdapp.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal strips: space pixels between items (right of each item and left of the first).
 */
public class SpacesItemDecoration_horizental extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration_horizental(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = space;
        }
    }
}
