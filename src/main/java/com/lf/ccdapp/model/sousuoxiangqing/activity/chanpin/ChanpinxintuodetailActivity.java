/*
 * Shows one product's detail screen and lets the user follow it and share it. onCreate reads the
 * product id, type and two tag labels from the launching Intent, builds the views and adapters in
 * initView, then starts four independent requests: the product detail, a related-products list, a
 * paged news list and a view record. A fifth request checks the follow state when a token exists.
 * The detail response is stored in bean and applied to the text views through the handler. The
 * follow, unfollow and check responses all update the shared isFollow flag and the follow icon.
 * The share dialog builds a web page message for the WeChat SDK from the loaded product name and
 * the id and type fields.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.CommomDialog;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.ChanpinxintuoAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.TouzizheguanzhuchanpinAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.YuqingzixunAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.AddFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ChanpinxintuoBean;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

public class ChanpinxintuodetailActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.xintuomingcheng)
    TextView xintuomingcheng;
    @BindView(R.id.zhankai)
    ImageView zhankai;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * Feeds the horizontal RecyclerView; initData hands it the detail's array together with the
     * company fields from the same response.
     */
    ChanpinxintuoAdapter adapter;
    @BindView(R.id.chanpibianma)
    TextView chanpibianma;
    @BindView(R.id.dengjiriqi)
    TextView dengjiriqi;
    @BindView(R.id.touziqixian)
    TextView touziqixian;
    @BindView(R.id.cunxuqixian)
    TextView cunxuqixian;
    @BindView(R.id.touzimenkan)
    TextView touzimenkan;
    @BindView(R.id.touxianghangye)
    TextView touxianghangye;
    @BindView(R.id.fuxifangshi)
    TextView fuxifangshi;
    @BindView(R.id.feiyongbiaozhun)
    TextView feiyongbiaozhun;
    @BindView(R.id.gongshiriqi)
    TextView gongshiriqi;
    @BindView(R.id.mujiguimo)
    TextView mujiguimo;
    @BindView(R.id.guanzhu)
    ImageView guanzhu;
    @BindView(R.id.caichanyunyongfangshi)
    TextView caichanyunyongfangshi;
    @BindView(R.id.listview_touzizheguanzhu)
    MyListView listviewTouzizheguanzhu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled by initData_touziehguanzhu; its rows carry hidden id and category views that the item
     * click listener reads back.
     */
    TouzizheguanzhuchanpinAdapter touzizheguanzhuchanpinAdapter;
    @BindView(R.id.listview_yuqingzixun)
    MyListView listviewYuqingzixun;
    YuqingzixunAdapter yuqingzixunAdapter;
    @BindView(R.id.relativelayout_yuqingzixun)
    LinearLayout relativelayoutYuqingzixun;
    @BindView(R.id.leixing1)
    TextView tv_leixing1;
    @BindView(R.id.leixing2)
    TextView tv_leixing2;
    @BindView(R.id.touzifanwei)
    TextView touzifanwei;

    /**
     * Page number of the next news request. It starts at 1, the load-more listener raises it
     * before requesting, and onError may lower it again.
     */
    int startpage = 1;
    /**
     * Tracks whether linearlayout is shown. It starts false, so the first tap on zhankai shows the
     * section and swaps the icon.
     */
    private boolean isexpanded = false;
    /**
     * This screen's product. Each instance keeps its own, since a related product tapped below
     * opens another instance of this class. Requests and the share link read it when they run.
     */
    String id;
    /**
     * type comes from the Intent and is parsed as an int in initData and sent as producttype in
     * the share link. state is set only by the handler, to the trust function code it recognised.
     */
    String type,leixing1,leixing2,state;
    /**
     * Static, so it holds one value for the whole process; each new instance of this screen
     * overwrites it in onCreate.
     */
    public static String s_type;
    /**
     * Set only on a successful detail response; the handler reads it, so it must be assigned
     * before the message is sent.
     */
    ChanpinxintuoBean bean;
    YuqingzixunBean yuqingzixunBean;
    /**
     * Decides whether a tap on the follow icon adds or removes the follow. It changes only when a
     * check, add or delete response returns code 200.
     */
    boolean isFollow=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bar colour is set before setContentView. ButterKnife.bind must run after
        // setContentView, because every view field is null until then.
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.blue6));
        setContentView(R.layout.activity_chanpinxintuodetail);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        // The id arrives under the key "admintorid", the same key the related-products click
        // listener uses when it opens another detail screen.
        id = intent.getStringExtra("admintorid");
        type = intent.getStringExtra("type");
        leixing1 = intent.getStringExtra("leixing1");
        leixing2 = intent.getStringExtra("leixing2");
        s_type = intent.getStringExtra("s_type");
        // An empty or missing tag hides its view here; the handler later makes both tag views
        // visible again from the detail data.
        if (TextUtils.isEmpty(leixing1)){
            tv_leixing1.setVisibility(View.GONE);
        }else {
            tv_leixing1.setText(leixing1);
        }
        if (TextUtils.isEmpty(leixing2)){
            tv_leixing2.setVisibility(View.GONE);
        }else {
            tv_leixing2.setText(leixing2);
        }
        // initView must run before the requests, because their callbacks write into the adapters
        // it creates.
        initView();
        initData(id,type);
        initData_touziehguanzhu();
        initData_yuqingzixun(startpage);
        postactionView();

        // With no token the follow check is skipped and the icon starts in the not-followed state.
        if (!TextUtils.isEmpty(MainActivity.token)) {
            checkIsFollow();
        } else {
            guanzhu.setImageResource(R.mipmap.weiguanzhu_white);
            isFollow=false;
        }
    }




    /**
     * Loads one page of five news items for this product; the parameter shadows the field, so
     * onError can compare the page it requested with the current counter.
     */
    private void initData_yuqingzixun(final  int startpage) {
        RequestParams params = new RequestParams("https://api.example/infor/getProductInfo");
        // id must be a decimal number, or parseLong throws before any request is sent.
        params.addParameter("productId",Long.parseLong(id));
        params.addParameter("startPage", startpage);
        params.addParameter("pageSize", 5);
        params.addParameter("type",3);
        params.addParameter("productType", 2);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd全部",result);
                Gson gson = new Gson();
                yuqingzixunBean = gson.fromJson(result,YuqingzixunBean.class);
                // Any code other than 200 leaves the list, the section and the load-more state as
                // they were.
                if (yuqingzixunBean.getCode()==200){
                    // A total of zero hides the whole news section; any other total shows it.
                    if (yuqingzixunBean.getData().getTotal()==0){
                        relativelayoutYuqingzixun.setVisibility(View.GONE);
                    }else {
                        relativelayoutYuqingzixun.setVisibility(View.VISIBLE);
                    }
                    // An empty page switches load more off. For example, with 12 items the pages
                    // hold 5, 5 and 2; if page 4 comes back empty, load more is disabled.
                    if (yuqingzixunBean.getData().getList().size()==0){
                        refreshLayout.setEnableLoadMore(false);
                    }else {
                        refreshLayout.setEnableLoadMore(true);
                        // Page 1 replaces the adapter's rows, and any later page is appended to
                        // them.
                        if (startpage==1){
                            yuqingzixunAdapter.setdata(yuqingzixunBean.getData().getList());
                        }else {
                            yuqingzixunAdapter.loadmore(yuqingzixunBean.getData().getList());
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The counter is lowered only if it still equals the failed page. A counter that
                // has already moved on to a newer request is left alone, and page 1 is never
                // rolled back below 1.
                if (startpage > 1 && ChanpinxintuodetailActivity.this.startpage == startpage) {
                    ChanpinxintuodetailActivity.this.startpage = startpage - 1;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initData_touziehguanzhu() {
        // The request carries only the constant "2", not this product's id. A null body or a code
        // other than 200 leaves the list empty.
        Call<GetproducttouzizheguanzhuBean> call = ApiManager.getInstence().getDailyService().getproducttouzizheguanzhu("2");
        call.enqueue(new retrofit2.Callback<GetproducttouzizheguanzhuBean>() {
            @Override
            public void onResponse(Call<GetproducttouzizheguanzhuBean> call, Response<GetproducttouzizheguanzhuBean> response) {
                if (response.body() != null && response.body().getCode()==200){
                    touzizheguanzhuchanpinAdapter.setdata(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<GetproducttouzizheguanzhuBean> call, Throwable t) {

            }
        });
    }

    /**
     * Posts a view record for this product. The token is sent even when it is empty, and the
     * response is only logged.
     */
    private void postactionView() {
        RequestParams params = new RequestParams("https://api.example/infor/view-action");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId",id);
        // The same objectType is used for the view record and for the follow check, add and delete
        // requests.
        params.addParameter("objectType",2099);
        params.addParameter("osType",SheibeiUtil.getAndroid(this));
        params.addParameter("deviceId",SheibeiUtil.getIMEI(this));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd_postactionView",result);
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
     * Returns true when every character of value is a digit from 0 to 9, for example "24", and
     * false for values such as "24-36".
     */
    public boolean isNumeric(String value) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(value);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Asks the server whether the current token follows this product. A data value of 1 sets the
     * followed state and 0 sets the not-followed state. Any other value leaves the icon and flag
     * unchanged.
     */
    private void checkIsFollow() {
        RequestParams params = new RequestParams("https://api.example/infor/user-action/follow/check");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectId",id);
        params.addParameter("objectType",2099);

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                CheckFollowBean checkfollowBean = gson.fromJson(result,CheckFollowBean.class);
                if (checkfollowBean.getCode()==200){
                    if (checkfollowBean.getData()==1){
                        guanzhu.setImageResource(R.mipmap.yishoucang_white);
                        isFollow = true;
                    }else if (checkfollowBean.getData()==0){
                        guanzhu.setImageResource(R.mipmap.weiguanzhu_white);
                        isFollow = false;
                    }
                }else if (checkfollowBean.getCode()==500210){
                    final CommomDialog dialog = new CommomDialog(ChanpinxintuodetailActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆"
                            , new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // On confirm, the stored "userInfo" preferences are cleared and every
                            // activity registered with MyApplication is finished before the login
                            // screen opens. Declining does nothing here.
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(ChanpinxintuodetailActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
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
     * Loads the product detail. id must parse as a long and type as an int, or parsing throws
     * before the request is sent.
     */
    private void initData(String id, String type) {
        RequestParams params = new RequestParams("https://api.example/infor/getProductDetail");
        params.addParameter("productId",Long.parseLong(id));
        params.addParameter("type", Integer.parseInt(type));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd产品详情",result);
                Gson gson = new Gson();
                bean = gson.fromJson(result,ChanpinxintuoBean.class);
                if (bean.getCode()==200){
                    // The detail is only stored here; the handler reads bean and fills the text
                    // views when it processes message 0.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                    // The adapter receives the detail array plus the business flag, administrator
                    // id, company type and company URL from the same response.
                    adapter.setdata(bean.getData().getArray(),bean.getData().getIsBusiness(),bean.getData().getAdministratorId(),bean.getData().getCompanyType(),bean.getData().getCompanyUrl());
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

    private void initView() {
        // Pull-to-refresh is turned off, so the refresh layout is used only for loading more news.
        refreshLayout.setEnableRefresh(false);

        touzizheguanzhuchanpinAdapter = new TouzizheguanzhuchanpinAdapter(this);
        listviewTouzizheguanzhu.setAdapter(touzizheguanzhuchanpinAdapter);

        yuqingzixunAdapter = new YuqingzixunAdapter(this);
        listviewYuqingzixun.setAdapter(yuqingzixunAdapter);


        // Sets the collapsed icon to match the initial isexpanded value of false.
        zhankai.setBackgroundResource(R.mipmap.zhankai);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the RecyclerView scroll sideways.
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        recycleview.setLayoutManager(linearLayoutManager);
        adapter = new ChanpinxintuoAdapter(this);
        recycleview.setAdapter(adapter);

        // A news row opens NewsDeatailActivity with the id and title read from the row's own text
        // views.
        listviewYuqingzixun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv_id = (TextView)view.findViewById(R.id.id);
                TextView tv1 = (TextView)view.findViewById(R.id.text1);
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("title",title);
                intent.setClass(ChanpinxintuodetailActivity.this, NewsDeatailActivity.class);
                startActivity(intent);
            }
        });

        listviewTouzizheguanzhu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView tv_id = (TextView)view.findViewById(R.id.id);
                TextView tv_leixing1 = (TextView)view.findViewById(R.id.text2);
                TextView tv_leixing2 = (TextView)view.findViewById(R.id.text3);
                TextView tv_categray = (TextView)view.findViewById(R.id.categray);
                String s_id = tv_id.getText().toString();
                // The category text of the tapped row becomes the new screen's type and decides
                // which detail class opens.
                String s_type = tv_categray.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("admintorid",s_id);
                intent.putExtra("type",s_type);
                intent.putExtra("leixing1",tv_leixing1.getText().toString());
                intent.putExtra("leixing2",tv_leixing2.getText().toString());
                // Only categories "1" and "2" open a screen: "1" opens ChanpinjijindetailActivity
                // and "2" opens another instance of this class. Any other value does nothing.
                if (s_type.equals("1")||s_type.equals("2")){
                    if (s_type.equals("1")){
                        intent.setClass(ChanpinxintuodetailActivity.this,ChanpinjijindetailActivity.class);
                    }else if (s_type.equals("2")){
                        intent.setClass(ChanpinxintuodetailActivity.this,ChanpinxintuodetailActivity.class);
                    }
                    startActivity(intent);
                }
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page counter advances before the request and is rolled back when the
                // request fails.
                startpage = startpage + 1;
                initData_yuqingzixun(startpage);
                // The load animation is ended after one second whatever the request returns.
                refreshlayout.finishLoadmore(1 * 1000);
            }
        });
    }

    /**
     * Handles back, share, the expand toggle and the follow icon.
     */
    @OnClick({R.id.guanzhu, R.id.share, R.id.toback, R.id.zhankai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.zhankai:
                // Each tap flips isexpanded and shows or hides linearlayout with the matching
                // icon.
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
            case R.id.guanzhu:
                // With a token, isFollow chooses between adding and removing the follow.
                if (!TextUtils.isEmpty(MainActivity.token)){
                if (!isFollow){
                    addguanzhu();
                }else {
                    deleteguanzhu();
                }
                }else {
                    // Without a token, the login screen opens and this screen finishes.
                    Intent intent = new Intent();
                    intent.setClass(ChanpinxintuodetailActivity.this,LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }



    /**
     * Removes the follow for this product. Code 200 shows a toast and sets the not-followed icon
     * and flag, and 500210 shows the re-login dialog. Other codes and errors change nothing.
     */
    private void deleteguanzhu() {
        RequestParams params = new RequestParams("https://api.example/infor/user-action/follow/del");
        params.addParameter("token",MainActivity.token);
        params.addParameter("objectId",id);
        params.addParameter("objectType",2099);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                DeleteFollowBean deleteFollowBean = gson.fromJson(result,DeleteFollowBean.class);
                if (deleteFollowBean.getCode()==200){
                    ToastwithimgUtil.showToastWithImg(ChanpinxintuodetailActivity.this,"已取消关注");
                    guanzhu.setImageResource(R.mipmap.weiguanzhu_white);
                    isFollow = false;
                }else if (deleteFollowBean.getCode()==500210){
                    final CommomDialog dialog = new CommomDialog(ChanpinxintuodetailActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆"
                            , new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(ChanpinxintuodetailActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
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
     * Adds a follow for this product. Code 200 shows a toast and sets the followed icon and flag,
     * and 500210 shows the re-login dialog. Other codes and errors change nothing.
     */
    private void addguanzhu() {
        RequestParams params = new RequestParams("https://api.example/infor/user-action/follow/add");
        params.addParameter("token",MainActivity.token);
        params.addParameter("objectId",id);
        params.addParameter("objectType",2099);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                AddFollowBean addfollowBean = gson.fromJson(result,AddFollowBean.class);
                if (addfollowBean.getCode()==200){
                    ToastwithimgUtil.showToastWithImg(ChanpinxintuodetailActivity.this,"关注成功");
                    guanzhu.setImageResource(R.mipmap.yishoucang_white);
                    isFollow = true;
                }else if (addfollowBean.getCode()==500210){
                    final CommomDialog dialog = new CommomDialog(ChanpinxintuodetailActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆"
                            , new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(ChanpinxintuodetailActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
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
     * Holds the most recently shown share dialog; each call to showShareDialog replaces it.
     */
    Dialog dialog;

    /**
     * Inflates the share sheet and shows it. The sheet is pinned to the bottom of the window at
     * full width with 30 pixels of padding on the sides and bottom.
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.share, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.quxiao:
                        dialog.dismiss();
                        break;
                    case R.id.wx:
                        fengXiang(0);
                        break;
                    case R.id.pyq:
                        fengXiang(1);
                        break;
                }

                // The dialog is dismissed after every handled tap, so a share choice also closes
                // the sheet.
                dialog.dismiss();
            }
        };
        ImageView wx = (ImageView) view.findViewById(R.id.wx);
        ImageView pyq = (ImageView) view.findViewById(R.id.pyq);
        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);
        wx.setOnClickListener(listener);
        pyq.setOnClickListener(listener);
        quxiao.setOnClickListener(listener);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(30, 0, 30, 30);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    //分享
    private void fengXiang(int sendtype) {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // The app id is registered on each share before the request is sent.
        api.registerApp("YOUR_WECHAT_APP_ID");
        WXWebpageObject webpage = new WXWebpageObject();

        // The link carries this screen's id and type as the productid and producttype query
        // values.
        webpage.webpageUrl = "https://share.example/#/intrustplan/?productid=" + id + "&producttype=" + type;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // Title and description both use the product name shown on screen, which is filled only
        // after the detail response arrives.
        msg.title = xintuomingcheng.getText().toString();
        msg.description = xintuomingcheng.getText().toString();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo1);
        // needRecycle is false, so the decoded logo is not recycled by getBitmapBytes.
        msg.thumbData = getBitmapBytes(thumb, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // sendtype comes from the dialog: wx passes 0 and pyq passes 1. These are the SDK's scene
        // values for a chat and for the timeline.
        req.scene = sendtype;
        api.sendReq(req);
    }

    /**
     * Makes the transaction tag unique per send by appending the current time in milliseconds; for
     * example, "webpage" at 12345 ms gives "webpage12345", and a null type gives only "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Turns a bitmap into PNG bytes for an 80 by 80 thumbnail by cropping its top-left square and
     * scaling that square into the thumbnail.
     */
    private byte[] getBitmapBytes(Bitmap bitmap, boolean needRecycle) {

        Bitmap thumbBmp = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumbBmp);

        int i;
        int j;
        // The crop side is the shorter edge; for example, a 200 by 120 image gives a source
        // rectangle of 120 by 120, scaled down to 80 by 80.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            i = bitmap.getWidth();
            j = bitmap.getWidth();
        } else {
            i = bitmap.getHeight();
            j = bitmap.getHeight();
        }

        while (true) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, i, j), new Rect(0, 0, 80, 80), null);
            if (needRecycle)
                bitmap.recycle();

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 does not affect the output. thumbBmp is
            // recycled only after its bytes are in the stream.
            thumbBmp.compress(Bitmap.CompressFormat.PNG, 100, output);
            thumbBmp.recycle();
            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                i = bitmap.getHeight();
                j = bitmap.getHeight();
            }
        }
    }

    /**
     * Created with the activity on the main thread, so message 0 updates the views on that thread
     * after initData has stored bean.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // These fields are set directly from the detail data, with no formatting.
                    xintuomingcheng.setText(bean.getData().getProductName());
                    chanpibianma.setText(bean.getData().getProductCode());
                    dengjiriqi.setText(bean.getData().getFirstApplicationRegistion());
                    cunxuqixian.setText(bean.getData().getDuration());
                    touxianghangye.setText(bean.getData().getInverstIndustry());
                    gongshiriqi.setText(bean.getData().getPublicityDate());
                    caichanyunyongfangshi.setText(bean.getData().getPropertyManagementDesc());
                    // 期限标签：纯数字时加上“个月”
                if (isNumeric(bean.getData().getDuration())){
                // The duration tag is made visible in both branches, replacing whatever onCreate
                // set from the Intent.
                tv_leixing2.setVisibility(View.VISIBLE);
                tv_leixing2.setText(bean.getData().getDuration()+"个月");
                }else {
                tv_leixing2.setVisibility(View.VISIBLE);
                tv_leixing2.setText(bean.getData().getDuration());
                }
                    //信托功能类型不为空的时候
                if (!TextUtils.isEmpty(bean.getData().getTrustFunction())){
                tv_leixing1.setVisibility(View.VISIBLE);
                // Each of the three recognised trust function codes shows its label and is kept in
                // state. Any other non-empty code shows the view but keeps the text onCreate gave
                // it.
                if (bean.getData().getTrustFunction().equals("2037")){
                tv_leixing1.setText("投资类");
                state = "2037";
                }else if (bean.getData().getTrustFunction().equals("2038")){
                tv_leixing1.setText("融资类");
                state = "2038";
                }else if (bean.getData().getTrustFunction().equals("2039")){
                tv_leixing1.setText("事务管理");
                state = "2039";
                }
                }
                //基本信息
                mujiguimo.setText(bean.getData().getCollectScale());
                touziqixian.setText(bean.getData().getDuration());
                touzimenkan.setText(bean.getData().getInvestThreshold());
                fuxifangshi.setText(bean.getData().getPaymentMethod());
                touzifanwei.setText(bean.getData().getInvestRange());
                String s_feiyongbiaozhun = "";
                // Builds one line per fee entry as name, a colon, two spaces and the value. For
                // example, entries A=1% and B=2% give "A:  1%\nB:  2%\n", and an empty list leaves
                // the text empty.
                for (int i = 0; i < bean.getData().getArr().size(); i++) {
                    s_feiyongbiaozhun = s_feiyongbiaozhun + bean.getData().getArr().get(i).getName() + ":  " + bean.getData().getArr().get(i).getValue() + "\n";
                }
                feiyongbiaozhun.setText(s_feiyongbiaozhun);
                    break;
            }
        }
    };
}
