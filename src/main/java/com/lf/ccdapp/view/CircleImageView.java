/*
 * Draws an ImageView's picture clipped to a centred circle whose diameter is the view's shorter
 * side. Each constructor sets center-crop scaling after the super call, so the picture fills the
 * area around the circle and a scaleType given in XML is overridden.
 */
package com.lf.ccdapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Round ImageView (head portraits): the picture is clipped to the largest circle that fits the
 * view, centred.
 */
public class CircleImageView extends ImageView {

    /**
     * Reused on every draw and rebuilt each time, because the view's size may change.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 200 by 120 view gets a radius of 60 centred at (100, 60).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Saving and restoring limits the clip to the picture, so what is drawn after it on the
        // canvas is not cut.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
