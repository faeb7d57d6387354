package com.lf.ccdapp.utils;

import android.widget.EditText;
import android.widget.TextView;

/**
 * 金额千分位
 */
public class StringUtil {

    /**
     * The comma-free amount last formatted by addComma. An amount watcher compares the field's
     * comma-free text with it and formats only when they differ, so the setText it does itself
     * does not format again.
     */
    public static String touzi_ed_values22 = "";

    /**
     * Formats the comma-free amount typed into the edit field with thousands separators and
     * remembers it in touzi_ed_values22. "1234567.8" gives "1,234,567.8".
     */
    public static String addComma(String str, EditText editText) {
        touzi_ed_values22 = str == null ? "" : str;
        return comma(touzi_ed_values22);
    }

    /**
     * The same format for an amount shown in a TextView. "1234567" gives "1,234,567".
     */
    public static String addComma_textview(String str, TextView textView) {
        return comma(str == null ? "" : str);
    }

    /**
     * Puts a comma between each group of three digits of the integer part; a sign and the part
     * from the decimal point on are kept as they are.
     */
    private static String comma(String str) {
        String sign = "";
        String number = str;
        if (number.startsWith("-")) {
            sign = "-";
            number = number.substring(1);
        }
        int dot = number.indexOf('.');
        String integer = dot >= 0 ? number.substring(0, dot) : number;
        String decimal = dot >= 0 ? number.substring(dot) : "";
        StringBuilder sb = new StringBuilder();
        int len = integer.length();
        for (int i = 0; i < len; i++) {
            if (i > 0 && (len - i) % 3 == 0) {
                sb.append(',');
            }
            sb.append(integer.charAt(i));
        }
        return sign + sb.toString() + decimal;
    }
}
