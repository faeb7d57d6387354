/*
 * Checks a typed password with the server before a gesture change. On confirm, it posts the text
 * and MainActivity.token to the password check endpoint. If the Gson-parsed passwordBean carries
 * code 200, that text goes to the optional listener and the dialog closes. Any other code shows a
 * wrong-password toast and keeps the dialog open so the user can retry. Cancel closes without
 * sending a request.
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
import com.lf.ccdapp.model.gerenzhongxing.bean.passwordBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.EmojiEditText;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_gesture_change extends AbstractDialog implements View.OnClickListener {

    private DialogView_gesture_change.ChangeNameListener changeNameListener;

    public void setChangeNameListener(DialogView_gesture_change.ChangeNameListener listener) {
        this.changeNameListener = listener;
    }


    public interface ChangeNameListener {
        /**
         * The argument is the password as typed, so the caller can reuse the checked value without
         * reading the dialog's field.
         */
        public void onChange(String password);
    }

    EmojiEditText mChangeName;
    TextView mCancel;
    TextView mSure;
    Context context;

    public DialogView_gesture_change(Context context) {
        super(context);
        this.context=context;

    }

    @Override
    public void showDialog() {
        int rootview = R.layout.dialog_gesture_change_layout;
        super.showDialog(rootview, Gravity.CENTER, false);

    }

    @Override
    public void initView(Window window) {
        // These fields are null until initView runs; onClick reads mChangeName when confirm is
        // tapped.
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
                RequestParams params = new RequestParams("https://service.example/uaa/gesture/check/pw");
                // The text is read once into a final local so the anonymous callback can capture
                // it. Edits made while the request is in flight do not change what reaches
                // onChange.
                final String password = mChangeName.getText().toString();
                params.addParameter("password",password);
                // Empty text is still posted; only the returned code decides whether it counts as
                // correct.
                params.addParameter("token",MainActivity.token);
                // After an error a message is shown. After a cancel the dialog stays open with no
                // message.
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        Gson gson = new Gson();
                        passwordBean bean= gson.fromJson(result, passwordBean.class);
                        if(bean.getCode()==200){
                            if (changeNameListener != null) {
                                // The listener gets the text that was sent with the request.
                                changeNameListener.onChange(password);
                            }
                            // The listener has already run by this point, so the caller gets the
                            // password before the dialog closes.
                            cancelDialog();
                        }else {
                            ToastUtil.showToast(context,"密码错误");
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        ToastUtil.showToast(context,"网络错误");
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
