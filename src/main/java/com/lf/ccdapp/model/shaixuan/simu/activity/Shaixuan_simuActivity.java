/*
 * Runs a filter-and-search screen with three modes, held in nowpage as "gongsi", "chanpin" or
 * "gaoguan". Each mode has its own criteria bean, result adapter and POST endpoint. Four header
 * tabs open a drop-down panel. tv1 to tv3 show a single-choice list in listviewSimple, and tv4
 * shows toggle grids whose picks wait in the list_* fields until "queding" copies them into the
 * bean. Every change of criteria resets the page to 1 and calls commitMethod, which sends the
 * active bean as a JSON body and then replaces or extends the result list. Load-more raises
 * startpage and a failed request lowers it again; tapping a result opens a detail screen with
 * values read from that row's views.
 */
package com.lf.ccdapp.model.shaixuan.simu.activity;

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
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.shaixuan.JsonBean;
import com.lf.ccdapp.model.shaixuan.Shaixuan_gongsiBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_chanpinBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_gaoguanBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_gongsiBean;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_beianjieduanGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_biangengjiluGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_chengxinjiluGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_xiehuizhuangtaiGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_yanqixinxiGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_yichangxinxiGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_congyeleixingAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_gaoguanzhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_guanlileixingAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_yunzuozhuangtaiAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_zigeleibieAdapter;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanbeianjieduanBean;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanbiangengcishuBean;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanchengxinjiluBean;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanxiehuizhuangtaiBean;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanyanqixinxiBean;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanyichangxinxiBean;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chanpinzhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chenglinianxianAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsileixingAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsizhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Yinhang_gongsiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gaoguan.Gaoguandetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.ChanpinsearchAdapter;
import com.lf.ccdapp.model.xinxipilou.adapter.GaoguansearchAdapter;
import com.lf.ccdapp.model.xinxipilou.bean.GgBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyGridView;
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

public class Shaixuan_simuActivity extends AutoLayoutActivity {


    @BindView(R.id.btn_gongsi)
    TextView btnGongsi;
    @BindView(R.id.btn_chanpin)
    TextView btnChanpin;
    @BindView(R.id.btn_gaoguan)
    TextView btnGaoguan;
    /**
     * linearlayoutShaixuan is the drop-down panel. Each open action makes it visible together with
     * either listviewSimple or multLinearlayout. After a single-choice pick, only this container
     * is set to GONE, and the next open calls dohide first to clear the inner parts.
     */
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    /**
     * Single-choice list shared by all nine drop-down adapters; its adapter is replaced with
     * setAdapter every time a header opens, so its click listener must branch on nowpage and which
     * rather than on the adapter.
     */
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    /**
     * Pull-to-refresh is switched off in initView, so this layout is used only for its load-more
     * gesture.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.queding)
    TextView queding;
    /**
     * Result list; its adapter is swapped between gongsiadapter, chanpinadapter and gaoguanadapter
     * when the mode buttons change nowpage.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.multlinearlayout)
    LinearLayout multLinearlayout;
    /**
     * Each title and grid pair below belongs to one mode and is made visible only by the tv4
     * branch for that mode; dohide hides all of them.
     */
    @BindView(R.id.beianjieduan)
    TextView beianjieduan;
    @BindView(R.id.gridview_beianjieduan)
    MyGridView gridviewBeianjieduan;
    @BindView(R.id.yichangxinxi)
    TextView yichangxinxi;
    @BindView(R.id.gridview_yichangxinxi)
    MyGridView gridviewYichangxinxi;
    @BindView(R.id.yanqixinxi)
    TextView yanqixinxi;
    @BindView(R.id.gridview_yanqixinxi)
    MyGridView gridviewYanqixinxi;
    @BindView(R.id.xiehuizhuangtai)
    TextView xiehuizhuangtai;
    @BindView(R.id.gridview_xiehuizhuangtai)
    MyGridView gridviewXiehuizhuangtai;
    @BindView(R.id.chengxinjilu)
    TextView chengxinjilu;
    @BindView(R.id.biangengcishu)
    TextView biangengcishu;
    @BindView(R.id.gridview_chengxinjilu)
    MyGridView gridviewChengxinjilu;
    @BindView(R.id.gridview_biangengcishu)
    MyGridView gridviewBiangengcishu;
    /**
     * Its hint changes with the mode, and tapping it opens XpActivity with a per-mode code.
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.toback)
    ImageView toback;
    /**
     * Reset button for the grid picks of the current mode only.
     */
    @BindView(R.id.chongzhi)
    TextView chongzhi;


    /**
     * One adapter per toggle grid; each is bound once in initView, filled when tv4 opens and
     * cleared through setcondition when chongzhi is tapped.
     */
    Shaixuan_chengxinjiluGridAdapter shaixuan_chengxinjiluGridAdapter;
    Shaixuan_biangengjiluGridAdapter shaixuan_biangengjiluGridAdapter;
    Shaixuan_xiehuizhuangtaiGridAdapter shaixuan_xiehuizhuangtaiGridAdapter;


    Shaixuan_yanqixinxiGridAdapter shaixuan_yanqixinxiGridAdapter;
    Shaixuan_beianjieduanGridAdapter shaixuan_beianjieduanGridAdapter;
    Shaixuan_yichangxinxiGridAdapter shaixuan_yichangxinxiGridAdapter;
    /**
     * Single-choice adapters, three per mode. The listener calls onclick(position) on the adapter
     * of the open header before it writes the header text.
     */
    Simple_gongsileixingAdapter simple_gongsileixingAdapter;
    Simple_chanpinzhinengpaixuAdapter simple_chanpinzhinengpaixuAdapter;
    Simple_chenglinianxianAdapter simple_chenglinianxianAdapter;
    Simple_gongsizhinengpaixuAdapter simple_gongsizhinengpaixuAdapter;
    Simple_yunzuozhuangtaiAdapter simple_yunzuozhuangtaiAdapter;
    Simple_guanlileixingAdapter simple_guanlileixingAdapter;
    Simple_congyeleixingAdapter simple_congyeleixingAdapter;
    Simple_zigeleibieAdapter simple_zigeleibieAdapter;
    Simple_gaoguanzhinengpaixuAdapter simple_gaoguanzhinengpaixuAdapter;
    /**
     * Label of the header whose panel is open, or "" when none is. A second tap on the header
     * whose label matches closes the panel, and any other header opens its own. The values are the
     * literal header strings, so changing a header's text means changing every comparison against
     * which.
     */
    String which;
    /**
     * Arrow drawn on the header whose panel is open. setpic draws a different mipmap on all four
     * headers, so callers run setpic first and set this one afterwards; the reverse order would
     * erase it.
     */
    Drawable drawableright;
    /**
     * Selects the bean, endpoint, result adapter and detail screen in every branch. It starts as
     * "gongsi", which matches the headers written in onCreate, and only the three mode buttons
     * change it.
     */
    String nowpage = "gongsi";
    /**
     * One-based page number that is copied into the active bean's start. Page 1 replaces the
     * result list and higher pages append. For example, two load-mores after a new filter go 1, 2,
     * 3. If page 3 fails, onError puts it back to 2, so the next load-more asks for page 3 again.
     */
    int startpage = 1;
    /**
     * One result adapter per mode; onSuccess feeds the adapter chosen by nowpage, which is the one
     * listview shows.
     */
    Yinhang_gongsiAdapter gongsiadapter;
    ChanpinsearchAdapter chanpinadapter;
    GaoguansearchAdapter gaoguanadapter;


    /**
     * Criteria beans that Gson serializes whole into the POST body. setall writes their defaults,
     * the drop-down listener and queding change single fields, and start always follows startpage.
     */
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean = new Shaixuantiaojian_chanpinBean();
    Shaixuantiaojian_gongsiBean shaixuantiaojian_gongsiBean = new Shaixuantiaojian_gongsiBean();
    Shaixuantiaojian_gaoguanBean shaixuantiaojian_gaoguanBean = new Shaixuantiaojian_gaoguanBean();


    /**
     * Parsed from the asset code.json in onCreate. It supplies name and code pairs for the gongsi
     * 成立年限 and 智能排序 drop-downs: names fill the list, and the code at the same index goes into the
     * bean.
     */
    JsonBean jsonBean;

    /**
     * Pending grid picks, one list per grid. Each entry holds its code in T1 and ischoose set to
     * true. The codes are position + 1 for beianjieduan, chengxinjilu and biangengcishu, and the
     * plain position for the other three. They reach a bean only when queding is tapped.
     */
    List<ShaixuanbeianjieduanBean> list_beianjieduan = new ArrayList<>();
    List<ShaixuanyichangxinxiBean> list_yichangxinxi = new ArrayList<>();
    List<ShaixuanyanqixinxiBean> list_yanqixinxi = new ArrayList<>();
    List<ShaixuanxiehuizhuangtaiBean> list_xiehuizhuangtai = new ArrayList<>();
    List<ShaixuanchengxinjiluBean> list_chengxinjilu = new ArrayList<>();
    List<ShaixuanbiangengcishuBean> list_biangengcishu = new ArrayList<>();

    /**
     * Backing list for the drop-down; it is cleared and refilled each time a header opens, then
     * handed to that adapter's setdata.
     */
    List<String> list_simple = new ArrayList<>();
    /**
     * Fixed option texts for the chanpin and gaoguan drop-downs. The listener maps a tapped text
     * to a code by string equality, so each entry must match the literal it is compared with
     * there.
     */
    String[] s_yunzuozhuangtai = {"全部状态", "正在运作", "延期清算", "提前清算", "正常清算", "投顾协议已终止", "非正常清算"};
    String[] s_guanlileixing = {"全部类型", "受托管理", "自我管理", "顾问管理"};
    String[] s_zhinengpaixu_chanpin = {"智能排序(按浏览量排序)", "成立时间优先", "备案时间优先", "最后更新时间优先"};

    /**
     * Grid options: a cell's index, or index + 1 for this grid and the two count grids, becomes
     * its code, so the order of entries fixes the codes sent.
     */
    String[] s_beianjieduan = {"暂行办法实施前成立的基金", "暂行办法实施后成立的基金"};

    /**
     * Used with the plain index as code: "无异常" is 0 and "有异常" is 1, and likewise "无延期" 0, "有延期" 1,
     * "注销" 0, "在营" 1.
     */
    String[] s_yichangxinxi = {"无异常", "有异常"};
    String[] s_yanqizhuangtai = {"无延期", "有延期"};
    String[] s_xiehuizhuangtai = {"注销", "在营"};

    /**
     * Shared by gongsi tv1 and gaoguan tv1; in both modes the first entry "全部公司" is sent as "" and
     * every other entry is sent as its own text.
     */
    String[] s_simugongsileixing = {"全部公司", "私募证券投资基金管理人", "私募股权、创业投资基金管理人", "其他私募投资基金管理人", "私募资产配置类管理人", "公募基金管理公司", "证券公司", "商业银行", "期货公司", "公募基金管理公司子公司", "证券公司资管子公司", "证券公司私募基金子公司", "期货公司资管子公司", "保险公司", "保险公司子公司", "独立第三方销售机构", "会计事务所", "证券投资咨询机构", "支付结算机构", "独立服务机构", "其他机构"};
    String[] s_zigeleibie = {"全部", "基金从业资格", "基金销售业务资格", "投资经理", "基金经理"};
    String[] s_zhinengpaixu_gaoguan = {"智能排序(按浏览量排序)", "取证时间优先(正序)", "证书有效时间(倒序)"};
    /**
     * Coded as index + 1, so "1次" sends 1, "2次" sends 2 and "3次及以上" sends 3.
     */
    String[] s_biangengcishu = {"1次", "2次", "3次及以上"};
    String[] s_chengxinjilu = {"1次", "2次", "3次及以上"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 状态栏颜色改变
        final UltimateBar ultimateBar = new UltimateBar(this);
        // Paints the status bar gray2; the flags on the next line request dark status bar icons
        // and let the layout extend under the bar.
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        //    设置状态栏图标颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_shaixuan);
        // Must come before tvSearch and the tv headers are written below and before initView,
        // since all of them use injected views.
        ButterKnife.bind(this);
        // Registers with MyApplication's activity list; onDestroy removes it again.
        MyApplication.addActivity(this);

        // Puts default criteria into all three beans so that the first commitMethod sends page 1
        // of size 10.
        setall();
        tvSearch.setHint("搜索更多私募管理人");
        // Header labels for the default gongsi mode; the same strings are later stored in which
        // when a panel opens.
        tv1.setText("公司类型");
        tv2.setText("成立年限");
        tv3.setText("智能排序");
        tv4.setText("筛选");


        try {
            // Reads the option table synchronously on the main thread. On IOException only the
            // stack trace is printed and jsonBean stays null.
            InputStream inputstream = getApplicationContext().getAssets().open("code.json");
            Gson gson = new GsonBuilder().create();
            jsonBean = gson.fromJson(new InputStreamReader(inputstream), JsonBean.class);
            // The stream is closed only on the success path, after Gson has consumed it.
            inputstream.close();

        } catch (IOException e) {
            e.printStackTrace();
        }


        // Must run before commitMethod, because the response callback writes into gongsiadapter,
        // which is created here.
        initView();


        // First load: gongsi mode, page 1, default criteria.
        commitMethod();
    }


    /**
     * Resets all three beans, not only the active one, to page 1 with size 10, and clears
     * startpage and which. Because every mode button calls this, switching mode drops the
     * single-choice criteria of every mode.
     */
    private void setall() {
        startpage = 1;
        which = "";

        //私募公司
        shaixuantiaojian_gongsiBean.setStart(1);
        shaixuantiaojian_gongsiBean.setSize(10);
        shaixuantiaojian_gongsiBean.setType(1);
        shaixuantiaojian_gongsiBean.setCompanyType("");
        shaixuantiaojian_gongsiBean.setDelayList(null);
        shaixuantiaojian_gongsiBean.setEstablish(0);
        shaixuantiaojian_gongsiBean.setExceptionList(null);
        shaixuantiaojian_gongsiBean.setOrder(0);
        shaixuantiaojian_gongsiBean.setStatusList(null);

        //金融产品
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(10);
        shaixuantiaojian_chanpinBean.setType(1);
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);

        //私募高管
        shaixuantiaojian_gaoguanBean.setStart(1);
        shaixuantiaojian_gaoguanBean.setSize(10);
        shaixuantiaojian_gaoguanBean.setCertStatusChange(null);
        shaixuantiaojian_gaoguanBean.setCertType(0);
        shaixuantiaojian_gaoguanBean.setCreditRecord(null);
        shaixuantiaojian_gaoguanBean.setOrder(0);
        shaixuantiaojian_gaoguanBean.setType("");

    }

    private void initView() {
        // Only the load-more gesture stays active.
        refreshLayout.setEnableRefresh(false);
        gongsiadapter = new Yinhang_gongsiAdapter(this);
        // Only the gongsi result adapter is attached now, matching the starting nowpage; the mode
        // buttons attach the other two.
        listview.setAdapter(gongsiadapter);
        chanpinadapter = new ChanpinsearchAdapter(this);
        gaoguanadapter = new GaoguansearchAdapter(this);

        // Up-arrow drawable, loaded once and reused for whichever header is open.
        drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);

        simple_gongsileixingAdapter = new Simple_gongsileixingAdapter(this);
        // Initial drop-down adapter; each header open replaces it with its own adapter.
        listviewSimple.setAdapter(simple_gongsileixingAdapter);

        simple_chanpinzhinengpaixuAdapter = new Simple_chanpinzhinengpaixuAdapter(this);

        simple_chenglinianxianAdapter = new Simple_chenglinianxianAdapter(this);

        simple_gongsizhinengpaixuAdapter = new Simple_gongsizhinengpaixuAdapter(this);

        simple_yunzuozhuangtaiAdapter = new Simple_yunzuozhuangtaiAdapter(this);

        simple_guanlileixingAdapter = new Simple_guanlileixingAdapter(this);

        simple_congyeleixingAdapter = new Simple_congyeleixingAdapter(this);

        simple_zigeleibieAdapter = new Simple_zigeleibieAdapter(this);

        simple_gaoguanzhinengpaixuAdapter = new Simple_gaoguanzhinengpaixuAdapter(this);

        shaixuan_beianjieduanGridAdapter = new Shaixuan_beianjieduanGridAdapter(this);
        // Each grid keeps the same adapter for the activity's life; its option texts arrive
        // through setdata when tv4 opens.
        gridviewBeianjieduan.setAdapter(shaixuan_beianjieduanGridAdapter);

        shaixuan_yichangxinxiGridAdapter = new Shaixuan_yichangxinxiGridAdapter(this);
        gridviewYichangxinxi.setAdapter(shaixuan_yichangxinxiGridAdapter);

        shaixuan_yanqixinxiGridAdapter = new Shaixuan_yanqixinxiGridAdapter(this);
        gridviewYanqixinxi.setAdapter(shaixuan_yanqixinxiGridAdapter);

        shaixuan_xiehuizhuangtaiGridAdapter = new Shaixuan_xiehuizhuangtaiGridAdapter(this);
        gridviewXiehuizhuangtai.setAdapter(shaixuan_xiehuizhuangtaiGridAdapter);

        shaixuan_biangengjiluGridAdapter = new Shaixuan_biangengjiluGridAdapter(this);
        gridviewBiangengcishu.setAdapter(shaixuan_biangengjiluGridAdapter);

        shaixuan_chengxinjiluGridAdapter = new Shaixuan_chengxinjiluGridAdapter(this);
        gridviewChengxinjilu.setAdapter(shaixuan_chengxinjiluGridAdapter);


        // Toggle pattern shared by all six grids: the cell TextView's activated flag is the
        // selection state. If it is activated, the entry whose T1 equals position + 1 is removed
        // and the text turns blacknew. Otherwise a new entry with T1 = position + 1 is added and
        // the text turns blue222. Example: tapping the second cell (position 1) stores 2, and
        // tapping it again removes the entry with T1 2.
        gridviewBeianjieduan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final TextView textView = view.findViewById(R.id.text);
                if (textView.isActivated()) {
                    for (int j = 0; j < list_beianjieduan.size(); j++) {
                        if (position + 1 == list_beianjieduan.get(j).getT1()) {
                            list_beianjieduan.remove(j);
                        }
                    }

                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                } else {
                    ShaixuanbeianjieduanBean shaixuanbeianjieduanBean = new ShaixuanbeianjieduanBean();
                    shaixuanbeianjieduanBean.setT1(position + 1);
                    shaixuanbeianjieduanBean.setIschoose(true);

                    list_beianjieduan.add(shaixuanbeianjieduanBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });
        // Same toggle, but the raw position is the code: "无异常" at position 0 stores 0 and "有异常"
        // stores 1.
        gridviewYichangxinxi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final TextView textView = view.findViewById(R.id.text);
                if (textView.isActivated()) {

                    for (int j = 0; j < list_yichangxinxi.size(); j++) {
                        if (position == list_yichangxinxi.get(j).getT1()) {
                            list_yichangxinxi.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                } else {
                    ShaixuanyichangxinxiBean shaixuanyichangxinxiBean = new ShaixuanyichangxinxiBean();
                    shaixuanyichangxinxiBean.setT1(position);
                    shaixuanyichangxinxiBean.setIschoose(true);

                    list_yichangxinxi.add(shaixuanyichangxinxiBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });
        // Raw position as code: "无延期" stores 0 and "有延期" stores 1.
        gridviewYanqixinxi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final TextView textView = view.findViewById(R.id.text);
                if (textView.isActivated()) {

                    for (int j = 0; j < list_yanqixinxi.size(); j++) {
                        if (position == list_yanqixinxi.get(j).getT1()) {
                            list_yanqixinxi.remove(j);
                        }
                    }

                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                } else {
                    ShaixuanyanqixinxiBean shaixuanyanqixinxiBean = new ShaixuanyanqixinxiBean();
                    shaixuanyanqixinxiBean.setT1(position);
                    shaixuanyanqixinxiBean.setIschoose(true);

                    list_yanqixinxi.add(shaixuanyanqixinxiBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);

                }
            }
        });
        // Raw position as code: "注销" stores 0 and "在营" stores 1.
        gridviewXiehuizhuangtai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final TextView textView = view.findViewById(R.id.text);
                if (textView.isActivated()) {
                    for (int j = 0; j < list_xiehuizhuangtai.size(); j++) {
                        if (position == list_xiehuizhuangtai.get(j).getT1()) {
                            list_xiehuizhuangtai.remove(j);
                        }
                    }

                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                } else {
                    ShaixuanxiehuizhuangtaiBean shaixuanxiehuizhuangtaiBean = new ShaixuanxiehuizhuangtaiBean();
                    shaixuanxiehuizhuangtaiBean.setT1(position);
                    shaixuanxiehuizhuangtaiBean.setIschoose(true);

                    list_xiehuizhuangtai.add(shaixuanxiehuizhuangtaiBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });

        // Position + 1 as code, matching the count labels: "1次" stores 1 and "3次及以上" stores 3.
        gridviewChengxinjilu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final TextView textView = view.findViewById(R.id.text);
                if (textView.isActivated()) {
                    for (int j = 0; j < list_chengxinjilu.size(); j++) {
                        if (position + 1 == list_chengxinjilu.get(j).getT1()) {
                            list_chengxinjilu.remove(j);
                        }
                    }

                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                } else {
                    ShaixuanchengxinjiluBean shaixuanchengxinjiluBean = new ShaixuanchengxinjiluBean();
                    shaixuanchengxinjiluBean.setT1(position + 1);
                    shaixuanchengxinjiluBean.setIschoose(true);

                    list_chengxinjilu.add(shaixuanchengxinjiluBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });
        // Position + 1 as code, the same as the chengxinjilu grid.
        gridviewBiangengcishu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final TextView textView = view.findViewById(R.id.text);
                if (textView.isActivated()) {
                    for (int j = 0; j < list_biangengcishu.size(); j++) {
                        if (position + 1 == list_biangengcishu.get(j).getT1()) {
                            list_biangengcishu.remove(j);
                        }
                    }

                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                } else {
                    ShaixuanbiangengcishuBean shaixuanbiangengcishuBean = new ShaixuanbiangengcishuBean();
                    shaixuanbiangengcishuBean.setT1(position + 1);
                    shaixuanbiangengcishuBean.setIschoose(true);

                    list_biangengcishu.add(shaixuanbiangengcishuBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }

            }
        });


        // Applies one drop-down pick. The tapped row's text is read, nowpage chooses the bean, and
        // which chooses the field. The start goes back to page 1 so the new filter begins at the
        // top. Then the panel closes and a request is sent.
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Reset before any branch so the bean's start and the replace-or-append choice in
                // onSuccess both see page 1.
                startpage =1;
                final TextView tv = view.findViewById(R.id.text);
                final String s = tv.getText().toString();

                if (nowpage.equals("gongsi")) {
                    // "全部公司" is sent as "", the same as the default in setall; any other row sends
                    // its own text as the company type.
                    if (which.equals("公司类型")) {
                        simple_gongsileixingAdapter.onclick(position);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部公司")) {
                            shaixuantiaojian_gongsiBean.setCompanyType("");
                        } else {
                            shaixuantiaojian_gongsiBean.setCompanyType(s);

                        }
                    } else if (which.equals("成立年限")) {
                        simple_chenglinianxianAdapter.onclick(position);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        // The position indexes the same chenglinianxian list that the tv2 handler
                        // used to build the rows, so names and codes line up. For example, the
                        // third row (position 2) sends the code of element 2.
                        shaixuantiaojian_gongsiBean.setEstablish(jsonBean.getData().getChenglinianxian().get(position).getCode());

                    } else if (which.equals("智能排序")) {
                        simple_gongsizhinengpaixuAdapter.onclick(position);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        // Same index alignment with zhinengpaixu_gongsi_simu, whose names were
                        // listed in order by the tv3 handler.
                        shaixuantiaojian_gongsiBean.setOrder(jsonBean.getData().getZhinengpaixu_gongsi_simu().get(position).getCode());

                    }
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                } else if (nowpage.equals("chanpin")) {
                    // Maps the tapped text to a status code by equality. "全部状态" gives 0, "正在运作"
                    // 300, "正常清算" 301, "提前清算" 302, "延期清算" 303, "非正常清算" 304 and "投顾协议已终止" 305. A
                    // text that matches none leaves status unchanged.
                    if (which.equals("运作状态")) {
                        simple_yunzuozhuangtaiAdapter.onclick(position);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部状态")) {
                            shaixuantiaojian_chanpinBean.setStatus(0);

                        }
                        if (s.equals("正在运作")) {
                            shaixuantiaojian_chanpinBean.setStatus(300);

                        }
                        if (s.equals("延期清算")) {
                            shaixuantiaojian_chanpinBean.setStatus(303);

                        }
                        if (s.equals("提前清算")) {
                            shaixuantiaojian_chanpinBean.setStatus(302);

                        }
                        if (s.equals("投顾协议已终止")) {
                            shaixuantiaojian_chanpinBean.setStatus(305);

                        }
                        if (s.equals("非正常清算")) {
                            shaixuantiaojian_chanpinBean.setStatus(304);

                        }
                        if (s.equals("正常清算")) {
                            shaixuantiaojian_chanpinBean.setStatus(301);

                        }
                    } else if (which.equals("管理类型")) {
                        // Service type by text: "全部类型" gives 0, "受托管理" 351, "自我管理" 352 and "顾问管理"
                        // 353.
                        simple_guanlileixingAdapter.onclick(position);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部类型")) {
                            shaixuantiaojian_chanpinBean.setServiceType(0);

                        }
                        if (s.equals("受托管理")) {
                            shaixuantiaojian_chanpinBean.setServiceType(351);

                        }
                        if (s.equals("自我管理")) {
                            shaixuantiaojian_chanpinBean.setServiceType(352);

                        }
                        if (s.equals("顾问管理")) {
                            shaixuantiaojian_chanpinBean.setServiceType(353);

                        }
                    } else if (which.equals("智能排序")) {
                        // Each order code equals the text's index in s_zhinengpaixu_chanpin; for
                        // example, "备案时间优先" at index 2 sends order 2.
                        simple_chanpinzhinengpaixuAdapter.onclick(position);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("智能排序(按浏览量排序)")) {
                            shaixuantiaojian_chanpinBean.setOrder(0);

                        }
                        if (s.equals("成立时间优先")) {
                            shaixuantiaojian_chanpinBean.setOrder(1);

                        }
                        if (s.equals("备案时间优先")) {
                            shaixuantiaojian_chanpinBean.setOrder(2);

                        }
                        if (s.equals("最后更新时间优先")) {
                            shaixuantiaojian_chanpinBean.setOrder(3);

                        }
                    }
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                } else if (nowpage.equals("gaoguan")) {
                    if (which.equals("从业类型")) {
                        // The rows come from s_simugongsileixing, the same list as the gongsi
                        // company types; "全部公司" sends "" as type and any other row sends its text.
                        simple_congyeleixingAdapter.onclick(position);
                        tv1.setText(s);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部公司")) {
                            shaixuantiaojian_gaoguanBean.setType("");

                        } else {
                            shaixuantiaojian_gaoguanBean.setType(s);

                        }
                    } else if (which.equals("资格类别")) {
                        // Each cert type equals the text's index in s_zigeleibie, from "全部" at 0
                        // to "基金经理" at 4.
                        simple_zigeleibieAdapter.onclick(position);
                        tv2.setText(s);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("全部")) {
                            shaixuantiaojian_gaoguanBean.setCertType(0);

                        }
                        if (s.equals("基金从业资格")) {
                            shaixuantiaojian_gaoguanBean.setCertType(1);

                        }
                        if (s.equals("基金销售业务资格")) {
                            shaixuantiaojian_gaoguanBean.setCertType(2);

                        }
                        if (s.equals("投资经理")) {
                            shaixuantiaojian_gaoguanBean.setCertType(3);

                        }
                        if (s.equals("基金经理")) {
                            shaixuantiaojian_gaoguanBean.setCertType(4);

                        }

                    } else if (which.equals("智能排序")) {
                        // Each order code equals the text's index in s_zhinengpaixu_gaoguan: 0, 1
                        // or 2.
                        simple_gaoguanzhinengpaixuAdapter.onclick(position);
                        tv3.setText(s);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        if (s.equals("智能排序(按浏览量排序)")) {
                            shaixuantiaojian_gaoguanBean.setOrder(0);

                        }
                        if (s.equals("取证时间优先(正序)")) {
                            shaixuantiaojian_gaoguanBean.setOrder(1);

                        }
                        if (s.equals("证书有效时间(倒序)")) {
                            shaixuantiaojian_gaoguanBean.setOrder(2);

                        }
                    }
                    shaixuantiaojian_gaoguanBean.setStart(startpage);
                }

                // Closing steps: clear which so the next header tap opens rather than closes, hide
                // the panel, and put the down arrow back on all headers.
                which = "";
                linearlayoutShaixuan.setVisibility(View.GONE);
                setpic();
                // Sends page 1 with the updated bean; onSuccess will replace the list.
                commitMethod();


            }
        });

        // Load-more: moves to the next page, writes it into the active bean, and requests it;
        // onSuccess appends because startpage is now above 1.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startpage=startpage+1;
                if (nowpage.equals("gongsi")) {
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                } else if(nowpage.equals("chanpin")){
                    shaixuantiaojian_chanpinBean.setStart(startpage);

                }else if(nowpage.equals("gaoguan")){
                    shaixuantiaojian_gaoguanBean.setStart(startpage);

                }

                commitMethod();
                // Ends the load-more indicator after a 1000 ms delay, whether or not the request
                // has answered by then.
                refreshlayout.finishLoadmore(1000);
            }
        });

        // Opens the detail screen for a result row. The values come from views inside the row,
        // such as id, type, admintorid, seniorExecutiveid, categray, text2 and text3, so each
        // mode's row layout must contain the views its branch looks up.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                if (nowpage.equals("gaoguan")) {
                    // gaoguan rows pass their id and seniorExecutiveId to Gaoguandetail2Activity.
                    TextView tv_id = view.findViewById(R.id.id);
                    TextView tv_seniorExecutiveid = view.findViewById(R.id.seniorExecutiveid);
                    String id = tv_id.getText().toString();
                    String seniorExecutiveid = tv_seniorExecutiveid.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    intent.putExtra("seniorExecutiveId", seniorExecutiveid);
                    intent.setClass(Shaixuan_simuActivity.this, Gaoguandetail2Activity.class);
                    startActivity(intent);

                } else if (nowpage.equals("gongsi")) {
                    // gongsi rows pass id, type and admintorid to Gongsidetail2Activity.
                    TextView tv_id = view.findViewById(R.id.id);
                    TextView tv_type = view.findViewById(R.id.type);
                    TextView tv_admintorid = view.findViewById(R.id.admintorid);
                    Intent mIntent = new Intent();
                    mIntent.putExtra("id", tv_id.getText().toString());
                    mIntent.putExtra("type", tv_type.getText().toString());
                    mIntent.putExtra("admintorid", tv_admintorid.getText().toString());
                    mIntent.setClass(Shaixuan_simuActivity.this, Gongsidetail2Activity.class);
                    startActivity(mIntent);
                } else if (nowpage.equals("chanpin")) {
                    // In chanpin rows, the text of the id view is sent under the key "admintorid"
                    // and the text of categray under "type"; text2 and text3 go as leixing1 and
                    // leixing2.
                    TextView tv_id = view.findViewById(R.id.id);
                    TextView tv_leixing1 = view.findViewById(R.id.text2);
                    TextView tv_leixing2 = view.findViewById(R.id.text3);
                    TextView tv_categray = view.findViewById(R.id.categray);
                    final String s_id = tv_id.getText().toString();
                    final String s_type = tv_categray.getText().toString();

                    Intent intent = new Intent();
                    intent.putExtra("admintorid", s_id);
                    intent.putExtra("type", s_type);
                    intent.putExtra("leixing1", tv_leixing1.getText().toString());
                    intent.putExtra("leixing2", tv_leixing2.getText().toString());
                    intent.setClass(Shaixuan_simuActivity.this, ChanpinjijindetailActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Sends the active mode's bean and shows the result. A blocking dialog is shown, the endpoint
     * and bean are chosen by nowpage, and the bean is posted as JSON. The reply is parsed by the
     * type for nowpage as it is when the reply arrives. Page 1 replaces the list and later pages
     * append.
     */
    private void commitMethod() {

        // The dialog cannot be dismissed with back or an outside tap, so the screen stays blocked
        // until onFinished or a successful reply cancels it.
        final LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false);
        final LoadingDailog dialog = loadBuilder.create();
        dialog.show();
        RequestParams params = null;
        String json = "";
        // Each branch pairs one endpoint with the bean of the same mode; Gson writes every bean
        // field, including start and size.
        if (nowpage.equals("gongsi")) {
            params = new RequestParams("https://app.service.example/infor/advancedSearchCompany");
            Gson gson = new Gson();
            json = gson.toJson(shaixuantiaojian_gongsiBean);
            Log.e("asd公司", json);
        } else if (nowpage.equals("chanpin")) {
            params = new RequestParams("https://app.service.example/infor/advancedSearchProduct");
            Gson gson = new Gson();
            json = gson.toJson(shaixuantiaojian_chanpinBean);
            Log.e("asd产品", json);
        } else if (nowpage.equals("gaoguan")) {
            params = new RequestParams("https://app.service.example/infor/advancedSearchSenior");
            Gson gson = new Gson();
            json = gson.toJson(shaixuantiaojian_gaoguanBean);
            Log.e("asd高管", json);
        }

        // The body is the JSON text, marked as JSON content and sent as UTF-8.
        params.setBodyContent(json);
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        // Asynchronous POST; the callbacks below run when the reply or error arrives.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                // nowpage is read here, at reply time, to pick the response type and target
                // adapter.
                if (nowpage.equals("gongsi")) {
                    Shaixuan_gongsiBean bean = gson.fromJson(s, Shaixuan_gongsiBean.class);
                    // Only code 200 updates the list. Any other code leaves the rows as they were,
                    // and the dialog is closed in onFinished.
                    if (bean.getCode() == 200) {
                        // Page 1 replaces the adapter's data; later pages go through loadmore and
                        // are added to it.
                        if (startpage == 1) {
                            gongsiadapter.setdata(bean.getData().getList());
                        } else {
                            gongsiadapter.loadmore(bean.getData().getList());
                        }

                        dialog.cancel();
                    }
                } else if (nowpage.equals("chanpin")) {
                    // Product replies are parsed as JjsearchBean and fed to chanpinadapter.
                    JjsearchBean bean = gson.fromJson(s, JjsearchBean.class);
                    if (bean.getCode() == 200) {
                        if (startpage == 1) {
                            chanpinadapter.setdata(bean.getData().getList());
                        } else {
                            chanpinadapter.loadmore(bean.getData().getList());
                        }

                        dialog.cancel();
                    }
                }else if(nowpage.equals("gaoguan")){
                    // Executive replies are parsed as GgBean and fed to gaoguanadapter.
                    GgBean bean = gson.fromJson(s, GgBean.class);
                    if (bean.getCode() == 200) {
                        if (startpage == 1) {
                            gaoguanadapter.setdata(bean.getData().getList());
                        } else {
                            gaoguanadapter.loadmore(bean.getData().getList());
                        }

                        dialog.cancel();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(Shaixuan_simuActivity.this, "加载失败");
                if (startpage > 1) {
                    startpage = startpage - 1;
                    if (nowpage.equals("gongsi")) {
                        shaixuantiaojian_gongsiBean.setStart(startpage);
                    } else if(nowpage.equals("chanpin")){
                        shaixuantiaojian_chanpinBean.setStart(startpage);
                    }else if(nowpage.equals("gaoguan")){
                        shaixuantiaojian_gaoguanBean.setStart(startpage);
                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
                // Runs after success, error or cancellation, so the dialog is always closed,
                // including for replies whose code is not 200.
                dialog.cancel();
            }
        });

    }


    // ActivityList 移除此Activity   相对的 要在acitvity_oncreate 中设置 addActivity(this);
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    /**
     * Single handler for the mode buttons, back, reset, search, the four headers and the confirm
     * button; a switch on the view id chooses the action.
     */
    @OnClick({R.id.btn_gongsi, R.id.btn_chanpin, R.id.btn_gaoguan, R.id.toback, R.id.chongzhi, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.queding,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_gongsi:
                // The mode switch runs on the main thread 200 ms after the tap. It resets all
                // criteria and the page, closes any panel, sets nowpage, writes this mode's header
                // labels in blacknew, highlights this button, swaps the result adapter and loads
                // page 1. nowpage is assigned before commitMethod because commitMethod picks its
                // endpoint from it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多私募管理人");
                        setall();
                        dohide();
                        setpic();
                        nowpage = "gongsi";
                        tv1.setText("公司类型");
                        tv2.setText("成立年限");
                        tv3.setText("智能排序");
                        tv4.setText("筛选");
                        tv1.setTextColor(getResources().getColor(R.color.blacknew));
                        tv2.setTextColor(getResources().getColor(R.color.blacknew));
                        tv3.setTextColor(getResources().getColor(R.color.blacknew));
                        tv4.setTextColor(getResources().getColor(R.color.blacknew));

                        btnGongsi.setTextColor(getResources().getColor(R.color.white));
                        btnGongsi.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back));
                        btnChanpin.setTextColor(getResources().getColor(R.color.point_gray));
                        btnChanpin.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
                        btnGaoguan.setTextColor(getResources().getColor(R.color.point_gray));
                        btnGaoguan.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
                        // The gongsi adapter still shows its rows from any earlier load until the
                        // page-1 reply replaces them.
                        listview.setAdapter(gongsiadapter);
                        commitMethod();
                    }
                }, 200);

                break;
            case R.id.btn_chanpin:
                // Same sequence for chanpin: headers 运作状态, 管理类型, 智能排序, 筛选, and chanpinadapter on
                // the result list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多私募产品");
                        setall();
                        dohide();
                        setpic();
                        nowpage = "chanpin";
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
                        btnGaoguan.setTextColor(getResources().getColor(R.color.point_gray));
                        btnGaoguan.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
                        listview.setAdapter(chanpinadapter);
                        commitMethod();
                    }
                }, 200);

                break;
            case R.id.btn_gaoguan:

                // Same sequence for gaoguan: headers 从业类型, 资格类别, 智能排序, 筛选, and gaoguanadapter on
                // the result list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多私募高管");
                        setall();
                        dohide();
                        setpic();
                        nowpage = "gaoguan";
                        tv1.setText("从业类型");
                        tv2.setText("资格类别");
                        tv3.setText("智能排序");
                        tv4.setText("筛选");
                        tv1.setTextColor(getResources().getColor(R.color.blacknew));
                        tv2.setTextColor(getResources().getColor(R.color.blacknew));
                        tv3.setTextColor(getResources().getColor(R.color.blacknew));
                        tv4.setTextColor(getResources().getColor(R.color.blacknew));
                        btnGaoguan.setTextColor(getResources().getColor(R.color.white));
                        btnGaoguan.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back));
                        btnGongsi.setTextColor(getResources().getColor(R.color.point_gray));
                        btnGongsi.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
                        btnChanpin.setTextColor(getResources().getColor(R.color.point_gray));
                        btnChanpin.setBackground(getResources().getDrawable(R.drawable.shanxuan_anniu_back_gray));
                        listview.setAdapter(gaoguanadapter);
                        commitMethod();
                    }
                }, 200);

                break;
            case R.id.toback:
                finish();
                break;
            case R.id.chongzhi:
                // Clears only the current mode's grids, through setcondition and by emptying the
                // pending lists. No request is sent, and the bean keeps the lists from the last
                // queding until queding is tapped again.
                if (nowpage.equals("gongsi")) {

                    shaixuan_yichangxinxiGridAdapter.setcondition();
                    list_yichangxinxi.clear();

                    shaixuan_yanqixinxiGridAdapter.setcondition();
                    list_yanqixinxi.clear();

                    shaixuan_xiehuizhuangtaiGridAdapter.setcondition();
                    list_xiehuizhuangtai.clear();


                } else if (nowpage.equals("chanpin")) {
                    shaixuan_beianjieduanGridAdapter.setcondition();
                    list_beianjieduan.clear();
                } else if (nowpage.equals("gaoguan")) {

                    shaixuan_biangengjiluGridAdapter.setcondition();
                    list_biangengcishu.clear();
                    shaixuan_chengxinjiluGridAdapter.setcondition();
                    list_chengxinjilu.clear();
                }
                break;
            case R.id.tv_search:
                // Opens XpActivity with extra "code" set to "1", "2" or "3" for gongsi, chanpin or
                // gaoguan.
                if (nowpage.equals("gongsi")) {
                    Intent intent = new Intent();
                    intent.putExtra("code", "1");
                    intent.setClass(Shaixuan_simuActivity.this, XpActivity.class);
                    startActivity(intent);
                } else if (nowpage.equals("chanpin")) {
                    Intent intent = new Intent();
                    intent.putExtra("code", "2");
                    intent.setClass(Shaixuan_simuActivity.this, XpActivity.class);
                    startActivity(intent);
                }else if(nowpage.equals("gaoguan")){
                    Intent intent = new Intent();
                    intent.putExtra("code", "3");
                    intent.setClass(Shaixuan_simuActivity.this, XpActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv1:
                // Toggle for tv1. If which holds any mode's tv1 label, the panel closes. Otherwise
                // tv1's panel opens, replacing any other open panel through dohide. Example: in
                // chanpin the first tap stores "运作状态", the second tap matches it and closes the
                // panel, and tapping tv2 while tv1 is open goes to the else branch.
                if ("公司类型".equals(which) || "运作状态".equals(which) || "从业类型".equals(which)) {
                    dohide();
                    setpic();
                    which = "";

                } else {
                    // Open sequence shared by every header: clear list_simple, hide everything,
                    // show the panel and list, fill the options, attach this header's adapter,
                    // reset the arrows, put the up arrow on this header, and record which.
                    if (nowpage.equals("gongsi")) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_simugongsileixing));
                        listviewSimple.setAdapter(simple_gongsileixingAdapter);
                        simple_gongsileixingAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "公司类型";
                    } else if (nowpage.equals("chanpin")) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_yunzuozhuangtai));
                        listviewSimple.setAdapter(simple_yunzuozhuangtaiAdapter);
                        simple_yunzuozhuangtaiAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "运作状态";
                    } else if (nowpage.equals("gaoguan")) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        // gaoguan tv1 shows the same company-type options as gongsi, but through
                        // simple_congyeleixingAdapter.
                        list_simple.addAll(Arrays.asList(s_simugongsileixing));
                        listviewSimple.setAdapter(simple_congyeleixingAdapter);
                        simple_congyeleixingAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "从业类型";
                    }
                }
                break;
            case R.id.tv2:
                // Toggle for tv2, using the tv2 labels of the three modes.
                if ("成立年限".equals(which) || "管理类型".equals(which) || "资格类别".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (nowpage.equals("gongsi")) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        // Row names come from jsonBean's chenglinianxian in order; the listener
                        // relies on this order to read the code at the same index.
                        for (int i = 0; i < jsonBean.getData().getChenglinianxian().size(); i++) {
                            list_simple.add(jsonBean.getData().getChenglinianxian().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_chenglinianxianAdapter);
                        simple_chenglinianxianAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "成立年限";
                    } else if (nowpage.equals("chanpin")) {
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
                    } else if (nowpage.equals("gaoguan")) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_zigeleibie));
                        listviewSimple.setAdapter(simple_zigeleibieAdapter);
                        simple_zigeleibieAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "资格类别";
                    }
                }
                break;
            case R.id.tv3:
                // tv3 is labelled "智能排序" in all three modes, so one comparison covers the close
                // case.
                if ("智能排序".equals(which) ) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (nowpage.equals("gongsi")) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        // Row names come from zhinengpaixu_gongsi_simu in order, which keeps them
                        // aligned with the codes the listener reads.
                        for (int i = 0; i < jsonBean.getData().getZhinengpaixu_gongsi_simu().size(); i++) {
                            list_simple.add(jsonBean.getData().getZhinengpaixu_gongsi_simu().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_gongsizhinengpaixuAdapter);
                        simple_gongsizhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "智能排序";
                    } else if (nowpage.equals("chanpin")) {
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
                    } else if (nowpage.equals("gaoguan")) {
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_zhinengpaixu_gaoguan));
                        listviewSimple.setAdapter(simple_gaoguanzhinengpaixuAdapter);
                        simple_gaoguanzhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "智能排序";
                    }
                }
                break;
            case R.id.tv4:
                // Toggle for the grid panel. Opening shows multLinearlayout and only the title and
                // grid pairs of the current mode, then sends each grid its option texts with
                // setdata on every open.
                if ("筛选".equals(which) ) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    if (nowpage.equals("gongsi")) {
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        multLinearlayout.setVisibility(View.VISIBLE);
                        yichangxinxi.setVisibility(View.VISIBLE);
                        gridviewYichangxinxi.setVisibility(View.VISIBLE);
                        yanqixinxi.setVisibility(View.VISIBLE);
                        gridviewYanqixinxi.setVisibility(View.VISIBLE);
                        xiehuizhuangtai.setVisibility(View.VISIBLE);
                        gridviewXiehuizhuangtai.setVisibility(View.VISIBLE);


                        // gongsi shows three grids: 异常信息, 延期信息 and 协会状态.
                        shaixuan_yichangxinxiGridAdapter.setdata(Arrays.asList(s_yichangxinxi));
                        shaixuan_yanqixinxiGridAdapter.setdata(Arrays.asList(s_yanqizhuangtai));
                        shaixuan_xiehuizhuangtaiGridAdapter.setdata(Arrays.asList(s_xiehuizhuangtai));

                        setpic();
                        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "筛选";
                    } else if (nowpage.equals("chanpin")) {
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        multLinearlayout.setVisibility(View.VISIBLE);
                        beianjieduan.setVisibility(View.VISIBLE);
                        gridviewBeianjieduan.setVisibility(View.VISIBLE);
                        // chanpin shows only the beianjieduan grid.
                        shaixuan_beianjieduanGridAdapter.setdata(Arrays.asList(s_beianjieduan));
                        setpic();
                        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "筛选";
                    } else if (nowpage.equals("gaoguan")) {
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        multLinearlayout.setVisibility(View.VISIBLE);
                        chengxinjilu.setVisibility(View.VISIBLE);
                        biangengcishu.setVisibility(View.VISIBLE);
                        gridviewBiangengcishu.setVisibility(View.VISIBLE);
                        gridviewChengxinjilu.setVisibility(View.VISIBLE);

                        // gaoguan shows the 诚信记录 and 变更次数 grids.
                        shaixuan_chengxinjiluGridAdapter.setdata(Arrays.asList(s_chengxinjilu));
                        shaixuan_biangengjiluGridAdapter.setdata(Arrays.asList(s_biangengcishu));
                        setpic();
                        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                        which = "筛选";
                    }
                }
                break;
            // Confirms the grid picks. The T1 codes of the current mode's pending entries are
            // copied, in tap order, into new Integer lists and set on the bean. Then the page goes
            // back to 1, the panel closes, tv4 turns blue, and a request is sent. Example: in
            // gongsi, picking "有异常" then "在营" sends exceptionList [1], delayList [] and statusList
            // [1].
            case R.id.queding:
                startpage=1;
                if (nowpage.equals("gongsi")) {
                    List<Integer> integerList_yichang = new ArrayList<>();
                    for (int i = 0; i < list_yichangxinxi.size(); i++) {
                        integerList_yichang.add(list_yichangxinxi.get(i).getT1());
                    }
                    List<Integer> integerList_yanqi = new ArrayList<>();
                    for (int i = 0; i < list_yanqixinxi.size(); i++) {
                        integerList_yanqi.add(list_yanqixinxi.get(i).getT1());
                    }
                    List<Integer> integerList_xiehui = new ArrayList<>();
                    for (int i = 0; i < list_xiehuizhuangtai.size(); i++) {
                        integerList_xiehui.add(list_xiehuizhuangtai.get(i).getT1());
                    }

                    shaixuantiaojian_gongsiBean.setExceptionList(integerList_yichang);
                    shaixuantiaojian_gongsiBean.setDelayList(integerList_yanqi);
                    shaixuantiaojian_gongsiBean.setStatusList(integerList_xiehui);
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                } else if (nowpage.equals("chanpin")) {
                    // For chanpin, methodImplementation gets the beianjieduan codes; picking both
                    // cells gives [1, 2] or [2, 1], following the order they were tapped.
                    List<Integer> integerList = new ArrayList<>();
                    for (int i = 0; i < list_beianjieduan.size(); i++) {
                        integerList.add(list_beianjieduan.get(i).getT1());
                    }
                    shaixuantiaojian_chanpinBean.setMethodImplementation(integerList);
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }else if(nowpage.equals("gaoguan")){
                    // For gaoguan, creditRecord gets the chengxinjilu codes and certStatusChange
                    // gets the biangengcishu codes, each counted from 1.
                    List<Integer> integerList_chengxinjilu = new ArrayList<>();
                    for (int i = 0; i < list_chengxinjilu.size(); i++) {
                        integerList_chengxinjilu.add(list_chengxinjilu.get(i).getT1());
                    }
                    shaixuantiaojian_gaoguanBean.setCreditRecord(integerList_chengxinjilu);
                    List<Integer> integerList_biangengcishu = new ArrayList<>();
                    for (int i = 0; i < list_biangengcishu.size(); i++) {
                        integerList_biangengcishu.add(list_biangengcishu.get(i).getT1());
                    }
                    shaixuantiaojian_gaoguanBean.setCertStatusChange(integerList_biangengcishu);
                    shaixuantiaojian_gaoguanBean.setStart(startpage);

                }
                linearlayoutShaixuan.setVisibility(View.GONE);
                setpic();
                which = "";
                // tv4 turns blue after any confirm, even when no grid cell is selected.
                tv4.setTextColor(getResources().getColor(R.color.blue222));
                commitMethod();
                break;
        }
    }

    /**
     * Puts the down-arrow mipmap on all four headers. The local drawableright shadows the field,
     * so the field's up arrow is left unchanged for the next open.
     */
    private void setpic() {
        final Drawable drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv4.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
    }

    /**
     * Hides the panel container, both inner containers, every section title and every grid. Each
     * open action calls this first and then shows only its own parts, so nothing from another
     * header or mode stays visible.
     */
    private void dohide() {
        linearlayoutShaixuan.setVisibility(View.GONE);
        listviewSimple.setVisibility(View.GONE);
        multLinearlayout.setVisibility(View.GONE);
        beianjieduan.setVisibility(View.GONE);
        yichangxinxi.setVisibility(View.GONE);
        yanqixinxi.setVisibility(View.GONE);
        xiehuizhuangtai.setVisibility(View.GONE);
        chengxinjilu.setVisibility(View.GONE);
        biangengcishu.setVisibility(View.GONE);
        gridviewBeianjieduan.setVisibility(View.GONE);
        gridviewYichangxinxi.setVisibility(View.GONE);
        gridviewYanqixinxi.setVisibility(View.GONE);
        gridviewXiehuizhuangtai.setVisibility(View.GONE);
        gridviewChengxinjilu.setVisibility(View.GONE);
        gridviewBiangengcishu.setVisibility(View.GONE);

    }
}
