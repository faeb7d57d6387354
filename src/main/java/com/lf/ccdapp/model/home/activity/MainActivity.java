/*
 * Hosts the app's main screen, where five tab labels switch among five fragments stacked in one
 * container by showing one and hiding the rest. onCreate reads the login data from the launching
 * intent into static fields, then sends asynchronous requests for the version check, user profile,
 * risk score, Huashe status, start record, advertisement and policy record. Their callbacks write
 * fields of this class and, when a dialog is due, post a message code to the handler, which turns
 * codes 100, 1000 and 2000 into the version, Huashe and advertisement dialogs. A broadcast with
 * action "action", and the Huashe dialog's cancel listener, both jump to the second tab. Without a
 * token, the second, third and fifth tabs open the login screen and close this one.
 */
package com.lf.ccdapp.model.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.CommomDialog;
import com.lf.ccdapp.dialog.DialogView_adverstiment;
import com.lf.ccdapp.dialog.DialogView_huashe;
import com.lf.ccdapp.dialog.DialogView_version;
import com.lf.ccdapp.model.fengxianceping.bean.FenxianBean;
import com.lf.ccdapp.model.gerenzhongxing.activity.MyFragment;
import com.lf.ccdapp.model.gerenzhongxing.bean.UserBean;
import com.lf.ccdapp.model.home.bean.HuasheBean;
import com.lf.ccdapp.model.home.bean.VersionBean;
import com.lf.ccdapp.model.home.bean.YinsiRecordBean;
import com.lf.ccdapp.model.home.bean.showTableBean;
import com.lf.ccdapp.model.jizhangben.activity.JizhangFragment;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.login.activity.SplashActivity;
import com.lf.ccdapp.model.login.bean.ApptartBean;
import com.lf.ccdapp.model.yingyong.activity.YingyongFragment;
import com.lf.ccdapp.model.yuqingyujing.JiankongFragment;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.SheibeiUtil;
import com.lf.ccdapp.utils.Yonghutongji;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Index of the last tab picked in onClick, as text "0" to "4"; onDestroy sets it back to
     * empty.
     */
    String tag="";
    /**
     * Read in addRecord for the int "oldversion", which defaults to 0 when it was never stored.
     */
    private SharedPreferences sp_yinsi;
    /**
     * The static fields below are written by this activity and its callbacks and keep their values
     * across activity instances; mobile and token come from the launching intent and may be null.
     */
    public static String mobile="";//电话
    public static String token="";//token
    public static String verName = "";
    /**
     * Keys are version names: checkVersion looks up the new version's name, and any non-empty
     * value under that key suppresses the update dialog.
     */
    SharedPreferences sp;//查看版本更新的弹窗,如果出现过更新弹窗,下一次就不出现
    /**
     * Holds the boolean "isFirst", which defaults to true, so the second tab shows the overlay
     * screen until that key is stored as false.
     */
    private SharedPreferences sp_jizhangben;
    /**
     * Id of the advertisement from the last showtable reply, handed to the advertisement dialog
     * together with picurl and activityurl.
     */
    String id;

    /**
     * initView creates all five fragments, so the null branches in initFragment and
     * hideAllFragment only matter if a field is cleared later.
     */
    private HomeFragment2 f1;
    private JizhangFragment f2;
    private JiankongFragment f3;
    private YingyongFragment f4;
    private MyFragment f5;
    private TextView tab1;
    private TextView tab2;
    private TextView tab3;
    private TextView tab4;
    private TextView tab5;

    /**
     * Loaded with a page whose path ends in the user id once getUser succeeds.
     */
    WebView webView;
    /**
     * Risk type from getUserScore; it keeps its earlier value, starting as empty, until a reply
     * with code 200 arrives.
     */
    public static String type_fenxian ="";
    public static String nickname ;
    public static String headurl ;
    /**
     * Start record id: taken from the "id" extra, or filled by appStart_notoken, and passed on to
     * LoginActivity by the third and fifth tabs.
     */
    public static String id_old ;
    /**
     * Start record id returned by appStart_withtoken for a logged-in start.
     */
    public static String id_new ;
    /**
     * Set from the Huashe status reply when its code is 200.
     */
    public static int isHuasheyonghu ;
    String getuserid ;

    /**
     * Body of the policy record request; addRecord fills it and Gson serialises it.
     */
    YinsiRecordBean yinsiRecordBean = new YinsiRecordBean();


    /**
     * onRequestPermissionsResult matches the literal 6, so changing this value means changing that
     * case too.
     */
    private int REQUEST_PERMISSION_CODE=6;
    /**
     * The only permission requested: phone state, asked for before the advertisement request,
     * which sends the device id.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * Time of the back press that last showed the exit toast; 0 makes the first press always show
     * it, since the difference then exceeds 2000 ms.
     */
    private long exitTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registers this activity so that MyApplication.finishAllActivity, called on a forced
        // logout in initData, closes it too; onDestroy removes it.
        MyApplication.addActivity(this);
        // The preferences are opened before any request is sent, because checkVersion's reply
        // reads sp and addRecord reads sp_yinsi.
        sp = getSharedPreferences("version", Context.MODE_PRIVATE);
        sp_jizhangben = getSharedPreferences("firsttojizhangpage", Context.MODE_PRIVATE);
        sp_yinsi = getSharedPreferences("yinsi", Context.MODE_PRIVATE);

        // verName must be set before checkVersion's reply parses it as the installed version.
        getVerName(this);
        Intent intent = getIntent();
        // Extras missing from the intent become null; the TextUtils.isEmpty checks below treat
        // null like empty.
        mobile = intent.getStringExtra("mobile");
        token = intent.getStringExtra("token");
        id_old = intent.getStringExtra("id");
        checkVersion();//版本更新
        // Without a token, only the version check, the start record, the views, the advertisement
        // and the policy record run. User data, score and the Huashe check all need the token.
        if (!TextUtils.isEmpty(token)) {
            initData();
            initData_fenxian();
            huasheTanchuang();
            if (!TextUtils.isEmpty(id_old)) {
                // id_old, the start record of a guest who has just logged in, comes from the
                // launching intent: it is now this user's.
                Yonghutongji.appUpdata(id_old);
            } else {
                appStart_withtoken(SheibeiUtil.getIMEI(this), token);
            }
        } else {
            appStart_notoken(SheibeiUtil.getIMEI(this), "");
        }
        initView();

        // Only API 22 and above reach the permission check and advertisement; on 21 or lower no
        // advertisement is requested at all.
        if (Build.VERSION.SDK_INT > 21) {
            if (ActivityCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // The permission dialog answers asynchronously in onRequestPermissionsResult,
                // which then fetches the advertisement if access was granted.
                ActivityCompat.requestPermissions(MainActivity.this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
            }else {
                getAdvertisement();
            }
        }
        // Sent whether or not there is a token; the token parameter may be empty or null here.
        addRecord();
    }
    /**
     * Asks the showtable service for an advertisement by device id; only a reply with code 200 and
     * a non-empty picture URL leads to the dialog, and failures are ignored.
     */
    private void getAdvertisement() {
        Call<showTableBean> call = ApiManager.getInstence().getDailyService().showtable(SheibeiUtil.getIMEI(MainActivity.this));
        if (!TextUtils.isEmpty(SheibeiUtil.getIMEI(MainActivity.this))) {
            Log.e("asd", SheibeiUtil.getIMEI(MainActivity.this));
        }

        call.enqueue(new retrofit2.Callback<showTableBean>() {
            @Override
            public void onResponse(Call<showTableBean> call, Response<showTableBean> response) {
                // Retrofit gives a null body for a non-2xx reply, so that case and any code other
                // than 200 show nothing.
                if (response.body() != null && response.body().getCode() == 200) {
                    if (!TextUtils.isEmpty(response.body().getData().getTable().getPicUrl())) {
                        // picurl, activityurl and id are stored before the message is sent,
                        // because the handler reads these fields rather than the message.
                        picurl = response.body().getData().getTable().getPicUrl();
                        activityurl = response.body().getData().getTable().getLink();
                        id = String.valueOf(response.body().getData().getTable().getId());
                        Message msg = new Message();
                        msg.what = 2000;
                        handler.sendMessage(msg);

                    }

                }

            }

            @Override
            public void onFailure(Call<showTableBean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts a policy record as JSON: the device id, SplashActivity's static action and version,
     * and the old version stored under "oldversion", with the token as a parameter; the reply is
     * only logged.
     */
    private void addRecord() {
        RequestParams params = new RequestParams("https://app.service.example/infor/addPolicyRecord");
        params.addParameter("token",token);
        yinsiRecordBean.setDeviceId(SheibeiUtil.getIMEI(MainActivity.this));
        yinsiRecordBean.setAction(SplashActivity.action);
        yinsiRecordBean.setCurrentVersion(SplashActivity.version);
        yinsiRecordBean.setOldVersion(sp_yinsi.getInt("oldversion",0));
        String json =new Gson().toJson(yinsiRecordBean);
        Log.e("asd隐私协议json",json);
        params.setBodyContent(json);
        // Marks the body content as JSON so the record goes out as the request body and not as
        // form fields.
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd隐私协议",s);


            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Asks whether the user has a Huashe status; with code 200 it stores isHuasheyonghu, and only
     * status 1 posts code 1000 for the Huashe dialog.
     */
    private void huasheTanchuang() {
        RequestParams params = new RequestParams("https://app.service.example/uaa/user/isHuaSheUserStatus");
        params.addParameter("token",token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd华设弹窗",s);
                Gson gson = new Gson();
                HuasheBean huasheBean = gson.fromJson(s, HuasheBean.class);
                if (huasheBean.getCode() == 200) {
                    isHuasheyonghu =  huasheBean.getData().getIsHuasheUser();
                    if (huasheBean.getData().getStatus() == 1) {
                        Message msg = new Message();
                        msg.what = 1000;
                        handler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts a start record with osType "2" for a logged-in user; on code 200 the returned data,
     * turned into text, becomes id_new.
     */
    public void appStart_withtoken(final String deviceId, final String token){
        RequestParams params = new RequestParams("https://app.service.example/uaa/startRecord/appStart");
        params.addParameter("deviceId",deviceId);
        params.addParameter("osType","2");
        params.addParameter("token",token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd新增" ,s);
                Gson gson = new Gson();
                ApptartBean apptartBean = gson.fromJson(s, ApptartBean.class);
                if (apptartBean.getCode() == 200) {
                    id_new = String.valueOf(apptartBean.getData());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Same request as appStart_withtoken, but onCreate passes an empty token and the returned id
     * goes into id_old. If a tab needing login is tapped before this reply arrives, LoginActivity
     * receives whatever id_old held, null when the intent had none.
     */
    public void appStart_notoken(final String deviceId, final String token){
        RequestParams params = new RequestParams("https://app.service.example/uaa/startRecord/appStart");
        params.addParameter("deviceId",deviceId);
        params.addParameter("osType","2");
        params.addParameter("token",token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd新增" ,s);
                Gson gson = new Gson();
                ApptartBean apptartBean = gson.fromJson(s, ApptartBean.class);
                if (apptartBean.getCode() == 200) {
                    id_old = String.valueOf(apptartBean.getData());
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches the user's risk score and keeps only its type in type_fenxian; other codes and
     * errors leave the field unchanged.
     */
    private void initData_fenxian() {
        RequestParams params = new RequestParams("https://app.service.example/infor/getUserScore");
        params.addParameter("token",token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                final FenxianBean fenxianBean = gson.fromJson(s, FenxianBean.class);
                if (fenxianBean.getCode() == 200) {
                     type_fenxian = fenxianBean.getData().getType();
                }


            }
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Fetches the latest version (type 0) and posts code 100 when it is newer than verName and no
     * value is stored under its name in sp.
     */
    private void checkVersion() {
        RequestParams params = new RequestParams("https://app.service.example/uaa/version/latest");
        params.addParameter("type",0);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                Gson gson = new Gson();
                final VersionBean versionBean = gson.fromJson(s, VersionBean.class);
                if (versionBean.getCode() == 200) {
                    versiondetail = versionBean.getData().getVersionDetails();
                    // Version details are split on "&" into one line each; for example "a&b" adds
                    // "a" and "b" to list, which the version dialog receives.
                    String[] arr = versiondetail.split("&");
                    for (int i = 0; i < arr.length; i++) {
                        list.add(arr[i]);
                    }
                    force = versionBean.getData().isForce();
                    newversionname = versionBean.getData().getEdition();
                    // Versions are compared as integers after the dots are removed: new "2.1.0"
                    // gives 210 and installed "2.0.5" gives 205, so 210 > 205 leads on to the
                    // stored-key check. A name with characters other than digits and dots makes
                    // parseInt throw NumberFormatException.
                    int n_version = Integer.parseInt(newversionname.replace(".", ""));
                    int o_version = Integer.parseInt(verName.replace(".", ""));
                    if (n_version > o_version) {
                        // This local tag hides the field of the same name; the key is the new
                        // version name, with empty as the default.
                        String tag = sp.getString(newversionname, "");
                        if (TextUtils.isEmpty(tag)) {
                            Message msg = new Message();
                            msg.what = 100;
                            handler.sendMessage(msg);
                        }

                    }

                }

            }
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }



    /**
     * Stores this package's versionName in the static verName; if the lookup fails, verName keeps
     * its earlier value, starting as empty.
     */
    public void getVerName(Context context) {

        try {
            verName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }



    /**
     * Loads the user by token and mobile. Code "200", compared as text, stores the user id,
     * nickname and header, tags analytics and push with the user id, and loads the web page. Code
     * "500210" shows a dialog that forces a new login; other codes do nothing.
     */
    private void initData() {
        RequestParams params = new RequestParams("https://app.service.example/uaa/user/getUser");
        params.addParameter("token",token);
        params.addParameter("mobile",mobile);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                final UserBean userBean = gson.fromJson(s, UserBean.class);
                if (userBean.getCode().equals("200")) {
                    getuserid = String.valueOf(userBean.getData().getId());
                    GrowingIO.getInstance().setUserId(getuserid);
                    String s1 = "https://testweb.service.example/brandData/#/growingio/" + getuserid;
                    webView.loadUrl(s1);
                    VdsAgent.loadUrl(webView, s1);
                    headurl = userBean.getData().getHeader();
                    nickname =userBean.getData().getNickName();
                    // The push alias is the user id; the result callback ignores the outcome.
                    JPushInterface.setAlias(MainActivity.this, getuserid, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {

                        }
                    });


                } else if (userBean.getCode().equals("500210")) {
                    CommomDialog dialog = new CommomDialog(MainActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only the confirm choice acts: it clears the stored "userInfo" login
                            // data with a synchronous commit, finishes every registered activity
                            // including this one, then opens the login screen.
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
                    VdsAgent.showDialog(dialog);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Builds the tabs and adds all five fragments to one container in a single transaction, hiding
     * all but the first, so later tab switches only show and hide them.
     */
    private void initView() {
        IntentFilter filter = new IntentFilter("action");
        // Registration for the "action" broadcast; onDestroy unregisters it, and the two calls
        // must stay paired.
        registerReceiver(broadcastReceiver, filter);
        webView = (WebView)findViewById(R.id.webView);
        tab1=(TextView) findViewById(R.id.txt_1);
        tab2=(TextView)findViewById(R.id.txt_2);
        tab3=(TextView)findViewById(R.id.txt_3);
        tab4=(TextView)findViewById(R.id.txt_4);
        tab5=(TextView)findViewById(R.id.txt_5);
        // The first tab starts selected to match f1, the only fragment left visible below.
        tab1.setSelected(true);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab5.setOnClickListener(this);
        f1 = new HomeFragment2();
        f2 = new JizhangFragment();
        f3 = new JiankongFragment();
        f4 = new YingyongFragment();
        f5 = new MyFragment();
        //1. 调用Activity中的方法，获取到Fragment事务对象
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //2. 添加Fragment，参数为布局ID和Fragment对象
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f1, transaction.add(R.id.fragment_container, f1));
        // transaction.add runs as an argument, and the VdsAgent call receives its result, so
        // dropping the wrapper means keeping the inner add.
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f2, transaction.add(R.id.fragment_container, f2));
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f3, transaction.add(R.id.fragment_container, f3));
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f4, transaction.add(R.id.fragment_container, f4));
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f5, transaction.add(R.id.fragment_container, f5));
        // Every fragment but f1 is hidden in the same transaction, so all five exist but only the
        // home fragment shows after the commit.
        android.support.v4.app.FragmentTransaction hidden = transaction.hide(f2).hide(f3).hide(f4).hide(f5);
        android.support.v4.app.FragmentTransaction shown = hidden.show(f1);
        VdsAgent.onFragmentShow(hidden, f1, shown);
        //3. 提交事务，相当于点击完成
        shown.commit();
    }
    //没被选中的TextView颜色
    public void selected(){
        // Clears every tab's selected state so initFragment can then select exactly one.
        tab1.setSelected(false);
        tab2.setSelected(false);
        tab3.setSelected(false);
        tab4.setSelected(false);
        tab5.setSelected(false);
    }
    //隐藏所有Fragment
    public void hideAllFragment(FragmentTransaction fragmentTransaction){
        // Each fragment is hidden only if it exists, so this works on a transaction before or
        // after the fragments are created.
        if(f1!=null){
            fragmentTransaction.hide(f1);
        }
        if(f2!=null){
            fragmentTransaction.hide(f2);
        }
        if(f3!=null){
            fragmentTransaction.hide(f3);
        }
        if(f4!=null){
            fragmentTransaction.hide(f4);
        }
        if(f5!=null){
            fragmentTransaction.hide(f5);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Tabs one and four switch directly; tabs two, three and five need a token, and without
        // one they open LoginActivity and finish this activity.
        VdsAgent.onClick(this, v);
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(transaction);
        switch (v.getId()) {
            case R.id.txt_1:
                initFragment(0);
                tag = "0";
                break;

            case R.id.txt_2:
                if (TextUtils.isEmpty(token)) {
                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // On the first visit ("isFirst" missing or true) the overlay screen opens with
                    // type "1" instead of switching, and the visible tab stays as before while tag
                    // still becomes "1".
                    if (sp_jizhangben.getBoolean("isFirst", true)) {
                        Intent intent = new Intent();
                        intent.setClass(MainActivity.this, MengcengActivity.class);
                        intent.putExtra("type","1");
                        startActivity(intent);
                    } else {
                        initFragment(1);
                    }
                    tag = "1";

                }
                break;
            case R.id.txt_3:
                if (TextUtils.isEmpty(token)) {

                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, LoginActivity.class);
                    // Passes the guest start record id so that it can come back in the launching
                    // intent after login.
                    intent.putExtra("id",id_old);
                    startActivity(intent);
                    finish();

                } else {
                    initFragment(2);
                    tag = "2";
                }
                break;
            case R.id.txt_4:
                initFragment(3);
                tag = "3";
                break;
            case R.id.txt_5:
                if (TextUtils.isEmpty(token)) {

                    Intent intent = new Intent();
                    intent.setClass(MainActivity.this, LoginActivity.class);
                    intent.putExtra("id",id_old);
                    startActivity(intent);
                    finish();
                } else {
                    initFragment(4);
                    tag = "4";

                }
                break;
        }

    }

    /**
     * Selects tab index 0 to 4 and shows its fragment, adding a new one if the field is null. Any
     * other index commits only the hides, leaving no fragment visible and the tab highlight
     * unchanged.
     */
    public void initFragment(int index) {
        //1. 获取Fragment事务对象
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //2. 先隐藏所有的Fragment对象，避免多个Fragment叠加显示
        hideAllFragment(transaction);
        switch (index) {
            case 0:
                //切换tab颜色
                selected();
                tab1.setSelected(true);
                if (f1 == null) {
                    f1 = new HomeFragment2();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f1, transaction.add(R.id.fragment_container, f1));
                } else {
                    //如果对象已存在，则直接显示
                    VdsAgent.onFragmentShow(transaction, f1, transaction.show(f1));
                }
                break;
            case 1:
                selected();
                tab2.setSelected(true);
                if (f2 == null) {
                    f2 = new JizhangFragment();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f2, transaction.add(R.id.fragment_container, f2));
                } else {
                    //如果对象已存在，则直接显示
                    VdsAgent.onFragmentShow(transaction, f2, transaction.show(f2));
                }
                break;
            case 2:
                selected();
                tab3.setSelected(true);
                if (f3 == null) {
                    f3 = new JiankongFragment();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f3, transaction.add(R.id.fragment_container, f3));
                } else {
                    //如果对象已存在，则直接显示
                    VdsAgent.onFragmentShow(transaction, f3, transaction.show(f3));
                }
                break;
            case 3:
                selected();
                tab4.setSelected(true);
                if (f4 == null) {
                    f4 = new YingyongFragment();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f4, transaction.add(R.id.fragment_container, f4));
                } else {
                    //如果对象已存在，则直接显示
                    VdsAgent.onFragmentShow(transaction, f4, transaction.show(f4));
                }
                break;
            case 4:
                selected();
                tab5.setSelected(true);
                if (f5 == null) {
                    f5 = new MyFragment();
                    VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, f5, transaction.add(R.id.fragment_container, f5));
                } else {
                    //如果对象已存在，则直接显示
                    VdsAgent.onFragmentShow(transaction, f5, transaction.show(f5));
                }
                break;
        }
        //3. 提交事务，相当于点击完成
        transaction.commitAllowingStateLoss();
    }

    /**
     * These fields are written by the network callbacks and read by the handler when the matching
     * dialog is built.
     */
    String activityurl;
    String picurl;
    List<String> list = new ArrayList<>();
    String versiondetail = "";
    boolean force;
    String newversionname;
    /**
     * Created with the activity on the main thread, so the dialogs are built there whatever thread
     * posts the message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes once this screen is closing or closed shows no dialog on it.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Code 100 comes from checkVersion, 1000 from huasheTanchuang and 2000 from
            // getAdvertisement.
            if (msg.what == 100) {
                DialogView_version dialogView = new DialogView_version(MainActivity.this, list, newversionname, force);
                dialogView.showDialog();
            } else if (msg.what == 1000) {
                DialogView_huashe dialogView_huashe = new DialogView_huashe(MainActivity.this);
                dialogView_huashe.showDialog();
                dialogView_huashe.setCancleListern(new DialogView_huashe.CancleListern() {
                    @Override
                    public void onChange() {
                        // The dialog's cancel switches straight to the second tab, without the
                        // token and first-visit checks that onClick applies.
                        initFragment(1);
                    }
                });
            }else if (msg.what == 2000) {
                DialogView_adverstiment dialogView_adverstiment = new DialogView_adverstiment(MainActivity.this,picurl,activityurl,id);
                dialogView_adverstiment.showDialog();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never finishes this activity: it goes to exit() and returns false instead of
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void exit() {
        // Presses within 2000 ms move the task to the background. For example, with exitTime 0 a
        // press at 10000 shows the toast and sets exitTime to 10000; a press at 11500 (1500 ms
        // later) moves back, and a press at 12500 (2500 ms) shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast toast=Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            exitTime = System.currentTimeMillis();
        } else {

            moveTaskToBack(true);
        }
    }

    /**
     * Saves nothing and skips super, so no state is kept for this activity or its fragments, and a
     * recreated activity rebuilds everything in onCreate.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup pairs with onCreate and initView: the receiver registered in initView and the
        // activity registered with MyApplication are both released here.
        tag= "";
        unregisterReceiver(broadcastReceiver);
        MyApplication.removeActivity(this);
    }

    /**
     * Any broadcast with action "action" switches to the second tab, without the login check.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            initFragment(1);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 6:
                    // Empty results mean the request was interrupted; that case and a refusal both
                    // show the toast and skip the advertisement.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        getAdvertisement();
                    } else {
                        Toast toast=Toast.makeText(MainActivity.this, "请先开启读取手机识别码权限",Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                    }
            }
    }

}
