/*
 * Message dialog that shows one caller-supplied string and a single button. Tapping the button
 * closes the dialog and then calls an optional listener. The text is copied into R.id.text once in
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

public class DialogView_wancheng extends AbstractDialog implements View.OnClickListener {

    Context context;
    TextView chakanjindu,text;
    String s;
    /**
     * Optional; when it is null, the button only closes the dialog.
     */
    private ChangeNameListener changeNameListener;

    public void setChangeNameListener(ChangeNameListener changeNameListener) {
        this.changeNameListener = changeNameListener;
    }

    public DialogView_wancheng(Context context, String s) {
        super(context);
        this.context = context;
        this.s=s;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_wancheng_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        chakanjindu = (TextView) window.findViewById(R.id.chakanjindu);
        chakanjindu.setOnClickListener(this);
        text=(TextView)window.findViewById(R.id.text);
        // Set once here, so changing s afterwards does not update the view.
        text.setText(s);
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
            case R.id.chakanjindu:
                // The dialog is closed first and the listener called second, the reverse of the
                // confirmation dialogs, so the listener runs with this dialog already dismissed.
                cancelDialog();
                if(changeNameListener!=null)
                {
                    changeNameListener.onChange();
                }
                break;
        }
    }
}
