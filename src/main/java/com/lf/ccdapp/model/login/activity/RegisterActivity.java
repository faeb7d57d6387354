/*
 * Runs the first registration screen. The user enters a phone number and fetches a picture code,
 * and the server checks that code and then sends an SMS code. The phone number and SMS code are
 * then verified before moving on to RegisterActivity2. Each server call goes through an xUtils
 * callback. The picture-code and SMS-sent results are handed to the handler, which draws the image
 * or starts the resend countdown. The steps depend on order: the picture code must be fetched
 * before it can be checked, a good check is what triggers the SMS, and only the SMS code is
 * verified on the next step.
 */
package com.lf.ccdapp.model.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.login.bean.CheckpiccodeBean;
import com.lf.ccdapp.model.login.bean.NextStepBean;
import com.lf.ccdapp.model.login.bean.PiccodeBean;
import com.lf.ccdapp.model.login.bean.SendverficitioncodeBean;
import com.lf.ccdapp.utils.CodeUtil;
import com.lf.ccdapp.utils.CountDownTimerUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.view.TextClick;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Clicks on the back arrow, send-code text, next-step button and agreement text all arrive at
 * onClick below. The picture-code field and the picture image have their own listeners.
 */
public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView toback, tv_code_pic;
    EditText et_code, et_code_pic, et_phonenum;
    TextView tv_code, tv_agreement;
    Button btn_next_step;
    CheckBox cb;
    /**
     * imagecode is written by getPicCode's success callback and read by handler case 1. id is read
     * from the launching intent in onCreate and forwarded to RegisterActivity2.
     */
    String imagecode, id;
    /**
     * A Handler built with no Looper binds to the thread that creates this activity, the main
     * thread, so network results pass through it to touch views. what 1 means a new picture code
     * is stored in imagecode; what 2 means the SMS was sent.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //表示图形验证码已经拿到，将图片展示在界面上
                tv_code_pic.setImageBitmap(CodeUtil.getInstance().createBitmap(imagecode));
            } else if (msg.what == 2) {
                //表示手机验证码发送成功，以及开始倒计时
                ToastwithimgUtil.showToastWithImg(RegisterActivity.this, "发送成功");
                // Counts down 60000 ms in 1000 ms ticks, so 60 steps on tv_code. A fresh timer is
                // created on every successful send.
                CountDownTimerUtil mCountDownTimerUtil = new CountDownTimerUtil(tv_code, 60000, 1000);
                mCountDownTimerUtil.start();
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏、导航栏颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));

        //设置状态栏图标深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_register);
        // Paired with removeActivity in onDestroy, so this screen stays in MyApplication's list
        // only while it exists.
        MyApplication.addActivity(this);
        initView();
        // getStringExtra returns null when the launcher put no "id" extra. That null is then
        // forwarded as is.
        id = getIntent().getStringExtra("id");

    }

    private void initView() {
        //同意条款
        tv_agreement = (TextView) findViewById(R.id.agreement);
        toback = (ImageView) findViewById(R.id.toback);
        et_code_pic = (EditText) findViewById(R.id.pic_code);
        et_phonenum = (EditText) findViewById(R.id.phonenum);
        et_code = (EditText) findViewById(R.id.code);
        tv_code = (TextView) findViewById(R.id.code_fasong);
        tv_code_pic = (ImageView) findViewById(R.id.code_pic);
        cb = (CheckBox) findViewById(R.id.cb);
        btn_next_step = (Button) findViewById(R.id.btn_next_step);


        tv_code.setOnClickListener(this);
        btn_next_step.setOnClickListener(this);
        toback.setOnClickListener(this);
        tv_agreement.setOnClickListener(this);


        //同意条款跳转
        String agreement = "阅读并同意《财查到用户服务协议》和《隐私政策》了解详细信息。";
        // In this text, indices 5 to 16 (end exclusive) cover the first bracketed title including
        // both 《 》 marks, and 17 to 23 cover the second. Edit these offsets together with the
        // string.
        SpannableString sp = new SpannableString(agreement);
        // TextClick gets 1 for the first title and 2 for the second, with the version and URL
        // fields read from SplashActivity.
        sp.setSpan(new TextClick(this, 1, SplashActivity.version, SplashActivity.protocolUrl), 5, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字点击事件
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue7)), 5, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字颜色
        sp.setSpan(new TextClick(this, 2, SplashActivity.version, SplashActivity.policyUrl), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字点击事件
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue7)), 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文字颜色
        tv_agreement.setText(sp);
        // Without LinkMovementMethod the clickable spans would not receive taps. Taps outside the
        // spans still reach onClick's agreement case.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());


        //设置点击事件
        et_code_pic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @Instrumented
            public void onFocusChange(View v, boolean hasFocus) {
                VdsAgent.onFocusChange(this, v, hasFocus);
                // A fetch runs only when the field gains focus and the phone passes isMobileNO.
                // Entering the field with a bad number just shows a toast and leaves the old
                // image.
                if (hasFocus) {
                    String phonenum = et_phonenum.getText().toString();
                    if (isMobileNO(phonenum)) {
                        //有效的手机号 可以发送信息， 换图片
                        getPicCode(phonenum);

                    } else {
                        ToastUtil.showToast(RegisterActivity.this, "不是有效的手机号码");
                    }

                }
            }
        });
        tv_code_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                String phonenum = et_phonenum.getText().toString();
                // Unlike the focus path, a tap on the image refetches with whatever phone text is
                // present, without checking it.
                getPicCode(phonenum);
            }
        });

    }

    /**
     * 验证手机号码
     */
    private boolean isMobileNO(String phonenum) {
        // The pattern means 1, any digit, then nine digits: 11 digits in all. "12345678901"
        // matches; "1234567890" (10 digits) and "22345678901" do not.
        String reg = "^((1[0-9]))\\d{9}$";
        if (TextUtils.isEmpty(phonenum)) {
            return false;
        } else {
            return phonenum.matches(reg);
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.code_fasong:
                // The SMS is not requested directly here: checkthePiccode sends it only after the
                // server accepts the picture code.
                String code = et_code_pic.getText().toString();
                String phonenum = et_phonenum.getText().toString();
                checkthePiccode(code, phonenum);
                break;
            case R.id.btn_next_step:
                // All three inputs must be non-empty and the checkbox ticked. Only the phone and
                // SMS code are sent; the picture code is just required to be filled in.
                if (!TextUtils.isEmpty(et_phonenum.getText().toString()) && !TextUtils.isEmpty(et_code.getText().toString()) && !TextUtils.isEmpty(et_code_pic.getText().toString())) {
                    //还需要判断勾选
                    if (cb.isChecked()) {
                        final String mobile = et_phonenum.getText().toString();
                        final String smscode = et_code.getText().toString();
                        RequestParams params = new RequestParams("https://app.example/uaa/checkVerificationCode");
                        params.addParameter("mobile", mobile);
                        params.addParameter("code", smscode);
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Gson gson = new Gson();
                                NextStepBean nextStepBean = gson.fromJson(result, NextStepBean.class);
                                // Unlike the other replies, this status is compared as a number.
                                // On 200 the phone, SMS code and id are handed to
                                // RegisterActivity2, which sends the SMS code again when it
                                // registers, and this screen closes. Codes other than 200 and
                                // 500216 are silently ignored.
                                if (nextStepBean.getCode() == 200) {
                                    //调转
                                    Intent intent = new Intent();
                                    intent.setClass(RegisterActivity.this, RegisterActivity2.class);
                                    intent.putExtra("mobile", mobile);
                                    intent.putExtra("code", smscode);
                                    intent.putExtra("id", id);
                                    startActivity(intent);
                                    finish();
                                } else if (nextStepBean.getCode() == 500216) {
                                    ToastUtil.showToast(RegisterActivity.this, "手机验证码错误");
                                }
                            }

                            // Any transport failure on the next-step check only shows a retry
                            // toast; the inputs stay as entered.
                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                ToastUtil.showToast(RegisterActivity.this, "网络错误，请稍后重试");
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });

                    } else {
                        ToastUtil.showToast(this, "必须同意用户协议后才能点击下一步");
                    }

                } else {
                    ToastUtil.showToast(this, "请填写完所有信息后再点击下一步");
                }

                break;
            case R.id.agreement:
                Intent intent = new Intent();
                intent.setClass(RegisterActivity.this, AgreementActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * 认证手机图形验证码是否正确
     */
    private void checkthePiccode(String code, final String mobileNo) {
        // Posts the phone and the typed picture code; the reply decides whether the SMS request is
        // made.
        RequestParams params = new RequestParams("https://app.example/uaa/verificationCode");
        params.addParameter("mobile", mobileNo);
        params.addParameter("verifyCode", code);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CheckpiccodeBean checkpiccodeBean = gson.fromJson(result, CheckpiccodeBean.class);
                String code = checkpiccodeBean.getCode();
                // Only "200" moves on to sendVerificationCode. "500216" shows a toast, and any
                // other code does nothing.
                if (code.equals("200")) {
                    sendVerificationCode(mobileNo);
                } else if (code.equals("500216")) {
                    //验证码填写错误
                    ToastUtil.showToast(RegisterActivity.this, "图形验证码错误");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(RegisterActivity.this, "网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 发送手机验证码
     */
    private void sendVerificationCode(String mobileNo) {
        RequestParams params = new RequestParams("https://app.example/uaa/getRegisterMessageVerifyCode");
        params.addParameter("mobile", mobileNo);
        // A GET carrying only the phone number. The server's reply code selects the outcome below.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd注册发送短信", result);
                Gson gson = new Gson();
                SendverficitioncodeBean sendverficitioncodeBean = gson.fromJson(result, SendverficitioncodeBean.class);
                String code = sendverficitioncodeBean.getCode();

                // Success is sent to the handler as what 2 so the toast and countdown run there.
                // "500218" shows a fixed toast; "101" shows the server's own msg text.
                if (code.equals("200")) {
                    //表示手机验证码发送成功
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } else if (code.equals("500218")) {
                    ToastUtil.showToast(RegisterActivity.this, "手机号已被注册");
                } else if (code.equals("101")) {
                    ToastUtil.showToast(RegisterActivity.this, sendverficitioncodeBean.getMsg());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(RegisterActivity.this, "网络错误，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 输入手机号之后获取图形验证码
     */
    private void getPicCode(String phonenum) {
        // The phone is sent as given, so a fetch from an image tap may carry an unvalidated
        // number.
        RequestParams params = new RequestParams("https://app.example/uaa/getVerifyCode");
        params.addParameter("mobile", phonenum);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                PiccodeBean piccodeBean = gson.fromJson(result, PiccodeBean.class);
                if (piccodeBean.getCode().equals("200")) {
                    // The handler reads the field, not the message, so imagecode must be set
                    // before the message is sent.
                    imagecode = piccodeBean.getImageCode().toString();
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }
            }

            // Fetch failures are silent and keep the previously drawn image.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        MyApplication.removeActivity(this);
    }
}
