/*
 * Each of the four choices goes through choose, which closes the menu before the listener gets the
 * number, so the listener is free to start a new screen. The numbers 1 to 4 are the whole contract
 * with callers: changing which row sends which number changes what every caller does. The menu
 * sits at the top right.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;

/**
 * "More" menu at the top right: messages (1), feedback (2), home (3) and company certification
 * (4). A pick closes the menu and hands its number to the listener; cancel only closes.
 */
public class DialogView_morebutton extends AbstractDialog implements View.OnClickListener {

    TextView xiaoxi, fankui, shouye, qiyerenzheng, quxiao;
    Context context;
    /**
     * Optional. Without a listener, any pick only closes the menu.
     */
    private IntentListener listener;

    public void setListener(IntentListener listener) {
        this.listener = listener;
    }

    public DialogView_morebutton(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_morebutton_layout;
        // TOP|RIGHT has no BOTTOM vertical bits, so buildDialog gives the window WRAP_CONTENT
        // width and the menu keeps its layout's width.
        showDialog(rootview, Gravity.TOP | Gravity.RIGHT, false);
    }

    @Override
    public void initView(Window window) {
        xiaoxi = (TextView) window.findViewById(R.id.xiaoxi);
        fankui = (TextView) window.findViewById(R.id.fankui);
        shouye = (TextView) window.findViewById(R.id.shouye);
        qiyerenzheng = (TextView) window.findViewById(R.id.qiyerenzheng);
        quxiao = (TextView) window.findViewById(R.id.quxiao);
        xiaoxi.setOnClickListener(this);
        fankui.setOnClickListener(this);
        shouye.setOnClickListener(this);
        qiyerenzheng.setOnClickListener(this);
        quxiao.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public interface IntentListener {
        void onchange(int i);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiaoxi:
                choose(1);
                break;
            case R.id.fankui:
                choose(2);
                break;
            case R.id.shouye:
                choose(3);
                break;
            case R.id.qiyerenzheng:
                choose(4);
                break;
            case R.id.quxiao:
                cancelDialog();
                break;
        }
    }

    private void choose(int i) {
        cancelDialog();
        if (listener != null) {
            listener.onchange(i);
        }
    }
}
