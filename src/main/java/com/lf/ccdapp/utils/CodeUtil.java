/*
 * Draws a given code string as a 200×80 captcha bitmap. Each character gets its own random dark
 * colour, boldness, skew and jittered spot inside an equal-width slot. Four random lines are then
 * drawn over the text. getInstance returns one shared instance, whose Random is reused across
 * calls.
 */
package com.lf.ccdapp.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：把服务器给出的验证码文字画成带干扰线的图片。
 */
public class CodeUtil {

    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int FONT_SIZE = 48;
    private static final int LINE_COUNT = 4;

    private static CodeUtil codeUtil;
    private final Random random = new Random();

    public static synchronized CodeUtil getInstance() {
        if (codeUtil == null) {
            codeUtil = new CodeUtil();
        }
        return codeUtil;
    }

    public Bitmap createBitmap(String code) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // A null code becomes empty, so only the background and lines are drawn.
        String text = code == null ? "" : code;
        if (text.length() > 0) {
            // Splits the width into length+1 slots, leaving room for jitter on the right. For 4
            // characters, step is 40.
            float step = (float) WIDTH / (text.length() + 1);
            for (int i = 0; i < text.length(); i++) {
                paint.setColor(randomColor());
                paint.setFakeBoldText(random.nextBoolean());
                // nextInt(11)/10 − 0.5 gives a skew from −0.5 to 0.5 in steps of 0.1.
                paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
                // x is the slot start plus half a step plus up to another half. For step 40 and
                // i=1, that is 40+20+(0..20), so 60 to 80.
                float x = step * i + step / 2 + random.nextInt((int) (step / 2) + 1);
                // The baseline sits near mid-height: 40+16+(0..15)−8, which gives 48 to 63.
                float y = HEIGHT / 2f + FONT_SIZE / 3f + random.nextInt(HEIGHT / 5) - HEIGHT / 10f;
                canvas.drawText(String.valueOf(text.charAt(i)), x, y, paint);
            }
        }
        paint.setTextSkewX(0);
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * A dark colour, so the characters stay readable on the light background.
     */
    private int randomColor() {
        // Each channel is drawn from 0 to 149.
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }
}
