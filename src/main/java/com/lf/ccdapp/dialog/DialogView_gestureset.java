/*
 * Asks whether to set a gesture. Whichever button is tapped, it stores setgesture=gesture in the
 * ifsetgesture preferences and closes. The confirm button also opens ShezhiActivity after the flag
 * is written.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.activity.ShezhiActivity;

public class DialogView_gestureset extends AbstractDialog implements View.OnClickListener {


    TextView mCancel;
    TextView mSure;
    Context context;
    SharedPreferences sp;

    public DialogView_gestureset(Context context) {
        super(context);
        this.context=context;

    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_gestureset_layout;
        super.showDialog(rootview, Gravity.CENTER, false);

    }

    @Override
    public void initView(Window window) {
        // sp is assigned here, so Domethod depends on initView having run; before that, sp is
        // null.
        sp = context.getSharedPreferences("ifsetgesture", Context.MODE_PRIVATE);
        mCancel = (TextView) window.findViewById(R.id.change_name_cancel);
        mSure = (TextView) window.findViewById(R.id.change_name_sure);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.change_name_cancel:
                // Cancel records the same flag as confirm, so declining also marks the prompt as
                // handled.
                Domethod();
                break;
            case R.id.change_name_sure:
                // The flag is stored before navigation, so it is already committed when
                // ShezhiActivity starts.
                Domethod();
                Intent intent=new Intent();
                intent.setClass(context, ShezhiActivity.class);
                context.startActivity(intent);


                break;
        }
    }

    // Records that the gesture prompt has been handled, then closes the dialog
    private void Domethod() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("setgesture", "gesture");
        // commit writes synchronously, so any later read of ifsetgesture sees the new value.
        editor.commit();
        cancelDialog();
    }


}
