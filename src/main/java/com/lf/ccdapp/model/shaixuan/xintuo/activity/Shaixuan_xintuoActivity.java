/*
 * Shows a filterable, paged list of trust companies or trust products and switches between the two
 * with the btn_gongsi and btn_chanpin tabs. Each header tv1–tv4 opens a dropdown in listviewSimple
 * whose rows come from fixed arrays or from the code.json asset parsed into jsonBean at startup.
 * Picking a row writes a code into the active tab's filter bean, resets paging and calls
 * commitMethod. commitMethod posts that bean as JSON and then replaces or appends the result list
 * depending on startpage. The fields isongongsi, which and startpage are shared by the click
 * handlers and the request callbacks, so setall must set them before the first request, and each
 * tab switch runs it again.
 */
package com.lf.ccdapp.model.shaixuan.xintuo.activity;

import android.app.Dialog;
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
import com.lf.ccdapp.model.shaixuan.JsonBean;
import com.lf.ccdapp.model.shaixuan.Shaixuan_gongsiBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_chanpinBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_gongsiBean;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_caichanyunyongfangshiAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chanpinzhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chenglinianxianAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsileixingAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsizhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_xintuoleixingAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_zhuyaotouxiangAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Yinhang_gongsiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class Shaixuan_xintuoActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.btn_gongsi)
    TextView btnGongsi;
    @BindView(R.id.btn_chanpin)
    TextView btnChanpin;
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    /**
     * Label of the open dropdown, or "" when none is open (setall sets it first). The dropdown click
     * handler only runs once a header click has set it.
     */
    String which;
    /**
     * Filter posted on the company tab; its start field is the page number and is kept equal to
     * startpage.
     */
    Shaixuantiaojian_gongsiBean shaixuantiaojian_gongsiBean = new Shaixuantiaojian_gongsiBean();
    /**
     * Filter posted on the product tab; start mirrors startpage as in the company bean.
     */
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean = new Shaixuantiaojian_chanpinBean();
    /**
     * Company-type dropdown rows; the row-click handler maps them to companyType by exact text, so
     * these strings must match the comparisons there.
     */
    String[] s_gongsileixing = new String[]{"全部", "仅信托公司", "信托公司及私募管理人"};
    /**
     * Product sort rows; the row-click handler maps them by text to order 0, 4 and 5, so the
     * strings must match those comparisons.
     */
    String[] s_zhinengpaixu_chanpin = new String[]{"智能排序(按浏览量排序)", "首次登记日期优先", "公示日期优先"};
    /**
     * Page number shared by both tabs: 1 means the next response replaces the list and a higher
     * value appends to it. Load-more raises it, a failed request lowers it again, and setall or a
     * dropdown pick resets it to 1.
     */
    int startpage = 1;
    /**
     * True on the company tab and false on the product tab; it picks the endpoint, the filter
     * bean, the result adapter and what each header means.
     */
    boolean isongongsi = true;
    /**
     * Result adapters; the btn_gongsi and btn_chanpin tabs swap them into listview, and onSuccess
     * fills whichever one matches isongongsi.
     */
    ChanpinsearchAdapter chanpinadapter;
    Yinhang_gongsiAdapter gongsiadapter;
    /**
     * One adapter per dropdown; each gets its rows through setdata and marks the picked row
     * through onclick(position).
     */
    Simple_gongsileixingAdapter simple_gongsileixingAdapter;
    Simple_caichanyunyongfangshiAdapter simple_caichanyunyongfangshiAdapter;
    Simple_chanpinzhinengpaixuAdapter simple_chanpinzhinengpaixuAdapter;
    Simple_chenglinianxianAdapter simple_chenglinianxianAdapter;
    Simple_gongsizhinengpaixuAdapter simple_gongsizhinengpaixuAdapter;
    Simple_zhuyaotouxiangAdapter simple_zhuyaotouxiangAdapter;
    Simple_xintuoleixingAdapter simple_xintuoleixingAdapter;

    /**
     * Dropdown names and codes from code.json. A row's position in listviewSimple equals its index
     * in these lists because the rows are copied in list order.
     */
    JsonBean jsonBean;
    /**
     * Up-arrow icon for the header whose dropdown is open; setpic uses its own down-arrow icon for
     * all headers.
     */
    Drawable drawableright;
    /**
     * Row texts shared by all dropdowns; it is cleared and refilled before each dropdown opens and
     * then passed to that dropdown's adapter.
     */
    List<String> list_simple = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UltimateBar ultimateBar;
        ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        // Lets content draw under the status bar and requests dark status-bar icons over the gray2
        // bar set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        setContentView(R.layout.activity_shaixuan_xintuo);
        ButterKnife.bind(this);// 绑定ButterKnife
        // Registers with MyApplication's activity list; onDestroy removes it again.
        MyApplication.addActivity(this);
        // Runs before the first commitMethod so that request carries page 1 and the default
        // filters.
        setall();
        try {
            // Reads the dropdown definitions from the app's assets; on an IOException jsonBean
            // stays null, the stack trace is printed and startup continues.
            InputStream is = getApplicationContext().getAssets().open("code.json");
            jsonBean = new GsonBuilder().create().fromJson(new InputStreamReader(is), JsonBean.class);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        initView();
        // isongongsi starts true, so the first request goes to the company search and fills
        // gongsiadapter.
        commitMethod();
    }

    // Resets both filter beans to their default search conditions
    private void setall() {
        // Page size 10 and type 2 are the same for both beans; 0 is the start value for the other
        // numeric filters, and the empty companyType is also what the first company-type row
        // sends.
        shaixuantiaojian_gongsiBean.setStart(1);
        shaixuantiaojian_gongsiBean.setSize(10);
        shaixuantiaojian_gongsiBean.setType(2);
        shaixuantiaojian_gongsiBean.setOrder(0);
        shaixuantiaojian_gongsiBean.setEstablish(0);
        shaixuantiaojian_gongsiBean.setCompanyType("");
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(10);
        shaixuantiaojian_chanpinBean.setType(2);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
        // startpage is reset together with the beans so the next response replaces the list
        // instead of appending to it.
        startpage = 1;
        which = "";
    }

    private void initView() {


        // Labels the first three headers for the company tab, which has only three filters.
        tvSearch.setHint("搜索更多信托公司");
        tv1.setText("公司类型");
        tv2.setText("成立年限");
        tv3.setText("智能排序");
        // Pull-to-refresh is turned off; the layout is used only for load-more.
        refreshLayout.setEnableRefresh(false);
        drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);

        // Only the company-type adapter is attached now; each header click attaches the adapter
        // its dropdown needs.
        simple_gongsileixingAdapter = new Simple_gongsileixingAdapter(this);
        listviewSimple.setAdapter(simple_gongsileixingAdapter);
        simple_caichanyunyongfangshiAdapter = new Simple_caichanyunyongfangshiAdapter(this);
        simple_chanpinzhinengpaixuAdapter = new Simple_chanpinzhinengpaixuAdapter(this);
        simple_chenglinianxianAdapter = new Simple_chenglinianxianAdapter(this);
        simple_gongsizhinengpaixuAdapter = new Simple_gongsizhinengpaixuAdapter(this);
        simple_xintuoleixingAdapter = new Simple_xintuoleixingAdapter(this);
        simple_zhuyaotouxiangAdapter = new Simple_zhuyaotouxiangAdapter(this);


        // The result list starts with the company adapter; btn_chanpin attaches the product
        // adapter.
        gongsiadapter = new Yinhang_gongsiAdapter(this);
        listview.setAdapter(gongsiadapter);
        chanpinadapter = new ChanpinsearchAdapter(this);


        // Example: from page 1, a load-more sets startpage to 2, writes it into the active bean
        // and posts, and onSuccess then appends because startpage is not 1. The indicator closes
        // after 1000 ms whatever the request does.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startpage++;
                if (isongongsi) {
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                } else {
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                commitMethod();
                refreshlayout.finishLoadmore(1000);
            }
        });
        // Reads ids from TextViews inside the tapped row, so the row layouts must keep views with
        // these ids. On the company tab, id, type and admintorid go to Gongsidetail2Activity.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards the click to the VdsAgent instrumentation before handling it.
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (isongongsi) {
                    TextView tv_id = view.findViewById(R.id.id);
                    TextView tv_type = view.findViewById(R.id.type);
                    TextView tv_admintorid = view.findViewById(R.id.admintorid);
                    Intent intent = new Intent();
                    intent.putExtra("id", tv_id.getText().toString());
                    intent.putExtra("type", tv_type.getText().toString());
                    intent.putExtra("admintorid", tv_admintorid.getText().toString());
                    intent.setClass(Shaixuan_xintuoActivity.this, Gongsidetail2Activity.class);
                    startActivity(intent);
                } else {
                    // On the product tab the row's id is sent under the admintorid key and the
                    // categray text as type, with the text2 and text3 texts as leixing1 and
                    // leixing2.
                    TextView tv_id = view.findViewById(R.id.id);
                    TextView tv_leixing1 = view.findViewById(R.id.text2);
                    TextView tv_leixing2 = view.findViewById(R.id.text3);
                    TextView tv_categray = (TextView) view.findViewById(R.id.categray);
                    String s_id;
                    String s_type;
                    s_id = tv_id.getText().toString();
                    s_type = tv_categray.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("admintorid", s_id);
                    intent.putExtra("type", s_type);
                    intent.putExtra("leixing1", tv_leixing1.getText().toString());
                    intent.putExtra("leixing2", tv_leixing2.getText().toString());
                    intent.setClass(Shaixuan_xintuoActivity.this, ChanpinxintuodetailActivity.class);
                    startActivity(intent);
                }
            }
        });
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // Any new filter restarts at page 1, so the response replaces the list.
                startpage = 1;

                TextView tv = view.findViewById(R.id.text);
                // The row text sets the company-type and product-sort codes; the other filters use
                // the row position as an index into jsonBean's lists.
                String s = tv.getText().toString();

                if (isongongsi) {
                    // which names the header that opened the dropdown. Both tabs use the label
                    // 智能排序, so isongongsi is checked first to tell the company sort from the
                    // product sort.
                    if (which.equals("公司类型")) {
                        simple_gongsileixingAdapter.onclick(position);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));

                        // Example: tapping 仅信托公司 sends companyType "2", 信托公司及私募管理人 sends "3", and
                        // 全部 sends an empty string.
                        if (s.equals("全部")) {
                            shaixuantiaojian_gongsiBean.setCompanyType("");
                        } else if (s.equals("仅信托公司")) {
                            shaixuantiaojian_gongsiBean.setCompanyType("2");
                        } else if (s.equals("信托公司及私募管理人")) {
                            shaixuantiaojian_gongsiBean.setCompanyType("3");
                        }

                    } else if (which.equals("成立年限")) {
                        simple_chenglinianxianAdapter.onclick(position);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        // Row 0 maps to element 0 of getChenglinianxian() because tv2 added the
                        // rows in that order when it opened the dropdown.
                        shaixuantiaojian_gongsiBean.setEstablish(jsonBean.getData().getChenglinianxian().get(position).getCode());

                    } else if (which.equals("智能排序")) {
                        simple_gongsizhinengpaixuAdapter.onclick(position);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        shaixuantiaojian_gongsiBean.setOrder(jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().get(position).getCode());

                    }
                    // start is set after the filter so the bean matches startpage = 1 when the
                    // request is built.
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                } else {
                    if (which.equals("信托类型")) {
                        simple_xintuoleixingAdapter.onclick(position);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        // The chosen 信托类型 code is stored in the bean's status field.
                        shaixuantiaojian_chanpinBean.setStatus(jsonBean.getData().getXintuoleixing().get(position).getCode());
                    } else if (which.equals("主要投向")) {
                        simple_zhuyaotouxiangAdapter.onclick(position);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        shaixuantiaojian_chanpinBean.setServiceType(jsonBean.getData().getZhuyaotouxiang().get(position).getCode());
                    } else if (which.equals("财产运用方式")) {
                        simple_caichanyunyongfangshiAdapter.onclick(position);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        shaixuantiaojian_chanpinBean.setProperty(jsonBean.getData().getCaichanyunyongfangshi().get(position).getCode());
                    } else if (which.equals("智能排序")) {
                        simple_chanpinzhinengpaixuAdapter.onclick(position);
                        tv4.setText(s);
                        tv4.setTextColor(getResources().getColor(R.color.blue222));
                        // Example: 首次登记日期优先 sends order 4, 公示日期优先 sends 5 and the first row sends
                        // 0; any other text leaves order unchanged.
                        if (s.equals("智能排序(按浏览量排序)")) {
                            shaixuantiaojian_chanpinBean.setOrder(0);
                        } else if (s.equals("首次登记日期优先")) {
                            shaixuantiaojian_chanpinBean.setOrder(4);
                        } else if (s.equals("公示日期优先")) {
                            shaixuantiaojian_chanpinBean.setOrder(5);
                        }
                    }
                    // Keeps the product bean's start equal to the reset startpage before the
                    // request.
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }


                // Clearing which makes the next header click open a dropdown instead of closing
                // one, and setpic points all arrows down again before the new request.
                which = "";
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                commitMethod();
            }
        });


    }

    /**
     * Puts the down arrow on all four headers. Openers call this first and then set the up arrow
     * on one header, so reversing those two calls would hide the up arrow.
     */
    private void setpic() {
        Drawable drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
    }


    /**
     * Shows a modal loading dialog, then posts the active tab's filter bean as a UTF-8 JSON body
     * to the company or product search through xUtils. The dialog is local to each call and closed
     * by that call's own callbacks.
     */
    private void commitMethod() {
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false);
        LoadingDailog dialog = loadBuilder.create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);

        RequestParams params;
        String json;
        if (isongongsi) {
            params = new RequestParams("https://app.fund-search.example/infor/advancedSearchCompany");
            json = new Gson().toJson(shaixuantiaojian_gongsiBean);
            // Logs the outgoing filter JSON under an asd tag at error level.
            Log.e("asd公司", json);
        } else {
            params = new RequestParams("https://app.fund-search.example/infor/advancedSearchProduct");
            json = new Gson().toJson(shaixuantiaojian_chanpinBean);
            Log.e("asd产品", json);
        }
        params.setBodyContent(json);
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);

                Gson gson = new Gson();
                if (isongongsi) {
                    // A response whose code is not 200 leaves the list unchanged; onFinished still
                    // closes the dialog.
                    Shaixuan_gongsiBean bean = gson.fromJson(s, Shaixuan_gongsiBean.class);
                    if (bean.getCode() == 200) {
                        // startpage is read when the response arrives, not when the request was
                        // sent.
                        if (startpage == 1) {
                            gongsiadapter.setdata(bean.getData().getList());
                        } else {
                            gongsiadapter.loadmore(bean.getData().getList());
                        }
                        dialog.cancel();
                    }
                } else {
                    // Product results are parsed as JjsearchBean and fed to chanpinadapter.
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

            // Undoes the page step of a failed load-more so the next attempt asks for the same
            // page. Example: load-more moves startpage from 2 to 3, the request fails, and
            // startpage and the active bean's start both go back to 2. A failed page-1 request
            // leaves them at 1.
            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(Shaixuan_xintuoActivity.this, "加载失败");
                dialog.cancel();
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
                dialog.cancel();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Removes this activity from the MyApplication list that onCreate added it to.
        super.onDestroy();
        MyApplication.removeActivity(this);
    }


    /**
     * One handler covers the tab buttons, the four headers, back and search. A second click on the
     * open header closes its dropdown, and a click on another header closes the open dropdown and
     * opens its own.
     */
    @OnClick({R.id.btn_gongsi, R.id.btn_chanpin, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.toback, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.tv_search:
                // Opens XpActivity with code "1" on the company tab and "2" on the product tab.
                if (isongongsi) {
                    Intent intent = new Intent();
                    intent.putExtra("code", "1");
                    intent.setClass(Shaixuan_xintuoActivity.this, XpActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("code", "2");
                    intent.setClass(Shaixuan_xintuoActivity.this, XpActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_gongsi:
                // Runs the switch 200 ms later through a Handler on the main thread: it resets
                // every filter with setall, closes any dropdown, restores labels and colours,
                // swaps the result adapter and reloads page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //搜索提示文字
                        tvSearch.setHint("搜索更多信托公司");
                        setall();
                        dohide();
                        setpic();
                        isongongsi = true;
                        // tv4 is hidden because the company tab uses only three headers.
                        tv4.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(tv4, View.GONE);
                        //shaixuanmenu name
                        tv1.setText("公司类型");
                        tv2.setText("成立年限");
                        tv3.setText("智能排序");
                        tv1.setTextColor(getResources().getColor(R.color.blacknew));
                        tv2.setTextColor(getResources().getColor(R.color.blacknew));
                        tv3.setTextColor(getResources().getColor(R.color.blacknew));
                        //背景色
                        btnGongsi.setTextColor(getResources().getColor(R.color.white));
                        btnGongsi.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back));
                        btnChanpin.setTextColor(getResources().getColor(R.color.point_gray));
                        btnChanpin.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
                        // commitMethod fills gongsiadapter or chanpinadapter by isongongsi, so
                        // listview must show the matching adapter before the request returns.
                        listview.setAdapter(gongsiadapter);
                        commitMethod();
                    }
                }, 200);
                break;
            case R.id.btn_chanpin:
                // Same steps as the company tab, but with four product headers and chanpinadapter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多信托产品");
                        setall();
                        dohide();
                        setpic();
                        isongongsi = false;
                        tv4.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tv4, View.VISIBLE);
                        //shaixuanmenu name
                        tv1.setText("信托类型");
                        tv2.setText("主要投向");
                        tv3.setText("财产运用方式");
                        tv4.setText("智能排序");
                        tv1.setTextColor(getResources().getColor(R.color.blacknew));
                        tv2.setTextColor(getResources().getColor(R.color.blacknew));
                        tv3.setTextColor(getResources().getColor(R.color.blacknew));
                        tv4.setTextColor(getResources().getColor(R.color.blacknew));
                        //背景色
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
                // tv1 opens 公司类型 on the company tab and 信托类型 on the product tab; either label in
                // which means tv1's dropdown is open.
                if ("公司类型".equals(which) || "信托类型".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (isongongsi) {
                        // Order: clear the shared rows, close any dropdown, show the container and
                        // list, fill the rows, attach this filter's adapter, then reset the arrows
                        // and put the up arrow on tv1.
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
                    } else {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        // Rows are added in jsonBean's list order, and the row-click handler
                        // relies on this when it indexes the same list by position.
                        for (int i = 0; i < jsonBean.getData().getXintuoleixing().size(); i++) {
                            list_simple.add(jsonBean.getData().getXintuoleixing().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_xintuoleixingAdapter);
                        simple_xintuoleixingAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "信托类型";
                    }
                }
                break;
            case R.id.tv2:
                // 成立年限 is the company tab's tv2 dropdown and 主要投向 the product tab's; either label
                // means tv2 is open.
                if ("成立年限".equals(which) || "主要投向".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (isongongsi) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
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
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        for (int i = 0; i < jsonBean.getData().getZhuyaotouxiang().size(); i++) {
                            list_simple.add(jsonBean.getData().getZhuyaotouxiang().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_zhuyaotouxiangAdapter);
                        simple_zhuyaotouxiangAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "主要投向";
                    }
                }
                break;
            case R.id.tv3:
                // tv3 opens 智能排序 on the company tab but 财产运用方式 on the product tab, so only the
                // current tab's label counts as tv3 being open.
                if ((isongongsi ? "智能排序" : "财产运用方式").equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (isongongsi) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        for (int i = 0; i < jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().size(); i++) {
                            list_simple.add(jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().get(i).getName());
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
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        for (int i = 0; i < jsonBean.getData().getCaichanyunyongfangshi().size(); i++) {
                            list_simple.add(jsonBean.getData().getCaichanyunyongfangshi().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_caichanyunyongfangshiAdapter);
                        simple_caichanyunyongfangshiAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "财产运用方式";
                    }
                }
                break;
            case R.id.tv4:
                // When which is 智能排序 on either tab, this click only closes the dropdown.
                if ("智能排序".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    // tv4 opens the product sort rows only on the product tab; on the company tab
                    // any other state is left as it is.
                    if (!isongongsi) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_zhinengpaixu_chanpin));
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
     * Hides the dropdown container and its list without touching which or the arrows; callers
     * clear which and call setpic themselves where they need to.
     */
    private void dohide() {
        linearlayoutShaixuan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
        listviewSimple.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(listviewSimple, View.GONE);
    }
}
