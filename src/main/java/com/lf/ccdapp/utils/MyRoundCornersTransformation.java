/*
 * A Glide transformation that paints the source bitmap through a clamped BitmapShader into a
 * rounded rectangle of the same size. Only the area inside the rounded corners is painted.
 */
package com.lf.ccdapp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 3 transformation that rounds the picture's corners by radius dp.
 */
public class MyRoundCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL
    }

    private final float radius;
    /**
     * Only ALL exists, and transform rounds all four corners without reading this field. It is
     * used only in getId.
     */
    private final CornerType cornerType;

    public MyRoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        super(context);
        // Converts dp to pixels once. A radius of 8 on a density-2.0 screen gives 16 px.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Uses the source's own size and ignores outWidth and outHeight, so the output keeps the
        // input's dimensions.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Reuses a pooled bitmap of that size when Glide has one. A null result means none was
        // available, so a new one is allocated.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // Includes radius and cornerType, so Glide's cache keeps results with different radii
        // apart.
        return "MyRoundCornersTransformation(radius=" + radius + ", cornerType=" + cornerType.name() + ")";
    }
}
