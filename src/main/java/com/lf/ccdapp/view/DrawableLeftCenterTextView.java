package com.lf.ccdapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TextView that centres its left drawable and its text together, as one block, in its width (a
 * plain TextView keeps the left drawable at the left edge however the text is centred).
 */
public class DrawableLeftCenterTextView extends TextView {

    public DrawableLeftCenterTextView(Context context) {
        super(context);
        init();
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawableLeftCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The block is laid out from the left and shifted in onDraw; vertical centring stays.
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawableWidth = left.getBounds().width();
            if (drawableWidth == 0) {
                drawableWidth = left.getIntrinsicWidth();
            }
            float bodyWidth = textWidth + drawableWidth + getCompoundDrawablePadding();
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            float offset = (available - bodyWidth) / 2;
            if (offset > 0) {
                canvas.save();
                canvas.translate(offset, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
