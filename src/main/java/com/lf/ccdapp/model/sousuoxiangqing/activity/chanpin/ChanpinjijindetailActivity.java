/*
 * Shows the detail screen for one fund product, whose id, category and two label strings arrive as
 * Intent extras. onCreate binds the views, builds the adapters in initView, then starts
 * independent requests: the product detail, a related-product list, a paged news list, a
 * view-event report and, when a login token exists, the follow status. The detail response is
 * stored in bean and copied into the views through a Handler message, and later clicks read bean
 * to open the filing screen or the tip dialog. Header buttons toggle an expandable section, share
 * a link built from id, type and state, and add or remove a follow.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.CommomDialog;
import com.lf.ccdapp.dialog.DialogView_yichang_jijin;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.ChanpinAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.TouzizheguanzhuchanpinAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.YuqingzixunAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.AddFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ChanpinjijinBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.CheckFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DeleteFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetproducttouzizheguanzhuBean;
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
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registered with MyApplication for its whole life, so the relogin path can close it together with
 * every other tracked activity; it also reads MainActivity.token and writes the static s_type,
 * both shared with other screens.
 */
public class ChanpinjijindetailActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.jijinmingcheng)
    TextView jijinmingcheng;
    @BindView(R.id.zhankai)
    ImageView zhankai;
    @BindView(R.id.listview_yuqingzixun)
    MyListView listviewYuqingzixun;
    @BindView(R.id.mujiguimo)
    TextView mujiguimo;
    @BindView(R.id.touziqixian)
    TextView touziqixian;
    @BindView(R.id.touzimenkan)
    TextView touzimenkan;
    @BindView(R.id.fuxifangshi)
    TextView fuxifangshi;
    @BindView(R.id.touzifanwei)
    TextView touzifanwei;
    @BindView(R.id.zuihougengxinshijian)
    TextView zuihougengxinshijian;
    @BindView(R.id.l1)
    LinearLayout l1;
    @BindView(R.id.feiyongbiaozhun)
    TextView feiyongbiaozhun;
    @BindView(R.id.fengxiantishi)
    TextView fengxiantishi;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    @BindView(R.id.tebietishi)
    TextView tebietishi;
    @BindView(R.id.listview_touzizheguanzhu)
    MyListView listviewTouzizheguanzhu;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.leixing1)
    TextView tv_leixing1;
    @BindView(R.id.leixing2)
    TextView tv_leixing2;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relativelayout_yuqingzixun)
    LinearLayout relativelayoutYuqingzixun;
    @BindView(R.id.gotobeianxinxi)
    ImageView gotobeianxinxi;
    @BindView(R.id.r_fengxiantishi)
    RelativeLayout rFengxiantishi;
    @BindView(R.id.gotofengxiantishi)
    ImageView gotofengxiantishi;
    /**
     * Share sheet; reassigned on each share tap and dismissed by its own buttons.
     */
    Dialog dialog;
    /**
     * Parsed detail response; null until initData succeeds, and read by the Handler and by the l1
     * and r_fengxiantishi clicks.
     */
    ChanpinjijinBean bean;
    /**
     * This screen's product. Each instance keeps its own, since the related-product list below can
     * open another instance of this same class.
     */
    String id;
    /**
     * Product category from the Intent; parsed as an int for the detail request and copied as text
     * into the share link.
     */
    String type;
    /**
     * Message code that the detail callback sends; it must equal the case handled in handler.
     */
    private final int ZHANKAI = 0;
    ChanpinAdapter adapter;
    /**
     * state is the code looked up from the leixing2 label in onCreate, and it stays null when the
     * label matches none of the listed ones.
     */
    String leixing1, leixing2, state;
    /**
     * Current news page, starting at 1; raised before each load-more request and lowered again by
     * onError when that page fails.
     */
    int startpage = 1;
    /**
     * Fee text built in the Handler by appending one line per fee entry.
     */
    String s_feiyongbiaozhun = "";
    /**
     * Whether linearlayout is shown; flipped by the zhankai click together with its icon.
     */
    private boolean isexpanded = false;
    /**
     * Last parsed news page, replaced by each successful news response.
     */
    YuqingzixunBean yuqingzixunBean;
    TouzizheguanzhuchanpinAdapter touzizheguanzhuchanpinAdapter;
    YuqingzixunAdapter yuqingzixunAdapter;
    /**
     * Mirrors the server's follow flag; it changes only after a successful check, add or delete
     * response, and it decides which request a tap on guanzhu sends.
     */
    boolean isFollow = false;
    /**
     * Static, so the most recently created instance's value is the one seen.
     */
    public static String s_type;

    List<Fragment> fragmentList = new ArrayList<Fragment>();
    List<String> list_title = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar before the content view is set.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.blue6));
        setContentView(R.layout.activity_chanpindetail);
        ButterKnife.bind(this);

        // Pairs with removeActivity in onDestroy.
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("admintorid");
        type = intent.getStringExtra("type");
        leixing1 = intent.getStringExtra("leixing1");
        leixing2 = intent.getStringExtra("leixing2");
        s_type = intent.getStringExtra("s_type");

        // Maps the status label to the state code that fengXiang puts into the share link; a label
        // that is not listed leaves state null, which then appears in the link as the text "null".
        if ("正在运作".equals(leixing2)) {
            state = "300";
        } else if ("正常清算".equals(leixing2)) {
            state = "301";
        } else if ("提前清算".equals(leixing2)) {
            state = "302";
        } else if ("正常清算".equals(leixing2)) {
            state = "301";
        } else if ("延期清算".equals(leixing2)) {
            state = "303";
        } else if ("非正常清算".equals(leixing2)) {
            state = "304";
        } else if ("投顾协议已终止".equals(leixing2)) {
            state = "305";
        } else if ("投资类".equals(leixing2)) {
            state = "2037";
        } else if ("融资类".equals(leixing2)) {
            state = "2038";
        } else if ("事务管理".equals(leixing2)) {
            state = "2039";
        }
        // Labels missing from the Intent hide their view; the detail response may later show
        // tv_leixing1 again with the product's own type.
        if (TextUtils.isEmpty(leixing1)) {
            tv_leixing1.setVisibility(View.GONE);
        } else {
            tv_leixing1.setText(leixing1);
        }
        if (TextUtils.isEmpty(leixing2)) {
            tv_leixing2.setVisibility(View.GONE);
        } else {
            tv_leixing2.setText(leixing2);
        }
        // initView must run first, because the callbacks of the requests started below write into
        // the adapters it creates.
        initView();
        initData(id, type);
        initData_touziehguanzhu();
        initData_yuqingzixun(startpage);
        postactionView();
        // Without a token no follow check is made and the screen starts as not followed.
        if (!TextUtils.isEmpty(MainActivity.token)) {
            checkIsFollow();
        } else {
            guanzhu.setImageResource(R.mipmap.weiguanzhu_white);
            isFollow = false;
        }
    }

    /**
     * Loads one page of five news items for this product; the parameter shadows the field, so the
     * callbacks see the page this request was made for. id must be a decimal string, or
     * Long.parseLong throws before the request is sent.
     */
    private void initData_yuqingzixun(int startpage) {
        RequestParams params = new RequestParams("https://app.example/infor/getProductInfo");
        params.addParameter("productId", Long.parseLong(id));
        params.addParameter("startPage", startpage);
        params.addParameter("pageSize", 5);
        params.addParameter("type", 3);
        params.addParameter("productType", 1);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd全部", result);
                Gson gson = new Gson();
                yuqingzixunBean = gson.fromJson(result, YuqingzixunBean.class);
                // Only code 200 updates the view; other codes leave the section as it was.
                if (yuqingzixunBean.getCode() == 200) {
                    // A total of 0 hides the whole news section; any other total shows it.
                    if (yuqingzixunBean.getData().getTotal() == 0) {
                        relativelayoutYuqingzixun.setVisibility(View.GONE);
                    } else {
                        relativelayoutYuqingzixun.setVisibility(View.VISIBLE);
                    }
                    // An empty page turns load-more off; page 1 replaces the adapter's rows and
                    // later pages are appended. Example: pages 1 and 2 with five items each give
                    // ten rows, and an empty page 3 stops further loading.
                    if (yuqingzixunBean.getData().getList().size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                        if (startpage == 1) {
                            yuqingzixunAdapter.setdata(yuqingzixunBean.getData().getList());
                        } else {
                            yuqingzixunAdapter.loadmore(yuqingzixunBean.getData().getList());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the increment made by onLoadmore so the next pull asks for the same page
                // again. Example: page 3 fails while the field is still 3, so it drops to 2 and
                // the next pull requests 3; if a pull has already moved it to 4, it is left alone,
                // and page 1 is not rolled back.
                if (startpage > 1 && ChanpinjijindetailActivity.this.startpage == startpage) {
                    ChanpinjijindetailActivity.this.startpage = startpage - 1;
                }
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
     * Requests the related-product list shown under listviewTouzizheguanzhu; a null body or a code
     * other than 200 leaves the list unchanged, and failures are ignored.
     */
    private void initData_touziehguanzhu() {
        Call<GetproducttouzizheguanzhuBean> call = ApiManager.getInstence().getDailyService().getproducttouzizheguanzhu("1");
        call.enqueue(new retrofit2.Callback<GetproducttouzizheguanzhuBean>() {
            @Override
            public void onResponse(Call<GetproducttouzizheguanzhuBean> call, Response<GetproducttouzizheguanzhuBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    touzizheguanzhuchanpinAdapter.setdata(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<GetproducttouzizheguanzhuBean> call, Throwable t) {

            }
        });
    }

    /**
     * Reports that this product was viewed, sending the token (empty or null when logged out), the
     * product id and device details from SheibeiUtil; the response is only logged.
     */
    private void postactionView() {
        RequestParams params = new RequestParams("https://app.example/infor/view-action");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", id);
        params.addParameter("objectType", 2097);
        params.addParameter("osType", SheibeiUtil.getAndroid(this));
        params.addParameter("deviceId", SheibeiUtil.getIMEI(this));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd_postactionView", result);
            }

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

    /**
     * Fetches the product detail; Long.parseLong and Integer.parseInt throw if id or type is not a
     * decimal string.
     */
    private void initData(String id, String type) {
        RequestParams params = new RequestParams("https://app.example/infor/getProductDetail");
        params.addParameter("productId", Long.parseLong(id));
        params.addParameter("type", Integer.parseInt(type));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd产品详情", result);
                // Registers LongDefault0Adapter for both Long and long, so blank or "null" numeric
                // strings in the response read as 0 instead of failing the whole parse.
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                        .registerTypeAdapter(long.class, new LongDefault0Adapter())
                        .create();


                bean = gson.fromJson(result, ChanpinjijinBean.class);
                if (bean.getCode() == 200) {
                    // The view fill is queued to handler rather than done here, so adapter.setdata
                    // below runs before the text views are filled; bean is already assigned when
                    // the message is handled.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                    // Hands the related entries to ChanpinAdapter in the horizontal list, together
                    // with the business flag, administrator id, company type and company url.
                    adapter.setdata(bean.getData().getArray(), bean.getData().getIsBusiness(),
                            bean.getData().getAdministratorId(),
                            bean.getData().getCompanyType(),
                            bean.getData().getCompanyUrl());

                }
            }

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

    /**
     * Asks the server whether the user follows this product; onCreate calls it only when
     * MainActivity.token is non-empty.
     */
    private void checkIsFollow() {
        RequestParams params = new RequestParams("https://app.example/infor/user-action/follow/check");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", id);
        params.addParameter("objectType", 4);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CheckFollowBean checkfollowBean = gson.fromJson(result, CheckFollowBean.class);
                if (checkfollowBean.getCode() == 200) {
                    // Data 1 shows the followed icon and 0 the unfollowed one; any other value
                    // leaves both the icon and isFollow unchanged.
                    if (checkfollowBean.getData() == 1) {
                        guanzhu.setImageResource(R.mipmap.yishoucang_white);
                        isFollow = true;
                    } else if (checkfollowBean.getData() == 0) {
                        guanzhu.setImageResource(R.mipmap.weiguanzhu_white);
                        isFollow = false;
                    }
                } else if (checkfollowBean.getCode() == 500210) {
                    CommomDialog dialog = new CommomDialog(ChanpinjijindetailActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", 0);
                                android.content.SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(ChanpinjijindetailActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
                }
            }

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

    /**
     * Created on the thread that builds the activity, so handleMessage runs there; it copies the
     * parsed detail into the views when initData posts ZHANKAI.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ZHANKAI:
                    // A non-empty product type overrides the leixing1 label from the Intent and
                    // makes its view visible even if onCreate hid it.
                    if (!TextUtils.isEmpty(bean.getData().getType())) {
                        tv_leixing1.setVisibility(View.VISIBLE);
                        tv_leixing1.setText(bean.getData().getType());
                    }
                    jijinmingcheng.setText(bean.getData().getFullName());
                    zuihougengxinshijian.setText(bean.getData().getLatestUpdateTime());
                    mujiguimo.setText(bean.getData().getCollectScale());
                    touziqixian.setText(bean.getData().getInvestPeriod());
                    touzimenkan.setText(bean.getData().getInvestThreshold());
                    fuxifangshi.setText(bean.getData().getPaymentMethod());
                    touzifanwei.setText(bean.getData().getInvestRange());
                    // Builds one line per fee entry as name, a colon, two spaces and the value.
                    // Example: entries (A, 1%) and (B, 2%) give "A:  1%\nB:  2%\n"; an empty list
                    // leaves the text empty.
                    for (int i = 0; i < bean.getData().getArr().size(); i++) {
                        s_feiyongbiaozhun = s_feiyongbiaozhun + bean.getData().getArr().get(i).getName() + ":  " + bean.getData().getArr().get(i).getValue() + "\n";
                    }
                    feiyongbiaozhun.setText(s_feiyongbiaozhun);

                    // The tip row is hidden when the detail has no tip and shown with the tip
                    // otherwise; clicking the row opens the same text in a dialog.
                    if (TextUtils.isEmpty(bean.getData().getFundHotTip())) {
                        rFengxiantishi.setVisibility(View.GONE);
                    } else {
                        rFengxiantishi.setVisibility(View.VISIBLE);
                        tebietishi.setText(bean.getData().getFundHotTip());
                    }
                    break;
            }
        }
    };

    /**
     * Pull-down refresh is turned off, leaving only load-more for the news list; all three
     * adapters are created here before any request can answer.
     */
    private void initView() {
        refreshLayout.setEnableRefresh(false);
        touzizheguanzhuchanpinAdapter = new TouzizheguanzhuchanpinAdapter(this);
        listviewTouzizheguanzhu.setAdapter(touzizheguanzhuchanpinAdapter);
        yuqingzixunAdapter = new YuqingzixunAdapter(this);
        listviewYuqingzixun.setAdapter(yuqingzixunAdapter);
        zhankai.setBackgroundResource(R.mipmap.zhankai);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        adapter = new ChanpinAdapter(this);
        recycleview.setAdapter(adapter);

        // Each news row keeps its id and title in hidden text views, which are passed on to
        // NewsDeatailActivity.
        listviewYuqingzixun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv1 = (TextView) view.findViewById(R.id.text1);
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.setClass(ChanpinjijindetailActivity.this, NewsDeatailActivity.class);
                ChanpinjijindetailActivity.this.startActivity(intent);
            }
        });
        // Each related row carries its id, two labels and a category; category "1" opens another
        // instance of this class, "2" opens ChanpinxintuodetailActivity, and any other category
        // does nothing.
        listviewTouzizheguanzhu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_leixing1 = (TextView) view.findViewById(R.id.text2);
                TextView tv_leixing2 = (TextView) view.findViewById(R.id.text3);
                TextView tv_categray = (TextView) view.findViewById(R.id.categray);
                String s_id = tv_id.getText().toString();
                String s_type = tv_categray.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("admintorid", s_id);
                intent.putExtra("type", s_type);
                intent.putExtra("leixing1", tv_leixing1.getText().toString());
                intent.putExtra("leixing2", tv_leixing2.getText().toString());

                if (s_type.equals("1") || s_type.equals("2")) {
                    if (s_type.equals("1")) {
                        intent.setClass(ChanpinjijindetailActivity.this, ChanpinjijindetailActivity.class);
                    } else if (s_type.equals("2")) {
                        intent.setClass(ChanpinjijindetailActivity.this, ChanpinxintuodetailActivity.class);
                    }

                    ChanpinjijindetailActivity.this.startActivity(intent);
                }
            }
        });
        // Each pull asks for the next page; the loading indicator is closed after 1000 ms whatever
        // the response.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                startpage = startpage + 1;
                initData_yuqingzixun(startpage);
                refreshlayout.finishLoadmore(1000);
            }
        });
    }


    /**
     * Gson adapter for Long values: a primitive whose string form is empty or "null" reads as 0,
     * otherwise getAsLong decides. Example: "" gives 0, "42" or 42 gives 42, and "abc" throws
     * JsonSyntaxException. Any exception from getAsString is swallowed, so the second attempt
     * settles the result.
     */
    public class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                if (json.getAsString().equals("")||json.getAsString().equals("null")) {
                    return 0L;
                }
            } catch (Exception ignore) {
            }
            try {

                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        /**
         * Writes the value back as a plain JSON number.
         */
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    //分享
    private void showShareDialog() {
        // Inflates the share sheet and pins it to the bottom of the window at full width, with 30
        // px padding on the sides and the bottom.
        View view = LayoutInflater.from(this).inflate(R.layout.share, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three buttons dismiss the dialog after their action, so each share tap opens
                // a fresh sheet.
                switch (view.getId()) {
                    case R.id.wx:
                        fengXiang(0);
                        break;
                    case R.id.pyq:
                        fengXiang(1);
                        break;
                    case R.id.quxiao:
                        dialog.dismiss();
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

        Window w = dialog.getWindow();

        w.getDecorView().setPadding(30, 0, 30, 30);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = w.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //将属性设置给窗窗口
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
    }

    /**
     * 分享功能
     *
     * @param sendtype 0为好友  1为朋友圈
     */
    private void fengXiang(int sendtype) {
        String WX_APP_ID = "YOUR_WX_APP_ID";

        // The API object is created and the app id registered on every share, right before the
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        // The link carries id, type and state; when state stayed null, the link holds the text
        // "null" for it.
        webpage.webpageUrl = "https://share.example/#/product/?productid=" + id + "&producttype=" + type + "&state=" + state;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Title and description both copy the displayed product name, which is filled only after
        // the detail response has arrived.
        msg.title = jijinmingcheng.getText().toString();
        msg.description = jijinmingcheng.getText().toString();
        // The thumbnail is the app logo, reduced by getBitmapBytes to an 80 by 80 PNG; recycle is
        // false, so the decoded logo is left usable.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        msg.thumbData = getBitmapBytes(thumb, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // scene takes sendtype as given, so callers pass only the two values listed above.
        req.scene = sendtype;

        api.sendReq(req);
    }

    /**
     * 创建一个唯一的分享标识（每次分享的时候都要提交这个标识来获取分享的结果）
     */
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so shares made in different
        // milliseconds get different transaction strings; a null type gives the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 获取thumb的byte数组  通过Bitmap转换成byte[]
     *
     * @param bitmap  图片的Bitmap对象
     * @param recycle 图片是否需要回收
     * @return 返回一个byte数组用于分享
     */
    private byte[] getBitmapBytes(Bitmap bitmap, boolean recycle) {
        //裁剪图片 图片最佳为80*80

        Bitmap thumbBmp = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        // Draws into an 80 by 80 ARGB_8888 bitmap.
        Canvas canvas = new Canvas(thumbBmp);
        //如果图片高度>图片宽度  需要截取部分区域
        int width = 0;
        int height = 0;
        // Picks a square whose side is the smaller of width and height, taken from the top-left
        // corner. Example: a 200 by 120 image gives a 120 by 120 source square scaled to 80 by 80.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }
        // 关闭输出流失败时按图片高度重新绘制
        while (true) {
            Rect first = new Rect(0, 0, width, height);
            Rect second = new Rect(0, 0, 80, 80);
            canvas.drawBitmap(bitmap, first, second, null);
            if (recycle) {
                bitmap.recycle();
            }

            //回收之后通过BitMap建立一个二进制缓冲区 并且设置压缩率为100 并且返回其字节数组
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG compression is lossless, so the quality value of 100 has no effect on the
            // output; thumbBmp is recycled once its bytes are written.
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, output);
            thumbBmp.recycle();
            byte[] bytes = output.toByteArray();
            try {
                output.close();
                return bytes;
            } catch (Exception e) {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from MyApplication's list, so finishAllActivity no longer reaches
        // it.
        MyApplication.removeActivity(this);
    }


    /**
     * The l1 and r_fengxiantishi branches read bean, so they do nothing until the detail data has
     * arrived.
     */
    @OnClick({R.id.toback, R.id.zhankai, R.id.share, R.id.l1, R.id.r_fengxiantishi, R.id.guanzhu})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.zhankai:
                // Toggles the extra section and swaps the arrow icon between zhankai and shouqi.
                if (isexpanded) {
                    zhankai.setBackgroundResource(R.mipmap.zhankai);
                    isexpanded = false;
                    linearlayout.setVisibility(View.GONE);
                } else {
                    zhankai.setBackgroundResource(R.mipmap.shouqi);
                    isexpanded = true;
                    linearlayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.l1:
                if (bean == null || bean.getData() == null) {
                    break;
                }
                // Passes the filing fields as strings to ChanpinbeianxinxiActivity.
                intent = new Intent();
                intent.setClass(ChanpinjijindetailActivity.this, ChanpinbeianxinxiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("jijinmingcheng", bean.getData().getFullName());
                bundle.putString("gengxinshijian", bean.getData().getLatestUpdateTime());
                bundle.putString("jijinbianhao", bean.getData().getCode());
                bundle.putString("beianshijian", bean.getData().getRecordTime());
                bundle.putString("chenglishijian", bean.getData().getDateOfEstablishment());
                bundle.putString("daoqishijian", bean.getData().getDueDate());
                bundle.putString("beianjieduan", bean.getData().getMethodImplementation());
                bundle.putString("jijinleixing", bean.getData().getType());
                bundle.putString("guanlirenmingcheng", bean.getData().getAdministrator());
                bundle.putString("guanlileixing", bean.getData().getManagementType());
                bundle.putString("tuoguanrenmingcheng", bean.getData().getTrusteeship());
                bundle.putString("zigongsimingcheng", bean.getData().getSubCompany());
                bundle.putString("shifoufenji", bean.getData().getIsGrade());
                bundle.putString("touzileixing", bean.getData().getInvestType());
                bundle.putString("zuzhixingshi", bean.getData().getOrganizatonForm());
                // Disclosure counts are added only when the administrator id is not "0" and
                // disclosure data exists; otherwise the target receives none of the eight report
                // keys.
                if (!String.valueOf(bean.getData().getAdministratorId()).equals("0")) {
                    if (bean.getData().getDisclosure() != null) {
                        bundle.putString("ying_month", String.valueOf(bean.getData().getDisclosure().getMonthReport()));
                        bundle.putString("ying_season", String.valueOf(bean.getData().getDisclosure().getSeasonReport()));
                        bundle.putString("ying_halfyear", String.valueOf(bean.getData().getDisclosure().getHalfReport()));
                        bundle.putString("ying_year", String.valueOf(bean.getData().getDisclosure().getYearReport()));
                        bundle.putString("wei_month", String.valueOf(bean.getData().getNotDisclosure().getMonthReport()));
                        bundle.putString("wei_season", String.valueOf(bean.getData().getNotDisclosure().getSeasonReport()));
                        bundle.putString("wei_halfyear", String.valueOf(bean.getData().getNotDisclosure().getHalfReport()));
                        bundle.putString("wei_year", String.valueOf(bean.getData().getNotDisclosure().getYearReport()));
                    }
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.r_fengxiantishi:
                if (bean == null || bean.getData() == null) {
                    break;
                }
                new DialogView_yichang_jijin(this, bean.getData().getFundHotTip()).showDialog();
                break;
            case R.id.guanzhu:

                // Logged-in users toggle the follow according to isFollow; without a token this
                // screen is closed and LoginActivity opened.
                if (!TextUtils.isEmpty(MainActivity.token)) {
                    if (!isFollow) {
                        addguanzhu();
                    } else {
                        deleteguanzhu();
                    }
                } else {
                    intent = new Intent();
                    intent.setClass(ChanpinjijindetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Adds a follow for this product, with the same objectType 4 as the check and delete requests;
     * code 200 shows a toast and the followed icon, and code 500210 runs the same relogin dialog
     * as checkIsFollow.
     */
    private void addguanzhu() {
        RequestParams params = new RequestParams("https://app.example/infor/user-action/follow/add");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", id);
        params.addParameter("objectType", 4);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                AddFollowBean addfollowBean = gson.fromJson(result, AddFollowBean.class);
                if (addfollowBean.getCode() == 200) {
                    ToastwithimgUtil.showToastWithImg(ChanpinjijindetailActivity.this, "关注成功");
                    guanzhu.setImageResource(R.mipmap.yishoucang_white);
                    isFollow = true;
                } else if (addfollowBean.getCode() == 500210) {
                    CommomDialog dialog = new CommomDialog(ChanpinjijindetailActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", 0);
                                android.content.SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(ChanpinjijindetailActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
                }
            }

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

    /**
     * Removes the follow, the reverse of addguanzhu; code 200 shows a toast and the unfollowed
     * icon, and code 500210 runs the relogin dialog.
     */
    private void deleteguanzhu() {
        RequestParams params = new RequestParams("https://app.example/infor/user-action/follow/del");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId", id);
        params.addParameter("objectType", 4);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                DeleteFollowBean deleteFollowBean = gson.fromJson(result, DeleteFollowBean.class);
                if (deleteFollowBean.getCode() == 200) {
                    ToastwithimgUtil.showToastWithImg(ChanpinjijindetailActivity.this, "已取消关注");
                    guanzhu.setImageResource(R.mipmap.weiguanzhu_white);
                    isFollow = false;
                } else if (deleteFollowBean.getCode() == 500210) {
                    CommomDialog dialog = new CommomDialog(ChanpinjijindetailActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", 0);
                                android.content.SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(ChanpinjijindetailActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
                }
            }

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
}
