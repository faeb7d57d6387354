package com.lf.ccdapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

/**
 * 手势密码开关。The flag says whether a gesture lock is set; the points themselves are kept in
 * "GESTURAE_DATA" (data_size, data_i = "x y") and the view state in "STATE_DATA" (state), as the
 * login screens write them. The callers pass no Context, so the application context of xUtils
 * (set by MyApplication) is used.
 */
public class PreferenceCacheUtil {

    private static final String FLAG_FILE = "GESTURE_FLAG";
    private static final String FLAG_KEY = "gesture_flag";

    private static SharedPreferences prefs(String name) {
        return x.app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean getGestureFlag() {
        return prefs(FLAG_FILE).getBoolean(FLAG_KEY, false);
    }

    public static void putGestureFlag(boolean flag) {
        prefs(FLAG_FILE).edit().putBoolean(FLAG_KEY, flag).commit();
    }

    /**
     * Drops the flag, the stored points and the state, so no gesture is left on the device.
     */
    public static void clearGesture() {
        prefs(FLAG_FILE).edit().clear().commit();
        prefs("GESTURAE_DATA").edit().clear().commit();
        prefs("STATE_DATA").edit().clear().commit();
    }
}
