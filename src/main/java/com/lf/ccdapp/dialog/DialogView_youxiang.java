/*
 * Lets the user enter a new email address in a dialog and submit it to the server. On confirm, the
 * text is checked against an email pattern. If it passes, an xUtils POST sends the address
 * together with the mobile number and token held in MainActivity's static fields. A JSON reply
 * with code "200" shows a success toast, passes the new address to the optional ChangeNameListener
 * and closes the dialog, while a network error only shows a failure toast. Cancel just closes the
 * dialog.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.ChangeyouxiangBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.DelEditText;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_youxiang extends AbstractDialog implements View.OnClickListener {


    DelEditText mChangeYouxiang;
    TextView mCancel,mSure;
    Context context;

    /**
     * Despite its name, this listener receives the new email address after a successful change; it
     * may be null.
     */
    private ChangeNameListener changeNameListener;

    public void setChangeNameListener(ChangeNameListener changeNameListener) {
        this.changeNameListener = changeNameListener;
    }

    public DialogView_youxiang(Context context) {
        super(context);
        this.context = context;

    }

    @Override
    public void showDialog() {
        showDialog(R.layout.dialog_youxiang_layout, Gravity.CENTER, false);
    }

    @Override
    public void initView(Window window) {
//       注意每个按钮都要对它监听
        mChangeYouxiang = (DelEditText) window.findViewById(R.id.change_youxiang_text);
        mCancel = (TextView) window.findViewById(R.id.change_youxiang_cancel);
        mSure = (TextView) window.findViewById(R.id.change_youxiang_sure);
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
                case R.id.change_youxiang_cancel:
                    cancelDialog();
                    break;
                case R.id.change_youxiang_sure:
                    // Read at tap time, so the value sent is whatever the field holds when confirm
                    // is pressed.
                    String youxiang_new = mChangeYouxiang.getText().toString();
                    if (isTrueYouxiang(youxiang_new)){
                        RequestParams params = new RequestParams("https://api.service.example/uaa/user/modifyEmail");
                        // MainActivity.mobile and MainActivity.token are static and are read when
                        // the request is built, so they need to be populated before the user
                        // confirms.
                        params.addParameter("mobile",MainActivity.mobile);
                        params.addParameter("email",youxiang_new);
                        params.addParameter("token",MainActivity.token);
                        // The callback runs after onClick has returned; the captured youxiang_new
                        // is the value later reported to the listener.
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {

                                Gson gson = new Gson();
                                ChangeyouxiangBean changeyouxiangBean = gson.fromJson(s, ChangeyouxiangBean.class);
                                // Only code "200" counts as success; any other code leaves the
                                // dialog open and shows nothing.
                                if (changeyouxiangBean.getCode().equals("200")){
                                    ToastUtil.showToast(context,"修改成功");
                                    if (changeNameListener !=null){
                                        changeNameListener.onChange(youxiang_new);
                                    }
                                    cancelDialog();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                // On a network or server failure the dialog stays open, so the
                                // user can retry with the same input.
                                ToastUtil.showToast(context,"修改失败，请稍后重试");

                            }

                            @Override
                            public void onCancelled(Callback.CancelledException e) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });
                    }else {
                        ToastUtil.showToast(context,"请填写正确的邮箱格式");
                    }
                    break;

            }
    }
    /**
     * Returns false for null or empty input without running the regex; otherwise the whole string
     * must match.
     */
    private boolean isTrueYouxiang (String email){
        boolean flag;
        String str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        if (TextUtils.isEmpty(email)) {
            flag = false;
        } else {
            flag =   email.matches(str);
        }
        return flag;
    }
    //定义接口
    public interface ChangeNameListener {
        void onChange(String name);
    }

}
