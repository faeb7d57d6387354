/*
 * Clips the image's drawing to a rounded rectangle that covers the whole view, with 8 dp corners.
 * The picture is scaled center-crop, so it fills that shape and any overflow is cut off.
 */
package com.lf.ccdapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView with rounded corners (banner pictures). The picture is clipped to a rounded
 * rectangle of the view's size.
 */
public class RoundImageView extends ImageView {

    /** Corner radius in dp. */
    private static final float RADIUS_DP = 8;

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        super(context);
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Converted to pixels once, when the view is built: 8 dp at density 3 gives 24 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so a resized view
        // is clipped to its new bounds.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // `save` and `restore` limit the clip to the image's own drawing, so later drawing on the
        // same canvas is not cut.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
