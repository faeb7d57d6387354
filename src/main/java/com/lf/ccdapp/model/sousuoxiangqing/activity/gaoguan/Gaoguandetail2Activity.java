/*
 * Shows one person's detail screen. onCreate reads the "id" and "seniorExecutiveId" extras, binds
 * the views and three list adapters, then starts separate requests for the profile, a view record
 * and the first page of news items, plus a follow-status check when MainActivity.token is
 * non-empty. The profile reply fills the header, the work-resume list and the related-company
 * list, while news pages of five arrive and are appended as the refresh layout asks for more. The
 * follow icon and isFollow change together in the check, add and delete calls. A share dialog
 * sends a web-page message to WeChat with an 80 by 80 thumbnail cut from the app logo.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gaoguan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.CommomDialog;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GongzuolvliAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GuanliangongsiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.YuqingzixunAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.AddFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.CheckFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DeleteFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.SeniiordetailBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YuqingzixunBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.SheibeiUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

public class Gaoguandetail2Activity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.controduction)
    TextView controduction;
    @BindView(R.id.guanliangongsi_num)
    TextView guanliangongsiNum;
    @BindView(R.id.listview_guanliangongsi)
    MyListView listviewGuanliangongsi;
    @BindView(R.id.linearlayout_gongzuojingli)
    LinearLayout linearlayoutGongzuojingli;
    @BindView(R.id.listview_gongzuojingli)
    MyListView listviewGongzuojingli;
    @BindView(R.id.listview_yuqingzixun)
    MyListView listviewYuqingzixun;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    GuanliangongsiAdapter guanliangongsiAdapter;
    GongzuolvliAdapter gongzuojingliadapter;
    YuqingzixunAdapter yuqingzixunAdapter;
    /**
     * Key for the profile and news requests and part of the share link; getStringExtra leaves it
     * null when the extra is absent.
     */
    String id;
    /**
     * Key for the follow check, add, delete and view-record requests, and the second value in the
     * share link.
     */
    String seniorExecutiveId;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    /**
     * Holds the share dialog most recently built by showShareDialog, so the shared click listener
     * can dismiss it.
     */
    Dialog dialog;
    /**
     * Decides whether a tap on the follow icon adds or deletes. It changes only when a follow
     * reply carries code 200, or when there is no token at start.
     */
    boolean isFollow = false;
    /**
     * Current news page, counted from 1. Load-more raises it before requesting, and a failed
     * request may lower it again so the same page is retried.
     */
    int startpage = 1;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.text_yuqing)
    TextView textYuqing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour and flags are set before setContentView, so they apply from the
        // first frame of this screen.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));

        //状态栏字体变成黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_gaoguandetail2);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and initView uses them next.
        ButterKnife.bind(this);
        // Registers the screen so MyApplication.finishAllActivity can close it on a forced
        // re-login. onDestroy removes it again.
        MyApplication.addActivity(this);


        id = getIntent().getStringExtra("id");
        seniorExecutiveId = getIntent().getStringExtra("seniorExecutiveId");

        // initView creates the adapters that every reply callback below writes into, so it runs
        // before any request is started.
        initView();
        initData();
        postactionView();
        // Passes the field's starting value 1, so the first news reply replaces the adapter's data
        // rather than appending to it.
        initData_yuqingzixun(startpage);


        // Without a token no check is sent, and the icon shows the not-followed image. A later tap
        // then goes to the login screen.
        if (!TextUtils.isEmpty(MainActivity.token)) {
            checkIsFollow();
        } else {
            guanzhu.setImageResource(R.mipmap.noshoucang);
            isFollow = false;
        }

    }

    /**
     * Sends a GET with the token, the object id and object type 9. Data 1 marks the person
     * followed and 0 not followed; any other data value leaves icon and flag unchanged. Codes
     * other than 200 and 500210 are ignored, as are errors and cancels.
     */
    private void checkIsFollow() {
        RequestParams params = new RequestParams("https://app.sample-host.example/infor/user-action/follow/check");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", seniorExecutiveId);
        params.addParameter("objectType", 9);
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                CheckFollowBean checkfollowBean = gson.fromJson(s, CheckFollowBean.class);
                if (checkfollowBean.getCode() == 200) {
                    if (checkfollowBean.getData() == 1) {
                        guanzhu.setImageResource(R.mipmap.gongsi_head_btn2_new_check);
                        isFollow = true;
                    } else if (checkfollowBean.getData() == 0) {
                        guanzhu.setImageResource(R.mipmap.gongsi_head_btn2_new);
                        isFollow = false;
                    }

                } else if (checkfollowBean.getCode() == 500210) {
                    // Code 500210 shows a dialog asking the user to log in again. Confirming wipes
                    // the saved login data and restarts at the login screen.
                    CommomDialog dialog1 = new CommomDialog(Gaoguandetail2Activity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog1, boolean confirm) {
                            if (confirm) {
                                // commit writes the cleared "userInfo" data at once, so the login
                                // screen started below cannot read the old account values.
                                SharedPreferences preferences = getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                // Closes every registered screen, this one included, before the
                                // login screen opens, so back navigation cannot return to a
                                // logged-out page.
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(Gaoguandetail2Activity.this, LoginActivity.class));
                                dialog1.dismiss();

                            }
                        }
                    }).setTitle("提示");
                    dialog1.show();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts a view record with the token, the object id and type, and the OS type and device id
     * from SheibeiUtil. The token may be empty here. The reply is only logged, and failures are
     * ignored.
     */
    private void postactionView() {
        RequestParams params = new RequestParams("https://app.sample-host.example/infor/view-action");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", seniorExecutiveId);
        params.addParameter("objectType", 9);
        params.addParameter("osType", SheibeiUtil.getAndroid(this));
        params.addParameter("deviceId", SheibeiUtil.getIMEI(this));
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd_postactionView", s);
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });


    }

    /**
     * The parameter hides the field of the same name. The callback compares both to tell which
     * page this reply belongs to. Each request asks for five items of the person keyed by id.
     */
    private void initData_yuqingzixun(int startpage) {
        Call<YuqingzixunBean> call = ApiManager.getInstence().getDailyService().getgaoguanyuqingzixun(id, startpage, 5);
        call.enqueue(new retrofit2.Callback<YuqingzixunBean>() {
            @Override
            public void onResponse(Call<YuqingzixunBean> call, Response<YuqingzixunBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    /**
                     * 舆情咨询
                     */
                    if (response.body().getData().getTotal() ==0){
                        // A total of zero hides the news heading. The list itself is only touched
                        // below when items arrive.
                        textYuqing.setVisibility(View.GONE);
                    }else {
                        textYuqing.setVisibility(View.VISIBLE);
                    }
                    // An empty page turns load-more off and leaves the adapter alone, so items
                    // already shown stay. For example, if pages 1 and 2 held five items each and
                    // page 3 is empty, ten items remain and load-more stops.
                    if (response.body().getData().getList().size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                        // Page 1 replaces the adapter's data; any later page is appended to what
                        // is already shown.
                        if (startpage == 1) {
                            yuqingzixunAdapter.setdata(response.body().getData().getList());
                        } else {
                            yuqingzixunAdapter.loadmore(response.body().getData().getList());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<YuqingzixunBean> call, Throwable t) {
                // Rolls the field back only for a page after the first, and only if no later
                // load-more has moved it on. For example, if page 3 fails while the field is 3, it
                // becomes 2 and the next load-more asks for page 3 again. If the field is already
                // 4, it is left alone.
                if (startpage > 1 && Gaoguandetail2Activity.this.startpage == startpage) {
                    Gaoguandetail2Activity.this.startpage = startpage - 1;
                }
            }
        });
    }


    /**
     * 高管详情
     * gongzuojingliadapter
     * guanliangongsiAdapter
     */
    private void initData() {
        // Fetches the profile by id. The one reply fills the header, work resume, related
        // companies and qualification label. Non-200 replies and failures leave the layout's
        // defaults in place.
        Call<SeniiordetailBean> call = ApiManager.getInstence().getDailyService().getgaoguandetail(id);
        call.enqueue(new retrofit2.Callback<SeniiordetailBean>() {
            @Override
            public void onResponse(Call<SeniiordetailBean> call, Response<SeniiordetailBean> response) {
                // A page closed before the reply came has nothing to fill (Glide refuses a destroyed one).
                if (response.body() != null && response.body().getCode() == 200 && !isDestroyed()) {
                    /**
                     * 工作经历
                     */
                    if (response.body().getData().getWorkResume().size() == 0) {
                        // An empty work resume hides the whole section with its heading, not just
                        // the list.
                        linearlayoutGongzuojingli.setVisibility(View.GONE);
                    } else {
                        linearlayoutGongzuojingli.setVisibility(View.VISIBLE);
                        gongzuojingliadapter.setdata(response.body().getData().getWorkResume());
                    }
                    /**
                     * 管理公司
                     */
                    guanliangongsiAdapter.setdata(response.body().getData().getRelateCompany());
                    guanliangongsiNum.setText("  /  " + response.body().getData().getRelateCompany().size());

                    // The photo is loaded only for a non-empty URL; otherwise the layout's image
                    // stays.
                    if (!TextUtils.isEmpty(response.body().getData().getImageUrl())) {
                        Glide.with(Gaoguandetail2Activity.this).load(response.body().getData().getImageUrl()).into(touxiang);
                    }
                    name.setText(response.body().getData().getName());
                    if (!TextUtils.isEmpty(response.body().getData().getIntroduction())) {
                        controduction.setVisibility(View.VISIBLE);
                        controduction.setText(response.body().getData().getIntroduction());
                    } else {
                        controduction.setVisibility(View.GONE);
                    }
                    // The company line shows the first related company. With no companies it keeps
                    // the layout's text.
                    if (response.body().getData().getRelateCompany().size() > 0) {
                        company.setText(response.body().getData().getRelateCompany().get(0).getCompanyName());
                    }

                    // Only certType 1 to 4 set a label. Any other value leaves the duty text as
                    // laid out.
                    if (response.body().getData().getCertType() == 1) {
                        duty.setText("基金从业资格");
                    } else if (response.body().getData().getCertType() == 2) {
                        duty.setText("基金销售业务资格");
                    } else if (response.body().getData().getCertType() == 3) {
                        duty.setText("投资经理");
                    } else if (response.body().getData().getCertType() == 4) {
                        duty.setText("基金经理");
                    }

                }
            }

            @Override
            public void onFailure(Call<SeniiordetailBean> call, Throwable t) {


            }
        });
    }

    private void initView() {
        // Pull-to-refresh is switched off, so the layout only serves load-more for the news list.
        refreshLayout.setEnableRefresh(false);

        gongzuojingliadapter = new GongzuolvliAdapter(this);
        listviewGongzuojingli.setAdapter(gongzuojingliadapter);

        guanliangongsiAdapter = new GuanliangongsiAdapter(this);
        listviewGuanliangongsi.setAdapter(guanliangongsiAdapter);

        yuqingzixunAdapter = new YuqingzixunAdapter(this);
        listviewYuqingzixun.setAdapter(yuqingzixunAdapter);


        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The field goes up before the request, so the request and the failure rollback
                // both see the new page number.
                startpage = startpage + 1;
                initData_yuqingzixun(startpage);
                // Ends the loading indicator 1000 ms later, whether or not the reply has arrived.
                refreshlayout.finishLoadmore(1000);
            }
        });

        listviewGuanliangongsi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the values the adapter wrote into the row's id, type and admitorid views,
                // and passes them as the company screen's extras.
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_type = (TextView) view.findViewById(R.id.type);
                TextView tv_admintorid = (TextView) view.findViewById(R.id.admitorid);
                /**
                 * 跳转管理公司详情
                 */
                Intent intent = new Intent();
                intent.putExtra("id",tv_id.getText().toString());
                intent.putExtra("type",tv_type.getText().toString());
                intent.putExtra("admintorid",tv_admintorid.getText().toString());
                intent.setClass(Gaoguandetail2Activity.this, Gongsidetail2Activity.class);
                startActivity(intent);
            }
        });
        /**
         * 跳转舆情咨询详情
         */
        listviewYuqingzixun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id1) {
                // The news id and title come from the row's id and text1 views, as the adapter
                // filled them.
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv1 = (TextView) view.findViewById(R.id.text1);
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.setClass(Gaoguandetail2Activity.this, NewsDeatailActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.share, R.id.guanzhu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.share:
                /**
                 * 分享
                 */
                showShareDialog();
                break;
            case R.id.guanzhu:
                // Following needs a token. Without one, the login screen opens and this screen
                // finishes, so returning from login does not land here.
                if (!TextUtils.isEmpty(MainActivity.token)) {

                    // isFollow picks the request. Until an add or delete reply returns 200 the
                    // flag stays the same, so a second tap repeats the same request.
                    if (!isFollow) {
                        addguanzhu();
                    } else {
                        deleteguaznhu();
                    }

                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Posts a follow delete for object type 9. Code 200 shows a toast and the not-followed icon.
     * Code 500210 forces re-login as in checkIsFollow. Errors leave the icon and flag as they
     * were.
     */
    private void deleteguaznhu() {
        RequestParams params = new RequestParams("https://app.sample-host.example/infor/user-action/follow/del");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", seniorExecutiveId);
        params.addParameter("objectType", 9);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                DeleteFollowBean deleteFollowBean = gson.fromJson(s, DeleteFollowBean.class);
                if (deleteFollowBean.getCode() == 200) {
                    ToastwithimgUtil.showToastWithImg(Gaoguandetail2Activity.this, "已取消关注");
                    guanzhu.setImageResource(R.mipmap.noshoucang);
                    isFollow = false;

                } else if (deleteFollowBean.getCode() == 500210) {
                    CommomDialog dialog1 = new CommomDialog(Gaoguandetail2Activity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog1, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(Gaoguandetail2Activity.this, LoginActivity.class));
                                dialog1.dismiss();

                            }
                        }
                    }).setTitle("提示");
                    dialog1.show();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Posts a follow add for object type 9. Code 200 shows a toast and the followed icon, and code
     * 500210 forces re-login. Other codes and errors change nothing.
     */
    private void addguanzhu() {
        RequestParams params = new RequestParams("https://app.sample-host.example/infor/user-action/follow/add");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", seniorExecutiveId);
        params.addParameter("objectType", 9);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {

                Log.e("asd添加关注", s);
                Gson gson = new Gson();
                AddFollowBean addfollowBean = gson.fromJson(s, AddFollowBean.class);
                if (addfollowBean.getCode() == 200) {
                    ToastwithimgUtil.showToastWithImg(Gaoguandetail2Activity.this, "关注成功");
                    guanzhu.setImageResource(R.mipmap.gongsi_head_btn2_new_check);
                    isFollow = true;
                } else if (addfollowBean.getCode() == 500210) {
                    CommomDialog dialog1 = new CommomDialog(Gaoguandetail2Activity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆",
                            new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog1, boolean confirm) {
                                    if (confirm) {
                                        SharedPreferences preferences = getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = preferences.edit();
                                        editor.clear();
                                        editor.commit();
                                        MyApplication.finishAllActivity();
                                        startActivity(new Intent(Gaoguandetail2Activity.this, LoginActivity.class));
                                        dialog1.dismiss();

                                    }
                                }
                            }).setTitle("提示");
                    dialog1.show();

                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 分享
     */

    private void showShareDialog() {

        // Inflates with no parent, so the dialog's content view sets the layout params.
        View view = LayoutInflater.from(this).inflate(R.layout.share, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        // One listener serves all three buttons. Every click reaches the dismiss at the end, so
        // the dialog closes after sending to either target or after cancelling.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.wx:
                        fengXiang(0);
                        break;
                    case R.id.pyq:
                        fengXiang(1);
                        break;
                    case R.id.quxiao:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
                dialog.dismiss();

            }
        };
        ImageView wx = (ImageView) view.findViewById(R.id.wx);
        ImageView pyq = (ImageView) view.findViewById(R.id.pyq);
        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);
        wx.setOnClickListener(listener);
        pyq.setOnClickListener(listener);
        quxiao.setOnClickListener(listener);
        Window window = dialog.getWindow(); //得到当前窗体
        // The padding is in pixels. With match-parent width and bottom gravity below, the dialog
        // sits as a full-width sheet at the screen's foot.
        window.getDecorView().setPadding(30, 0, 30, 30);
        WindowManager.LayoutParams params = window.getAttributes(); //得到窗体属性
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void fengXiang(int i) {
        // A new API object is created and registered with the same app id on every share.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();
        // The link joins both ids as query values. A null extra appears as the text "null".
        webpage.webpageUrl = "https://share.example/#/senior/?personid=" + id + "&seniorexecutiveid=" + seniorExecutiveId;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Title and description both take the name currently shown, so sharing before the profile
        // reply arrives sends the layout's default text.
        msg.title = name.getText().toString();
        msg.description = name.getText().toString();
        // needRecycle is false, so the decoded logo bitmap is not recycled here.
        msg.thumbData = getBitmapBytes(BitmapFactory.decodeResource(getResources(), R.mipmap.logo1), false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the millisecond clock makes the transaction differ between shares made at
        // different milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // 0 sends to a chat and 1 to Moments, the SDK's scene numbers.
        req.scene = i;
        api.sendReq(req);
    }


    /**
     * 结构化微信分享
     */

    private String buildTransaction(final String type) {
        // A null type gives only the digits of the current millisecond time. Any other type is
        // prefixed to them.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 微信推荐图标80*80
     */
    private byte[] getBitmapBytes(Bitmap bmp, boolean needRecycle) {
        Bitmap thumbBmp = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumbBmp);
        int left = 0, top = 0, width = 0, height = 0;
        if (bmp.getHeight() > bmp.getWidth()) {
            left = 0;
            top = 0;
            width = bmp.getWidth();
            height = bmp.getWidth();

        } else {
            left = 0;
            top = 0;
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        canvas.drawBitmap(bmp, new Rect(left, top, left + width, top + height), new Rect(0, 0, 80, 80), null);
        // The source is recycled only after drawBitmap has read it, and only when the caller asks.
        if (needRecycle) {
            bmp.recycle();
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value 100 for this format.
        thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The PNG bytes are already in the stream, so the thumbnail can be recycled before
        // toByteArray.
        thumbBmp.recycle();
        byte[] result = output.toByteArray();
        // toByteArray has already copied the bytes, so result does not depend on close succeeding.
        try {
            output.close();
        } catch (Exception e) {
            top = bmp.getHeight();
            height = bmp.getHeight();
        }
        return result;
    }

}
