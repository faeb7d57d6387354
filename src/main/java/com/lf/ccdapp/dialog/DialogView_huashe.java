/*
 * Shows a centered dialog with two image buttons. The cha image only dismisses it. The
 * qujizhangben image either opens MengcengActivity with the extra type "1" or calls the optional
 * listener, and dismisses in both cases. Which branch runs depends on the isFirst boolean in the
 * firsttojizhangpage preferences.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MengcengActivity;

public class DialogView_huashe extends AbstractDialog implements View.OnClickListener {


    ImageView qujizhangben;
   ImageView cha;

   Context context;
   private SharedPreferences sp;
    private CancleListern cancleListern;

    public void setCancleListern(CancleListern listener) {
        this.cancleListern = listener;
    }

    public interface CancleListern {
        public void onChange();
    }


    public DialogView_huashe(Context context) {
        super(context);
        this.context=context;

    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_huashe_layout;
        super.showDialog(rootview, Gravity.CENTER, false);

    }

    @Override
    public void initView(Window window) {
        // Mode 0 is the value of Context.MODE_PRIVATE. sp is null until initView runs.
        sp = context.getSharedPreferences("firsttojizhangpage", 0);
        qujizhangben = (ImageView) window.findViewById(R.id.qujizhangben);
        cha = (ImageView) window.findViewById(R.id.cha);
        qujizhangben.setOnClickListener(this);
        cha.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }



    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.cha:
                // Closing through cha never calls the listener.
                cancelDialog();
                break;

                case R.id.qujizhangben:
                    // On the first visit, show the guide overlay instead of notifying the listener
                    if(sp.getBoolean("isFirst", true)){
                        // This class only reads isFirst. When nothing is stored, the default true
                        // keeps choosing this branch every time.
                        Intent intent=new Intent();
                        intent.setClass(context, MengcengActivity.class);
                        intent.putExtra("type","1");
                        context.startActivity(intent);
                        cancelDialog();
                    }else {
                        // The listener is optional; the dialog still closes when none has been
                        // set.
                        if (cancleListern != null) {
                            cancleListern.onChange();
                        }
                        cancelDialog();
                    }
                break;

        }
    }


}
