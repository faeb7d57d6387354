/*
 * One-button notice that follows AbstractDialog's steps: the message goes into its view in
 * initView, before the dialog shows, and initData does nothing. The listener is optional and can
 * be set at any time before the button is tapped.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;

/**
 * Success notice showing the server's message s. Its one button closes the dialog and then tells
 * the listener.
 */
public class DialogView_chenggongtishi extends AbstractDialog implements View.OnClickListener {

    Context context;
    TextView queding, text;
    String s;
    private ClearCashListener clearCashListener;

    public void setClearCashListener(ClearCashListener clearCashListener) {
        this.clearCashListener = clearCashListener;
    }

    /**
     * s is shown as given. The server's wording is not changed here.
     */
    public DialogView_chenggongtishi(Context context, String s) {
        super(context);
        this.context = context;
        this.s = s;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_chenggongtishi_layout;
        showDialog(rootview, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        queding = (TextView) window.findViewById(R.id.queding);
        text = (TextView) window.findViewById(R.id.text);
        text.setText(s);
        queding.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public interface ClearCashListener {
        void onChange();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queding:
                // Dismiss is requested first, so when onChange runs the notice is already closing.
                // The listener may then open another screen or dialog.
                cancelDialog();
                if (clearCashListener != null) {
                    clearCashListener.onChange();
                }
                break;
        }
    }
}
