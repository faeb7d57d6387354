/*
 * Finishes registration. It takes the phone and SMS code passed from RegisterActivity, has the
 * user type a password twice and optionally an invitation code, and posts them to the register
 * endpoint. ButterKnife binds the views and routes clicks to onViewClicked, which checks the input
 * locally before regisiter sends the request. On success the username, password and returned token
 * go into SharedPreferences and MainActivity opens. Otherwise a toast is shown and the screen
 * stays open.
 */
package com.lf.ccdapp.model.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.bean.RegisterBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.view.DelEditText;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class RegisterActivity2 extends AppCompatActivity {
    /**
     * mobile, code and id come from the RegisterActivity intent; token is filled only by a
     * successful register reply.
     */
    String token, mobile, code, id;
    /**
     * Three separate preference files: "userInfo" holds password and token, "username" holds the
     * phone, and "yinsi" holds the version pair updated after registering.
     */
    SharedPreferences sp, sp_username, sp_yinsi;
    @BindView(R.id.eye)
    ImageView eye;
    @BindView(R.id.password)
    DelEditText password;
    @BindView(R.id.password2)
    DelEditText password2;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tv_haveyaoqingma)
    TextView tvHaveyaoqingma;
    @BindView(R.id.img_haveyaoqingma)
    ImageView imgHaveyaoqingma;
    @BindView(R.id.et_yaoqingma)
    EditText etYaoqingma;
    /**
     * true while both password fields are masked. The eye icon flips it and both fields together.
     */
    private boolean isHideFirst = true;
    /**
     * true while the invitation field is hidden. The icon and the label share this flag, so either
     * one toggles the same state.
     */
    private boolean et_yaoqingma_HideFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏、导航栏颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));

        //设置状态栏图标深色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_register2);
        // Must follow setContentView, because the bound ids are looked up in that layout.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        mobile = intent.getStringExtra("mobile");

        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        sp_username = getSharedPreferences("username", Context.MODE_PRIVATE);
        sp_yinsi = getSharedPreferences("yinsi", Context.MODE_PRIVATE);
        id = intent.getStringExtra("id");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.eye, R.id.btn_register, R.id.img_haveyaoqingma, R.id.tv_haveyaoqingma})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.eye:
                // One flag drives both fields, so they are always shown or masked together along
                // with the eye image.
                if (isHideFirst) {
                    //密码已经是隐藏的，第一次点击之后，需要显示密码，显示密码还需要改变当前的小眼睛
                    eye.setImageResource(R.mipmap.eye_open);
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    password.setTransformationMethod(method1);
                    password2.setTransformationMethod(method1);
                    isHideFirst = false;
                } else {
                    eye.setImageResource(R.mipmap.eye_close);
                    //传递方法
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    password.setTransformationMethod(method);
                    //传递方法
                    password2.setTransformationMethod(method);
                    isHideFirst = true;
                }
                break;
            case R.id.btn_register:
                //注册
                if (!TextUtils.isEmpty(password.getText().toString()) && !TextUtils.isEmpty(password2.getText().toString())) {
                    // Order of checks: both non-empty, then equal, then isCanbePassword on the
                    // first. So "abc123" typed twice reaches regisiter, while "abc123" and
                    // "abc124" stop at the mismatch toast.
                    if (password.getText().toString().equals(password2.getText().toString())) {
                        //需要密码验证--6到20位的字母和数字组合。
                        if (isCanbePassword(password.getText().toString())) {
                            //开始注册
                            regisiter(mobile, password.getText().toString(), code);
                        } else {
                            ToastUtil.showToast(this, "密码格式不正确");
                        }

                    } else {
                        ToastUtil.showToast(this, "两次密码不一致，请重新输入");
                    }

                } else {
                    ToastUtil.showToast(this, "请填写完所有信息后再点击注册");
                }

                break;
            case R.id.toback:
                finish();
                break;
            case R.id.img_haveyaoqingma:
                if (et_yaoqingma_HideFirst) {
                    // INVISIBLE hides the field but keeps its layout space. Text typed earlier
                    // remains and is still sent if non-empty.
                    etYaoqingma.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(etYaoqingma, View.VISIBLE);
                    et_yaoqingma_HideFirst = false;
                } else {
                    etYaoqingma.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(etYaoqingma, View.INVISIBLE);
                    et_yaoqingma_HideFirst = true;
                }

                break;
            // Same toggle as the icon case, applied through the shared flag.
            case R.id.tv_haveyaoqingma:
                if (et_yaoqingma_HideFirst) {
                    etYaoqingma.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(etYaoqingma, View.VISIBLE);
                    et_yaoqingma_HideFirst = false;
                } else {
                    etYaoqingma.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(etYaoqingma, View.INVISIBLE);
                    et_yaoqingma_HideFirst = true;
                }
                break;


        }
    }

    /**
     * Posts phone, password and the SMS code as MSVerifyCode. The SMS code is the one carried over
     * from the previous screen, so a rejected code means going back.
     */
    private void regisiter(String phonenum, String password, String code) {
        RequestParams params = new RequestParams("https://app.example/uaa/register");
        params.addParameter("mobile", phonenum);
        params.addParameter("password", password);
        params.addParameter("MSVerifyCode", code);
        // shareCode is added only when the invitation field has text, even if that field is
        // currently hidden.
        if (!TextUtils.isEmpty(etYaoqingma.getText().toString())) {
            params.addParameter("shareCode", etYaoqingma.getText().toString());
        }

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                RegisterBean registerBean = gson.fromJson(result, RegisterBean.class);
                // This local code is the server's status string; it shadows the SMS code parameter
                // inside this callback.
                String code = registerBean.getCode();
                if (code.equals("200")) {
                    token = registerBean.getToken();
                    //表示注册成功，将token和密码保留到本地，自动登录操作的时候会用到，失败则是提示信息
                    ToastwithimgUtil.showToastWithImg(RegisterActivity2.this, "注册成功");

                    //将账户密码保存到本地
                    SharedPreferences.Editor editor = sp.edit();
                    //保存用户名到username
                    SharedPreferences.Editor editor_username = sp_username.edit();
                    editor_username.putString("USER_NAME", phonenum);
                    editor_username.commit();


                    // The editors are committed one after another, so the username is written
                    // before the password and token.
                    editor.putString("USER_PASSWORD", password);
                    editor.putString("TOKEN", token);
                    editor.commit();
                    SharedPreferences.Editor editor_yinsi = sp_yinsi.edit();
                    // Copies "newversion" into "oldversion", defaulting to 0 when "newversion" was
                    // never stored.
                    editor_yinsi.putInt("oldversion", sp_yinsi.getInt("newversion", 0));
                    editor_yinsi.apply();
                    // Set before MainActivity starts, which receives token, phone and id as
                    // extras; this screen then closes.
                    SplashActivity.action = 1;
                    Intent intent = new Intent();
                    intent.putExtra("token", token);
                    intent.putExtra("mobile", phonenum);
                    intent.putExtra("id", id);
                    intent.setClass(RegisterActivity2.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else if (code.equals("500218")) {
                    ToastUtil.showToast(RegisterActivity2.this, registerBean.getMsg());
                } else {
                    ToastUtil.showToast(RegisterActivity2.this, "注册失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors reuse the generic failure toast, so a user cannot tell them
                // apart from a rejected registration.
                ToastUtil.showToast(RegisterActivity2.this, "注册失败");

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
     * 密码是否符合规则
     */
    private boolean isCanbePassword(String password) {
        // 6 to 20 letters or digits, not all digits and not all letters. "abc123" passes, "123456"
        // fails the first lookahead, "abcdef" fails the second, and "ab1" is too short.
        String reg = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        if (TextUtils.isEmpty(password)) {
            return false;
        } else {
            return password.matches(reg);
        }
    }
}
