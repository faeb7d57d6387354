/*
 * Links an account identified by the unionid and profile fields from the launching intent to a
 * mobile number and password. The user first requests an SMS code, sent only for a number that
 * passes isMobileNO; on success handler shows a toast and starts a countdown on the send label.
 * Binding requires all fields filled, matching passwords and a password that passes
 * isCanbePassword. A successful bind saves the profile, fetches the server gesture with the
 * returned token, stores it locally, records the privacy-statement version and opens MainActivity.
 */
package com.lf.ccdapp.model.login.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Log;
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
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.bean.BindBean;
import com.lf.ccdapp.model.login.bean.GestureBean;
import com.lf.ccdapp.model.login.bean.QuerygestureBean;
import com.lf.ccdapp.model.login.bean.SendverficitioncodeBean;
import com.lf.ccdapp.utils.CountDownTimerUtil;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class BindMobileActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView toback, eye;
    EditText et_phonenum, et_code, et_password1, et_password2;
    TextView tv_fasong;
    Button btn_bind;
    /**
     * True while both password fields are masked; each tap on the eye icon flips it together with
     * the icon and the transformation.
     */
    private boolean isHideFirst = true;
    String unionid;
    /**
     * sp holds the saved profile in userInfo; sp_yinsi holds the newversion and oldversion keys,
     * and this class copies the first into the second after login.
     */
    SharedPreferences sp,sp_yinsi;
    /**
     * Filled from the intent in onCreate; id is forwarded to MainActivity and the rest are written
     * to userInfo once binding succeeds.
     */
    String id, nickname, sex, city, province, headimgurl;

    /**
     * Gesture points decoded from the server string in drawing order, saved as data_0, data_1 and
     * so on.
     */
    private List<GestureBean> listDatas = new ArrayList<GestureBean>();
    /**
     * Written under the state key of STATE_DATA by saveState after a gesture is restored.
     */
    private int stateFlag = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置白色状态栏
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        View decorView = getWindow().getDecorView();
        //设置状态栏字体颜色为黑色
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_bind_mobile);
        // Paired with removeActivity in onDestroy, so the application's list of open activities
        // holds this screen only while it exists.
        MyApplication.addActivity(this);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        sex = intent.getStringExtra("sex");
        nickname = intent.getStringExtra("nickname");
        city = intent.getStringExtra("city");
        province = intent.getStringExtra("province");
        headimgurl = intent.getStringExtra("headimgurl");
        // getStringExtra yields null for any extra the intent lacks.
        unionid = intent.getStringExtra("unionid");

        initView();
    }

    private void initView() {
        sp_yinsi = getSharedPreferences("yinsi", MODE_PRIVATE);
        sp = getSharedPreferences("userInfo", MODE_PRIVATE);
        eye = findViewById(R.id.eye);
        et_phonenum = findViewById(R.id.phonenum);
        et_code = findViewById(R.id.code);
        et_password1 = findViewById(R.id.password1);
        et_password2 = findViewById(R.id.password2);
        tv_fasong = findViewById(R.id.code_fasong);
        btn_bind = findViewById(R.id.btn_bind);
        toback = findViewById(R.id.toback);
        toback.setOnClickListener(this);
        tv_fasong.setOnClickListener(this);
        eye.setOnClickListener(this);
        btn_bind.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before the normal handling.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.code_fasong:
                String phonenum = et_phonenum.getText().toString();
                if (isMobileNO(phonenum)) {
                    sendVerificationCode(phonenum);
                } else {
                    ToastUtil.showToast(this, "不是有效的手机号码");
                }
                break;
            case R.id.eye:
                // isHideFirst true means the passwords are masked, so this branch reveals both
                // fields and the next tap masks them again.
                if (isHideFirst) {
                    eye.setImageResource(R.mipmap.eye_open);
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    et_password1.setTransformationMethod(method1);
                    et_password2.setTransformationMethod(method1);
                    isHideFirst = false;
                } else {
                    eye.setImageResource(R.mipmap.eye_close);
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    et_password1.setTransformationMethod(method);
                    et_password2.setTransformationMethod(method);
                    isHideFirst = true;
                }
                break;
            case R.id.btn_bind:
                // Checks run in order: all four fields filled, then both passwords equal, then the
                // password format; only the first failing check shows its toast and no request is
                // sent.
                if (!TextUtils.isEmpty(et_code.getText().toString())
                        && !TextUtils.isEmpty(et_password1.getText().toString())
                        && !TextUtils.isEmpty(et_password2.getText().toString())
                        && !TextUtils.isEmpty(et_phonenum.getText().toString())) {
                    if (et_password1.getText().toString()
                            .equals(et_password2.getText().toString())) {
                        if (isCanbePassword(et_password1.getText().toString()
                        )) {
                            bindMobile(unionid, et_phonenum.getText().toString(), et_password1.getText().toString(),et_code.getText().toString());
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

    /**
     * Created on the main thread during construction, so the toast and countdown started from the
     * network callback run on that thread; message 2 is the only one it acts on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                ToastwithimgUtil.showToastWithImg(BindMobileActivity.this, "发送成功");
                CountDownTimerUtil mCountDownTimerUtil = new CountDownTimerUtil(tv_fasong, 60000L, 1000L);
                mCountDownTimerUtil.start();
            }
        }
    };

    // 判断是否合法手机号码
    private boolean isMobileNO(String mobiles) {
        // Exactly 11 digits starting with 1: the 1, one more digit, then nine digits. For example
        // 13800000000 passes, while the 10-digit 1380000000 and 23800000000 fail; empty input
        // returns false before matching.
        String telRegex = "^((1[0-9]))\\d{9}$";
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * 判断密码格式的合法性
     *
     * @param password 密码字符串
     * @return 是合法密码返回true，不是合法密码返回false
     */
    private boolean isCanbePassword(String password) {
        //大小写字母+数字的组合，6-20个字符
        String regularStr = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        // The two lookaheads reject input made only of digits or only of letters, and the class
        // limits it to 6 to 20 ASCII letters and digits: abc123 passes, 123456 and abcdef fail,
        // and abc-123 fails on the hyphen.
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        return password.matches(regularStr);
    }

    // 绑定手机号
    private void bindMobile(final String unionid,String mobile,String pwd,String MSVerifyCode) {
        // Posts unionId, mobile, password and MSVerifyCode; the JSON reply is read as BindBean for
        // its code and token.
        RequestParams params = new RequestParams("https://app.host.example/uaa/wechat/bindMobile");
        params.addParameter("unionId", unionid);
        params.addParameter("mobile", mobile);
        params.addParameter("password",pwd);
        params.addParameter("MSVerifyCode",MSVerifyCode);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BindBean bindBean = gson.fromJson(result, BindBean.class);
                String code = bindBean.getCode();
                // This token authorises the gesture query below and is handed to MainActivity.
                final String token = bindBean.getToken();
                // Code 200 means bound. Here 500218 is reported as a wrong SMS code, while the
                // send-code endpoint uses the same value for an already bound number; every other
                // code shows a generic failure.
                if(code.equals("200")){
                    ToastUtil.showToast(BindMobileActivity.this,"绑定手机号成功");
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("NICKNAME", nickname);
                    editor.putString("SEX", sex);
                    editor.putString("CITY", city);
                    editor.putString("PROVINCE", province);
                    editor.putString("HEADIMGURL", headimgurl);
                    editor.putString("UNIONID", unionid);
                    // commit writes synchronously, so the profile is stored before the follow-up
                    // request and the screen change.
                    editor.commit();
                    //获取服务器手势密码
                    RequestParams params = new RequestParams("https://app.host.example/uaa/gesture/query");
                    params.addParameter("token",token);
                    x.http().get(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Gson gson = new Gson();
                            QuerygestureBean querygestureBean = gson.fromJson(result, QuerygestureBean.class);
                            // Any code other than 200 leaves the user on this screen with no
                            // message.
                            if(querygestureBean.getCode() == 200){
                                String gesture = querygestureBean.getData();
                                // Each character names a cell of a 3x3 grid numbered row by row,
                                // and digit d becomes GestureBean(d % 3, d / 3): 5 gives (2, 1)
                                // and 7 gives (1, 2). Characters outside 0 to 8 are skipped. An
                                // empty gesture skips storage and the gesture flag, and login goes
                                // on without one.
                                if(!TextUtils.isEmpty(gesture)){
                                    for (int j = 0; j < gesture.length(); j++) {
                                        if (gesture.substring(j, j + 1).equals("0")) {
                                            listDatas.add(new GestureBean(0, 0));
                                        } else if (gesture.substring(j, j + 1).equals("1")) {
                                            listDatas.add(new GestureBean(1, 0));
                                        } else if (gesture.substring(j, j + 1).equals("2")) {
                                            listDatas.add(new GestureBean(2, 0));
                                        } else if (gesture.substring(j, j + 1).equals("3")) {
                                            listDatas.add(new GestureBean(0, 1));
                                        } else if (gesture.substring(j, j + 1).equals("4")) {
                                            listDatas.add(new GestureBean(1, 1));
                                        } else if (gesture.substring(j, j + 1).equals("5")) {
                                            listDatas.add(new GestureBean(2, 1));
                                        } else if (gesture.substring(j, j + 1).equals("6")) {
                                            listDatas.add(new GestureBean(0, 2));
                                        } else if (gesture.substring(j, j + 1).equals("7")) {
                                            listDatas.add(new GestureBean(1, 2));
                                        } else if (gesture.substring(j, j + 1).equals("8")) {
                                            listDatas.add(new GestureBean(2, 2));
                                        }
                                    }

                                    // Points, gesture flag and state are saved together, so all
                                    // three are written only when a gesture came back.
                                    saveToSharedPrefference(listDatas);// 存储登录成功界面得到点的坐标数组，并存入本地
                                    PreferenceCacheUtil.putGestureFlag(true);
                                    saveState();
                                }
                                //存储隐私声明读取状态
                                SharedPreferences.Editor editor_yinsi = sp_yinsi.edit();
                                // Copies the latest version into oldversion, using 0 when
                                // newversion was never set, so the two match after login.
                                editor_yinsi.putInt("oldversion",sp_yinsi.getInt("newversion",0));
                                editor_yinsi.apply();

                                SplashActivity.action = 1;
                                // 进入主页面
                                Intent intent = new Intent();
                                intent.setClass(BindMobileActivity.this, MainActivity.class);
                                intent.putExtra("id",id);
                                intent.putExtra("token",token);
                                intent.putExtra("mobile",et_phonenum.getText().toString());
                                // MainActivity receives the account id from the intent, the new
                                // token and the number typed in the phone field.
                                startActivity(intent);

                                // 统计
                                MobclickAgent.onProfileSignIn("WX", unionid);
                                // Closing this screen keeps the back button in MainActivity from
                                // returning to the bind form.
                                finish();
                            }
                        }
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // This failure comes after the bind succeeded and the profile was
                            // saved, but MainActivity is not opened.
                            ToastUtil.showToast(BindMobileActivity.this,"网络请求失败，请稍后重试");
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                } else if(code.equals("500218")){
                    ToastUtil.showToast(BindMobileActivity.this,"手机验证码错误");
                } else{
                    ToastUtil.showToast(BindMobileActivity.this,"绑定手机失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(BindMobileActivity.this,"绑定手机失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 获取绑定手机验证码
    private void sendVerificationCode(String phonenum) {
        // Asks the server to text a code to phonenum. 200 posts message 2 to handler, 500218 means
        // the number is already bound, 101 shows the server's own msg, and any other code is
        // silent.
        RequestParams params = new RequestParams("https://app.host.example/uaa/getWechatMesVerifyCode");
        params.addParameter("mobile",phonenum);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd绑定", result);
                Gson gson = new Gson();
                SendverficitioncodeBean sendverficitioncodeBean = gson.fromJson(result, SendverficitioncodeBean.class);
                String code = sendverficitioncodeBean.getCode();
                if (code.equals("200")) {
                    //发送信息
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } else if (code.equals("500218")) {
                    ToastUtil.showToast(BindMobileActivity.this,"手机号已被绑定");
                }else if(code.equals("101")){
                    ToastUtil.showToast(BindMobileActivity.this,sendverficitioncodeBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(BindMobileActivity.this,"验证码发送失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 将登陆成功界面得到点的坐标数组，并存入本地
    private boolean saveToSharedPrefference(List<GestureBean> data) {
        // Writes data_size and then one "x y" entry per point: two points (2,1) and (1,2) give
        // data_size=2, data_0="2 1" and data_1="1 2". Returns whether commit succeeded.
        SharedPreferences sp = getSharedPreferences("GESTURAE_DATA", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("data_size", data.size());
        for (int i = 0; i < data.size(); i++) {
            edit.remove("data_" + i);
            edit.putString("data_" + i, data.get(i).getX() + " " + data.get(i).getY());
        }
        return edit.commit();
    }

    // 存储手势密码状态
    private boolean saveState() {
        // Stores stateFlag, 100, and returns whether commit succeeded.
        SharedPreferences sp = getSharedPreferences("STATE_DATA", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("state", stateFlag);
        return edit.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
