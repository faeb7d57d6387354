/*
 * A Dialog subclass whose views exist only after onCreate, which runs on the first show: the
 * constructor just stores the text and listener, and onCreate inflates dialog_commom and copies
 * the stored text into the views. setTitle works before or after showing, because it keeps the
 * title in a field and also writes it to the view once that view exists. An outside tap never
 * closes it.
 */
package com.lf.ccdapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lf.ccdapp.R;

/**
 * Two-button prompt: a title, the content text, cancel and confirm. Both buttons tell the
 * OnCloseListener which one was tapped; confirm leaves closing to the listener, cancel closes the
 * prompt itself.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {

    private TextView titleTxt;
    private TextView contentTxt;
    private TextView submitTxt;
    private TextView cancelTxt;

    private String content;
    private String title;
    private OnCloseListener listener;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    /**
     * Returns this so it can be chained after the constructor. Before onCreate titleTxt is still
     * null, so the title waits in the field until onCreate applies it.
     */
    public CommomDialog setTitle(String title) {
        this.title = title;
        if (titleTxt != null) {
            titleTxt.setText(title);
        }
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        setCanceledOnTouchOutside(false);
        titleTxt = (TextView) findViewById(R.id.title);
        contentTxt = (TextView) findViewById(R.id.content);
        submitTxt = (TextView) findViewById(R.id.submit);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        contentTxt.setText(content);
        // A null or empty title leaves whatever text the layout gives the title view.
        if (!TextUtils.isEmpty(title)) {
            titleTxt.setText(title);
        }
        submitTxt.setOnClickListener(this);
        cancelTxt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel reports false and then dismisses, with or without a listener. Submit reports true
        // and leaves the prompt open, so the listener must dismiss the dialog it is handed.
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
