/*
 * Filters a list of companies or products through a header bar and shows the result in a paged
 * list, with an ad banner and a live up/down stock summary above it. Two request beans hold the
 * filter state for company and product mode. isongongsi picks which bean commitMethod turns into
 * JSON and posts, and which list adapter takes the reply. Dropdown choices, the stage panel and
 * load-more each change the active bean and startpage, then call commitMethod, which replaces the
 * list on page 1 and appends on later pages. While the activity is resumed, a Timer refreshes the
 * stock summary every five seconds; the banner is fetched once at creation.
 */
package com.lf.ccdapp.model.shaixuan.zhengquan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.GuanggaoActivity;
import com.lf.ccdapp.model.home.bean.BannerclickBean;
import com.lf.ccdapp.model.home.bean.HomebannerBean;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.shaixuan.JsonBean;
import com.lf.ccdapp.model.shaixuan.Shaixuan_gongsiBean;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_beianjieduanGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_guanlileixingAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_yunzuozhuangtaiAdapter;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanbeianjieduanBean;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chanpinzhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chenglinianxianAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsileixingAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsizhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Yinhang_gongsiAdapter;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.adapter.HorizentalzhengquanAdapter;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean.Shaixuantiaojian_zhengquan_chanpinBean;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean.Shaixuantiaojian_zhengquan_gongsiBean;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean.getCurrentStockBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.ChanpinsearchAdapter;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.SpacesItemDecoration_horizental;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.MyGridView;
import com.lf.ccdapp.view.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Shaixuan_zhengquanActivity extends AppCompatActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.btn_gongsi)
    TextView btnGongsi;
    @BindView(R.id.btn_chanpin)
    TextView btnChanpin;
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.shangzhang)
    TextView shangzhang;
    @BindView(R.id.xiadie)
    TextView xiadie;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    @BindView(R.id.beianjieduan)
    TextView beianjieduan;
    @BindView(R.id.gridview_beianjieduan)
    MyGridView gridviewBeianjieduan;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.multlinearlayout)
    LinearLayout multlinearlayout;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Banner data is kept in three parallel lists filled in the same loop, so index i of each list
     * refers to the same banner item and a click position can index all three.
     */
    List<String> activityurl = new ArrayList<>();
    List<String> pictureurl = new ArrayList<>();
    //获取点击banner的id
    List<String> id = new ArrayList<>();
    /**
     * Feeds the horizontal strip with the stock entries from each poll.
     */
    HorizentalzhengquanAdapter horizentalzhengquanAdapter;
    /**
     * Up-arrow icon for the header whose dropdown is open; setpic puts the down arrow back on all
     * four headers.
     */
    Drawable drawableright;
    Simple_gongsileixingAdapter simple_gongsileixingAdapter;
    Simple_chenglinianxianAdapter simple_chenglinianxianAdapter;
    Simple_gongsizhinengpaixuAdapter simple_gongsizhinengpaixuAdapter;
    /**
     * Main-list adapter in company mode; the two mode buttons swap it with chanpinadapter on the
     * same ListView.
     */
    Yinhang_gongsiAdapter gongsiadapter;
    ChanpinsearchAdapter chanpinadapter;
    Simple_yunzuozhuangtaiAdapter simple_yunzuozhuangtaiAdapter;
    Simple_guanlileixingAdapter simple_guanlileixingAdapter;
    Simple_chanpinzhinengpaixuAdapter simple_chanpinzhinengpaixuAdapter;
    Shaixuan_beianjieduanGridAdapter shaixuan_beianjieduanGridAdapter;
    //在线的参数块
    Shaixuantiaojian_zhengquan_gongsiBean shaixuantiaojian_zhengquan_gongsiBean = new Shaixuantiaojian_zhengquan_gongsiBean();
    /**
     * Product-mode filter bean. Its status, serviceType and order come from matching dropdown
     * labels, and its methodImplementation comes from the stage panel, while the company bean
     * takes its codes from jsonBean.
     */
    Shaixuantiaojian_zhengquan_chanpinBean shaixuantiaojian_zhengquan_chanpinBean = new Shaixuantiaojian_zhengquan_chanpinBean();
    /**
     * The click handler compares these labels string by string to pick the status code, so a label
     * changed here must be changed there too; for example "延期清算" maps to 303 and "全部状态" to 0.
     */
    String[] s_yunzuozhuangtai = new String[]{"全部状态", "正在运作", "延期清算", "提前清算", "正常清算", "投顾协议已终止", "非正常清算"};
    /**
     * Same string matching as above: "受托管理", "自我管理" and "顾问管理" become service types 351, 352 and
     * 353, and "全部类型" becomes 0.
     */
    String[] s_guanlileixing = new String[]{"全部类型", "受托管理", "自我管理", "顾问管理"};
    /**
     * Each label's position here equals the order value sent after the string match in the click
     * handler: index 0 gives order 0, up to index 3 giving order 3.
     */
    String[] s_zhinengpaixu_chanpin = new String[]{"智能排序(按浏览量排序)", "成立时间优先", "备案时间优先", "最后更新时间优先"};
    /**
     * Grid position i of these two labels is stored as stage number i + 1, so the first label
     * becomes 1 and the second becomes 2 in methodImplementation.
     */
    String[] s_beianjieduan = new String[]{"暂行办法实施前成立的基金", "暂行办法实施后成立的基金"};
    /**
     * Stages currently ticked in the grid, one entry per ticked cell. An entry is added on tick
     * and removed on untick, and the list is only copied into the product bean when the confirm
     * button is pressed.
     */
    List<ShaixuanbeianjieduanBean> list_beianjieduan = new ArrayList<>();
    /**
     * One-based page number shared by both modes. Every new filter or mode sets it back to 1,
     * load-more raises it, and a failed request lowers it again.
     */
    int startpage = 1;
    /**
     * True in company mode, false in product mode. It decides the endpoint, the bean that is
     * posted, the adapter that takes the results and what a list row tap opens.
     */
    boolean isongongsi = true;
    /**
     * Reused buffer for the open dropdown's labels. It is cleared and refilled each time a header
     * opens, and the dropdown adapter is handed this same list.
     */
    List<String> list_simple = new ArrayList<>();
    /**
     * Created in startTimer and cancelled in onPause; it stays null until the first onResume.
     */
    Timer timer;
    /**
     * Holds the title of the open dropdown, or "" when none is open (setall sets it first). The
     * product and company modes both use "智能排序".
     */
    String which;
    /**
     * Filter options read from the code.json asset. Company-mode dropdowns take both their labels
     * and their request codes from its lists, so the label at position i lines up with the code at
     * position i.
     */
    JsonBean jsonBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        //也可通过 @color/xxx 设置
        ultimateBar.setColorBar(ContextCompat.getColor(Shaixuan_zhengquanActivity.this, R.color.gray2));
        // Lays the content out behind the status bar and asks for dark status-bar icons over the
        // gray bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_shaixuan_zhengquan);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        // setall runs before initView and commitMethod, so the first request posts a fully set
        // company bean with start 1, and which holds "" before any header is tapped.
        setall();
        try {
            // If the asset cannot be read, the exception is only printed and jsonBean stays null;
            // the company-mode dropdowns read from it.
            InputStream inputStream = getApplicationContext().getAssets().open("code.json");
            InputStreamReader reader = new InputStreamReader(inputStream);
//        包含所有的筛选param数据
            jsonBean = new GsonBuilder().create().fromJson(reader, JsonBean.class);
            // Closing the reader also closes the asset stream it wraps.
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        initView();
        // Loads page 1 in company mode, since isongongsi starts out true.
        commitMethod();
        initBanner();


    }

    /**
     * Fetches the banner list once with a fixed argument. On code 200 it hides the banner when the
     * list is empty; otherwise it fills the three parallel lists and starts auto-play. A null
     * body, another code or a failed call leaves the banner as laid out.
     */
    private void initBanner() {
        Call<HomebannerBean> call = ApiManager.getInstence().getDailyService().gethomebanner(2622);
        call.enqueue(new Callback<HomebannerBean>() {
            @Override
            public void onResponse(Call<HomebannerBean> call, Response<HomebannerBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData().size() == 0) {
                        banner.setVisibility(View.GONE);
                    } else {
                        banner.setVisibility(View.VISIBLE);
                        // Items are appended rather than replaced, which holds up here because
                        // this runs only once, from onCreate.
                        for (int i = 0; i < response.body().getData().size(); i++) {

                            activityurl.add(response.body().getData().get(i).getActivityUrl());
                            pictureurl.add(response.body().getData().get(i).getImageUrl());
                            id.add(String.valueOf(response.body().getData().get(i).getId()));
                        }
                        banner.setBannerStyle(1);
                        //设置图片加载器
                        banner.setImageLoader(new MyLoader());
                        //设置banner动画效果
                        banner.setBannerAnimation(Transformer.Default);
                        //设置自动轮播
                        banner.setDelayTime(3000);
                        banner.isAutoPlay(true);
                        // Slides change every 3000 ms, and up to five neighbouring pages are kept
                        // off screen.
                        banner.setOffscreenPageLimit(5);
                        banner.setIndicatorGravity(7);
                        // Only the image URLs go to the banner; the click listener looks up the
                        // link and the id by position.
                        banner.setImages(pictureurl);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }

                }
            }

            @Override
            public void onFailure(Call<HomebannerBean> call, Throwable t) {

            }
        });
    }

    /**
     * Restores both filter beans to their defaults: page 1, size 10, type 5 and every filter code
     * 0, with the product stage list set to null. Header labels and colours are not touched here;
     * the mode buttons reset those themselves.
     */
    private void setall() {
        startpage = 1;
        which = "";
        //公司参数
        shaixuantiaojian_zhengquan_gongsiBean.setStart(1);
        shaixuantiaojian_zhengquan_gongsiBean.setSize(10);
        shaixuantiaojian_zhengquan_gongsiBean.setType(5);
        shaixuantiaojian_zhengquan_gongsiBean.setOrder(0);
        shaixuantiaojian_zhengquan_gongsiBean.setEstablish(0);
        shaixuantiaojian_zhengquan_gongsiBean.setBondType(0);
//        产品
        shaixuantiaojian_zhengquan_chanpinBean.setStart(1);
        shaixuantiaojian_zhengquan_chanpinBean.setSize(10);
        shaixuantiaojian_zhengquan_chanpinBean.setType(5);
        shaixuantiaojian_zhengquan_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_zhengquan_chanpinBean.setOrder(0);
        shaixuantiaojian_zhengquan_chanpinBean.setProperty(0);
        shaixuantiaojian_zhengquan_chanpinBean.setServiceType(0);
        shaixuantiaojian_zhengquan_chanpinBean.setStatus(0);
    }

    /**
     * Runs every five seconds on the timer's thread. It only enqueues the call, so no network work
     * happens on that thread.
     */
    private void initData_gupiao() {
        Call<getCurrentStockBean> call = ApiManager.getInstence().getDailyService().getCurrentStockInfo();
        call.enqueue(new Callback<getCurrentStockBean>() {
            @Override
            public void onResponse(Call<getCurrentStockBean> call, Response<getCurrentStockBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // The strip's data is replaced on each poll rather than appended.
                    horizentalzhengquanAdapter.setdata(response.body().getData().getStock());
                    shangzhang.setText("上涨" + response.body().getData().getUp() + "支");
                    xiadie.setText("下跌" + response.body().getData().getDown() + "支");
                    int sum;
                    // The three counts arrive as strings and are summed; a value that is not a
                    // plain integer makes parseInt throw inside this callback.
                    sum = Integer.parseInt(response.body().getData().getDown()) + Integer.parseInt(response.body().getData().getUp()) + Integer.parseInt(response.body().getData().getRest());
                    // With all counts at zero, the three bars each get weight 1, so the strip is
                    // split into thirds instead of dividing by a zero sum.
                    if (sum == 0) {
                        //设置传入的LinearLayout的width
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        view1.setLayoutParams(layoutParams);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        view2.setLayoutParams(layoutParams2);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        view3.setLayoutParams(layoutParams3);
                    } else {
                        float weight = 0;
                        float weight1 = 0;
                        float weight2 = 0;
                        // Each bar's weight is its share of the total. For example, up 30, down 10
                        // and rest 10 give sum 50, so view1 gets 0.6, view3 gets 0.2, and view2
                        // gets 1 - 0.6 - 0.2 = 0.2, the remainder standing for the rest count.
                        weight = (float) Integer.parseInt(response.body().getData().getUp()) / (sum);
                        weight2 = 1.0f - weight - (float) Integer.parseInt(response.body().getData().getDown()) / (sum);
                        weight1 = (float) Integer.parseInt(response.body().getData().getDown()) / (sum);
                        //设置传入的LinearLayout的width
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
                        view1.setLayoutParams(layoutParams);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight2);
                        view2.setLayoutParams(layoutParams2);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight1);
                        view3.setLayoutParams(layoutParams3);
                    }

                }
            }

            @Override
            public void onFailure(Call<getCurrentStockBean> call, Throwable t) {

            }
        });
    }

    /**
     * Wires the adapters and listeners once. The main list starts on the company adapter and the
     * dropdown list on the company-type adapter, matching the starting value of isongongsi.
     */
    private void initView() {
        //recycleview横向滚动资产数据
        horizentalzhengquanAdapter = new HorizentalzhengquanAdapter(Shaixuan_zhengquanActivity.this);
        recycleviewHorizontal.setLayoutManager(new LinearLayoutManager(Shaixuan_zhengquanActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recycleviewHorizontal.setAdapter(horizentalzhengquanAdapter);
        // Spacing between strip items; it is added only here, since each addItemDecoration call
        // would stack another one.
        recycleviewHorizontal.addItemDecoration(new SpacesItemDecoration_horizental(10));
        tvSearch.setHint("搜索更多证券公司");
        tv1.setText("公司类型");
        tv2.setText("成立年限");
        tv3.setText("智能排序");
        // Pull-to-refresh is off; only load-more at the bottom of the list asks for new pages.
        refreshLayout.setEnableRefresh(false);
        drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);

        //初始化公司类型的adapter
        simple_gongsileixingAdapter = new Simple_gongsileixingAdapter(Shaixuan_zhengquanActivity.this);
        listviewSimple.setAdapter(simple_gongsileixingAdapter);
        simple_chenglinianxianAdapter = new Simple_chenglinianxianAdapter(Shaixuan_zhengquanActivity.this);
        simple_gongsizhinengpaixuAdapter = new Simple_gongsizhinengpaixuAdapter(Shaixuan_zhengquanActivity.this);
        gongsiadapter = new Yinhang_gongsiAdapter(Shaixuan_zhengquanActivity.this);
        listview.setAdapter(gongsiadapter);
        chanpinadapter = new ChanpinsearchAdapter(Shaixuan_zhengquanActivity.this);
        simple_yunzuozhuangtaiAdapter = new Simple_yunzuozhuangtaiAdapter(Shaixuan_zhengquanActivity.this);
        simple_guanlileixingAdapter = new Simple_guanlileixingAdapter(Shaixuan_zhengquanActivity.this);
        simple_chanpinzhinengpaixuAdapter = new Simple_chanpinzhinengpaixuAdapter(Shaixuan_zhengquanActivity.this);
        //备案阶段的adapter
        shaixuan_beianjieduanGridAdapter = new Shaixuan_beianjieduanGridAdapter(Shaixuan_zhengquanActivity.this);
        gridviewBeianjieduan.setAdapter(shaixuan_beianjieduanGridAdapter);

        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page number is written into the active bean before commitMethod
                // serializes it. If that request fails, onError steps startpage back so the next
                // pull asks for the same page again; for example, a failed page 3 leaves startpage
                // at 2.
                startpage = startpage + 1;
                if (isongongsi) {
                    shaixuantiaojian_zhengquan_gongsiBean.setStart(startpage);
                } else {
                    shaixuantiaojian_zhengquan_chanpinBean.setStart(startpage);
                }
                commitMethod();
                // Ends the footer animation after one second, whether or not the request has
                // finished.
                refreshlayout.finishLoadmore(1000);
            }
        });
        //备案阶段的点击
        gridviewBeianjieduan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                TextView textView = (TextView) view.findViewById(R.id.text);
                // The cell's activated state doubles as its ticked flag. Tapping a ticked cell
                // removes stage i + 1 from list_beianjieduan and greys the cell; tapping an
                // unticked cell adds stage i + 1 and colours it blue. Nothing is sent until the
                // confirm button.
                if (textView.isActivated()) {
                    for (int j = 0; j < list_beianjieduan.size(); j++) {
                        //从列表中移除对应i+1的项
                        if (i + 1 == list_beianjieduan.get(j).getT1()) {
                            list_beianjieduan.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                } else {
                    ShaixuanbeianjieduanBean shaixuanbeianjieduanBean = new ShaixuanbeianjieduanBean();
                    shaixuanbeianjieduanBean.setT1(i + 1);
                    shaixuanbeianjieduanBean.setIschoose(true);
                    list_beianjieduan.add(shaixuanbeianjieduanBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });
        //listview的点击
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Detail screens get their keys from TextViews inside the row view, so the row
                // layouts of both list adapters must contain these ids. In company mode the id,
                // type and admintorid fields are passed on under their own names.
                if (isongongsi) {
                    TextView tv_id, tv_type, tv_admintorid;
                    tv_id = (TextView) view.findViewById(R.id.id);
                    tv_type = (TextView) view.findViewById(R.id.type);
                    tv_admintorid = (TextView) view.findViewById(R.id.admintorid);
                    Intent intent = new Intent();
                    intent.putExtra("id", tv_id.getText().toString());
                    intent.putExtra("type", tv_type.getText().toString());
                    intent.putExtra("admintorid", tv_admintorid.getText().toString());
                    intent.setClass(Shaixuan_zhengquanActivity.this, Gongsidetail2Activity.class);
                    startActivity(intent);
                } else {
                    // In product mode the row's id field is sent under the "admintorid" key and
                    // its categray field under "type", together with the text2 and text3 labels as
                    // leixing1 and leixing2.
                    TextView tv_id, tv_leixing1, tv_leixing2, tv_categray;
                    String s_id, s_type;
                    tv_id = (TextView) view.findViewById(R.id.id);
                    tv_leixing1 = (TextView) view.findViewById(R.id.text2);
                    tv_leixing2 = (TextView) view.findViewById(R.id.text3);
                    tv_categray = (TextView) view.findViewById(R.id.categray);
                    s_id = tv_id.getText().toString();
                    s_type = tv_categray.getText().toString();
                    Intent bb = new Intent();
                    bb.putExtra("admintorid", s_id);
                    bb.putExtra("type", s_type);
                    bb.putExtra("leixing1", tv_leixing1.getText().toString());
                    bb.putExtra("leixing2", tv_leixing2.getText().toString());
                    bb.setClass(Shaixuan_zhengquanActivity.this, ChanpinjijindetailActivity.class);
                    startActivity(bb);
                }

            }
        });
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Any choice in a dropdown restarts from page 1, so commitMethod replaces the list
                // instead of appending to it.
                startpage = 1;
                TextView tv;
                String s;
                tv = (TextView) view.findViewById(R.id.text);
                s = tv.getText().toString();
                if (isongongsi) {
                    // Company codes are taken by position i from the same jsonBean list the
                    // dropdown was filled from, so labels and codes must keep the same order
                    // there.
                    if (which.equals("公司类型")) {
//                    点击了加一个判断，让after加上点击效果
                        simple_gongsileixingAdapter.onclick(i);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        shaixuantiaojian_zhengquan_gongsiBean.setBondType(jsonBean.getData().getZhengquangongsileixing().get(i).getCode());
                    } else if (which.equals("成立年限")) {
                        simple_chenglinianxianAdapter.onclick(i);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        shaixuantiaojian_zhengquan_gongsiBean.setEstablish(jsonBean.getData().getChenglinianxian().get(i).getCode());
                    } else if (which.equals("智能排序")) {
                        simple_gongsizhinengpaixuAdapter.onclick(i);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        shaixuantiaojian_zhengquan_gongsiBean.setOrder(jsonBean.getData().getZhinengpaixu_gongsi_simu().get(i).getCode());
                    }
                    shaixuantiaojian_zhengquan_gongsiBean.setStart(startpage);
                } else {
                    // Product codes come from matching the tapped label against fixed strings; a
                    // label that is not listed leaves the bean's previous code in place.
                    if (which.equals("运作状态")) {
//                    点击了加一个判断，让after加上点击效果
                        simple_yunzuozhuangtaiAdapter.onclick(i);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部状态")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setStatus(0);
                        } else if (s.equals("正在运作")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setStatus(300);
                        } else if (s.equals("延期清算")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setStatus(303);
                        } else if (s.equals("提前清算")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setStatus(302);
                        } else if (s.equals("投顾协议已终止")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setStatus(305);
                        } else if (s.equals("非正常清算")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setStatus(304);
                        } else if (s.equals("正常清算")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setStatus(301);
                        }
                    } else if (which.equals("管理类型")) {
                        simple_guanlileixingAdapter.onclick(i);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部类型")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setServiceType(0);
                        } else if (s.equals("受托管理")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setServiceType(351);
                        } else if (s.equals("自我管理")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setServiceType(352);
                        } else if (s.equals("顾问管理")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setServiceType(353);
                        }
                    } else if (which.equals("智能排序")) {
                        simple_chanpinzhinengpaixuAdapter.onclick(i);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("智能排序(按浏览量排序)")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setOrder(0);
                        } else if (s.equals("成立时间优先")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setOrder(1);
                        } else if (s.equals("备案时间优先")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setOrder(2);
                        } else if (s.equals("最后更新时间优先")) {
                            shaixuantiaojian_zhengquan_chanpinBean.setOrder(3);
                        }
                    }
                    shaixuantiaojian_zhengquan_chanpinBean.setStart(startpage);
                }
                // After a choice the panel closes and which goes back to "", so the next header
                // tap opens a dropdown instead of closing one; the list is then reloaded with the
                // new filter.
                which = "";
                linearlayoutShaixuan.setVisibility(View.GONE);
                setpic();
                commitMethod();
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner with an empty link does nothing and is not reported. Otherwise the ad
                // screen opens and the click is reported with the id stored at the same position.
                if (!TextUtils.isEmpty(activityurl.get(position))) {
                    Intent intent5 = new Intent();
                    intent5.putExtra("url", activityurl.get(position));
                    intent5.setClass(Shaixuan_zhengquanActivity.this, GuanggaoActivity.class);
                    startActivity(intent5);
                    clickMethod(id.get(position));
                }
            }
        });
    }

    /**
     * Reports one banner click for the given id. A code-200 reply is only logged, and other
     * replies and failures are ignored.
     */
    private void clickMethod(String id) {
        Call<BannerclickBean> call = ApiManager.getInstence().getDailyService().bannerclick(id);
        call.enqueue(new Callback<BannerclickBean>() {
            @Override
            public void onResponse(Call<BannerclickBean> call, Response<BannerclickBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    Log.e("asd", "点击次数加一");
                }
            }

            @Override
            public void onFailure(Call<BannerclickBean> call, Throwable t) {

            }
        });
    }

    /**
     * Puts the down arrow on all four headers. The dropdown handlers call this first and then give
     * their own header the up arrow, so at most one header shows it.
     */
    private void setpic() {
        Drawable drawableleft = getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableleft, null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableleft, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableleft, null);
        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableleft, null);
    }

    /**
     * Posts the active bean as a UTF-8 JSON body and routes the reply by isongongsi: company
     * replies are parsed as Shaixuan_gongsiBean into gongsiadapter, product replies as
     * JjsearchBean into chanpinadapter. startpage 1 replaces the list, and any higher page
     * appends.
     */
    private void commitMethod() {
        // Each call creates and shows its own loading dialog, which the user cannot dismiss.
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(Shaixuan_zhengquanActivity.this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false);
        final LoadingDailog dialog = loadBuilder.create();
        dialog.show();


        RequestParams params;
        String jsonparam = "";
        // The bean is serialized at the moment of this call, so every setter for a request must
        // run before commitMethod is called.
        if (isongongsi) {
            params = new RequestParams("https://api.sample-finance.example/infor/advancedSearchCompany");
            jsonparam = new Gson().toJson(shaixuantiaojian_zhengquan_gongsiBean);
            Log.e("asd公司", jsonparam);
        } else {
            params = new RequestParams("https://api.sample-finance.example/infor/advancedSearchProduct");
            jsonparam = new Gson().toJson(shaixuantiaojian_zhengquan_chanpinBean);
            Log.e("asd产品", jsonparam);
        }
        params.setBodyContent(jsonparam);
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                if (isongongsi) {
                    Shaixuan_gongsiBean shaixuan_gongsiBean = gson.fromJson(s, Shaixuan_gongsiBean.class);
                    // A code other than 200 leaves the list unchanged, and the dialog is still
                    // closed in onFinished.
                    if (shaixuan_gongsiBean.getCode() == 200) {
                        if (startpage == 1) {
                            gongsiadapter.setdata(shaixuan_gongsiBean.getData().getList());
                        } else {
                            gongsiadapter.loadmore(shaixuan_gongsiBean.getData().getList());

                        }
                        dialog.cancel();
                    }
                } else {
                    JjsearchBean jjsearchBean = gson.fromJson(s, JjsearchBean.class);
                    if (jjsearchBean.getCode() == 200) {
                        if (startpage == 1) {
                            Log.e("asd", "------------------");
                            chanpinadapter.setdata(jjsearchBean.getData().getList());
                        } else {
                            chanpinadapter.loadmore(jjsearchBean.getData().getList());
                        }
                        dialog.cancel();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(Shaixuan_zhengquanActivity.this, "加载失败");
                // Rolls back a failed load-more so the same page can be asked for again; a failed
                // page 1 keeps startpage at 1.
                if (startpage > 1) {
                    startpage = startpage - 1;
                    if (isongongsi) {
                        shaixuantiaojian_zhengquan_gongsiBean.setStart(startpage);
                    } else {
                        shaixuantiaojian_zhengquan_chanpinBean.setStart(startpage);
                    }
                }
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // the loading dialog is not cancelable, so it must always be closed here
                dialog.cancel();
            }
        });
    }

    /**
     * One handler for the back, search, mode, header and panel buttons. The four header cases
     * share a toggle pattern in which which names the open dropdown: tapping the same header again
     * closes it, and tapping another header switches to that one.
     */
    @OnClick({R.id.toback, R.id.tv_search, R.id.btn_gongsi, R.id.btn_chanpin, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.chongzhi, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                // onResume has created the timer before any tap can arrive, so it is cancelled
                // here directly before leaving.
                timer.cancel();
                finish();
                break;
            case R.id.tv_search:
                // XpActivity receives code "1" in company mode and "2" in product mode.
                if (isongongsi) {
                    Intent gg = new Intent();
                    gg.putExtra("code", "1");
                    gg.setClass(Shaixuan_zhengquanActivity.this, XpActivity.class);
                    startActivity(gg);
                } else {
                    Intent gg = new Intent();
                    gg.putExtra("code", "2");
                    gg.setClass(Shaixuan_zhengquanActivity.this, XpActivity.class);
                    startActivity(gg);
                }
                break;
            case R.id.btn_gongsi:
                // The mode switch runs 200 ms later, posted to the main thread through a Handler
                // created on it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多证券公司");
                        // setall puts start back to 1 in both beans, and the startpage field is set
                        // back to 1 with it. commitMethod's replace-or-append choice is made from
                        // startpage.
                        setall();
                        dohide();
                        setpic();
                        // isongongsi must be set before the commitMethod call below, since it
                        // picks the endpoint, the bean and the adapter that takes the reply.
                        isongongsi = true;
                        tv4.setVisibility(View.GONE);
                        tv1.setText("公司类型");
                        tv2.setText("成立年限");
                        tv3.setText("智能排序");
                        tv1.setTextColor(getResources().getColor(R.color.blacknew));
                        tv2.setTextColor(getResources().getColor(R.color.blacknew));
                        tv3.setTextColor(getResources().getColor(R.color.blacknew));
                        btnGongsi.setTextColor(getResources().getColor(R.color.white));
                        btnGongsi.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back));
                        btnChanpin.setTextColor(getResources().getColor(R.color.point_gray));
                        btnChanpin.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
//        模拟刷新
                        listview.setAdapter(gongsiadapter);
                        commitMethod();
                    }
                }, 200L);
                break;
            case R.id.btn_chanpin:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多证券产品");
                        // Same reset as in company mode. The ticked stages in list_beianjieduan
                        // are kept, while the bean's stage filter goes back to null.
                        setall();
                        dohide();
                        setpic();
                        isongongsi = false;
                        // Only product mode shows the fourth header, which opens the stage panel.
                        tv4.setVisibility(View.VISIBLE);
                        tv1.setText("运作状态");
                        tv2.setText("管理类型");
                        tv3.setText("智能排序");
                        tv4.setText("筛选");
                        tv1.setTextColor(getResources().getColor(R.color.blacknew));
                        tv2.setTextColor(getResources().getColor(R.color.blacknew));
                        tv3.setTextColor(getResources().getColor(R.color.blacknew));
                        tv4.setTextColor(getResources().getColor(R.color.blacknew));
                        btnChanpin.setTextColor(getResources().getColor(R.color.white));
                        btnChanpin.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back));
                        btnGongsi.setTextColor(getResources().getColor(R.color.point_gray));
                        btnGongsi.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
//        模拟刷新
                        listview.setAdapter(chanpinadapter);
                        commitMethod();
                    }
                }, 200L);
                break;
            case R.id.tv1:
                // Either mode's title closes the dropdown, since tv1 opens "公司类型" in company mode
                // and "运作状态" in product mode.
                if ("公司类型".equals(which) || "运作状态".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (isongongsi) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        // Labels come from jsonBean in the same order as the codes the click
                        // handler later reads back by position.
                        for (int i = 0; i < jsonBean.getData().getZhengquangongsileixing().size(); i++) {
                            list_simple.add(jsonBean.getData().getZhengquangongsileixing().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_gongsileixingAdapter);
                        simple_gongsileixingAdapter.setdata(list_simple);
                        setpic();
                        // setpic has just reset every arrow, so only this header shows the up
                        // arrow.
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "公司类型";
                    } else {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        // Product labels come from the fixed array rather than jsonBean, so the
                        // click handler matches their codes by label text.
                        list_simple.addAll(Arrays.asList(s_yunzuozhuangtai));
                        listviewSimple.setAdapter(simple_yunzuozhuangtaiAdapter);
                        simple_yunzuozhuangtaiAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "运作状态";
                    }
                }
                break;
            case R.id.tv2:
                if ("成立年限".equals(which) || "管理类型".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (isongongsi) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonBean.getData().getChenglinianxian().size(); i++) {
                            list_simple.add(jsonBean.getData().getChenglinianxian().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_chenglinianxianAdapter);
                        simple_chenglinianxianAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "成立年限";
                    } else {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_guanlileixing));
                        listviewSimple.setAdapter(simple_guanlileixingAdapter);
                        simple_guanlileixingAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "管理类型";
                    }
                }
                break;
            case R.id.tv3:
                // "智能排序" is the title in both modes, so one check closes either dropdown.
                if ("智能排序".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (isongongsi) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        for (int i = 0; i < jsonBean.getData().getZhinengpaixu_gongsi_simu().size(); i++) {
                            list_simple.add(jsonBean.getData().getZhinengpaixu_gongsi_simu().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_gongsizhinengpaixuAdapter);
                        simple_gongsizhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "智能排序";
                    } else {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_zhinengpaixu_chanpin));
                        listviewSimple.setAdapter(simple_chanpinzhinengpaixuAdapter);
                        simple_chanpinzhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "智能排序";
                    }
                }
                break;
            case R.id.tv4:
                if ("筛选".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    // In company mode the fourth header is hidden, and this branch does nothing.
                    if (!isongongsi) {
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        multlinearlayout.setVisibility(View.VISIBLE);
                        beianjieduan.setVisibility(View.VISIBLE);
                        gridviewBeianjieduan.setVisibility(View.VISIBLE);
                        // The grid shows the two stage labels; which cells are ticked lives in the
                        // cell views and in list_beianjieduan, not in these strings.
                        shaixuan_beianjieduanGridAdapter.setdata(Arrays.asList(s_beianjieduan));
                        setpic();
                        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "筛选";
                    }
                }
                break;
            case R.id.chongzhi:
                // Reset clears the ticks and the ticked list. It sends nothing and leaves the
                // bean's stage filter as it was until confirm is pressed.
                if (!isongongsi) {
//                    备案阶段的重置
                    shaixuan_beianjieduanGridAdapter.setcondition();
                    list_beianjieduan.clear();
                }
                break;
            case R.id.queding:
                // Confirm copies the ticked stages into the product bean in tick order, for
                // example [1, 2] when both cells were ticked or an empty list when none are, then
                // reloads from page 1. In company mode it only closes the panel and reloads.
                startpage = 1;
                if (!isongongsi) {
                    List<Integer> integers = new ArrayList<>();
                    for (int i = 0; i < list_beianjieduan.size(); i++) {
                        integers.add(list_beianjieduan.get(i).getT1());
                    }
                    shaixuantiaojian_zhengquan_chanpinBean.setMethodImplementation(integers);
                    shaixuantiaojian_zhengquan_chanpinBean.setStart(startpage);
                }
                linearlayoutShaixuan.setVisibility(View.GONE);
                setpic();
                which = "";
                // The fourth header turns blue on confirm whatever was chosen.
                tv4.setTextColor(getResources().getColor(R.color.blue222));

                commitMethod();
                break;
        }
    }

    /**
     * Hides the panel and each of its parts; the open handlers call this first and then show only
     * the parts they need.
     */
    private void dohide() {
        linearlayoutShaixuan.setVisibility(View.GONE);
        listviewSimple.setVisibility(View.GONE);
        multlinearlayout.setVisibility(View.GONE);
        beianjieduan.setVisibility(View.GONE);
        gridviewBeianjieduan.setVisibility(View.GONE);
    }

    /**
     * Loads banner images with Glide into rounded image views.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide is only called on the main thread; off it, the image view is left as it is.
            if (Util.isOnMainThread()) {
                Glide.with(Shaixuan_zhengquanActivity.this).load(path).centerCrop().into(imageView);
            }
        }

        @Override
        public ImageView createImageView(Context context) {
            //圆角
            RoundImageView roundImageView = new RoundImageView(context);
            return roundImageView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the application's activity list that onCreate joined.
        MyApplication.removeActivity(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while the screen is not in front; the timer is null before the first
        // onResume.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any leftover timer is cancelled first, so only one poller runs at a time.
        if (timer != null) {
            timer.cancel();
        }
        startTimer();
    }

    /**
     * A fresh Timer is made each time because a cancelled Timer cannot take new tasks. The first
     * poll runs at once, then every 5000 ms on the Timer's own thread.
     */
    private void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                initData_gupiao();
            }
        }, 0, 5000);
    }
}
