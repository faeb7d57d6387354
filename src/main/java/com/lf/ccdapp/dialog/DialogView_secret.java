/*
 * Shows a centred dialog where the user enters the current password and a new one and submits them
 * to the server's password-change endpoint. initView binds the two input fields and the cancel and
 * confirm buttons, and onClick drives the rest. Cancel closes the dialog. Confirm checks the new
 * password with isCanbePassword, posts the mobile number, both passwords and the token, then
 * parses the JSON reply into a ChangemimaBean. On code 200 the stored user info is wiped and the
 * app goes to the login screen; any other outcome only shows a toast and leaves the dialog open.
 */
package com.lf.ccdapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.ChangemimaBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.DelEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DialogView_secret extends AbstractDialog implements View.OnClickListener {
    /**
     * mChangeSecret holds the new password and oldsecret the current one; both are read only when
     * confirm is tapped.
     */
    DelEditText mChangeSecret,oldsecret;
    TextView mCancel,mSure;
    Context context;

    public DialogView_secret(Context context){
        super(context);
        this.context=context;
    }

    @Override
    public void showDialog() {
        int rootview= R.layout.dialog_secret_layout;
        showDialog(rootview,Gravity.CENTER,false);
    }


    @Override
    public void initView(Window window) {
        mChangeSecret= (DelEditText) window.findViewById(R.id.change_secret_text);
        oldsecret= (DelEditText) window.findViewById(R.id.oldsecret);
        mCancel= (TextView) window.findViewById(R.id.change_secret_cancel);
        mSure= (TextView) window.findViewById(R.id.change_secret_sure);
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
            case R.id.change_secret_cancel:
                cancelDialog();
                break;
            case R.id.change_secret_sure:
                // The format check already rejects an empty new password, so of the two emptiness
                // checks only the one on the old password can change the outcome. For example, a
                // new password "abc123" with an empty old field fails here and shows the format
                // toast.
                if (isCanbePassword(mChangeSecret.getText().toString())
                        && !TextUtils.isEmpty(mChangeSecret.getText())
                        && !TextUtils.isEmpty(oldsecret.getText())) {
                    String secret_new=mChangeSecret.getText().toString();
                    String secret_old=oldsecret.getText().toString();
                    // The current password goes in the password parameter and the new one in
                    // newPassword, while mobile and token are read from MainActivity's static
                    // fields at the moment of sending.
                    RequestParams params=new RequestParams("https://app.service.example/uaa/user/modifyPassword");
                    params.addParameter("mobile", MainActivity.mobile);
                    params.addParameter("password",secret_old);
                    params.addParameter("newPassword",secret_new);
                    params.addParameter("token", MainActivity.token);
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Gson gson=new Gson();
                            // The reply body is parsed into ChangemimaBean, and only its code
                            // string decides what follows.
                            ChangemimaBean changemimaBean=gson.fromJson(s,ChangemimaBean.class);
                                String code=changemimaBean.getCode();
                                if(code.equals("200")){
                                    ToastUtil.showToast(context, "修改成功,请重新登录");
                                    // The whole userInfo preference file is cleared with a
                                    // synchronous commit, so the stored login is gone before the
                                    // login screen opens.
                                    SharedPreferences preferences = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.clear();
                                    editor.commit();
                                    JPushInterface.setAlias(context,"",new TagAliasCallback() {
                                        @Override
                                        public void gotResult(int i, String s, Set<String> set) {

                                        }
                                    });
                                    //清空所有Activtiy
                                    MyApplication.finishAllActivity();
                                    // The login screen is started only after
                                    // MyApplication.finishAllActivity has been called. The
                                    // analytics profile is then signed off and this dialog is
                                    // closed.
                                    context.startActivity(new Intent(context, LoginActivity.class));
                                    MobclickAgent.onProfileSignOff();
                                    cancelDialog();
                                }else if(code.equals("500315")){
                                    ToastUtil.showToast(context, "原始密码错误");
                                }else{
                                    ToastUtil.showToast(context, "修改密码失败");
                                }

                        }

                        // A network failure shows a message; cancel and finish do nothing. The
                        // dialog stays open either way.
                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            ToastUtil.showToast(context, "修改密码失败");
                        }

                        @Override
                        public void onCancelled(CancelledException e) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                } else {
                    // Shown when the new password fails the format check or either field is empty;
                    // nothing is sent.
                    ToastUtil.showToast(context,"请确保密码格式正确并且全部填写完成后再提交");
                }
                break;
        }
    }
    /**
     * Accepts 6 to 20 ASCII letters and digits that are neither all digits nor all letters:
     * "abc123" passes, "123456" and "abcdef" fail the lookaheads, "ab12" is too short and
     * "abc_123" fails on the underscore. Null or empty input returns false before the regex runs.
     */
    private boolean isCanbePassword(String password){
        String string="^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        if(TextUtils.isEmpty(password)){
            return false;
        }
        return password.matches(string);
    }
}
