/*
 * Resets a forgotten password in two network steps. Tapping the send label checks the phone
 * number, requests a verification code by GET, and stores the token that comes back. Tapping
 * commit checks that all four fields are filled, that the two passwords match and that they fit
 * the allowed format, then POSTs the phone, password, code and that stored token. Each server
 * reply is parsed with Gson, and its code field either shows a toast or sends a message to
 * handler, which starts the resend countdown or closes the screen. The eye icon shows or hides
 * both password fields together.
 */
package com.lf.ccdapp.model.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.login.bean.FogetandsendcodeBean;
import com.lf.ccdapp.model.login.bean.ModifypasswordBean;
import com.lf.ccdapp.utils.CountDownTimerUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class ForgetpasswordActivity extends AutoLayoutActivity implements View.OnClickListener {
    /**
     * True while both new-password fields are masked; it starts true, so the first tap on the eye
     * reveals them and the next tap hides them again.
     */
    private boolean isHideFirst = true;
    ImageView eye, toback;
    EditText et_phonenum, et_code, et_newpw, et_newpw2;
    TextView tv_fasong;
    Button btn_commit;
    /**
     * Set from every code-request response, whatever its code, and null until the first response
     * arrives; commit sends whatever value it holds at that moment.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏、导航栏背景颜色、字体颜色,
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Lets the layout draw behind the status bar and asks for dark status-bar icons, so they
        // stay visible on the white bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_forgetpassword);
        // Registers this screen with the application; it is paired with removeActivity in
        // onDestroy.
        MyApplication.addActivity(this);
        initView();
    }

    private void initView() {
        eye = (ImageView) findViewById(R.id.eye);
        toback = (ImageView) findViewById(R.id.toback);
        et_phonenum = (EditText) findViewById(R.id.phonenum);
        et_code = (EditText) findViewById(R.id.code);
        et_newpw = (EditText) findViewById(R.id.n_password);
        et_newpw2 = (EditText) findViewById(R.id.n_password2);
        tv_fasong = (TextView) findViewById(R.id.code_fasong);
        btn_commit = (Button) findViewById(R.id.btn_committ);
        eye.setOnClickListener(this);
        tv_fasong.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        toback.setOnClickListener(this);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics agent before the switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.toback:
                finish();
                break;

            case R.id.eye:
                // Both fields get the same transformation on each tap, so they are always shown or
                // hidden together.
                if (isHideFirst) {
                    eye.setImageResource(R.mipmap.eye_open);
                    //如果选中，显示密码
                    HideReturnsTransformationMethod hideReturnsTransformationMethodInstance = HideReturnsTransformationMethod.getInstance();
                    et_newpw.setTransformationMethod(hideReturnsTransformationMethodInstance);
                    et_newpw2.setTransformationMethod(hideReturnsTransformationMethodInstance);
                    isHideFirst = false;
                } else {
                    eye.setImageResource(R.mipmap.eye_close);
                    //否则隐藏密码
                    TransformationMethod instance = PasswordTransformationMethod.getInstance();
                    et_newpw.setTransformationMethod(instance);
                    et_newpw2.setTransformationMethod(instance);
                    isHideFirst = true;
                }
                break;
            case R.id.code_fasong:
                // Only the phone number is checked before sending; an invalid number shows a toast
                // and makes no request.
                String num = et_phonenum.getText().toString();
                if (isMobileNO(num)) {
                    //发送验证码并获取token
                    sendVerificationCode(num);
                } else {
                    ToastUtil.showToast(this, "不是有效的手机号码");
                }

                break;
            case R.id.btn_committ:
                String phonenum = et_phonenum.getText().toString();
                String password = et_newpw.getText().toString();
                String password2 = et_newpw2.getText().toString();
                String code = et_code.getText().toString();
                // The checks run in order (all four fields non-empty, then equal, then format),
                // and the first failure shows its own toast and stops; for example, "123456" typed
                // twice passes the first two checks but fails the format check.
                if (!TextUtils.isEmpty(phonenum) && !TextUtils.isEmpty(password) &&
                        !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password2)) {
                    if (password.equals(password2)) {
                        if (isCanbePassword(password)) {

                            //修改密码
                            modifypassword(phonenum, password, code, token);
                        } else {
                            ToastUtil.showToast(this, "密码格式不正确");

                        }
                    } else {
                        ToastUtil.showToast(this, "两次密码不一致，请重新输入");
                    }
                } else {
                    ToastUtil.showToast(this, "请填写完所有信息后再提交");
                }

                break;
        }
    }

    private boolean isCanbePassword(String password) {

        // Allows 6 to 20 ASCII letters or digits, and the two lookaheads reject strings made only
        // of digits or only of letters; so "abc123" passes, while "abcdef", "123456" and "abc12"
        // (too short) fail.
        String pattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

        // An empty string returns false without running the regex.
        return TextUtils.isEmpty(password) ? false : password.matches(pattern);
    }

    //判断手机号码是否合理
    private boolean isMobileNO(String mobiles) {

        // Accepts exactly 11 digits that begin with 1, with any digit in second place; spaces, a
        // leading "+", or only 10 digits all fail.
        String telRegex = "^((1[0-9]))\\d{9}$"; //验证手机号码

        return TextUtils.isEmpty(mobiles) ? false : mobiles.matches(telRegex);

    }

    /**
     * Receives messages from the network callbacks: what 2 follows a successful code request, what
     * 100 follows a successful reset, and any other value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                ToastwithimgUtil.showToastWithImg(ForgetpasswordActivity.this, "发送成功");
                // Runs 60000 ms in 1000 ms ticks on the send label, which gives a 60-second resend
                // countdown; each successful send creates a new timer.
                CountDownTimerUtil mCountDownTimerUtil = new CountDownTimerUtil(tv_fasong, 60000, 1000);
                mCountDownTimerUtil.start();
            } else if (msg.what == 100) {
                ToastUtil.showToast(ForgetpasswordActivity.this, "密码重置成功");
                //完成任务，结束该页面
                finish();
            }
        }
    };

    //请求 fModifyPassword接口 修改密码
    private void modifypassword(String phonenum, String password, String code, String token) {
        // The parameter names are the ones this endpoint reads; the token is the one kept from the
        // most recent code request.
        RequestParams params = new RequestParams("https://app.service.example/uaa/user/fModifyPassword");
        params.addParameter("mobile", phonenum);
        params.addParameter("password", password);
        params.addParameter("MSVerifyCode", code);
        params.addParameter("token", token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                ModifypasswordBean modifypasswordBean = gson.fromJson(s, ModifypasswordBean.class);

                // Codes are compared as strings: "200" closes the screen through handler message
                // 100, "500218" shows a wrong-verification-code toast, and any other code shows a
                // general reset-failed toast.
                String code = modifypasswordBean.getCode();
                if (code.equals("200")) {
                    Message message = new Message();
                    message.what = 100;
                    handler.sendMessage(message);
                } else if (code.equals("500218")) {
                    ToastUtil.showToast(ForgetpasswordActivity.this, "手机验证码错误");
                } else {
                    ToastUtil.showToast(ForgetpasswordActivity.this, "重置密码失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Shown whenever the request ends in error rather than a response, and the toast
                // asks the user to check the network.
                ToastUtil.showToast(ForgetpasswordActivity.this, "重置密码失败，请检查网络后重试");
            }

            // Cancellation and completion need no action on either request.
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 请求发送验证码接口 getFPMSVerifyCode
     *
     * @param num 手机号码
     */
    private void sendVerificationCode(String num) {
        RequestParams params = new RequestParams("https://app.service.example/uaa/getFPMSVerifyCode");
        params.addParameter("mobile", num);
        // Sent as a GET with the phone number as its only parameter.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                FogetandsendcodeBean fogetandsendcodeBean = gson.fromJson(s, FogetandsendcodeBean.class);
                String code = fogetandsendcodeBean.getCode();
                //得到token
                token = fogetandsendcodeBean.getToken();
                if (code.equals("200")) {
                    //成功，发送消息，开始计时
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                } else if (code.equals("500217")) {
                    ToastUtil.showToast(ForgetpasswordActivity.this, "操作次数太频繁，请稍后再试");
                } else if (code.equals("500219")) {
                    ToastUtil.showToast(ForgetpasswordActivity.this, "该用户不存在");
                } else if (code.equals("101")) {
                    ToastUtil.showToast(ForgetpasswordActivity.this, fogetandsendcodeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(ForgetpasswordActivity.this, "验证码发送失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the application's list that onCreate added it to.
        MyApplication.removeActivity(this);

    }
}
