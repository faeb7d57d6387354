/*
 * Runs the app's launch screen: it checks connectivity, fetches the privacy agreement version and
 * asks for consent when it changed, then opens the guide on a first run or fetches a launch ad
 * shown with a three-second countdown. When the countdown ends, the skip button is pressed, the ad
 * fetch fails or the user comes back from the ad page, one shared routing rule picks the next
 * step: password login with saved credentials, WeChat login with a saved unionid, or the main
 * screen as a guest. Navigation goes through mHandler message codes, so timer threads and network
 * callbacks only post codes and the main thread does the work. A successful login opens the
 * gesture-unlock screen when a gesture is already stored locally. Otherwise it downloads the
 * user's gesture, saves it to preferences and opens the main screen.
 */
package com.lf.ccdapp.model.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_yinsixieyi;
import com.lf.ccdapp.model.gerenzhongxing.activity.ClosePatternPswActivity;
import com.lf.ccdapp.model.home.activity.GuanggaoActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.bean.addAdvertisementClickRateBean;
import com.lf.ccdapp.model.login.bean.GestureBean;
import com.lf.ccdapp.model.login.bean.LoginBean;
import com.lf.ccdapp.model.login.bean.QuerygestureBean;
import com.lf.ccdapp.model.login.bean.WxLoginBean;
import com.lf.ccdapp.model.login.bean.YinsiBean;
import com.lf.ccdapp.model.login.bean.flashBean;
import com.lf.ccdapp.model.login.bean.videoBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.NetworkUtil;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.CustomVideoView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields carry state between the asynchronous steps: onCreate reads the credentials, getVideo
 * fills in the ad details, and the handler, the click listeners and onDestroy share the countdown
 * timer.
 */
public class SplashActivity extends AppCompatActivity {



    /**
     * WeChat profile fields read from the userInfo preferences in onCreate and sent unchanged by
     * wxlogin; a non-empty unionid selects WeChat login when password login is not possible.
     */
    String unionid;
    String city;
    String province;
    String headimgurl;
    String sex;
    String nickname;
    /**
     * Saved account name from the username preferences; password login needs both this and pass to
     * be non-empty.
     */
    String user;
    /**
     * Ad image URL and click-through link set by getVideo; they start empty, so the image click
     * listener does nothing until an ad with a link arrives.
     */
    String flashimageurl="";
    String activityurl="";
    /**
     * Ad id from getVideo, reported through clickMethod when the image is tapped.
     */
    int flashid;
    videoBean videoBean;
    /**
     * Ad classify from getVideo: 2 shows the guanggao label, 1 hides it, and any other value
     * leaves its visibility as it is.
     */
    int classify;
    /**
     * Gesture points decoded by the login callbacks and written out by saveToSharedPrefference.
     */
    private List<GestureBean> listDatas = new ArrayList<>();
    /**
     * Preference files opened in onCreate; sp_yinsi keeps the agreed privacy version as newversion
     * and the one before it as oldversion, and sp1 keeps the isFirst flag that goonMethod reads.
     */
    SharedPreferences sp,sp1,sp_username,sp_spalsh,sp_yinsi;
    String pass;
    /**
     * Value that saveState writes under the state key.
     */
    private int stateFlag = 100;
    @BindView(R.id.videoview)
    CustomVideoView videoview;
    @BindView(R.id.jumpout)
    LinearLayout jumpout;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.gunggao)
    LinearLayout guanggao;
    /**
     * Privacy agreement data from initYinsi, public and static so other screens can read it;
     * action is 1 when the stored version already matched and 2 when the user has just agreed in
     * the dialog.
     */
    public static String protocolUrl;
    public static String policyUrl;
    public static int version,action;




    /**
     * Countdown timer; it stays null until an ad is shown, which is why onViewClicked and
     * onDestroy check for null before cancelling.
     */
    private Timer timer;
    /**
     * Seconds left on the countdown; each tick lowers it by one and routing happens at 0, so 3
     * goes to 2, 1 and 0 over about three seconds.
     */
    int recLen = 3;



    /**
     * Message codes for mHandler: the first four choose where the app goes next, the last three
     * show an ad or refresh the countdown label.
     */
    private final static int GO_GUIDE = -1;
    private final static int GO_HOME_USERID = 0;
    private final static int GO_HOME_NOUSERID = 1;
    private final static int GO_HOME_UNIONID = 2;
    private final static int BOFANGSHIPIN = 3;
    private final static int ZHANSHITUPIAN = 4;
    private final static int SETMINUTE = 5;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {




        @Override
        public void handleMessage(Message msg) {
            // Several paths post routing messages; once the activity is finishing, later messages
            // are dropped so no second screen is started.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                // First run: open the guide and close the splash.
                case GO_GUIDE:
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this,GuideActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                // Saved credentials: password login, which then moves on to the next screen by
                // itself.
                case GO_HOME_USERID:
                  login(user,pass);
                   break;
                // No login data, or any failure along the way: open the main screen as a guest.
                case GO_HOME_NOUSERID:
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                    break;
                case GO_HOME_UNIONID:
                    //实现微信登录
                  wxlogin(nickname,sex,city,province,headimgurl,unionid);
                    break;
                // Shows the video ad with the skip button and label, then starts the countdown:
                // first tick after 1 s, then one every 1 s.
                case BOFANGSHIPIN:
                    videoview.setVisibility(View.VISIBLE);
                    jumpout.setVisibility(View.VISIBLE);
                    guanggao.setVisibility(View.VISIBLE);
                    minute.setText(String.valueOf(recLen));
                    videoview.start();
                    // Daemon timer thread; its task only changes recLen and posts messages, and
                    // SETMINUTE updates the label on the main thread.
                    timer = new Timer(true);
                    timer.schedule(new TimerTask() {
                        public void run() {
                            recLen--;
                            mHandler.sendEmptyMessageDelayed(SETMINUTE,0 );
                            // At 0 the timer stops and the same rule as onViewClicked picks the
                            // route: password login if user and pass are both set, else WeChat
                            // login if unionid is set, else guest.
                            if (recLen <= 0) {
                                timer.cancel();
                                if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass)) {
                                    mHandler.sendEmptyMessageDelayed(GO_HOME_USERID, 0);
                                } else {
                                    if (!TextUtils.isEmpty(unionid)) {
                                        mHandler.sendEmptyMessageDelayed(GO_HOME_UNIONID, 0);
                                    } else {
                                        mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                                    }
                                }
                            }
                        }
                    }, 1000, 1000);


                    break;
                // Shows the image ad loaded by Glide, with the same three-second countdown and
                // routing as the video case.
                case ZHANSHITUPIAN:
                    imageview.setVisibility(View.VISIBLE);
                    jumpout.setVisibility(View.VISIBLE);
                    if (classify==2){
                        guanggao.setVisibility(View.VISIBLE);
                    }else if (classify==1){
                        guanggao.setVisibility(View.GONE);
                    }

                    // The label shows the starting value before the first tick lowers it.
                    minute.setText(String.valueOf(recLen));
                    Glide.with(SplashActivity.this).load(flashimageurl).into(imageview);
                    timer = new Timer(true);
                    timer.schedule(new TimerTask() {
                        public void run() {
                            recLen--;
                            mHandler.sendEmptyMessageDelayed(SETMINUTE,0 );
                            if (recLen <= 0) {
                                timer.cancel();
                                if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass)) {
                                    mHandler.sendEmptyMessageDelayed(GO_HOME_USERID, 0);
                                } else {
                                    if (!TextUtils.isEmpty(unionid)) {
                                        mHandler.sendEmptyMessageDelayed(GO_HOME_UNIONID, 0);
                                    } else {
                                        mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                                    }
                                }
                            }
                        }
                    }, 1000, 1000);


                    break;
                // Refreshes the label with the value the timer thread has just lowered.
                case SETMINUTE:
                    minute.setText(String.valueOf(recLen));

                 break;


            }
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views created below.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // 被从后台带回前台时直接关闭
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            // Immersive status bar, then the layout; ButterKnife.bind must follow setContentView
            // so the bound ids resolve.
            UltimateBar ultimateBar = new UltimateBar(this);
            ultimateBar.setImmersionBar();
            setContentView(R.layout.activity_splash);
            ButterKnife.bind(this);
            sp = getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
            sp1 = getSharedPreferences("welcome", Activity.MODE_PRIVATE);
            sp_username = getSharedPreferences("username", Activity.MODE_PRIVATE);
            sp_spalsh = getSharedPreferences("isloadtoday", Activity.MODE_PRIVATE);
            sp_yinsi = getSharedPreferences("yinsi", Activity.MODE_PRIVATE);
            // Missing keys read as empty strings, and the routing checks treat those as not logged
            // in.
            user = sp_username.getString("USER_NAME", "");
            pass = sp.getString("USER_PASSWORD", "");
            unionid = sp.getString("UNIONID", "");
            city = sp.getString("CITY", "");
            province = sp.getString("PROVINCE", "");
            headimgurl = sp.getString("HEADIMGURL", "");
            sex = sp.getString("SEX", "");
            nickname = sp.getString("NICKNAME", "");
            // When offline, the privacy and ad steps are skipped and the main screen opens at
            // once.
            if (!NetworkUtil.isNetworkAvailable(SplashActivity.this)) {
                ToastUtil.showToast(SplashActivity.this, "网络无连接，请检查网络");
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                initYinsi();
            }
            // Listeners are set up in both branches; they only act later, when an ad is shown or
            // tapped.
            initView();
        }

    }

    /**
     * Fetches the privacy agreement version and asks for consent only when it differs from the
     * stored newversion. Example: on a fresh install the stored newversion reads 0 and the server
     * sends 3, so the dialog shows; after consent newversion is 3 and oldversion 0, and the next
     * launch with version 3 skips the dialog.
     */
    private void initYinsi() {//隐私协议接口
        Call<YinsiBean> call =
                ApiManager.getInstence().getDailyService().getyinsi();
        call.enqueue(new retrofit2.Callback<YinsiBean>() {
            @Override
            public void onResponse(Call<YinsiBean> call, Response<YinsiBean> response) {
                // A null body or a non-200 code sends the user down the guest path, with no ad or
                // guide.
                if (response.body() != null && response.body().getCode() == 200) {

                    version = response.body().getData().getVersion();
                    protocolUrl = response.body().getData().getProtocolUrl();
                    policyUrl = response.body().getData().getPolicyUrl();
                    // Already agreed to this version: record it as oldversion as well and
                    // continue.
                    if (version==(sp_yinsi.getInt("newversion", 0))){
                        SharedPreferences.Editor edit = sp_yinsi.edit();
                        edit.putInt("oldversion", version);
                        edit.apply();
                        action=1;
                        goonMethod();
                    }else {
                        // The dialog gets the version and both URLs; only its onChange callback
                        // continues start-up, so nothing moves on until the user agrees.
                        DialogView_yinsixieyi dialogView_yinsixieyi = new DialogView_yinsixieyi(SplashActivity.this,
                                version,
                                response.body().getData().getProtocolUrl(),response.body().getData().getPolicyUrl());
                        dialogView_yinsixieyi.showDialog();
                        dialogView_yinsixieyi.setYinsibackListener(new DialogView_yinsixieyi.YinsibackListener() {
                            @Override
                            public void onChange() {
                                // Order matters: oldversion takes the previous newversion before
                                // newversion is overwritten with the server's version.
                                SharedPreferences.Editor edit = sp_yinsi.edit();
                                edit.putInt("oldversion", sp_yinsi.getInt("newversion", 0));
                                edit.putInt("newversion", version);
                                edit.apply();
                                action=2;
                                goonMethod();
                            }
                        });
                    }


                } else {
                    mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                }
            }

            @Override
            public void onFailure(Call<YinsiBean> call, Throwable t) {
                // A network failure also takes the guest path.
                mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
            }
        });
    }

    /**
     * Continues after privacy consent: isFirst defaults to true, so a missing welcome entry opens
     * the guide after one second; otherwise the ad is fetched.
     */
    private void goonMethod() {
        if (sp1.getBoolean("isFirst", true)) {
            mHandler.sendEmptyMessageDelayed(GO_GUIDE, 1000);
        } else {
            getVideo();
        }
    }

    private void initView() {
        // Alpha 200 of 255 makes the skip button and label backgrounds partly transparent.
        jumpout.getBackground().setAlpha(200);
        guanggao.getBackground().setAlpha(200);
        // The video view keeps its background until the first frame renders, then turns
        // transparent so the video shows; returning true marks that info event as handled.
        videoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            videoview.setBackgroundColor(Color.TRANSPARENT);
                            return true;
                        }
                        return false;
                    }
                });
            }
        });
        // Tapping the image opens its link only when getVideo supplied one; the timer is cancelled
        // so no route fires meanwhile, and the splash stays open so onRestart resumes routing on
        // return.
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(activityurl)){
                    timer.cancel();
                    Intent intent=new Intent();

                    intent.putExtra("url",activityurl);

                    intent.setClass(SplashActivity.this, GuanggaoActivity.class);
                    startActivity(intent);
                    clickMethod(flashid);

                }
            }
        });
        // Touching the video opens the first entry's redirect URL in the same way; returning false
        // leaves the touch unconsumed.
        videoview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!TextUtils.isEmpty(videoBean.getData().get(0).getRedirectUrl())){
                    timer.cancel();
                    Intent intent=new Intent();

                    intent.putExtra("url",videoBean.getData().get(0).getRedirectUrl());

                    intent.setClass(SplashActivity.this, GuanggaoActivity.class);
                    startActivity(intent);

                    clickMethod(videoBean.getData().get(0).getId());

                }
                return false;
            }

        });
    }

    /**
     * Reports a tap on the ad with the given id; both callbacks are empty, so the reply is ignored
     * and a failure changes nothing.
     */
    private void clickMethod(int id) {
        Call<addAdvertisementClickRateBean> call =
                ApiManager.getInstence().getDailyService().addAdvertisementClickRate(id);
        call.enqueue(new retrofit2.Callback<addAdvertisementClickRateBean>() {
            @Override
            public void onResponse(Call<addAdvertisementClickRateBean> call, Response<addAdvertisementClickRateBean> response) {

            }

            @Override
            public void onFailure(Call<addAdvertisementClickRateBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the launch ad. A 200 reply with a picture URL stores the ad details and shows the
     * image after one second, a 200 reply without one routes at once, and any other reply is
     * handled as a failure.
     */
    private void getVideo() {//开屏接口
        Call<flashBean>  call =
                ApiManager.getInstence().getDailyService().showflash();
        call.enqueue(new retrofit2.Callback<flashBean>() {
            @Override
            public void onResponse(Call<flashBean> call, Response<flashBean> response) {
                if (response.body() != null && response.body().getCode()==200){

                        if (!TextUtils.isEmpty(response.body().getData().getFlash().getPicUrl())) {
                            classify=response.body().getData().getFlash().getClassify();
                            flashid=response.body().getData().getFlash().getId();
                            flashimageurl = response.body().getData().getFlash().getPicUrl();
                            activityurl=response.body().getData().getFlash().getLink();

                            mHandler.sendEmptyMessageDelayed(ZHANSHITUPIAN, 1000);

                        } else {
                            // Same routing rule as onViewClicked, applied directly because there
                            // is nothing to show.
                            if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass)) {
                                mHandler.sendEmptyMessageDelayed(GO_HOME_USERID, 0);
                            } else {
                                if (!TextUtils.isEmpty(unionid)) {
                                    mHandler.sendEmptyMessageDelayed(GO_HOME_UNIONID, 0);
                                } else {
                                    mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                                }
                            }
                        }

                } else {
                    // A reply without the ad goes on as a failed request does.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<flashBean> call, Throwable t) {
                // With no ad to show, the start goes on as the skip button does.
                onViewClicked();
            }
        });
    }

    /**
     * 微信登录接口
     *
     * @param nickName 昵称
     * @param sex      性别
     * @param city     城市
     * @param province 省市
     * @param iconurl  头像链接
     * @param unionid  微信unionId
     */
    private void wxlogin(String nickName, String sex, String city, String province, String iconurl, String unionid) {
        String weburl = "https://service.example/uaa/wechat/login";
        // Sends the saved WeChat profile fields as request parameters; the city value goes under
        // the key City with a capital C.
        RequestParams params = new RequestParams(weburl);
        params.addParameter("nickname", nickName);
        params.addParameter("sex", sex);
        params.addParameter("City", city);
        params.addParameter("province", province);
        params.addParameter("headImgUrl", iconurl);
        params.addParameter("unionId", unionid);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The reply is parsed into WxLoginBean and its code is compared as the string
                // "200"; the token and mobile are handed on to the next screen.
                Gson gson = new Gson();
                WxLoginBean wxloginBean = gson.fromJson(s, WxLoginBean.class);
                String code = wxloginBean.getCode();
                String token = wxloginBean.getToken();
                final String mobile = wxloginBean.getMobile();
                if (code.equals("200")) {
                    //获取手势密码
                    if (PreferenceCacheUtil.getGestureFlag()){
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, ClosePatternPswActivity.class);
                        intent.putExtra("gestureFlg", 3);
                        intent.putExtra("token",token);
                        intent.putExtra("mobile",mobile);
                        startActivity(intent);
                        MobclickAgent.onProfileSignIn("WX", unionid);
                        finish();
                    }else{//无手势密码
                        // No local gesture: ask the server for this user's gesture, identified by
                        // the token.
                        String url = "https://service.example/uaa/gesture/query";
                        RequestParams requestParams = new RequestParams(url);
                        requestParams.addParameter("token", token);
                        x.http().get(requestParams, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                Gson gson = new Gson();
                                QuerygestureBean querygestureBean = gson.fromJson(s, QuerygestureBean.class);
                                // Here the code is compared as a number, unlike the string code in
                                // the login reply.
                                if (querygestureBean.getCode() == 200) {
                                    String gesture = querygestureBean.getData();
                                    if (!TextUtils.isEmpty(gesture)) {
                                        // Each digit 0 to 8 becomes a point on a 3 by 3 grid as
                                        // (digit mod 3, digit div 3); for example "5" gives (2, 1)
                                        // and "6" gives (0, 2), and any other character is
                                        // skipped.
                                        for (int i = 0; i < gesture.length(); i++) {
                                            if (gesture.substring(i, i + 1).equals("0")) {
                                                listDatas.add(new GestureBean(0, 0));
                                            } else if (gesture.substring(i, i + 1).equals("1")) {
                                                listDatas.add(new GestureBean(1, 0));
                                            } else if (gesture.substring(i, i + 1).equals("2")) {
                                                listDatas.add(new GestureBean(2, 0));
                                            } else if (gesture.substring(i, i + 1).equals("3")) {
                                                listDatas.add(new GestureBean(0, 1));
                                            } else if (gesture.substring(i, i + 1).equals("4")) {
                                                listDatas.add(new GestureBean(1, 1));
                                            } else if (gesture.substring(i, i + 1).equals("5")) {
                                                listDatas.add(new GestureBean(2, 1));
                                            } else if (gesture.substring(i, i + 1).equals("6")) {
                                                listDatas.add(new GestureBean(0, 2));
                                            } else if (gesture.substring(i, i + 1).equals("7")) {
                                                listDatas.add(new GestureBean(1, 2));
                                            } else if (gesture.substring(i, i + 1).equals("8")) {
                                                listDatas.add(new GestureBean(2, 2));
                                            }
                                        }
                                        //把获取的数据序列化在本地
                                        saveToSharedPrefference(listDatas);
                                        //存储是否设置手势密码
                                        PreferenceCacheUtil.putGestureFlag(true);
                                        //保存手势状态
                                        saveState();
                                    }
                                    // After a 200 reply the main screen opens whether or not a
                                    // gesture came back.
                                    Intent intent = new Intent();
                                    intent.setClass(SplashActivity.this, MainActivity.class);
                                    intent.putExtra("token",token);
                                    intent.putExtra("mobile",mobile);
                                    startActivity(intent);
                                    MobclickAgent.onProfileSignIn("WX", unionid);
                                    finish();
                                } else {
                                    // A non-200 gesture reply or an error continues as guest,
                                    // without the token.
                                    mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                            }

                            // Cancel and finish need no action here.
                            @Override
                            public void onCancelled(Callback.CancelledException e) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });



                    }
                } else {
                    ToastUtil.showToast(SplashActivity.this, "登录失败");
                    mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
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
     * 普通登录
     *
     * @param username 账号
     * @param password 密码
     */
    private void login(final String username, final String password) {
        String weburl = "https://service.example/uaa/doLogin";
        // Posts the saved mobile and password; on success the flow matches wxlogin, with username
        // passed on as the mobile.
        RequestParams params = new RequestParams(weburl);
        params.addParameter("mobile", username);
        params.addParameter("password", password);
        x.http().post(params, new Callback.CommonCallback<String>() {


            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                LoginBean loginBean = gson.fromJson(s, LoginBean.class);
                String code = loginBean.getCode();
                // The code is a string here, and "200" means success.
                if (code.equals("200")) {
                    final String token = loginBean.getToken();

                    //判断是否设置过密码
                    //获取手势密码
                    if (PreferenceCacheUtil.getGestureFlag()) {
                        Intent intent = new Intent();
                        intent.setClass(SplashActivity.this, ClosePatternPswActivity.class);
                        intent.putExtra("gestureFlg", 3);
                        intent.putExtra("token", token);
                        intent.putExtra("mobile", username);
                        startActivity(intent);
                        MobclickAgent.onProfileSignIn(username);
                        finish();
                    } else {//无手势密码
                        String url = "https://service.example/uaa/gesture/query";
                        RequestParams requestParams = new RequestParams(url);
                        requestParams.addParameter("token", token);
                        x.http().get(requestParams, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                Gson gson = new Gson();
                                QuerygestureBean querygestureBean = gson.fromJson(s, QuerygestureBean.class);
                                if (querygestureBean.getCode() == 200) {
                                    String gesture = querygestureBean.getData();
                                    if (!TextUtils.isEmpty(gesture)) {
                                        // Same digit-to-grid decoding as in wxlogin; for example
                                        // gesture "048" gives (0, 0), (1, 1) and (2, 2).
                                        for (int i = 0; i < gesture.length(); i++) {
                                            if (gesture.substring(i, i + 1).equals("0")) {
                                                listDatas.add(new GestureBean(0, 0));
                                            } else if (gesture.substring(i, i + 1).equals("1")) {
                                                listDatas.add(new GestureBean(1, 0));
                                            } else if (gesture.substring(i, i + 1).equals("2")) {
                                                listDatas.add(new GestureBean(2, 0));
                                            } else if (gesture.substring(i, i + 1).equals("3")) {
                                                listDatas.add(new GestureBean(0, 1));
                                            } else if (gesture.substring(i, i + 1).equals("4")) {
                                                listDatas.add(new GestureBean(1, 1));
                                            } else if (gesture.substring(i, i + 1).equals("5")) {
                                                listDatas.add(new GestureBean(2, 1));
                                            } else if (gesture.substring(i, i + 1).equals("6")) {
                                                listDatas.add(new GestureBean(0, 2));
                                            } else if (gesture.substring(i, i + 1).equals("7")) {
                                                listDatas.add(new GestureBean(1, 2));
                                            } else if (gesture.substring(i, i + 1).equals("8")) {
                                                listDatas.add(new GestureBean(2, 2));
                                            }
                                        }
                                        //把获取的数据序列化在本地
                                        saveToSharedPrefference(listDatas);
                                        //存储是否设置手势密码
                                        PreferenceCacheUtil.putGestureFlag(true);
                                        //保存手势状态
                                        saveState();
                                    }
                                    Intent i = new Intent();
                                    i.setClass(SplashActivity.this, MainActivity.class);
                                    i.putExtra("token", token);
                                    i.putExtra("mobile", username);
                                    startActivity(i);

                                    MobclickAgent.onProfileSignIn(username);
                                    finish();
                                } else {
                                    mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                            }

                            @Override
                            public void onCancelled(Callback.CancelledException e) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        });


                    }


                } else if (code.equals("500214")) {
                    ToastUtil.showToast(SplashActivity.this, "手机号不存在");
                    mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                } else {
                    ToastUtil.showToast(SplashActivity.this, "登录失败");
                    mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Request errors go to guest without a toast.
                mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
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
     * 保存点坐标到本地sharedPrefercence文件
     */
    private boolean saveToSharedPrefference(List<GestureBean> listDatas) {
        // Writes the point count as data_size and each point as data_i holding "x y"; for gesture
        // "048" that is data_size 3, data_0 "0 0", data_1 "1 1" and data_2 "2 2". commit writes
        // synchronously and returns whether it worked; the callers ignore that result.
        SharedPreferences sp = getSharedPreferences("GESTURAE_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("data_size", listDatas.size());
        for (int i = 0; i < listDatas.size(); i++) {
            editor.remove("data_" + i);
            editor.putString("data_" + i, listDatas.get(i).getX() + " " + listDatas.get(i).getY());
        }
        return editor.commit();
    }

    /**
     * 保存手势状态
     */
    private boolean saveState() {
        // Stores stateFlag, which is 100, under the key state in STATE_DATA.
        SharedPreferences sp = getSharedPreferences("STATE_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("state", stateFlag);
        return editor.commit();
    }



    /**
     * Skip button, also called from getVideo's failure path and from onRestart: stops the
     * countdown if one was started, then applies the routing rule.
     */
    @OnClick(R.id.jumpout)
    public void onViewClicked() {
        if (timer != null) {
            timer.cancel();
        }
        // Password login needs both values; a saved user with an empty pass and a non-empty
        // unionid goes to WeChat login instead.
        if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pass)) {
            mHandler.sendEmptyMessageDelayed(GO_HOME_USERID, 0);
        } else {
            if (!TextUtils.isEmpty(unionid)) {
                mHandler.sendEmptyMessageDelayed(GO_HOME_UNIONID, 0);
            } else {
                mHandler.sendEmptyMessageDelayed(GO_HOME_NOUSERID, 0);
            }
        }
    }

    @Override
    protected void onRestart() {
        // Runs when the splash comes back to the foreground after being stopped, such as on return
        // from GuanggaoActivity.
        super.onRestart();
        // Back from a page that the privacy dialog opened, the dialog still waits for consent.
        if (sp_yinsi.getInt("newversion", 0) != version) {
            return;
        }
        // Back from the ad's page, the start goes on as the skip button does.
        onViewClicked();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer and drops all pending handler messages, so no delayed route or
        // countdown update runs after destruction.
        if (timer != null) {
            timer.cancel();
        }
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
