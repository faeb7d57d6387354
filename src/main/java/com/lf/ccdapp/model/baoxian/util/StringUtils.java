package com.lf.ccdapp.model.baoxian.util;

/**
 * String checks of the photo picker.
 */
public class StringUtils {

    /**
     * True for a string with at least one character; null and "" are empty.
     */
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
