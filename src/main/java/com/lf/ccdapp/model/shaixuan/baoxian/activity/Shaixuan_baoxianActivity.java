/*
 * Lets the user filter companies or products through drop-down panels and shows the server's paged
 * search results in one list. Two request beans hold the company and product filters. A header tap
 * opens a panel, tracked by which. A panel tap writes a value into the bean for the current mode,
 * resets startpage to 1 and calls commitMethod, which posts that bean as JSON and either replaces
 * or appends the adapter's rows. Panel options come from fixed string arrays and from jsonBean,
 * which onCreate loads from the code.json asset; the two mode buttons reset both beans through
 * setall and swap the result adapter.
 */
package com.lf.ccdapp.model.shaixuan.baoxian.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.shaixuan.DoublechoiceAdapter;
import com.lf.ccdapp.model.shaixuan.JsonBean;
import com.lf.ccdapp.model.shaixuan.Shaixuan_gongsiBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_chanpinBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_gongsiBean;
import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;
import com.lf.ccdapp.model.shaixuan.baoxian.adapter.Simple_jiaofeifangshiAdapter;
import com.lf.ccdapp.model.shaixuan.baoxian.adapter.Simple_xiaoshouzhuangtaiAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chanpinzhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chenglinianxianAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsileixingAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsizhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Yinhang_gongsiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.ChanpinsearchAdapter;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * 纯粹给保险页面筛选的
 */
public class Shaixuan_baoxianActivity extends AutoLayoutActivity {

    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they stay null until that
     * call has run.
     */
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.btn_gongsi)
    TextView btnGongsi;
    @BindView(R.id.btn_chanpin)
    TextView btnChanpin;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.mullistview_left)
    ListView mullistviewLeft;
    @BindView(R.id.mullistview_right)
    ListView mullistviewRight;
    @BindView(R.id.mullinearlayout)
    LinearLayout mullinearlayout;
    @BindView(R.id.listview)
    ListView listview;
    /**
     * Request bodies for the company and product searches. Handlers change single fields in place,
     * setall restores the defaults, and commitMethod serializes whichever bean matches isongongsi.
     */
    Shaixuantiaojian_gongsiBean shaixuantiaojian_gongsiBean = new Shaixuantiaojian_gongsiBean();
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean = new Shaixuantiaojian_chanpinBean();


    /**
     * Filter options parsed from the code.json asset; it is assigned only in onCreate, and the tv2
     * and tv3 headers and the panel click handlers read their option lists and codes from it.
     */
    JsonBean jsonBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        //白底黑字
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_shaixuan_baoxian);
        // Binding has to come before setall's callers touch views, before initView and before
        // anything that calls setpic.
        ButterKnife.bind(this);
        // Registers this screen with MyApplication; onDestroy removes it again.
        MyApplication.addActivity(this);
        // Defaults are set before the first request, so commitMethod below posts page 1 with them.
        setall();
        //读取json 中的筛选条件
        InputStream is = null;
        try {
            is = getApplicationContext().getAssets().open("code.json");
            Reader reader = new InputStreamReader(is);
            jsonBean = new GsonBuilder().create().fromJson(reader, JsonBean.class);
            reader.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // initView attaches adapters and listeners; commitMethod then loads the first company
        // page, because isongongsi starts as true.
        initView();
        commitMethod();
    }
    /**
     * 请求参数
     */
    private void setall() {
        // startpage mirrors the start field of the active bean, and the two must change together,
        // because onSuccess picks replace or append from startpage alone.
        startpage = 1;
        // An empty which means no panel is open, so the next header tap opens its panel instead of
        // closing it.
        which = "";
        // Company defaults: first page of 10 rows, type 4, an empty companyType as the "全部" choice
        // produces, and 0 for establish and order.
        shaixuantiaojian_gongsiBean.setStart(1);
        shaixuantiaojian_gongsiBean.setSize(10);
        shaixuantiaojian_gongsiBean.setType(4);
        shaixuantiaojian_gongsiBean.setCompanyType("");
        shaixuantiaojian_gongsiBean.setEstablish(0);
        shaixuantiaojian_gongsiBean.setOrder(0);

        // Product defaults match the first choice of each panel: empty insuranceType and
        // payMethod, order 0 as for "智能排序(按浏览量排序)", and status 3 as for "全部状态". Property and
        // serviceType are set only here.
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(10);
        shaixuantiaojian_chanpinBean.setType(4);
        shaixuantiaojian_chanpinBean.setInsuranceType("");
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setPayMethod("");//交费方式
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(3);
    }



    //以下是界面的视图处理
    //以下是界面的视图处理
    //以下是界面的视图处理
    DoublechoiceAdapter doublechoiceAdapter;
    ThirdchpiceAdapter thirdchoiceAdapter;
    Drawable drawableright;
    /**
     * Each single-list panel has its own adapter; a header tap sets the matching one on
     * listviewSimple, and the listviewSimple handler calls onclick on the one named by which.
     */
    Simple_gongsileixingAdapter simple_gongsileixingAdapter;
    Simple_xiaoshouzhuangtaiAdapter simple_xiaoshouzhuangtaiAdapter;
    Simple_jiaofeifangshiAdapter simple_jiaofeifangshiAdapter;
    Simple_chanpinzhinengpaixuAdapter simple_chanpinzhinengpaixuAdapter;
    Simple_chenglinianxianAdapter simple_chenglinianxianAdapter;
    Simple_gongsizhinengpaixuAdapter simple_gongsizhinengpaixuAdapter;


    /**
     * gongsiadapter holds company results and chanpinadapter product results; only one is attached
     * to listview at a time, and commitMethod fills the one matching isongongsi.
     */
    Yinhang_gongsiAdapter gongsiadapter;
    ChanpinsearchAdapter chanpinadapter;

    private void initView() {
        // The screen opens in company mode, so the headers start with the company labels.
        tvSearch.setHint("搜索更多保险公司");
        tv1.setText("公司类型");
        tv2.setText("成立年限");
        tv3.setText("智能排序");
        // Only pull-up loading is enabled; page 1 is reloaded through filter changes and mode
        // switches instead.
        refreshLayout.setEnableRefresh(false);
        // Drawable placed on the header of the open panel, while setpic puts a different drawable
        // on all four headers.
        drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);

        //设置多层筛选的适配器
        simple_gongsileixingAdapter = new Simple_gongsileixingAdapter(this);
        // This adapter is only the starting one; every header tap that opens a single-list panel
        // sets its own adapter on listviewSimple.
        listviewSimple.setAdapter(simple_gongsileixingAdapter);
        simple_chanpinzhinengpaixuAdapter = new Simple_chanpinzhinengpaixuAdapter(this);
        simple_chenglinianxianAdapter = new Simple_chenglinianxianAdapter(this);
        simple_gongsizhinengpaixuAdapter = new Simple_gongsizhinengpaixuAdapter(this);
        simple_xiaoshouzhuangtaiAdapter = new Simple_xiaoshouzhuangtaiAdapter(this);
        simple_jiaofeifangshiAdapter = new Simple_jiaofeifangshiAdapter(this);


        //设置结果列表的适配器
        gongsiadapter = new Yinhang_gongsiAdapter(this);
        listview.setAdapter(gongsiadapter);
        chanpinadapter = new ChanpinsearchAdapter(this);



        //设置双层筛选的适配器
        doublechoiceAdapter = new DoublechoiceAdapter(this);
        // The product category panel uses two columns: categories on the left and, when a category
        // has a sub-list, its entries on the right.
        mullistviewLeft.setAdapter(doublechoiceAdapter);
        thirdchoiceAdapter = new ThirdchpiceAdapter(this);
        mullistviewRight.setAdapter(thirdchoiceAdapter);


        //上拉加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Each pull asks for the next page: after the first load startpage is 1, one pull
                // sends start 2 and a second pull start 3, and onSuccess appends those rows
                // because startpage is above 1.
                startpage = startpage + 1;
                if (isongongsi) {
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                } else {
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                commitMethod();
                // The load-more indicator is ended after 1000 ms, without waiting for the request
                // to finish.
                refreshlayout.finishLoadmore(1000);
            }
        });
        mullistviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A category choice restarts at page 1, so the response replaces the list.
                startpage = 1;
                doublechoiceAdapter.onclick(position);
                list_left.clear();
                list_right.clear();
                // A category with an empty sub-list applies at once: "全部" clears insuranceType and
                // any other such category sends the fixed code "03". A category with entries fills
                // the right column and waits for a tap there.
                if (jsonBean.getData().getBaoxianchanpinleibie().get(position).getList().size() == 0) {
                    if (jsonBean.getData().getBaoxianchanpinleibie().get(position).getType().equals("全部")) {
                        shaixuantiaojian_chanpinBean.setInsuranceType("");
                    } else {
                        shaixuantiaojian_chanpinBean.setInsuranceType("03");
                    }
                    mullistviewRight.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mullistviewRight, View.GONE);
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                    linearlayoutShaixuan.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                    // setpic and clearing which mark every panel as closed before the request is
                    // sent.
                    setpic();
                    which = "";
                    tv2.setText(jsonBean.getData().getBaoxianchanpinleibie().get(position).getType());
                    tv2.setTextColor(getResources().getColor(R.color.blue222));
                    commitMethod();
                } else {
                    // Saved for the right-column handler, which uses its own row position to index
                    // the sub-list of this category.
                    leftposition = position;
                    mullistviewRight.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mullistviewRight, View.VISIBLE);
                    // list_right is filled from the sub-list in order, so a row position on the
                    // right is also an index into that sub-list.
                    for (int i = 0; i < jsonBean.getData().getBaoxianchanpinleibie().get(leftposition).getList().size(); i++) {
                        list_right.add(jsonBean.getData().getBaoxianchanpinleibie().get(leftposition).getList().get(i).getName());
                    }
                    thirdchoiceAdapter.setdata(list_right);
                }
            }
        });
        mullistviewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                thirdchoiceAdapter.onclick(position);
                startpage = 1;
                // The chosen entry's code becomes insuranceType, and its name is shown on tv2 as
                // the active filter.
                shaixuantiaojian_chanpinBean.setInsuranceType(jsonBean.getData().getBaoxianchanpinleibie().get(leftposition).getList().get(position).getCode());
                shaixuantiaojian_chanpinBean.setStart(startpage);
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                which = "";
                tv2.setText(jsonBean.getData().getBaoxianchanpinleibie().get(leftposition).getList().get(position).getName());
                tv2.setTextColor(getResources().getColor(R.color.blue222));
                commitMethod();
            }
        });
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                startpage = 1;
                // The tapped row's label, read from its R.id.text view, is the value used for
                // company type, status and pay method, so those labels must match the strings
                // compared below.
                TextView tv = (TextView) view.findViewById(R.id.text);
                String s = tv.getText().toString();
                if (isongongsi) {
                    // which names the open panel, because every single-list panel shares
                    // listviewSimple and this one handler.
                    if (which.equals("公司类型")) {
                        simple_gongsileixingAdapter.onclick(position);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部")) {
                            shaixuantiaojian_gongsiBean.setCompanyType("");
                        } else {
                            shaixuantiaojian_gongsiBean.setCompanyType(s);
                        }
                    } else if (which.equals("成立年限")) {
                        simple_chenglinianxianAdapter.onclick(position);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        // The "成立年限" and company "智能排序" panels index jsonBean by row position.
                        // This works because the tv2 and tv3 handlers fill list_simple from the
                        // same jsonBean lists in the same order.
                        shaixuantiaojian_gongsiBean.setEstablish(jsonBean.getData().getChenglinianxian().get(position).getCode());
                    } else if (which.equals("智能排序")) {
                        simple_gongsizhinengpaixuAdapter.onclick(position);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        shaixuantiaojian_gongsiBean.setOrder(jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().get(position).getCode());
                    }
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                } else {
                    if (which.equals("销售状态")) {
                        simple_xiaoshouzhuangtaiAdapter.onclick(position);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        // Status follows the labels of s_xiaoshouzhuangtai: "全部状态" gives 3, "在售"
                        // 2, "停售" 1 and "停用" 0; any other label leaves status unchanged.
                        if (s.equals("全部状态")) {
                            shaixuantiaojian_chanpinBean.setStatus(3);
                        } else if (s.equals("在售")) {
                            shaixuantiaojian_chanpinBean.setStatus(2);
                        } else if (s.equals("停售")) {
                            shaixuantiaojian_chanpinBean.setStatus(1);
                        } else if (s.equals("停用")) {
                            shaixuantiaojian_chanpinBean.setStatus(0);
                        }
                    } else if (which.equals("交费方式")) {
                        simple_jiaofeifangshiAdapter.onclick(position);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        // Any label other than "全部方式" is sent as the pay method text itself; for
                        // example, "灵活交费" is posted unchanged.
                        if (s.equals("全部方式")) {
                            shaixuantiaojian_chanpinBean.setPayMethod("");
                        } else {
                            shaixuantiaojian_chanpinBean.setPayMethod(s);
                        }
                    } else if (which.equals("智能排序")) {
                        simple_chanpinzhinengpaixuAdapter.onclick(position);
                        tv4.setText(s);
                        tv4.setTextColor(getResources().getColor(R.color.blue222));
                        // The two entries of s_zhinengpaixu map to order 0 and order 9; a label
                        // that matches neither leaves order as it was.
                        if (s.equals("智能排序(按浏览量排序)")) {
                            shaixuantiaojian_chanpinBean.setOrder(0);
                        } else if (s.equals("销售状态优先")) {
                            shaixuantiaojian_chanpinBean.setOrder(9);
                        }
                    }
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                // Every selection closes the panel, resets the header drawables and reloads page 1
                // with the updated bean.
                which = "";
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                commitMethod();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Company rows carry id, type and admintorid in TextViews inside the row, and
                // these are passed unchanged to Gongsidetail2Activity. Product rows only show a
                // toast.
                if (isongongsi) {
                    //公司 信心结果
                    TextView tv_id = view.findViewById(R.id.id);
                    TextView tv_type = view.findViewById(R.id.type);
                    TextView tv_admintorid = view.findViewById(R.id.admintorid);
                    Intent intent = new Intent();
                    intent.putExtra("id", tv_id.getText().toString());
                    intent.putExtra("type", tv_type.getText().toString());
                    intent.putExtra("admintorid", tv_admintorid.getText().toString());
                    intent.setClass(Shaixuan_baoxianActivity.this, Gongsidetail2Activity.class);
                    startActivity(intent);
                } else {
                    //产品 信息结果
                    ToastUtil.showToast(Shaixuan_baoxianActivity.this, "暂无详情");
                }
            }
        });
    }

    private void setpic() {
        // Resets all four headers to the closed-state drawable. Openers call this first and then
        // put the field drawableright on their own header, so at most one header shows it.
        Drawable drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);

    }

    /**
     * Sends one search request for the current mode and page and feeds the response to the
     * matching adapter; each call shows its own loading dialog, which the callbacks cancel.
     */
    private void commitMethod() {
        // Back and outside taps cannot dismiss this loading dialog. It closes only through the
        // cancel() calls in the callback below.
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(this).setMessage("加载中...").setCancelable(false).setCancelOutside(false);
        final LoadingDailog dialog = loadBuilder.create();
        dialog.show();
        VdsAgent.showDialog(dialog);
        RequestParams params;
        String aaa;
        // The endpoint and the request bean both follow isongongsi; the bean is serialized whole,
        // so every field set by setall or the handlers is sent.
        if (isongongsi) {
            params = new RequestParams("https://api.funds.example/infor/advancedSearchCompany");
            Gson gson = new Gson();
            aaa = gson.toJson(shaixuantiaojian_gongsiBean);
            Log.e("asd公司", aaa);
        } else {
            params = new RequestParams("https://api.funds.example/infor/advancedSearchProduct");
            Gson gson = new Gson();
            aaa = gson.toJson(shaixuantiaojian_chanpinBean);
            Log.e("asd产品", aaa);
        }
        // The JSON string becomes the POST body, sent as JSON content in UTF-8.
        params.setBodyContent(aaa);
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                // The response type is chosen from isongongsi as it stands when the callback runs:
                // the company result bean or the product result bean.
                if (isongongsi) {
                    Shaixuan_gongsiBean bean = gson.fromJson(s, Shaixuan_gongsiBean.class);
                    if (bean.getCode() == 200) {
                        // A startpage of 1 replaces the rows and any higher page appends them. A
                        // filter tap therefore replaces the list, while a load-more pull at page 2
                        // adds to it.
                        if (startpage == 1) {
                            gongsiadapter.setdata(bean.getData().getList());
                        } else {
                            gongsiadapter.loadmore(bean.getData().getList());
                        }
                        dialog.cancel();
                    }
                } else {
                    JjsearchBean bean = gson.fromJson(s, JjsearchBean.class);
                    if (bean.getCode() == 200) {
                        if (startpage == 1) {
                            chanpinadapter.setdata(bean.getData().getList());
                        } else {
                            chanpinadapter.loadmore(bean.getData().getList());
                        }
                        dialog.cancel();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed load-more undoes its page increment, so the next pull retries the same
                // page. At startpage 3, a failure sets startpage and the bean's start back to 2,
                // and the next pull asks for 3 again. A failed page-1 request leaves startpage at
                // 1.
                ToastUtil.showToast(Shaixuan_baoxianActivity.this, "加载失败");
                if (startpage > 1) {
                    startpage = startpage - 1;
                    if (isongongsi) {
                        shaixuantiaojian_gongsiBean.setStart(startpage);
                    } else {
                        shaixuantiaojian_chanpinBean.setStart(startpage);
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancellation, so the dialog also
                // closes when the code is not 200 or the request fails.
                dialog.cancel();
            }
        });
    }








    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the MyApplication.addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }


    /**
     * Label of the open filter panel, or "" when none is open. Header taps compare it to toggle
     * their panel, and the listviewSimple handler uses it to pick which filter to set.
     */
    String which;
    /**
     * true in company mode and false in product mode; it selects the endpoint, request bean,
     * result adapter, header labels and the code passed to XpActivity.
     */
    boolean isongongsi=true;

    /**
     * Labels for the company type panel; the chosen label itself becomes companyType, except "全部",
     * which clears it.
     */
    String[] s_gongsileixing={"全部","人寿相互保险","人身险","保险代理","保险公估","保险经纪","健康险","养老险","再保险","农业险","控股","政策性公司","财产相互保险","财产险","责任险","资产管理","集团"};
    String[] s_xiaoshouzhuangtai={"全部状态","在售","停售","停用"};
    String[] s_jiaofeifangshi={"全部方式","一次性交费","分期交费","分期交费一次性交费兼有","灵活交费"};
    String[] s_zhinengpaixu={"智能排序(按浏览量排序)","销售状态优先"};
    /**
     * Shared buffer for whichever single-list panel is open; each header tap clears it and refills
     * it before handing it to that panel's adapter.
     */
    List<String> list_simple=new ArrayList<>();
    /**
     * Current page number, starting at 1. Load-more raises it, a failed request lowers it again,
     * and any filter or mode change resets it.
     */
    int startpage=1;
    /**
     * Index of the category tapped in the left column; read only by the right-column handler.
     */
    int leftposition;
    /**
     * Buffers for the two-column category panel: category names on the left, and on the right the
     * entries of the tapped category.
     */
    List<String> list_left=new ArrayList<>();
    List<String> list_right=new ArrayList<>();
    @OnClick({R.id.btn_chanpin, R.id.btn_gongsi, R.id.toback, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.tv_search:
                // XpActivity receives code "1" in company mode and "2" in product mode.
                if(isongongsi){
                    Intent intent=new Intent();
                    intent.putExtra("code","1");
                    intent.setClass(Shaixuan_baoxianActivity.this,XpActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("code","2");
                    intent.setClass(Shaixuan_baoxianActivity.this,XpActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_gongsi:
                // Switches to company mode after a 200 ms delay. setall drops the filters of both
                // modes and resets startpage. isongongsi is set before commitMethod so the company
                // endpoint and bean are used, and tv4 is hidden in this mode.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多保险公司");
                        setall();
                        dohide();
                        setpic();
                        isongongsi = true;
                        tv4.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(tv4, View.GONE);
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
                        listview.setAdapter(gongsiadapter);
                        commitMethod();
                    }
                }, 200);

                break;
            case R.id.btn_chanpin:
                // Mirrors the company switch: filters reset, tv4 shown for the product sort,
                // chanpinadapter attached to listview and page 1 of products requested.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多保险产品");
                        setall();
                        dohide();
                        setpic();
                        isongongsi = false;
                        tv4.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tv4, View.VISIBLE);
                        tv1.setText("销售状态");
                        tv2.setText("产品类别");
                        tv3.setText("交费方式");
                        tv4.setText("智能排序");
                        tv1.setTextColor(getResources().getColor(R.color.blacknew));
                        tv2.setTextColor(getResources().getColor(R.color.blacknew));
                        tv3.setTextColor(getResources().getColor(R.color.blacknew));
                        tv4.setTextColor(getResources().getColor(R.color.blacknew));

                        btnChanpin.setTextColor(getResources().getColor(R.color.white));
                        btnChanpin.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back));
                        btnGongsi.setTextColor(getResources().getColor(R.color.point_gray));
                        btnGongsi.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
                        listview.setAdapter(chanpinadapter);
                        commitMethod();
                    }
                }, 200);

                break;
            case R.id.tv1:
                // Tapping the header whose panel is open closes it.
                if ("公司类型".equals(which)||"销售状态".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    // Opening a panel hides any open one first, loads this mode's fixed labels
                    // into list_simple and marks tv1 as the open header.
                    if(isongongsi){
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_gongsileixing));
                        listviewSimple.setAdapter(simple_gongsileixingAdapter);
                        simple_gongsileixingAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "公司类型";
                    }else{
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_xiaoshouzhuangtai));
                        listviewSimple.setAdapter(simple_xiaoshouzhuangtaiAdapter);
                        simple_xiaoshouzhuangtaiAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "销售状态";
                    }
                }
                break;
            case R.id.tv2:
                // Either label counts as open for tv2, because only one of the two panels can be
                // behind it in a given mode.
                if ("成立年限".equals(which)||"产品类别".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if(isongongsi){
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        // The "成立年限" options come from jsonBean in order, which keeps row
                        // positions aligned with the codes read on selection.
                        for (int i = 0; i <jsonBean.getData().getChenglinianxian().size(); i++) {
                            list_simple.add(jsonBean.getData().getChenglinianxian().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_chenglinianxianAdapter);
                        simple_chenglinianxianAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "成立年限";
                    }else{
                        // In product mode tv2 opens the two-column category panel instead of
                        // listviewSimple; the left-column handler fills the right column.
                        list_simple.clear();
                        list_left.clear();
                        list_right.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        mullinearlayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(mullinearlayout, View.VISIBLE);
                        for (int i = 0; i < jsonBean.getData().getBaoxianchanpinleibie().size(); i++) {
                            list_left.add(jsonBean.getData().getBaoxianchanpinleibie().get(i).getType());
                        }
                        doublechoiceAdapter.setdata(list_left);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "产品类别";
                    }

                }
                break;
            case R.id.tv3:
                // tv3 opens the company "智能排序" panel or the "交费方式" panel, and the close test
                // checks only the label of the current mode.
                if ((isongongsi ? "智能排序" : "交费方式").equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if(isongongsi){
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        // Sort entries come from jsonBean in order, so each row position matches
                        // the code the listviewSimple handler reads.
                        for (int i = 0; i <jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().size() ; i++) {
                            list_simple.add(jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_gongsizhinengpaixuAdapter);
                        simple_gongsizhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "智能排序";
                    }else{
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_jiaofeifangshi));
                        listviewSimple.setAdapter(simple_jiaofeifangshiAdapter);
                        simple_jiaofeifangshiAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "交费方式";
                    }
                }
                break;
            case R.id.tv4://只有产品的智能排序
                // tv4 is shown only in product mode, where it opens the product sort panel built
                // from s_zhinengpaixu.
                if ("智能排序".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if(isongongsi){
                        //公司没有排序哦

                    }else{
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_zhinengpaixu));
                        listviewSimple.setAdapter(simple_chanpinzhinengpaixuAdapter);
                        simple_chanpinzhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "智能排序";
                    }

                }
                break;
        }
    }

    /**
     * Hides the panel container and both panel bodies. Every opener calls this before showing one
     * body, so the single-list and two-column panels are never visible together.
     */
    private void dohide() {
        linearlayoutShaixuan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
        listviewSimple.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(listviewSimple, View.GONE);
        mullinearlayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mullinearlayout, View.GONE);
    }

}
