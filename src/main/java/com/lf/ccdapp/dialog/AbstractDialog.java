package com.lf.ccdapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lf.ccdapp.R;

/**
 * Base of the DialogView_* dialogs. A subclass names its layout and gravity in showDialog(),
 * looks its views up in initView(Window) and loads what it needs in initData(); cancelDialog()
 * closes it.
 */
public abstract class AbstractDialog {

    private Context mContext;
    private Dialog mDialog;

    public AbstractDialog(Context context) {
        this.mContext = context;
    }

    public abstract void showDialog();

    public abstract void initView(Window window);

    public abstract void initData();

    /**
     * Shows layoutRes at gravity. flag decides whether a tap outside the dialog closes it; the
     * back key always does.
     */
    protected void showDialog(int layoutRes, int gravity, boolean flag) {
        Dialog dialog = buildDialog(layoutRes, gravity);
        dialog.setCanceledOnTouchOutside(flag);
        open(dialog);
    }

    /**
     * Like showDialog, but flag also covers the back key: with false only the dialog's own
     * buttons close it.
     */
    protected void showDialog1(int layoutRes, int gravity, boolean flag) {
        Dialog dialog = buildDialog(layoutRes, gravity);
        dialog.setCancelable(flag);
        dialog.setCanceledOnTouchOutside(flag);
        open(dialog);
    }

    public void cancelDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private Dialog buildDialog(int layoutRes, int gravity) {
        cancelDialog();
        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(layoutRes);
        Window window = mDialog.getWindow();
        window.setGravity(gravity);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Sheets at the bottom span the screen width; the others keep their layout's width.
        lp.width = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM
                ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return mDialog;
    }

    private void open(Dialog dialog) {
        initView(dialog.getWindow());
        dialog.show();
        initData();
    }
}
