/*
 * Takes text typed into an EmojiEditText and posts it to the gesture removal endpoint, with
 * MainActivity.token and a checkType of 1. The request is built directly inside onClick. The code
 * in the Gson-parsed deleteGestureBean is compared as an int: 200 notifies the optional listener
 * and closes the dialog. Every other code shows a wrong-password toast and keeps the dialog open
 * for another try. Network errors show a separate toast, and the cancelled and finished callbacks
 * do nothing.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.deleteGestureBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.EmojiEditText;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_gesture extends AbstractDialog implements View.OnClickListener {

    private DialogView_gesture.ChangeNameListener changeNameListener;

    public void setChangeNameListener(DialogView_gesture.ChangeNameListener listener) {
        this.changeNameListener = listener;
    }


    public interface ChangeNameListener {
        public void onChange();
    }

    /**
     * Assigned in initView. onClick reads it when the request is built, so the window must have
     * been set up first.
     */
    EmojiEditText mChangeName;
    TextView mCancel;
    TextView mSure;

    Context context;

    public DialogView_gesture(Context context) {
        super(context);
        this.context=context;

    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_gesture_layout;
        super.showDialog(rootview, Gravity.CENTER, false);

    }

    @Override
    public void initView(Window window) {
        mChangeName = (EmojiEditText) window.findViewById(R.id.change_name_text);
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
                cancelDialog();
                break;
            case R.id.change_name_sure:
                // Each confirm tap builds and sends a new request. Repeated taps before a reply
                // arrives send several posts.
                RequestParams params = new RequestParams("https://service.example/uaa/gesture/remove");
                params.addParameter("token",MainActivity.token);
                params.addParameter("checkType",1);
                // The text is sent exactly as typed, empty input included; the server's code alone
                // decides the result.
                params.addParameter("checkCondition",mChangeName.getText().toString());
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        Gson gson = new Gson();
                        deleteGestureBean bean= gson.fromJson(result, deleteGestureBean.class);
                        if(bean.getCode()==200){
                            // The listener gets no arguments, so the caller only learns that
                            // removal succeeded. It runs before the dialog closes.
                            if (changeNameListener != null) {
                                changeNameListener.onChange();
                            }
                            cancelDialog();
                        }else {
                            ToastUtil.showToast(context,"密码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtil.showToast(context,"网络异常");
                    }
                    @Override
                    public void onCancelled(CancelledException cex) {


                    }
                    @Override
                    public void onFinished() {


                    }
                });
                break;
        }
    }



}
