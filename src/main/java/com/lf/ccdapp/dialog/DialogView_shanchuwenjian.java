/*
 * Confirmation dialog with no network work of its own: confirm calls the optional listener and
 * then closes, and cancel only closes. Whatever confirming means is decided by the listener the
 * caller registers.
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

public class DialogView_shanchuwenjian extends AbstractDialog implements View.OnClickListener {

    TextView mCancel, mSure;

    Context context;

    public DialogView_shanchuwenjian(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Optional; if it is left null, confirm closes the dialog just as cancel does.
     */
    private ChangeNameListener changeNameListener;

    public void setChangeNameListener(ChangeNameListener changeNameListener) {
        this.changeNameListener = changeNameListener;
    }


    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_shanchuwenjian;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        // findViewById returns null when the shown layout lacks an id, and the setOnClickListener
        // call below would then throw.
        mCancel = (TextView) window.findViewById(R.id.cancle);
        mSure = (TextView) window.findViewById(R.id.commit);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);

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
            case R.id.cancle:
                cancelDialog();
                break;
            case R.id.commit:
                // The listener fires before cancelDialog, so it runs while the dialog is still on
                // screen.
                if(changeNameListener!=null) {
                    changeNameListener.onChange();
                }
                cancelDialog();
                break;
        }
    }


}
