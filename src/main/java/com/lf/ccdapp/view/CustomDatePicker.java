/*
 * The constructor parses the bounds and builds the dialog. Every column shares one change
 * listener, which reads all the columns into selected, pulls it back inside the bounds, and then
 * rebuilds each column's range and value from it. show places the starting moment in selected and
 * fills the columns, and the confirm button reads them once more and reports the result.
 * setCanShowPreciseTime must come before show, because show and readPickers both set the time to
 * 00:00 while the time columns are off.
 */
package com.lf.ccdapp.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.lf.ccdapp.R;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bottom sheet for picking a date, and optionally a time, between two bounds. The bounds and the
 * starting value are texts such as "2019-05-01 08:30"; hours and minutes beyond their range (as in
 * "2029-12-31 59:59") are taken as 23 and 59. "确定" hands the chosen moment to the Callback as
 * milliseconds since the epoch.
 */
public class CustomDatePicker {

    /**
     * Receives selected.getTimeInMillis(), the chosen local moment with seconds and milliseconds
     * at zero.
     */
    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /**
     * A four-digit year, then month and day, then optionally hour and minute, split by any run of
     * non-digits. find() allows text around the match, so in "2019-05-01 08:30:15" the ":15" is
     * ignored.
     */
    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})(?:\\D+(\\d{1,2})\\D+(\\d{1,2}))?");

    private final Callback callback;
    private final Calendar begin;
    private final Calendar end;
    private final Dialog dialog;
    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    /**
     * When false, the hour and minute columns are hidden and every chosen moment falls at 00:00.
     */
    private boolean canShowPreciseTime;
    /**
     * Columns wrap around by default.
     */
    private boolean scrollLoop = true;
    /** The value the pickers show. */
    private final Calendar selected = Calendar.getInstance();

    public CustomDatePicker(Context context, Callback callback, String beginTime, String endTime) {
        this.callback = callback;
        this.begin = parse(beginTime);
        this.end = parse(endTime);
        // Bounds that can't be read, or a begin after the end, fail at construction instead of
        // giving a picker with no valid value.
        if (begin == null || end == null || begin.after(end)) {
            throw new IllegalArgumentException("bad picker bounds: " + beginTime + " .. " + endTime);
        }

        dialog = new Dialog(context, R.style.dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_date_picker, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        yearPicker = (NumberPicker) view.findViewById(R.id.date_picker_year);
        monthPicker = (NumberPicker) view.findViewById(R.id.date_picker_month);
        dayPicker = (NumberPicker) view.findViewById(R.id.date_picker_day);
        hourPicker = (NumberPicker) view.findViewById(R.id.date_picker_hour);
        minutePicker = (NumberPicker) view.findViewById(R.id.date_picker_minute);

        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Reading first and then rebuilding lets one column's change shrink the others:
                // moving from March 31 to April reads day 30, and the day column then ends at 30.
                readPickers();
                updatePickers();
            }
        };
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
        hourPicker.setOnValueChangedListener(listener);
        minutePicker.setOnValueChangedListener(listener);

        view.findViewById(R.id.date_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.date_picker_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again so the reported moment is the one the columns show, kept inside the
                // bounds.
                readPickers();
                if (CustomDatePicker.this.callback != null) {
                    CustomDatePicker.this.callback.onTimeSelected(selected.getTimeInMillis());
                }
                dialog.dismiss();
            }
        });
        // The sheet starts with date columns only.
        setCanShowPreciseTime(false);
    }

    /** Whether a tap outside the sheet or the back key closes it. */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /** Whether hour and minute can be picked too; without them the moment is the day's 00:00. */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        hourPicker.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        minutePicker.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    /** Whether each column wraps around from its last value to its first. */
    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
        applyScrollLoop();
    }

    /** Whether the sheet slides in and out. */
    public void setCanShowAnim(boolean canShowAnim) {
        Window window = dialog.getWindow();
        if (window != null) {
            // 0 turns off the window animation.
            window.setWindowAnimations(canShowAnim ? android.R.style.Animation_InputMethod : 0);
        }
    }

    /** Opens the sheet on the given moment (kept within the bounds; now if it can't be read). */
    public void show(String dateStr) {
        Calendar start = parse(dateStr);
        if (start == null) {
            start = Calendar.getInstance();
        }
        // The starting moment is kept inside the bounds, so the columns open on a moment that can
        // be chosen.
        if (start.before(begin)) {
            start = (Calendar) begin.clone();
        } else if (start.after(end)) {
            start = (Calendar) end.clone();
        }
        selected.setTimeInMillis(start.getTimeInMillis());
        if (!canShowPreciseTime) {
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
        }
        updatePickers();
        dialog.show();
    }

    /** Reads "yyyy-MM-dd[ HH:mm[:ss]]" leniently (see the class comment); null if it isn't one. */
    static Calendar parse(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = DATE.matcher(text);
        if (!m.find()) {
            return null;
        }
        int year = Integer.parseInt(m.group(1));
        // Out-of-range values are clamped, not rejected: month 13 becomes December, and "59:59"
        // gives 23:59.
        int month = clamp(Integer.parseInt(m.group(2)), 1, 12) - 1;
        int hour = m.group(4) == null ? 0 : clamp(Integer.parseInt(m.group(4)), 0, 23);
        int minute = m.group(5) == null ? 0 : clamp(Integer.parseInt(m.group(5)), 0, 59);
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds don't carry over from the
        // current time.
        calendar.clear();
        // Setting day 1 first lets getActualMaximum give the length of the parsed month, so an
        // out-of-range day is cut down instead of rolling into the next month: "2019-02-30" gives
        // February 28.
        calendar.set(year, month, 1);
        int day = clamp(Integer.parseInt(m.group(3)), 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(year, month, day, hour, minute, 0);
        return calendar;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void readPickers() {
        int year = yearPicker.getValue();
        int month = monthPicker.getValue() - 1;
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month, 1);
        // The day is cut to the month's length, since the day column may still show a day from a
        // longer month.
        int day = Math.min(dayPicker.getValue(), first.getActualMaximum(Calendar.DAY_OF_MONTH));
        int hour = canShowPreciseTime ? hourPicker.getValue() : 0;
        int minute = canShowPreciseTime ? minutePicker.getValue() : 0;
        selected.clear();
        selected.set(year, month, day, hour, minute, 0);
        // A moment outside the bounds becomes the bound itself.
        if (selected.before(begin)) {
            selected.setTimeInMillis(begin.getTimeInMillis());
        } else if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each column's range from the bounds and the columns left of it, then its value. */
    private void updatePickers() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH) + 1;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        int minute = selected.get(Calendar.MINUTE);

        // atBegin and atEnd stay true only while every column to the left equals that column in
        // begin or end, and only then does a bound limit the next column. With begin 2019-05-01
        // and end 2020-03-15, 2019 offers months 5 to 12, 2020 offers months 1 to 3, and March
        // 2020 offers days 1 to 15.
        boolean atBegin = year == begin.get(Calendar.YEAR);
        boolean atEnd = year == end.get(Calendar.YEAR);
        setColumn(yearPicker, begin.get(Calendar.YEAR), end.get(Calendar.YEAR), year, "年");

        setColumn(monthPicker, atBegin ? begin.get(Calendar.MONTH) + 1 : 1,
                atEnd ? end.get(Calendar.MONTH) + 1 : 12, month, "月");
        atBegin = atBegin && month == begin.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == end.get(Calendar.MONTH) + 1;

        setColumn(dayPicker, atBegin ? begin.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH), day, "日");
        atBegin = atBegin && day == begin.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == end.get(Calendar.DAY_OF_MONTH);

        setColumn(hourPicker, atBegin ? begin.get(Calendar.HOUR_OF_DAY) : 0,
                atEnd ? end.get(Calendar.HOUR_OF_DAY) : 23, hour, "时");
        atBegin = atBegin && hour == begin.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == end.get(Calendar.HOUR_OF_DAY);

        setColumn(minutePicker, atBegin ? begin.get(Calendar.MINUTE) : 0,
                atEnd ? end.get(Calendar.MINUTE) : 59, minute, "分");
        // Changing a NumberPicker's range resets its wrapping, so the chosen setting is applied
        // again.
        applyScrollLoop();
    }

    private static void setColumn(NumberPicker picker, int min, int max, int value, String unit) {
        // Each label is the value zero-padded to two digits plus its unit: 5 with "月" gives "05月".
        String[] labels = new String[max - min + 1];
        for (int i = 0; i < labels.length; i++) {
            int v = min + i;
            labels[i] = (v < 10 ? "0" + v : String.valueOf(v)) + unit;
        }
        // The labels must never be shorter than the range, so clear them before changing it.
        picker.setDisplayedValues(null);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setDisplayedValues(labels);
        // The value is clamped because the range may have shrunk below the selected value.
        picker.setValue(clamp(value, min, max));
    }

    private void applyScrollLoop() {
        yearPicker.setWrapSelectorWheel(scrollLoop);
        monthPicker.setWrapSelectorWheel(scrollLoop);
        dayPicker.setWrapSelectorWheel(scrollLoop);
        hourPicker.setWrapSelectorWheel(scrollLoop);
        minutePicker.setWrapSelectorWheel(scrollLoop);
    }
}
