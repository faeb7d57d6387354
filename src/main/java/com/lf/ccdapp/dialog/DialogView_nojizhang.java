package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;

/**
 * Tells the user that the ledger holds no assets yet, so there is nothing to analyse. Its button
 * closes the dialog and tells the listener (the analysis screen then closes too).
 */
public class DialogView_nojizhang extends AbstractDialog implements View.OnClickListener {

    TextView mCancel;
    Context context;
    private CancleListern cancleListern;

    public void setCancleListern(CancleListern listener) {
        this.cancleListern = listener;
    }

    public interface CancleListern {
        public void onChange();
    }

    public DialogView_nojizhang(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_nojizhang_layout;
        showDialog(rootview, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        mCancel = (TextView) window.findViewById(R.id.cancle);
        mCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                cancelDialog();
                if (cancleListern != null) {
                    cancleListern.onChange();
                }
                break;
        }
    }
}
