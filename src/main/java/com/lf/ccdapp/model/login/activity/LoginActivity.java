/*
 * Runs the login screen, offering three ways in: phone number and password through Retrofit,
 * WeChat authorization through ShareSDK, or guest entry with empty credentials. Both account paths
 * save the session to SharedPreferences and then query the server for a stored gesture pattern
 * with the new token. That pattern is decoded into grid points and persisted, and only after that
 * query answers with code 200 does the screen open MainActivity and finish. The field id starts
 * from the launching intent, may be replaced by the start-record request, and is passed to every
 * screen opened next.
 */
package com.lf.ccdapp.model.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.bean.ApptartBean;
import com.lf.ccdapp.model.login.bean.GestureBean;
import com.lf.ccdapp.model.login.bean.LoginBean;
import com.lf.ccdapp.model.login.bean.QuerygestureBean;
import com.lf.ccdapp.model.login.bean.WxLoginBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.NetworkUtil;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.lf.ccdapp.utils.SheibeiUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.utils.Yonghutongji;
import com.lf.ccdapp.view.TextClick;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own click listener for the form widgets and as the ShareSDK callback for the
 * WeChat user-info request; the WeChat icon gets a separate anonymous listener.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener, PlatformActionListener {
    /**
     * Read from the intent extra "type"; the values "forget" and "change" hide the WeChat icon and
     * the l3 layout.
     */
    String type;
    EditText etUser, etPassword;
    Button btnLogin;
    TextView tv_register, tv_gorgetpassword, agreement;
    ImageView youke, eye, iv_wechat;
    /**
     * True while the password is masked; each tap on the eye icon flips it along with the
     * transformation method.
     */
    private boolean isHideFirst = true;
    SharedPreferences sp,sp_yinsi;
    SharedPreferences sp_username;
    /**
     * Filled only by a successful password login; the WeChat path keeps its token in a local
     * variable and never sets these fields.
     */
    String userId, token;
    /**
     * Collects grid points decoded from the server's gesture string; both login paths append to
     * this same list before it is saved.
     */
    private List<GestureBean> listDatas = new ArrayList<>();
    /**
     * Written as the "state" value by saveState; the shown code never changes it from 100.
     */
    private int stateFlag = 100;
    LinearLayout l3;
    /**
     * Starts as the intent's "id" extra and is replaced by the start-record id when that request
     * succeeds; whatever it holds when an intent is built is what gets forwarded.
     */
    String id;
    /**
     * When present, the screen was opened after a logout, which triggers the statistics update and
     * a new start record in onCreate.
     */
    String id_logout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ShareSDK is initialized here, before the WeChat platform can be fetched in the icon's
        // click handler.
        MobSDK.init(this);
        // The window feature is requested before setContentView, because window features cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Lays the content out under the status bar and asks for dark status-bar icons, which stay
        // readable on the white bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_login);
        // Registered with the application's activity list here and removed again in onDestroy.
        MyApplication.addActivity(this);

        Intent in = getIntent();
        type = in.getStringExtra("type");
        id = in.getStringExtra("id");
        id_logout = in.getStringExtra("id_logout");
        // Only a logout hand-off sends a fresh start record; it carries the device IMEI and an
        // empty token because no user is signed in at this point.
        if(!TextUtils.isEmpty(id_logout)){
            Yonghutongji.appUpdata(id_logout);
            appStart(SheibeiUtil.getIMEI(this),"");
        }
        intiView();
    }
    /**
     * Posts a start record through xUtils and runs asynchronously, so id may still hold its intent
     * value when the user acts. The token parameter shadows the field of the same name and is sent
     * as given. Errors, cancellation and non-200 codes leave id untouched.
     */
    public void appStart(String deviceId , final String token){
        RequestParams request = new RequestParams("https://app.service.example/uaa/startRecord/appStart");
        request.addParameter("deviceId", deviceId);
        // The value "2" is a fixed value sent with every start record.
        request.addParameter("osType", "2");
        request.addParameter("token", token);
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd新增",s);
                Gson gson = new Gson();
                ApptartBean apptartBean = gson.fromJson(s,ApptartBean.class);
                // A body that Gson cannot parse throws inside onSuccess instead of reaching this
                // check.
                if(apptartBean.getCode()==200){
                    // The response data is turned into a string with String.valueOf, so a numeric
                    // id becomes its decimal text.
                    id = String.valueOf(apptartBean.getData());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Binds the widgets, refills the form from stored preferences, builds the clickable agreement
     * text and sets up the WeChat button. It must run after setContentView so that findViewById
     * can resolve the views.
     */
    private void intiView() {
        agreement = (TextView) findViewById(R.id.agreement);
        sp_yinsi = getSharedPreferences("yinsi", 0);

        l3 = (LinearLayout) findViewById(R.id.l3);
        youke = (ImageView) findViewById(R.id.youke);
        eye = (ImageView) findViewById(R.id.eye);
        tv_gorgetpassword = (TextView) findViewById(R.id.forgetpassword);
        iv_wechat = (ImageView) findViewById(R.id.image_wechat);
        tv_register = (TextView) findViewById(R.id.register);
        etUser = (EditText) findViewById(R.id.et_user);
        etPassword = (EditText) findViewById(R.id.et_password);
        btnLogin = (Button) findViewById(R.id.btn_login);
        // The user name and the password/session data are kept in two separate preference files;
        // login writes both again on success.
        sp = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        sp_username = getSharedPreferences("username",Context.MODE_PRIVATE);
        // An empty string is used as the default, so a first launch shows empty fields.
        etUser.setText(sp_username.getString("USER_NAME", ""));
        etPassword.setText(sp.getString("USER_PASSWORD", ""));
        youke.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_gorgetpassword.setOnClickListener(this);
        eye.setOnClickListener(this);

        /*
         * 设置隐私协议
         * */
        String str1 = "登录即代表您同意《财查到用户服务协议》和《隐私政策》了解详细信息。";
        // This local SpannableString shadows the field sp (the userInfo preferences) for the rest
        // of the method; the field itself is still read later in login.
        SpannableString sp = new SpannableString(str1);
        // Span 8 to 19 covers the first bracketed title, both brackets included, because the
        // eight-character lead-in ends at index 8. TextClick receives 1 to pick the first
        // document, plus the version and URL held in SplashActivity statics.
        sp.setSpan(new TextClick(this, 1, SplashActivity.version, SplashActivity.protocolUrl), 8, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue7)), 8, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 获取资源文件中的字体颜色的方法是getResources().getColor（）
        // Span 20 to 26 covers the second bracketed title; index 19 is the joining character and
        // stays plain. If the text changes, these offsets must be recounted.
        sp.setSpan(new TextClick(this, 2, SplashActivity.version, SplashActivity.policyUrl), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue7)), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setText(sp);
        // LinkMovementMethod is what passes taps on the TextView to the clickable spans; without
        // it the spans would only be colored.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());


        // Any other non-empty type, like a null one, leaves the WeChat entry and l3 visible.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("forget")) {
                iv_wechat.setVisibility(View.INVISIBLE);
                l3.setVisibility(View.INVISIBLE);
            } else if (type.equals("change")) {
                iv_wechat.setVisibility(View.INVISIBLE);
                l3.setVisibility(View.INVISIBLE);
            }
        }

        iv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity itself is set as the callback, so the result arrives in onComplete,
                // onError or onCancel.
                Platform weixinfd = ShareSDK.getPlatform(Wechat.NAME);
                weixinfd.setPlatformActionListener(LoginActivity.this); // 设置事件回调
                // A previous valid authorization is removed first, so each tap goes through WeChat
                // authorization again.
                if (weixinfd.isAuthValid()) {
                    weixinfd.removeAccount(true);
                }
                // SSOSetting(false) leaves single sign-on enabled in ShareSDK, and showUser(null)
                // asks for the current user's profile, which arrives with action
                // ACTION_USER_INFOR.
                weixinfd.SSOSetting(false);
                weixinfd.showUser(null);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:

                String UserCode = etUser.getText().toString();
                String UserPW = etPassword.getText().toString();
                // Whitespace-only input counts as empty, but the values are sent untrimmed; for
                // example, " 138 " passes this check and is posted with its spaces.
                if (UserCode.trim().length() > 0 && UserPW.trim().length() > 0) {
                    login(UserCode, UserPW);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请输入手机号和密码");
                }
                break;
            // Guest entry sends empty token, mobile and userId extras to MainActivity and
            // finishes, so going back does not return here.
            case R.id.youke:
                Intent in2 = new Intent();
                in2.putExtra("token", "");
                in2.putExtra("mobile", "");
                in2.putExtra("userId", "");
                in2.setClass(this, MainActivity.class);
                startActivity(in2);
                finish();
                break;
            // HideReturnsTransformationMethod shows the text as typed, and
            // PasswordTransformationMethod masks it again.
            case R.id.eye:
                if (isHideFirst) {
                    eye.setImageResource(R.mipmap.eye_open);
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    etPassword.setTransformationMethod(method1);
                    isHideFirst = false;
                } else {
                    eye.setImageResource(R.mipmap.eye_close);
                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                    etPassword.setTransformationMethod(method);
                    isHideFirst = true;
                }
                break;
            case R.id.register:
                Intent in = new Intent();
                in.setClass(this, RegisterActivity.class);
                // Forwards the start-record id, which may still be the value from the launching
                // intent.
                in.putExtra("id", id);
                startActivity(in);
                break;
            case R.id.forgetpassword:
                Intent in1 = new Intent();
                in1.setClass(this, ForgetpasswordActivity.class);
                startActivity(in1);
                break;
            default:
                break;
        }
    }

    /**
     * A field initializer, so it is built when the activity is constructed and handles messages on
     * that thread's looper. It maps message codes to image toasts: 100 means success, 1000 a wrong
     * account or password, and 2000 an unknown phone number.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                ToastwithimgUtil.showToastWithImg(LoginActivity.this, "登录成功");
            } else if (msg.what == 1000) {
                ToastwithimgUtil.showToastWithImg(LoginActivity.this, "账号或密码错误");
            } else if (msg.what == 2000) {
                ToastwithimgUtil.showToastWithImg(LoginActivity.this, "手机号不存在");
            }
        }
    };

    /**
     * Checks the network and then runs two chained asynchronous calls: the login itself, and, on
     * code "200", the gesture query with the returned token. Only a successful gesture query moves
     * on to MainActivity. Every other result shows a toast and leaves the screen open.
     */
    private void login(final String Usercode, final String UserPW) {
        //判断 网络是否可用
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(this, "网络无连接，请稍后再试");
        } else {
            Call<LoginBean> call = ApiManager.getInstence().getDailyService().login(Usercode, UserPW);
            call.enqueue(new retrofit2.Callback<LoginBean>() {
                @Override
                public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                    // A null body covers HTTP error responses and bodies the converter returned as
                    // null, and returns before getCode is called.
                    if (response.body() == null) {
                        ToastUtil.showToast(LoginActivity.this, "登录失败");
                        return;
                    }
                    // The login code is compared as a string, while the gesture query below
                    // compares an int.
                    if (response.body().getCode().equals("200")) {
                        userId = String.valueOf(response.body().getUserId());
                        token = response.body().getToken();
                        // Credentials, token and user id are saved before the gesture query runs,
                        // so they stay stored even if that query fails.
                        SharedPreferences.Editor editor = sp.edit();
                        SharedPreferences.Editor editor1 = sp_username.edit();
                        editor1.putString("USER_NAME",Usercode);
                        editor1.apply();
                        editor.putString("USER_PASSWORD", UserPW);
                        editor.putString("TOKEN", token);
                        editor.putString("USERID", userId);
                        editor.apply();
                        // Posted to the handler, which shows the success toast while the gesture
                        // query is still running.
                        Message msg = new Message();
                        msg.what = 100;
                        handler.sendMessage(msg);
                        Call<QuerygestureBean> call1 = ApiManager.getInstence().getDailyService().getquery(token);
                        call1.enqueue(new retrofit2.Callback<QuerygestureBean>() {
                            @Override
                            public void onResponse(Call<QuerygestureBean> call, Response<QuerygestureBean> response) {
                                // Any failure here shows a failure toast, even though the login
                                // itself succeeded and its data is already saved.
                                if (response.body() != null && response.body().getCode()==200){
                                    String gesture = response.body().getData();
                                    // An empty or null gesture skips decoding and saving, so the
                                    // gesture flag and state are not written, but the flow still
                                    // goes on to MainActivity.
                                    if (TextUtils.isEmpty(gesture)){

                                    }else {
                                        // Each digit d is mapped to the point (d % 3, d / 3) on a
                                        // 3 by 3 grid; for example, "048" gives (0,0), (1,1) and
                                        // (2,2). Characters outside 0 to 8 add no point.
                                        for (int i = 0; i <gesture.length() ; i++) {
                                            if (gesture.substring(i,i+1).equals("0")){
                                                listDatas.add(new GestureBean(0,0));
                                            }else if (gesture.substring(i,i+1).equals("1")){
                                                listDatas.add(new GestureBean(1,0));
                                            }else if (gesture.substring(i,i+1).equals("2")){
                                                listDatas.add(new GestureBean(2,0));
                                            }else if (gesture.substring(i,i+1).equals("3")){
                                                listDatas.add(new GestureBean(0,1));
                                            }else if (gesture.substring(i,i+1).equals("4")){
                                                listDatas.add(new GestureBean(1,1));
                                            }else if (gesture.substring(i,i+1).equals("5")){
                                                listDatas.add(new GestureBean(2,1));
                                            }else if (gesture.substring(i,i+1).equals("6")){
                                                listDatas.add(new GestureBean(0,2));
                                            }else if (gesture.substring(i,i+1).equals("7")){
                                                listDatas.add(new GestureBean(1,2));
                                            }else if (gesture.substring(i,i+1).equals("8")){
                                                listDatas.add(new GestureBean(2,2));
                                            }
                                        }
                                        // The decoded points are stored first, then the gesture
                                        // flag is set, then the state value is written.
                                        saveToSharedPrefference(listDatas);
                                        PreferenceCacheUtil.putGestureFlag(true);
                                        saveState();
                                    }
                                    // Copies the stored "newversion" into "oldversion", defaulting
                                    // to 0 when it is absent; only the password path does this.
                                    SharedPreferences.Editor editor = sp_yinsi.edit();
                                    editor.putInt("oldversion",sp_yinsi.getInt("newversion",0));
                                    editor.apply();
                                    // Sets a static field on SplashActivity before MainActivity
                                    // opens; the WeChat path does not set it.
                                    SplashActivity.action=1;

                                    Intent in = new Intent();
                                    in.setClass(LoginActivity.this,MainActivity.class);
                                    in.putExtra("token", token);
                                    in.putExtra("mobile", Usercode);
                                    in.putExtra("id", id);
                                    startActivity(in);
                                    // Reports the sign-in to Umeng analytics under the phone
                                    // number, then finishes this screen.
                                    MobclickAgent.onProfileSignIn(Usercode);
                                    finish();
                                } else {
                                    ToastUtil.showToast(LoginActivity.this, "登录失败");
                                }
                            }

                            @Override
                            public void onFailure(Call<QuerygestureBean> call, Throwable t) {
                                ToastUtil.showToast(LoginActivity.this, "登录失败");
                            }
                        });

                    } else if (response.body().getCode().equals("500215")){
                        Message msg = new Message();
                        msg.what = 1000;
                        handler.sendMessage(msg);

                    } else if (response.body().getCode().equals("500214")){
                        Message msg = new Message();
                        msg.what = 2000;
                        handler.sendMessage(msg);

                    }else {
                        ToastUtil.showToast(LoginActivity.this, "登录失败");
                    }
                }


                // Network or conversion failures of the login call end here with the generic
                // failure toast.
                @Override
                public void onFailure(Call<LoginBean> call, Throwable t) {
                    ToastUtil.showToast(LoginActivity.this, "登录失败");
                }
            });
        }
    }

    /**
     * Only the user-info action is handled. Gender and nickname come from the platform database,
     * and city, province, avatar URL and unionid from the result map. The server login is only
     * sent when the authorization is still valid.
     */
    @Override
    public void onComplete(final Platform platform, int i, HashMap<String, Object> res) {
        if (i == Platform.ACTION_USER_INFOR) {
            final String sex = platform.getDb().getUserGender();
            final String nickname = platform.getDb().getUserName();
            // toString is called directly on the map values, so a missing key throws here, whereas
            // unionid is a plain cast and can be null.
            final String city = res.get("city").toString();
            final String province = res.get("province").toString();
            final String headimgurl = res.get("headimgurl").toString();
            final String unionid = (String) res.get("unionid");
            if (platform.isAuthValid()) {
                wxlogin(nickname, sex, city, province, headimgurl, unionid);
            }
        }
    }

    /**
     * Authorization errors and cancellation only show a toast; the form stays usable.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtil.showToast(this, "授权失败");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtil.showToast(this, "授权取消");
    }

    /**
     * Sends the WeChat profile to the server. Code "200" with an empty token means the account has
     * no bound phone number yet, so the profile goes to BindMobileActivity. A non-empty token
     * saves the profile and runs the same gesture query as the password path.
     */
    private void wxlogin(final String nickname, final String sex, final String city, final String province, final String headimgurl, final String unionid) {
        Call<WxLoginBean> call = ApiManager.getInstence().getDailyService().wxlogin(nickname, sex, city, province, headimgurl, unionid);
        call.enqueue(new retrofit2.Callback<WxLoginBean>() {
            @Override
            public void onResponse(Call<WxLoginBean> call, Response<WxLoginBean> response) {
                if (response.body() == null) {
                    ToastUtil.showToast(LoginActivity.this, "登录失败");
                    return;
                }
                // The unionid, token and mobile declared here come from the server response and
                // shadow the parameter of the same name from WeChat.
                String code = response.body().getCode();
                final String token = response.body().getToken();
                final String unionid = response.body().getUnionId();
                final String mobile = response.body().getMobile();
                if (code.equals("200")) {
                    // A null token would throw here, because equals is called on the token.
                    if (token.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("nickname", nickname);
                        intent.putExtra("sex", sex);
                        intent.putExtra("city", city);
                        intent.putExtra("province", province);
                        intent.putExtra("headimgurl", headimgurl);
                        intent.putExtra("unionid", unionid);
                        // The bind screen also receives the start-record id, and this screen
                        // finishes so that back does not return to it.
                        intent.putExtra("id", id);
                        intent.setClass(LoginActivity.this, BindMobileActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Only the profile fields are stored on this path; no token, password or
                        // user id is written to the userInfo file.
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("NICKNAME", nickname);
                        editor.putString("SEX", sex);
                        editor.putString("CITY", city);
                        editor.putString("PROVINCE", province);
                        editor.putString("HEADIMGURL", headimgurl);
                        editor.putString("UNIONID", unionid);
                        editor.apply();
                        // The same chained gesture query as in login, using the token returned by
                        // the WeChat login.
                        Call<QuerygestureBean> call1 = ApiManager.getInstence().getDailyService().getquery(token);
                        call1.enqueue(new retrofit2.Callback<QuerygestureBean>() {
                            @Override
                            public void onResponse(Call<QuerygestureBean> call, Response<QuerygestureBean> response) {
                                if (response.body() != null && response.body().getCode()==200){
                                    String gesture = response.body().getData();
                                    if (TextUtils.isEmpty(gesture)){

                                    }else {
                                        // Uses the same mapping as the password path, digit d
                                        // becoming (d % 3, d / 3), so both paths store identical
                                        // points for the same string.
                                        for (int i = 0; i <gesture.length() ; i++) {
                                            if (gesture.substring(i,i+1).equals("0")){
                                                    listDatas.add(new GestureBean(0,0));
                                                }else if (gesture.substring(i,i+1).equals("1")){
                                                    listDatas.add(new GestureBean(1,0));
                                                }else if (gesture.substring(i,i+1).equals("2")){
                                                    listDatas.add(new GestureBean(2,0));
                                                }else if (gesture.substring(i,i+1).equals("3")){
                                                    listDatas.add(new GestureBean(0,1));
                                                }else if (gesture.substring(i,i+1).equals("4")){
                                                    listDatas.add(new GestureBean(1,1));
                                                }else if (gesture.substring(i,i+1).equals("5")){
                                                    listDatas.add(new GestureBean(2,1));
                                                }else if (gesture.substring(i,i+1).equals("6")){
                                                    listDatas.add(new GestureBean(0,2));
                                                }else if (gesture.substring(i,i+1).equals("7")){
                                                    listDatas.add(new GestureBean(1,2));
                                                }else if (gesture.substring(i,i+1).equals("8")){
                                                    listDatas.add(new GestureBean(2,2));
                                                }
                                            }
                                            saveToSharedPrefference(listDatas);
                                            PreferenceCacheUtil.putGestureFlag(true);
                                        saveState();

                                    }
                                    // The mobile number passed on is the server's, not one typed
                                    // into the form.
                                    Intent in = new Intent();
                                    in.setClass(LoginActivity.this, MainActivity.class);
                                    in.putExtra("token", token);
                                    in.putExtra("mobile", mobile);
                                    in.putExtra("id", id);
                                    startActivity(in);
                                    // Signs in to Umeng analytics with provider "WX" and the
                                    // server's unionid.
                                    MobclickAgent.onProfileSignIn("WX", unionid);
                                    finish();
                                } else {
                                    ToastUtil.showToast(LoginActivity.this, "登录失败");
                                }
                            }

                            @Override
                            public void onFailure(Call<QuerygestureBean> call, Throwable t) {
                                ToastUtil.showToast(LoginActivity.this, "登录失败");
                            }
                        });

                    }

                } else {
                    ToastUtil.showToast(LoginActivity.this, "登录失败");
                }

            }

            @Override
            public void onFailure(Call<WxLoginBean> call, Throwable t) {
                ToastUtil.showToast(LoginActivity.this, "登录失败");
            }
        });
    }
    /**
     * Writes the points to the GESTURAE_DATA file as "data_size" plus one "data_i" entry per
     * point, holding x and y separated by a space. For example, [(1,0),(2,2)] gives data_size 2,
     * data_0 "1 0" and data_1 "2 2". Keys from an earlier, longer save stay in the file, so
     * readers should rely on data_size.
     */
    private boolean saveToSharedPrefference(List<GestureBean> data) {
        // only the point count is logged, never the gesture itself
        Log.e("asd点坐标", String.valueOf(data.size()));
        SharedPreferences sp = this.getSharedPreferences("GESTURAE_DATA", this.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("data_size", data.size());
        for (int i = 0; i < data.size(); i++) {

            edit.remove("data_" + i);
            edit.putString("data_" + i, data.get(i).getX() + " " + data.get(i).getY());
        }
        // commit writes synchronously and returns whether the write succeeded.
        return edit.commit();
    }

    /**
     * Stores stateFlag, which is always 100 here, under "state" in the STATE_DATA file, with a
     * synchronous commit.
     */
    private boolean saveState() {
        SharedPreferences sp = this.getSharedPreferences("STATE_DATA", this.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("state", stateFlag);
        return edit.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed from the application's activity list, to match the addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }

}
