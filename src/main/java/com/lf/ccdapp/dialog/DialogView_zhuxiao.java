/*
 * Shows the two caller-supplied strings, msg and data, in the two text views of a centered dialog,
 * with no buttons or click handling of its own.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;

public class DialogView_zhuxiao extends AbstractDialog {
    TextView t1, t2;
    String msg,data;

    public DialogView_zhuxiao(Context context, String msg, String data) {
        super(context);
        this.data = data;
        this.msg = msg;
    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_zhuxiao_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        t1 = (TextView) window.findViewById(R.id.text1);
        t2 = (TextView) window.findViewById(R.id.text2);
        // msg goes to text1 and data to text2; both are set once, when the view is built.
        t1.setText(msg);
        t2.setText(data);
    }

    @Override
    public void initData() {

    }
}
