/*
 * Keeps a selected year, month and day and derives the grid from them. firstColumn gives the
 * weekday column of the 1st, daysInMonth the month's length, and rowCount the number of week rows;
 * onMeasure, onDraw and dayAt all rely on these. Month navigation moves the selected year and
 * month, clamps the day, drops the marks and asks for a new layout, since the row count can
 * change. A day is selected only by a tap that stays within the touch slop. Today's date is read
 * once, in the constructor.
 */
package com.lf.ccdapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Month calendar (reminders): a row of weekday names (Sunday first) and the days of one month.
 * It opens on today with today selected. A tap on a day selects it and tells the DateClick;
 * onLeftClick / onRightClick show the previous / next month, keeping the selected day where the
 * month has it. Days passed to setDaysHasThingList get a dot.
 */
public class MonthDateView extends View {

    public interface DateClick {
        void onClickOnDate();
    }

    /**
     * The columns run Sunday to Saturday, matching firstColumn, where 0 is Sunday.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_WEEK = 0xFF999999;
    private static final int COLOR_TODAY = 0xFF2A6AE8;
    private static final int COLOR_SELECTED_BG = 0xFF2A6AE8;
    private static final int COLOR_SELECTED_TEXT = 0xFFFFFFFF;
    private static final int COLOR_MARK = 0xFFE64340;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;

    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;
    /**
     * Today's date is read once in the constructor and never updated.
     */
    private final int mCurrYear;
    private final int mCurrMonth;
    private final int mCurrDay;

    private List<Integer> daysHasThingList = new ArrayList<>();
    private DateClick dateClick;

    private float downX;
    private float downY;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DAY_OF_MONTH);
        mSelYear = mCurrYear;
        mSelMonth = mCurrMonth;
        mSelDay = mCurrDay;
    }

    public int getmSelYear() {
        return mSelYear;
    }

    /** The selected month, 0-based (January is 0). */
    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    /** Marks the given days of the shown month. */
    public void setDaysHasThingList(List<Integer> daysHasThingList) {
        // A copy is kept so later changes to the caller's list do not change the marks; null
        // clears them.
        this.daysHasThingList = daysHasThingList == null
                ? new ArrayList<Integer>() : new ArrayList<>(daysHasThingList);
        invalidate();
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    /** Shows the previous month. */
    public void onLeftClick() {
        if (mSelMonth == 0) {
            mSelYear--;
            mSelMonth = 11;
        } else {
            mSelMonth--;
        }
        monthChanged();
    }

    /** Shows the next month. */
    public void onRightClick() {
        if (mSelMonth == 11) {
            mSelYear++;
            mSelMonth = 0;
        } else {
            mSelMonth++;
        }
        monthChanged();
    }

    private void monthChanged() {
        // Clamps the day when the new month is shorter: the 31st of a month becomes the 30th on
        // moving to April.
        mSelDay = Math.min(mSelDay, daysInMonth(mSelYear, mSelMonth));
        // Marks belong to one month and are dropped here; the caller has to pass the new month's
        // days afterwards.
        daysHasThingList = new ArrayList<>();
        // requestLayout is needed because the row count, and so the height, can change between
        // months (4 to 6 rows).
        requestLayout();
        invalidate();
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() removes the current time that getInstance set, so only year, month and day 1
        // count; getActualMaximum also covers leap years, giving 29 for February in one.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Column (0 = Sunday) of the 1st of the shown month. */
    private int firstColumn() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mSelYear, mSelMonth, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so subtracting SUNDAY gives 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    private int rowCount() {
        // This is the ceiling of (blank cells + days) / 7: a 31-day month starting on a Saturday
        // needs (6 + 31 + 6) / 7 = 6 rows; a 28-day month starting on a Sunday needs 4.
        return (firstColumn() + daysInMonth(mSelYear, mSelMonth) + 6) / 7;
    }

    private float headerHeight() {
        return 32 * density;
    }

    private float rowHeight() {
        return 44 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height covers the header and every row; at density 2 with 5 rows that is 64 + 440 =
        // 504 pixels plus padding.
        int wanted = (int) (headerHeight() + rowHeight() * rowCount()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    private float columnWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float colWidth = columnWidth();
        float left = getPaddingLeft();
        float top = getPaddingTop();

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * density);
        paint.setColor(COLOR_WEEK);
        // Centres the text vertically: ascent is negative, so subtracting half of descent + ascent
        // puts the baseline just below the middle of the header.
        float headerBaseline = top + headerHeight() / 2 - (paint.descent() + paint.ascent()) / 2;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], left + colWidth * (i + 0.5f), headerBaseline, paint);
        }

        paint.setTextSize(15 * density);
        int first = firstColumn();
        int days = daysInMonth(mSelYear, mSelMonth);
        float rowHeight = rowHeight();
        // The selection circle fits the smaller side of a cell, at 80 percent of it.
        float circleRadius = Math.min(colWidth, rowHeight) * 0.4f;
        for (int day = 1; day <= days; day++) {
            // Cell index across the grid: with the 1st in column 3, day 10 is cell 12, so it goes
            // in column 5 of row 1.
            int cell = first + day - 1;
            float cx = left + colWidth * (cell % 7 + 0.5f);
            float cy = top + headerHeight() + rowHeight * (cell / 7 + 0.5f);
            boolean selected = day == mSelDay;
            // The today colour applies only while the current month is shown.
            boolean today = mSelYear == mCurrYear && mSelMonth == mCurrMonth && day == mCurrDay;
            if (selected) {
                paint.setColor(COLOR_SELECTED_BG);
                canvas.drawCircle(cx, cy, circleRadius, paint);
                paint.setColor(COLOR_SELECTED_TEXT);
            } else {
                paint.setColor(today ? COLOR_TODAY : COLOR_TEXT);
            }
            float baseline = cy - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(day), cx, baseline, paint);
            if (daysHasThingList.contains(day)) {
                // On the selected circle the dot is drawn white so it stays visible.
                paint.setColor(selected ? COLOR_SELECTED_TEXT : COLOR_MARK);
                canvas.drawCircle(cx, cy + circleRadius * 0.7f, 2.5f * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // The down event must be claimed here, or the view would not receive the matching
                // up event.
                return true;
            case MotionEvent.ACTION_UP:
                // Both offsets must stay under the slop; a drag selects nothing.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    int day = dayAt(event.getX(), event.getY());
                    if (day > 0) {
                        // The listener is called after the selection changes, so the getters
                        // already give the new day.
                        mSelDay = day;
                        invalidate();
                        if (dateClick != null) {
                            dateClick.onClickOnDate();
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The day of the shown month at (x, y), or 0 outside the days. */
    private int dayAt(float x, float y) {
        float gridTop = getPaddingTop() + headerHeight();
        if (y < gridTop || x < getPaddingLeft()) {
            return 0;
        }
        // Truncation maps x to a column; x past the right padding gives column 7, which is
        // rejected below.
        int column = (int) ((x - getPaddingLeft()) / columnWidth());
        int row = (int) ((y - gridTop) / rowHeight());
        if (column > 6) {
            return 0;
        }
        // This reverses onDraw's cell mapping: row 1, column 5 with the 1st in column 3 gives 7 +
        // 5 - 3 + 1 = 10; cells before the 1st or after the last day fall out of range and give 0.
        int day = row * 7 + column - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth(mSelYear, mSelMonth) ? day : 0;
    }
}
