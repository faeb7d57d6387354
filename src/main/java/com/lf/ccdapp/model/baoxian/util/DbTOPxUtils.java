package com.lf.ccdapp.model.baoxian.util;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public class DbTOPxUtils {

    /**
     * For example, 2 dp on a 3.0 density screen gives 6 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
