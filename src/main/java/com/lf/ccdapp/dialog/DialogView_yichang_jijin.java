/*
 * Dialog that shows one caller-supplied string in R.id.text and sets no click listeners of its
 * own.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;

public class DialogView_yichang_jijin extends AbstractDialog {

    Context context;


    TextView text;
    String s;

    public DialogView_yichang_jijin(Context context,String s) {
        super(context);
        this.context = context;
        this.s=s;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_yichang_jijin_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        text=(TextView)window.findViewById(R.id.text);
        // Set once here, so later changes to s are not shown.
        text.setText(s);
    }

    @Override
    public void initData() {

    }
}
