/*
 * A centred two-button dialog built by AbstractDialog. initView writes tel into the text view and
 * wires both buttons before the dialog shows, and initData does nothing. The dialer is started
 * from the stored context, and then the dialog closes.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;

/**
 * Shows a telephone number; "call" opens the dialer with it, cancel only closes.
 */
public class DialogView_phone extends AbstractDialog implements View.OnClickListener {

    TextView mCancel, mSure, text;
    Context context;
    /**
     * Used twice: shown as given, and put after "tel:" for the dial intent. For example, "123"
     * becomes the URI tel:123.
     */
    String tel;

    public DialogView_phone(Context context, String tel) {
        super(context);
        this.context = context;
        this.tel = tel;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_phone_layout;
        showDialog(rootview, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        text = (TextView) window.findViewById(R.id.text);
        mCancel = (TextView) window.findViewById(R.id.cancle);
        mSure = (TextView) window.findViewById(R.id.commit);
        text.setText(tel);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                cancelDialog();
                break;
            case R.id.commit:
                // ACTION_DIAL only fills in the number; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Uri.parse takes the string as it is, so any spaces or dashes in tel stay in the
                // URI that the dialer receives.
                intent.setData(Uri.parse("tel:" + tel));
                context.startActivity(intent);
                cancelDialog();
                break;
        }
    }
}
