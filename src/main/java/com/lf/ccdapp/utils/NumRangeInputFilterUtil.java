package com.lf.ccdapp.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a numeric field (the floor area, in m²) to a plain number from 0 to MAX_VALUE with at
 * most DECIMAL_DIGITS decimals. An edit that would leave anything else is refused.
 */
public class NumRangeInputFilterUtil implements InputFilter {

    private static final double MAX_VALUE = 99999.99;
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            return dest.subSequence(dstart, dend);
        }
        if (result.startsWith(".")) {
            return dest.subSequence(dstart, dend);
        }
        if (Double.parseDouble(result) > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
