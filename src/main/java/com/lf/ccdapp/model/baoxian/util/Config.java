package com.lf.ccdapp.model.baoxian.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen size of the upload screens, kept once measured.
 */
public class Config {

    /**
     * Holds "width" and "height" in pixels after getScreenSize has been stored here.
     */
    public static Map<String, Integer> ScreenMap = new HashMap<>();

    /**
     * Measures the activity's display, in pixels, under the keys "width" and "height".
     */
    public static Map<String, Integer> getScreenSize(Context context, Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        Map<String, Integer> map = new HashMap<>();
        map.put("width", dm.widthPixels);
        map.put("height", dm.heightPixels);
        return map;
    }
}
