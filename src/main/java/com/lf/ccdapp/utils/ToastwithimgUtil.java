/*
 * Shows a short toast that uses the toast_withimg_layout layout instead of the plain system look.
 * The message goes into that layout's text view, and the toast sits in the middle of the screen.
 */
package com.lf.ccdapp.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lf.ccdapp.R;

/**
 * 带图标的提示（居中显示）
 */
public class ToastwithimgUtil {

    public static void showToastWithImg(Context context, String msg) {
        // Inflated with no parent, because the toast takes the view and shows it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_withimg_layout, null);
        TextView text = (TextView) view.findViewById(R.id.toast_withimg_text);
        text.setText(msg);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
