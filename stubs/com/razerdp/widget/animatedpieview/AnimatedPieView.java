// Stand-in for the AnimatedPieView library's AnimatedPieView (not served for this app): draws the
// configured slices as a ring that sweeps in over the configured duration; a tap on a slice lifts
// it out and reports it to the selection listener (isFloatUp true), a second tap puts it back
// (false), and a tap on another slice moves the lift there.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

public class AnimatedPieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private AnimatedPieViewConfig config;
    private float progress;
    private ValueAnimator sweep;
    private int selected = -1;

    public AnimatedPieView(Context context) {
        this(context, null);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // The lifted slice's shadow needs software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void start(AnimatedPieViewConfig config) {
        this.config = config;
        selected = -1;
        if (sweep != null) {
            sweep.cancel();
        }
        sweep = ValueAnimator.ofFloat(0f, 1f);
        sweep.setDuration(Math.max(0, config.duration));
        sweep.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        sweep.start();
    }

    private double total() {
        double total = 0;
        for (SimplePieInfo info : config.data) {
            total += Math.max(0, info.getValue());
        }
        return total;
    }

    private float stroke() {
        return config.strokeWidth > 0 ? config.strokeWidth : Math.min(getWidth(), getHeight()) / 6f;
    }

    /** How far a lifted slice moves out, in pixels. */
    private float lift() {
        return stroke() / 5f;
    }

    /** Radius of the ring's middle line. */
    private float radius() {
        float fit = Math.min(getWidth(), getHeight()) / 2f - lift();
        float outer = config.pieRadius > 0 ? Math.min(config.pieRadius, fit) : fit;
        return Math.max(1f, outer - stroke() / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null || config.data.isEmpty()) {
            return;
        }
        double total = total();
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float limit = 360f * progress;
        float angle = 0;
        for (int i = 0; i < config.data.size(); i++) {
            SimplePieInfo info = config.data.get(i);
            float sweepAngle = (float) (Math.max(0, info.getValue()) / total * 360.0);
            float from = angle + config.splitAngle / 2f;
            float to = Math.min(angle + sweepAngle - config.splitAngle / 2f, limit);
            angle += sweepAngle;
            if (to <= from) {
                continue;
            }
            boolean lifted = i == selected && config.animOnTouch;
            float r = radius() + (lifted ? lift() : 0);
            float expand = lifted ? config.floatExpandAngle : 0;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            paint.setStrokeWidth(stroke());
            paint.setColor(info.getColor());
            if (lifted && config.floatShadowRadius > 0) {
                paint.setShadowLayer(config.floatShadowRadius, 0, 0, Color.argb(0x66, 0, 0, 0));
            } else {
                paint.clearShadowLayer();
            }
            canvas.drawArc(oval, config.startAngle + from - expand, to - from + 2 * expand, false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (config == null || !config.canTouch || config.data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return true;
        }
        int slice = sliceAt(event.getX(), event.getY());
        if (slice < 0) {
            return true;
        }
        performClick();
        SimplePieInfo info = config.data.get(slice);
        boolean floatUp = slice != selected;
        selected = floatUp ? slice : -1;
        invalidate();
        if (config.selectListener != null) {
            config.selectListener.onSelectPie(info, floatUp);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double distance = Math.sqrt(dx * dx + dy * dy);
        float half = stroke() / 2f;
        if (distance < radius() - half || distance > radius() + half + lift()) {
            return -1;
        }
        double total = total();
        if (total <= 0) {
            return -1;
        }
        // Angle clockwise from the first slice's start (y grows downwards on screen).
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - config.startAngle;
        angle = ((angle % 360) + 360) % 360;
        double end = 0;
        for (int i = 0; i < config.data.size(); i++) {
            end += Math.max(0, config.data.get(i).getValue()) / total * 360.0;
            if (angle < end) {
                return i;
            }
        }
        return config.data.size() - 1;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (sweep != null) {
            sweep.cancel();
        }
        super.onDetachedFromWindow();
    }
}
