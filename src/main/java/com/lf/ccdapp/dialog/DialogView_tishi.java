/*
 * Prompt dialog that shows one reminder string and a single confirm button. Confirm calls the
 * optional TishiListern and then closes. The text is taken in the constructor and placed into
 * text1 when initView builds the views.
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

public class DialogView_tishi extends AbstractDialog implements View.OnClickListener {

    Context context;

    TextView queding,text1;

    /**
     * Copied into text1 once in initView; later changes to it are not shown.
     */
    String s;
    public DialogView_tishi(Context context,String remind) {
        super(context);
        this.context = context;
        s=remind;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_tishi_layout;
        showDialog(rootview, Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        text1=(TextView)window.findViewById(R.id.text1);
        queding = (TextView) window.findViewById(R.id.queding);
        queding.setOnClickListener(this);
        text1.setText(s);

    }

    @Override
    public void initData() {

    }

    public interface TishiListern {
        void onChange();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.queding:
                // A null listener means confirm only closes; otherwise the listener runs before
                // the dialog is dismissed.
                if(tishiListern!=null) {
                    tishiListern.onChange();
                }
                cancelDialog();
                break;
        }
    }

    /**
     * Set through setTishiListern and may stay null.
     */
    private TishiListern tishiListern;

    public void setTishiListern(TishiListern tishiListern) {
        this.tishiListern = tishiListern;
    }

    public void setContext(Context context) {
        // Replaces only the stored field; it does not move the dialog to another context.
        this.context = context;
    }
}
