/*
 * The confirm path runs on the main thread in this order: CacheUtil deletes the cache, a toast
 * confirms it, the size is measured again and handed to the listener, and only then does the
 * dialog close. Cancel just closes. Its ClearCashListener takes a String, unlike the interface of
 * the same name in the success notice.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.CacheUtil;
import com.lf.ccdapp.utils.ToastUtil;

/**
 * Asks before clearing the cache. Confirm empties the app's internal and external cache folders
 * and hands the new size text (as the settings row shows it) to the listener.
 */
public class DialogView_clear extends AbstractDialog implements View.OnClickListener {

    TextView mCancel, mSure;
    Context context;
    private ClearCashListener clearCashListener;

    public void setClearCashListener(ClearCashListener clearCashListener) {
        this.clearCashListener = clearCashListener;
    }

    public DialogView_clear(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_clear_layout;
        showDialog(rootview, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
        mCancel = (TextView) window.findViewById(R.id.cancle);
        mSure = (TextView) window.findViewById(R.id.commit);
        mCancel.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public interface ClearCashListener {
        void onChange(String cash);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                cancelDialog();
                break;
            case R.id.commit:
                CacheUtil.clearAllCache(context);
                ToastUtil.showToast(context, "清除成功");
                if (clearCashListener != null) {
                    try {
                        // The size is read after clearing, so the row shows what is left. The
                        // three spaces and the ">" are appended so the text matches the row's
                        // trailing arrow. If getTotalCacheSize throws, the listener is not told
                        // and only the stack trace is printed, but the dialog still closes below.
                        clearCashListener.onChange(CacheUtil.getTotalCacheSize(context) + "   >");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                cancelDialog();
                break;
        }
    }
}
