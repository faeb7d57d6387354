package com.lf.ccdapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DataUtil {

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Yesterday as "yyyy-MM-dd".
     */
    public static String getYestoday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * Epoch millis as "yyyy-MM-dd".
     */
    public static String Changeformat(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /**
     * Epoch millis as "yyyy-MM-dd HH:mm:ss".
     */
    public static String Changeformat2(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /**
     * Whole days from date2 to date1, both in the given pattern (date1 - date2). A date that is
     * empty or does not parse gives 0.
     */
    public static long dayDiff(String date1, String date2, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            if (date1 == null || date2 == null) {
                return 0;
            }
            return Math.round((sdf.parse(date1).getTime() - sdf.parse(date2).getTime()) / (double) DAY);
        } catch (ParseException e) {
            return 0;
        }
    }
}
