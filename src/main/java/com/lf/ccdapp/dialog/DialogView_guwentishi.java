package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;

/**
 * Notice on where advisers come from: they are taken from the adviser fields of the ledger
 * records. Its one button closes it.
 */
public class DialogView_guwentishi extends AbstractDialog implements View.OnClickListener {

    Context context;
    TextView queding;

    public DialogView_guwentishi(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_guwentishi_layout;
        showDialog(rootview, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        queding = (TextView) window.findViewById(R.id.queding);
        queding.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.queding:
                cancelDialog();
                break;
        }
    }
}
