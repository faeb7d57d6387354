/*
 * Draws a rounded grey track with a blue fill whose length is `percent` of the width inside the
 * padding. `setTargetPercent` animates `percent` from its current value to a clamped target, and
 * each animation frame stores the new value and calls `invalidate` so `onDraw` repaints. Only one
 * animator is kept: a new call cancels the old one and starts from whatever value it had reached,
 * and detaching from the window cancels it too.
 */
package com.lf.ccdapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with round ends (share of premiums paid). setTargetPercent moves the
 * filled part from where it stands to the given percentage in a short animation.
 */
public class MyProgressView extends View {

    private static final int TRACK_COLOR = 0xFFE5E5E5;
    private static final int PROGRESS_COLOR = 0xFF2A6AE8;
    private static final long DURATION_MS = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** Percentage now drawn, 0..100. */
    private float percent;
    private ValueAnimator animator;

    public MyProgressView(Context context) {
        super(context);
    }

    public MyProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Animates the bar to targetPercent (0..100; values outside are clamped). */
    public void setTargetPercent(float targetPercent) {
        // Clamps the target into 0..100, so 130 becomes 100 and -5 becomes 0.
        float target = Math.max(0f, Math.min(100f, targetPercent));
        if (animator != null) {
            // Cancelling first stops the old animation from still writing `percent` while the new
            // one runs. The new animation then starts from the value the old one had reached, so
            // the bar never jumps.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(percent, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                percent = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is 8 dp converted to pixels (16 px at density 2), plus the vertical
        // padding. `resolveSize` lets an exact or at-most height from the parent override it.
        int defaultHeight = (int) (8 * getResources().getDisplayMetrics().density);
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the inner height makes both ends full semicircles, on the track and on
        // the fill alike.
        float radius = (bottom - top) / 2;

        paint.setColor(TRACK_COLOR);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        // At 0 only the track is drawn.
        if (percent > 0) {
            paint.setColor(PROGRESS_COLOR);
            // The fill's right edge is a share of the inner width. For an inner width of 300 px at
            // 40 percent, it ends at left + 120.
            rect.set(left, top, left + (right - left) * percent / 100f, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator so its updates no longer touch a view that has left the window.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
