/*
 * Formats epoch millis as a date, or a date with minutes, in the default time zone. A new
 * SimpleDateFormat is built on each call, so calls from different threads share no formatter
 * state.
 */
package com.lf.ccdapp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式，与日期选择器的文字一致
 */
public class DateFormatUtil {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = DATE_PATTERN + " HH:mm";

    /**
     * Epoch millis as "yyyy-MM-dd HH:mm" when showSpecificTime, else "yyyy-MM-dd".
     */
    public static String long2Str(long timestamp, boolean showSpecificTime) {
        String pattern = showSpecificTime ? DATE_TIME_PATTERN : DATE_PATTERN;
        return new SimpleDateFormat(pattern).format(new Date(timestamp));
    }
}
