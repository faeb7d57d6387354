package com.lf.ccdapp.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class ButtonUtil {

    private static final long MIN_INTERVAL = 1000;
    private static long lastClickTime = 0;

    /**
     * true when the previous click came less than a second ago; the click is then to be dropped.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
