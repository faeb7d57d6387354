/*
 * Touch events build the current drawing point by point through touchAt, and each change redraws
 * the view. Lifting the finger hands the drawing to finishDrawing, which settles the result, shows
 * a toast when needed and reports to the callback. resetRunnable clears the drawing a short time
 * later. The saved gesture lives in SharedPreferences that other screens read as well, and the
 * constructor picks set or verify mode from the stored state. clearCache and clearCacheLogin
 * switch the mode at run time and drop any drawing in progress.
 */
package com.lf.ccdapp.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lf.ccdapp.model.login.bean.GestureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 gesture lock. Points are GestureBean(x, y) with x the column and y the row, 0..2.
 *
 * The stored gesture is the one the login screens write: SharedPreferences "GESTURAE_DATA" holds
 * "data_size" and "data_0".."data_n" = "x y", and "STATE_DATA" holds "state" = 100 while a
 * gesture is set.
 *
 * Set mode (after clearCache(), or when no gesture is stored): the user draws the pattern twice.
 * The first drawing is reported with STATE_DRAW_AGAIN, a second one that differs with
 * STATE_MISMATCH (and the user starts over); when both match the gesture is stored and reported
 * with STATE_SET (100), ok = true.
 *
 * Verify mode (after clearCacheLogin(), or when a gesture is stored): each drawing is compared
 * with the stored gesture and reported with STATE_SET, ok = whether it matches.
 *
 * A drawing of fewer than MIN_POINTS points is reported with STATE_TOO_SHORT, ok = false.
 */
public class ChaosGestureView extends View {

    /**
     * Called once for each finished drawing that touched at least one point, with the state code,
     * a copy of the points and whether it succeeded.
     */
    public interface GestureCallBack {
        void gestureVerifySuccessListener(int stateFlag, List<GestureBean> gestures, boolean isCorrect);
    }

    /** Stored in STATE_DATA while a gesture is set; also reported for a finished set or a check. */
    private static final int STATE_SET = 100;
    private static final int STATE_DRAW_AGAIN = 101;
    private static final int STATE_MISMATCH = 102;
    private static final int STATE_TOO_SHORT = 103;
    /**
     * Drawings with fewer points than this are rejected in both modes before any comparison.
     */
    private static final int MIN_POINTS = 4;
    /**
     * How long a finished drawing stays on screen, in its success or error colour, before
     * resetRunnable clears it.
     */
    private static final long RESET_DELAY_MS = 800;

    /**
     * COLOR_NORMAL is for untouched points, COLOR_SELECTED for touched points and lines, and
     * COLOR_ERROR replaces COLOR_SELECTED after a failed drawing.
     */
    private static final int COLOR_NORMAL = 0xFFD8D8D8;
    private static final int COLOR_SELECTED = 0xFF2A6AE8;
    private static final int COLOR_ERROR = 0xFFE64340;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen density, used to turn the stroke widths from dp into pixels.
     */
    private final float density;

    private GestureCallBack gestureCallBack;
    /** true: check against the stored gesture; false: set a new one. */
    private boolean verifyMode;
    /** The first drawing while setting, waiting for its repetition. */
    private List<GestureBean> firstDrawing;

    /** The points touched in the current drawing, in order. */
    private final List<GestureBean> drawing = new ArrayList<>();
    /**
     * True between ACTION_DOWN and the end of that touch; only then do moves add points and the
     * line to the finger get drawn.
     */
    private boolean touching;
    /**
     * Set by finishDrawing for a failed drawing and cleared by the reset or the next touch.
     */
    private boolean showError;
    private float fingerX;
    private float fingerY;

    /**
     * Posted after each finished drawing; it clears only the points and the error colour, so
     * firstDrawing and the mode survive for the next attempt.
     */
    private final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            drawing.clear();
            showError = false;
            invalidate();
        }
    };

    public ChaosGestureView(Context context) {
        this(context, null);
    }

    public ChaosGestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChaosGestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        // A stored state of 100 starts the view in verify mode; any other value, or none, starts
        // it in set mode.
        verifyMode = stateData().getInt("state", 0) == STATE_SET;
    }

    public void setGestureCallBack(GestureCallBack gestureCallBack) {
        this.gestureCallBack = gestureCallBack;
    }

    /** Deletes the stored gesture; the next drawings set a new one. */
    public void clearCache() {
        // Both files are cleared, so a newly created view with the same context will also start in
        // set mode.
        gestureData().edit().clear().commit();
        stateData().edit().clear().commit();
        verifyMode = false;
        resetDrawing();
    }

    /** Forgets any drawing in progress; the next drawings are checked against the stored gesture. */
    public void clearCacheLogin() {
        verifyMode = true;
        resetDrawing();
    }

    private void resetDrawing() {
        // Cancels a reset still pending, so it can't clear a drawing that starts after this call.
        removeCallbacks(resetRunnable);
        // Dropping firstDrawing means a half-finished setting starts over from its first drawing.
        firstDrawing = null;
        drawing.clear();
        touching = false;
        showError = false;
        invalidate();
    }

    private SharedPreferences gestureData() {
        return getContext().getSharedPreferences("GESTURAE_DATA", Context.MODE_PRIVATE);
    }

    private SharedPreferences stateData() {
        return getContext().getSharedPreferences("STATE_DATA", Context.MODE_PRIVATE);
    }

    /**
     * Reads data_size entries of "x y". Any entry that is missing or malformed gives an empty
     * list, which never equals a drawing, so a damaged store fails every check instead of matching
     * part of a gesture.
     */
    private List<GestureBean> loadGesture() {
        SharedPreferences sp = gestureData();
        int size = sp.getInt("data_size", 0);
        List<GestureBean> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // A missing key reads as "", which splits into one element and so counts as malformed.
            String[] xy = sp.getString("data_" + i, "").trim().split(" ");
            if (xy.length != 2) {
                return new ArrayList<>();
            }
            try {
                list.add(new GestureBean(Integer.parseInt(xy[0]), Integer.parseInt(xy[1])));
            } catch (NumberFormatException e) {
                return new ArrayList<>();
            }
        }
        return list;
    }

    private void saveGesture(List<GestureBean> list) {
        SharedPreferences.Editor editor = gestureData().edit();
        // Clearing first drops data_i keys left over from a longer earlier gesture.
        editor.clear();
        editor.putInt("data_size", list.size());
        for (int i = 0; i < list.size(); i++) {
            editor.putString("data_" + i, list.get(i).getX() + " " + list.get(i).getY());
        }
        editor.commit();
        // Writing 100 here makes views created later start in verify mode.
        stateData().edit().putInt("state", STATE_SET).commit();
    }

    /**
     * Two drawings are equal only with the same points in the same order; a null list never
     * matches.
     */
    private static boolean same(List<GestureBean> a, List<GestureBean> b) {
        if (a == null || b == null || a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).getX() != b.get(i).getX() || a.get(i).getY() != b.get(i).getY()) {
                return false;
            }
        }
        return true;
    }

    // ---- geometry ----

    private float cellSize() {
        // The grid is a square with sides of min(width, height) of the padded area, cut into 3 by
        // 3 cells: a 600 by 900 area gives cells of 200.
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(w, h) / 3f;
    }

    private float centerX(int column) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        // The square is centred in the padded area: with that 600 by 900 area the horizontal
        // offset is 0 and the vertical one is (900 − 600) / 2 = 150, so row 1 is centred at
        // paddingTop + 150 + 300 = 450.
        return getPaddingLeft() + (w - cellSize() * 3) / 2 + cellSize() * (column + 0.5f);
    }

    private float centerY(int row) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (h - cellSize() * 3) / 2 + cellSize() * (row + 0.5f);
    }

    private float radius() {
        // At 0.3 of a cell the touch circles of neighbouring points never overlap: a cell of 200
        // gives a radius of 60 and a gap of 80 between circles.
        return cellSize() * 0.3f;
    }

    private boolean isChosen(int x, int y) {
        for (GestureBean bean : drawing) {
            if (bean.getX() == x && bean.getY() == y) {
                return true;
            }
        }
        return false;
    }

    /** Adds the point under (px, py), and first the point a straight line jumps over. */
    private void touchAt(float px, float py) {
        // A point is hit only when the finger is inside its circle and it is not already in the
        // drawing; at most one point, plus a skipped middle point, is added per event.
        float r = radius();
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                float dx = px - centerX(x);
                float dy = py - centerY(y);
                if (dx * dx + dy * dy <= r * r && !isChosen(x, y)) {
                    if (!drawing.isEmpty()) {
                        GestureBean last = drawing.get(drawing.size() - 1);
                        // A grid point lies halfway between two points only when both coordinate
                        // sums are even: (0,0) to (2,2) first adds (1,1), and (0,0) to (2,0) adds
                        // (1,0), but (0,0) to (1,2) adds nothing in between.
                        if ((last.getX() + x) % 2 == 0 && (last.getY() + y) % 2 == 0) {
                            int mx = (last.getX() + x) / 2;
                            int my = (last.getY() + y) / 2;
                            if (!isChosen(mx, my)) {
                                drawing.add(new GestureBean(mx, my));
                            }
                        }
                    }
                    drawing.add(new GestureBean(x, y));
                    return;
                }
            }
        }
    }

    // ---- measure and draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width follows the spec; the height is kept when exact and otherwise follows the
        // width as far as the spec allows, so an unsized view comes out square.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = resolveSize(width, heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One colour for every touched point and line, so a failed drawing turns red as a whole.
        int activeColor = showError ? COLOR_ERROR : COLOR_SELECTED;
        float r = radius();

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * density);
        paint.setColor(activeColor);
        // Lines are drawn before the circles so the dots cover the line ends at each centre.
        for (int i = 1; i < drawing.size(); i++) {
            GestureBean a = drawing.get(i - 1);
            GestureBean b = drawing.get(i);
            canvas.drawLine(centerX(a.getX()), centerY(a.getY()), centerX(b.getX()), centerY(b.getY()), paint);
        }
        // While the finger is down, a line follows it from the last touched point.
        if (touching && !drawing.isEmpty()) {
            GestureBean last = drawing.get(drawing.size() - 1);
            canvas.drawLine(centerX(last.getX()), centerY(last.getY()), fingerX, fingerY, paint);
        }

        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                boolean chosen = isChosen(x, y);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(chosen ? activeColor : COLOR_NORMAL);
                canvas.drawCircle(centerX(x), centerY(y), r, paint);
                paint.setStyle(Paint.Style.FILL);
                // Touched points get a larger filled dot, 0.35 of the radius instead of 0.15.
                canvas.drawCircle(centerX(x), centerY(y), chosen ? r * 0.35f : r * 0.15f, paint);
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels the pending reset and drops the shown result at once.
                removeCallbacks(resetRunnable);
                drawing.clear();
                showError = false;
                touching = true;
                // Keeps parent views from taking over the moves halfway through a drawing.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                // ACTION_DOWN falls through to here, so the point under the first touch is added
                // at once.
                if (touching) {
                    fingerX = event.getX();
                    fingerY = event.getY();
                    touchAt(fingerX, fingerY);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (touching) {
                    touching = false;
                    finishDrawing();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch reports nothing and also drops firstDrawing, so a setting in
                // progress starts over.
                resetDrawing();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void finishDrawing() {
        // A touch that hit no point is not reported to the callback.
        if (drawing.isEmpty()) {
            invalidate();
            return;
        }
        // A copy, because resetRunnable clears drawing while this list is kept as firstDrawing and
        // passed to the callback.
        List<GestureBean> points = new ArrayList<>(drawing);
        int state;
        boolean ok;
        if (points.size() < MIN_POINTS) {
            state = STATE_TOO_SHORT;
            ok = false;
            toast("至少连接" + MIN_POINTS + "个点，请重新绘制");
        } else if (verifyMode) {
            // In verify mode the state is STATE_SET whether or not the drawing matches; only ok
            // tells the two apart.
            state = STATE_SET;
            ok = same(points, loadGesture());
            if (!ok) {
                toast("手势密码错误，请重新绘制");
            }
        } else if (firstDrawing == null) {
            // The first drawing of a setting is kept and counts neither as a success nor as an
            // error.
            firstDrawing = points;
            state = STATE_DRAW_AGAIN;
            ok = false;
            toast("请再次绘制手势密码");
        } else if (same(points, firstDrawing)) {
            firstDrawing = null;
            saveGesture(points);
            state = STATE_SET;
            ok = true;
        } else {
            firstDrawing = null;
            state = STATE_MISMATCH;
            ok = false;
            toast("与上次绘制不一致，请重新设置");
        }
        // Every failure shows in the error colour, but a first drawing of a setting keeps the
        // normal selected colour.
        showError = !ok && state != STATE_DRAW_AGAIN;
        invalidate();
        // The result stays visible for RESET_DELAY_MS and is then cleared by resetRunnable.
        postDelayed(resetRunnable, RESET_DELAY_MS);
        if (gestureCallBack != null) {
            gestureCallBack.gestureVerifySuccessListener(state, points, ok);
        }
    }

    private void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a pending reset once the view is off screen.
        removeCallbacks(resetRunnable);
        super.onDetachedFromWindow();
    }
}
