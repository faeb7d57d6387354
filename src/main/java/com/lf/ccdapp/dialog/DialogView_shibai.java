/*
 * Message dialog that shows two caller-supplied strings, a main text and a reason, and closes when
 * its one button is tapped. Both strings are given in the constructor and copied into TextViews in
 * initView.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;

public class DialogView_shibai extends AbstractDialog implements View.OnClickListener {

    Context context;
    TextView chakanjindu,text,reason;
    /**
     * s is the main message and s_reason the reason; both are copied once in initView, so changing
     * them afterwards does not change what is shown.
     */
    String s,s_reason;
    private ChangeNameListener changeNameListener;

    public void setChangeNameListener(ChangeNameListener changeNameListener) {
        this.changeNameListener = changeNameListener;
    }

    public DialogView_shibai(Context context,String s,String reason) {
        super(context);
        this.context = context;
        this.s=s;
        this.s_reason=reason;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_shibai_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        // All three ids must exist in the layout shown by showDialog, or the calls below throw
        // NullPointerException.
        chakanjindu = (TextView) window.findViewById(R.id.chakanjindu);
        text = (TextView) window.findViewById(R.id.text);
        reason=(TextView) window.findViewById(R.id.reason);

        text.setText(s);
        reason.setText(s_reason);
        chakanjindu.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public interface ChangeNameListener {
        void onChange();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Only this button has a click listener, and tapping it just closes the dialog.
            case R.id.chakanjindu:
                cancelDialog();
                break;
        }
    }
}
