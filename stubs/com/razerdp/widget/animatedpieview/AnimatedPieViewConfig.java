// Stand-in for AnimatedPieView's configuration (not served for this app): the slices, the ring's
// geometry, the drawing-in duration and the selection listener that AnimatedPieView.start uses.
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {

    final List<SimplePieInfo> data = new ArrayList<>();
    float startAngle = -90;
    boolean animOnTouch = true;
    float pieRadius;
    float strokeWidth;
    float splitAngle;
    float floatExpandAngle;
    float floatShadowRadius;
    boolean canTouch = true;
    long duration = 1000;
    OnPieSelectListener<SimplePieInfo> selectListener;

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    /** Whether a tapped slice is shown lifted out of the ring. */
    public AnimatedPieViewConfig animOnTouch(boolean animOnTouch) {
        this.animOnTouch = animOnTouch;
        return this;
    }

    /** Outer radius in pixels; the view's size caps it. */
    public AnimatedPieViewConfig pieRadius(float pieRadius) {
        this.pieRadius = pieRadius;
        return this;
    }

    /** Width of the ring in pixels. */
    public AnimatedPieViewConfig strokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    /** Gap between neighbouring slices, in degrees. */
    public AnimatedPieViewConfig splitAngle(float splitAngle) {
        this.splitAngle = splitAngle;
        return this;
    }

    /** How far a lifted slice widens on each side, in degrees. */
    public AnimatedPieViewConfig floatExpandAngle(float floatExpandAngle) {
        this.floatExpandAngle = floatExpandAngle;
        return this;
    }

    /** Shadow radius under a lifted slice, in pixels. */
    public AnimatedPieViewConfig floatShadowRadius(float floatShadowRadius) {
        this.floatShadowRadius = floatShadowRadius;
        return this;
    }

    public AnimatedPieViewConfig canTouch(boolean canTouch) {
        this.canTouch = canTouch;
        return this;
    }

    /** How long the ring takes to draw in, in milliseconds. */
    public AnimatedPieViewConfig duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimatedPieViewConfig addData(SimplePieInfo info) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig selectListener(OnPieSelectListener<SimplePieInfo> listener) {
        this.selectListener = listener;
        return this;
    }
}
