/*
 * Spaces the cards of a two-column staggered grid: each card gets the full gap on its outer side
 * and half a gap on its inner side, so the two halves meet to make one gap between the columns.
 */
package com.lf.ccdapp.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Two-column staggered grids: space pixels at the outer edges and between the columns, and
 * below each card.
 */
public class SpacesItemDecoration2 extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Items whose layout params are not staggered-grid params are treated as the left column.
        int column = 0;
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // With space 20, a left card gets left 20 and right 10 and a right card gets left 10 and
        // right 20, so the middle gap is 20 like the edges; an odd space such as 21 gives 10 + 10
        // in the middle.
        if (column == 0) {
            outRect.left = space;
            outRect.right = space / 2;
        } else {
            outRect.left = space / 2;
            outRect.right = space;
        }
        outRect.bottom = space;
    }
}
