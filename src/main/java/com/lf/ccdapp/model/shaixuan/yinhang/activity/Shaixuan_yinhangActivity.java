/*
 * Searches either banks or bank wealth products, depending on a mode flag that two buttons switch.
 * Header taps open a single-choice dropdown or, in product mode only, a multi-select grid panel.
 * Each choice is written into one of two condition beans, which commitMethod turns into JSON with
 * Gson and posts, paging through results by startpage. The option lists and their codes come from
 * code.json in the assets, read once in onCreate, and the dropdown handler looks up codes in that
 * data by list position. The field which remembers the open dropdown so that a second tap on the
 * same header closes it. setall must run before a mode's first request so that both beans carry
 * their defaults.
 */
package com.lf.ccdapp.model.shaixuan.yinhang.activity;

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
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_gongsiBean;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chanpinzhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_chenglinianxianAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsileixingAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_gongsizhinengpaixuAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.FengxiandengjiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.JigouleibieGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.MujibizhongGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.MujifangshiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.QixianleixingGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Simple_chanpinzhuangtaiAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Simple_shouyileixingAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.TouzixingzhiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.XiaoshouquyuGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Yinhang_gongsiAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.YunzuomoshiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanfengxiandengjiBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanjigouleibieBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanmujibizhongBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanmujifangshiBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanqixianleixingBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuantouzixingzhiBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanxiaoshouquyuBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanyunzuomoshiBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.ChanpinsearchAdapter;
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

public class Shaixuan_yinhangActivity extends AutoLayoutActivity {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.toback)
    ImageView toback;
    /**
     * Container that holds both the dropdown list and the multi-select panel. Hiding it closes
     * whichever one is open.
     */
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    /**
     * A single dropdown list shared by every single-choice header. Its adapter is replaced each
     * time a header opens it.
     */
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    /**
     * Multi-select grid panel. It is shown only from the tv4 handler, and only in product mode.
     */
    @BindView(R.id.multshaixuan)
    LinearLayout multshaixuan;
    @BindView(R.id.queding)
    TextView queding;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    /**
     * Result list. Its adapter is swapped between gongsiadapter and chanpinadapter when the mode
     * changes.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.btn_gongsi)
    TextView btnGongsi;
    @BindView(R.id.btn_chanpin)
    TextView btnChanpin;
    @BindView(R.id.gridview_fengxiandengji)
    MyGridView gridviewFengxiandengji;
    @BindView(R.id.gridview_jigouleibie)
    MyGridView gridviewJigouleibie;
    @BindView(R.id.gridview_mujibizhong)
    MyGridView gridviewMujibizhong;
    @BindView(R.id.gridview_mujifangshi)
    MyGridView gridviewMujifangshi;
    @BindView(R.id.gridview_qixianleixing)
    MyGridView gridviewQixianleixing;
    @BindView(R.id.gridview_touzixingzhi)
    MyGridView gridviewTouzixingzhi;
    @BindView(R.id.gridview_xiaoshouquyu)
    MyGridView gridviewXiaoshouquyu;
    @BindView(R.id.gridview_yunzuomoshi)
    MyGridView gridviewYunzuomoshi;
    /**
     * Only its load-more gesture is used; pull-to-refresh is switched off in initView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True means company mode. It chooses the bean, endpoint, result adapter and handler branch
     * everywhere, and it is read again inside the network callback when a reply arrives.
     */
    boolean isongongsi=true;
    /**
     * One page number shared by both modes. setall and every newly chosen condition reset it to 1,
     * load-more raises it, and a failed request lowers it back. In the reply handler, a value of 1
     * replaces the rows and any other value appends them.
     */
    int startpage=1;
    /**
     * Company conditions. The whole object is serialized into the request body, so every field set
     * on it is sent.
     */
    Shaixuantiaojian_gongsiBean shaixuantiaojian_gongsiBean=new Shaixuantiaojian_gongsiBean();
    /**
     * Product conditions. Single-choice fields are set by the dropdown handler, and the eight list
     * fields are set only when queding is pressed.
     */
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean=new Shaixuantiaojian_chanpinBean();
    Yinhang_gongsiAdapter gongsiadapter;
    /**
     * Created in initView but attached to listview only when the product mode is entered.
     */
    ChanpinsearchAdapter chanpinadapter;
    /**
     * Parsed from code.json. If reading the asset throws an IOException it stays null, and the
     * tv2, tv3 and tv4 handlers and the dropdown handler read from it, so they depend on this load
     * having succeeded.
     */
    JsonBean jsonBean;
    /**
     * Label of the dropdown that is open now, or "" when none is open (setall sets it first).
     * Header taps compare against it to toggle, and dropdown clicks use it to decide which
     * condition to set.
     */
    String which;
    /**
     * Icon loaded in initView and put on the header whose dropdown is open. setpic overwrites all
     * four headers with another icon, so this one is applied after setpic.
     */
    Drawable drawableright;
    /**
     * Company-type options. The entry "全部" becomes an empty companyType, and every other entry is
     * sent as its own text.
     */
    String[]s_gongsileixing={"全部","国有商业银行","股份制商业银行","城市商业银行","外资银行","邮政储蓄银行","农商行","农信社","农合社","商业银行理财子公司"};
    /**
     * The dropdown handler compares the tapped text against literal strings. Renaming an entry in
     * these three arrays without changing the matching branch leaves that condition unset.
     */
    String[]s_chanpinzhuangtai={"不限","预售","在售","存续","终止"};
    String[]s_shouyileixing={"不限","保证收益","保本浮动收益","非保本浮动收益"};
    String[]s_zhinengpaixu_chanpin={"智能排序(按浏览量排序)","风险等级优先","业绩比较基准优先","实际天数优先"};
    /**
     * Single-choice dropdown adapters. Each one gets list_simple through setdata when its header
     * opens, and its onclick(position) is called when an item is picked.
     */
    Simple_gongsileixingAdapter simple_gongsileixingAdapter;
    Simple_chanpinzhuangtaiAdapter simple_chanpinzhuangtaiAdapter;
    Simple_shouyileixingAdapter simple_shouyileixingAdapter;
    Simple_chenglinianxianAdapter simple_chenglinianxianAdapter;
    Simple_gongsizhinengpaixuAdapter simple_gongsizhinengpaixuAdapter;
    Simple_chanpinzhinengpaixuAdapter simple_chanpinzhinengpaixuAdapter;
    /**
     * Adapters for the eight multi-select grids. Each is refilled from jsonBean every time the
     * panel opens.
     */
    FengxiandengjiGridAdapter fengxiandengjiGridAdapter;
    JigouleibieGridAdapter jigouleibieGridAdapter;
    MujibizhongGridAdapter mujibizhongGridAdapter;
    MujifangshiGridAdapter mujifangshiGridAdapter;
    QixianleixingGridAdapter qixianleixingGridAdapter;
    TouzixingzhiGridAdapter touzixingzhiGridAdapter;
    XiaoshouquyuGridAdapter xiaoshouquyuGridAdapter;
    YunzuomoshiGridAdapter yunzuomoshiGridAdapter;
    /**
     * Codes picked in each grid, added and removed by the grid click handlers. Only chongzhi
     * empties them, and they reach the product bean only when queding is pressed.
     */
    List<ShaixuanjigouleibieBean>list_jigouleibie=new ArrayList<ShaixuanjigouleibieBean>();
    List<ShaixuanmujifangshiBean>list_mujifangshi=new ArrayList<ShaixuanmujifangshiBean>();
    List<ShaixuanyunzuomoshiBean>list_yunzuomoshi=new ArrayList<ShaixuanyunzuomoshiBean>();
    List<ShaixuantouzixingzhiBean>list_touzixingzhi=new ArrayList<ShaixuantouzixingzhiBean>();
    List<ShaixuanfengxiandengjiBean>list_fengxiandengji=new ArrayList<ShaixuanfengxiandengjiBean>();
    List<ShaixuanqixianleixingBean>list_qixianleixing=new ArrayList<ShaixuanqixianleixingBean>();
    List<ShaixuanmujibizhongBean>list_mujibizhong=new ArrayList<ShaixuanmujibizhongBean>();
    List<ShaixuanxiaoshouquyuBean>list_xiaoshouquyu=new ArrayList<ShaixuanxiaoshouquyuBean>();
    /**
     * One list reused by every dropdown. It is cleared, refilled and handed to the adapter now
     * shown, so dropdown positions always index the source that filled it last.
     */
    List<String>list_simple=new ArrayList<String>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        // Colours the status bar through UltimateBar before the layout is set.
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.gray2));
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LIGHT_STATUS_BAR asks
        // for dark status icons on that light bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_shaixuan_yinhang);
        // setContentView must come first, because binding looks the annotated views up in that
        // layout.
        ButterKnife.bind(this);
        // Registers the activity with the application-wide list. onDestroy removes it again.
        MyApplication.addActivity(this);
        // Runs before the first request, so that page 1, size 10 and the default filters are
        // already in both beans.
        setall();
        try {
            InputStream open = getApplicationContext().getAssets().open("code.json");
            Gson gson = new GsonBuilder().create();
            InputStreamReader reader = new InputStreamReader(open);
            try {
                // The finally block closes the reader, and with it the asset stream, whether or
                // not parsing succeeds.
                jsonBean = gson.fromJson(reader, JsonBean.class);
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            // Only a stack trace is printed. Startup carries on with jsonBean left null.
            e.printStackTrace();
        }
        // initView attaches gongsiadapter before commitMethod runs, because the reply handler
        // writes into that adapter.
        initView();
        commitMethod();
    }
    /**
     * Restores paging, closes the dropdown state and resets both beans to their defaults. The
     * multi-select lists and the grid adapters are left as they are.
     */
    private void setall(){
        //设置初始条件
        startpage=1;
        which="";
        shaixuantiaojian_gongsiBean.setStart(1);
        shaixuantiaojian_gongsiBean.setSize(10);
        // setType is called only here, with 3 for both beans, so every request from this screen
        // carries that value.
        shaixuantiaojian_gongsiBean.setType(3);
        shaixuantiaojian_gongsiBean.setCompanyType("");
        shaixuantiaojian_gongsiBean.setOrder(0);
        shaixuantiaojian_gongsiBean.setEstablish(0);
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(10);
        shaixuantiaojian_chanpinBean.setType(3);
        // The eight list filters start as null. Gson's default serializer skips null fields, so
        // these conditions are left out of the JSON until queding replaces them with lists.
        shaixuantiaojian_chanpinBean.setCollectionMethod(null);
        shaixuantiaojian_chanpinBean.setCurrencyType(null);
        shaixuantiaojian_chanpinBean.setInstitutionType(null);
        shaixuantiaojian_chanpinBean.setInvestmentProperty(null);
        shaixuantiaojian_chanpinBean.setOperationMode(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setRiskLevel(null);
        shaixuantiaojian_chanpinBean.setSaleArea(null);
        // 0 is the same value the dropdown sends for "不限".
        shaixuantiaojian_chanpinBean.setServiceType(0);
        // 1 is the code the dropdown assigns to "预售", while "不限" would send 0, so a fresh product
        // search is already narrowed by status.
        shaixuantiaojian_chanpinBean.setStatus(1);
        shaixuantiaojian_chanpinBean.setTermType(null);
    }

    private void initView() {
        // Labels and hint for company mode, which is the starting mode.
        tvSearch.setHint("搜索更多银行");
        tv1.setText("公司类型");
        tv2.setText("成立年限");
        tv3.setText("智能排序");
        // Only the load-more gesture at the bottom stays active.
        refreshLayout.setEnableRefresh(false);
        drawableright=getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);
        simple_gongsileixingAdapter=new Simple_gongsileixingAdapter(Shaixuan_yinhangActivity.this);
        // The company-type adapter is attached first. Every header tap attaches the adapter it
        // needs.
        listviewSimple.setAdapter(simple_gongsileixingAdapter);
        simple_chanpinzhinengpaixuAdapter=new Simple_chanpinzhinengpaixuAdapter(Shaixuan_yinhangActivity.this);
        simple_chenglinianxianAdapter=new Simple_chenglinianxianAdapter(Shaixuan_yinhangActivity.this);
        simple_gongsizhinengpaixuAdapter=new Simple_gongsizhinengpaixuAdapter(Shaixuan_yinhangActivity.this);
        simple_chanpinzhuangtaiAdapter=new Simple_chanpinzhuangtaiAdapter(Shaixuan_yinhangActivity.this);
        simple_shouyileixingAdapter=new Simple_shouyileixingAdapter(Shaixuan_yinhangActivity.this);
        fengxiandengjiGridAdapter=new FengxiandengjiGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewFengxiandengji.setAdapter(fengxiandengjiGridAdapter);
        jigouleibieGridAdapter=new JigouleibieGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewJigouleibie.setAdapter(jigouleibieGridAdapter);
        mujibizhongGridAdapter=new MujibizhongGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewMujibizhong.setAdapter(mujibizhongGridAdapter);
        mujifangshiGridAdapter=new MujifangshiGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewMujifangshi.setAdapter(mujifangshiGridAdapter);
        qixianleixingGridAdapter=new QixianleixingGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewQixianleixing.setAdapter(qixianleixingGridAdapter);
        touzixingzhiGridAdapter=new TouzixingzhiGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewTouzixingzhi.setAdapter(touzixingzhiGridAdapter);
        xiaoshouquyuGridAdapter=new XiaoshouquyuGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewXiaoshouquyu.setAdapter(xiaoshouquyuGridAdapter);
        yunzuomoshiGridAdapter=new YunzuomoshiGridAdapter(Shaixuan_yinhangActivity.this);
        gridviewYunzuomoshi.setAdapter(yunzuomoshiGridAdapter);

        gongsiadapter=new Yinhang_gongsiAdapter(Shaixuan_yinhangActivity.this);
        listview.setAdapter(gongsiadapter);
        chanpinadapter=new ChanpinsearchAdapter(Shaixuan_yinhangActivity.this);
        // Load-more moves to the next page, copies the page number into the bean of the current
        // mode, and requests it. Rows are appended because startpage is now above 1.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startpage=startpage+1;
                if(isongongsi){
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                }else{
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                commitMethod();
                // Ends the loading indicator after 1000 ms instead of waiting for the reply. The
                // rows arrive later through commitMethod's callback.
                refreshlayout.finishLoadmore(1000);
            }
        });
        // Each grid cell keeps its own selection state in the activated flag of its text view.
        // Tapping a selected cell removes its code and restores the normal colour; tapping an
        // unselected one adds a bean holding the code from the cell's hidden code view. For
        // example, two taps on a cell whose code is 3 first add T1=3 and then remove it.
        // Integer.parseInt throws NumberFormatException if the code text is not an integer.
        gridviewJigouleibie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_jigouleibie.size();i++){
                        // A code is added only while its cell is not activated, so in normal use
                        // the list holds at most one entry for it.
                        if(Integer.parseInt(tv_code.getText().toString())==list_jigouleibie.get(i).getT1()){
                            list_jigouleibie.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuanjigouleibieBean shaixuanjigouleibieBean=new ShaixuanjigouleibieBean();
                    shaixuanjigouleibieBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanjigouleibieBean.setIschoose(true);
                    list_jigouleibie.add(shaixuanjigouleibieBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        // Same toggle as the institution grid, kept in list_yunzuomoshi.
        gridviewYunzuomoshi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_yunzuomoshi.size();i++){
                        if(Integer.parseInt(tv_code.getText().toString())==list_yunzuomoshi.get(i).getT1()){
                            list_yunzuomoshi.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuanyunzuomoshiBean shaixuanyunzuomoshiBean=new ShaixuanyunzuomoshiBean();
                    shaixuanyunzuomoshiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanyunzuomoshiBean.setIschoose(true);
                    list_yunzuomoshi.add(shaixuanyunzuomoshiBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        // Same toggle, kept in list_xiaoshouquyu. The grids below each follow this pattern with
        // their own list.
        gridviewXiaoshouquyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_xiaoshouquyu.size();i++){
                        if(Integer.parseInt(tv_code.getText().toString())==list_xiaoshouquyu.get(i).getT1()){
                            list_xiaoshouquyu.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuanxiaoshouquyuBean shaixuanxiaoshouquyuBean=new ShaixuanxiaoshouquyuBean();
                    shaixuanxiaoshouquyuBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanxiaoshouquyuBean.setIschoose(true);
                    list_xiaoshouquyu.add(shaixuanxiaoshouquyuBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        gridviewTouzixingzhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_touzixingzhi.size();i++){
                        if(Integer.parseInt(tv_code.getText().toString())==list_touzixingzhi.get(i).getT1()){
                            list_touzixingzhi.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuantouzixingzhiBean shaixuantouzixingzhiBean=new ShaixuantouzixingzhiBean();
                    shaixuantouzixingzhiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuantouzixingzhiBean.setIschoose(true);
                    list_touzixingzhi.add(shaixuantouzixingzhiBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        gridviewQixianleixing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_qixianleixing.size();i++){
                        if(Integer.parseInt(tv_code.getText().toString())==list_qixianleixing.get(i).getT1()){
                            list_qixianleixing.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuanqixianleixingBean shaixuanqixianleixingBean=new ShaixuanqixianleixingBean();
                    shaixuanqixianleixingBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanqixianleixingBean.setIschoose(true);
                    list_qixianleixing.add(shaixuanqixianleixingBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        gridviewMujifangshi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_mujifangshi.size();i++){
                        if(Integer.parseInt(tv_code.getText().toString())==list_mujifangshi.get(i).getT1()){
                            list_mujifangshi.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuanmujifangshiBean shaixuanmujifangshiBean=new ShaixuanmujifangshiBean();
                    shaixuanmujifangshiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanmujifangshiBean.setIschoose(true);
                    list_mujifangshi.add(shaixuanmujifangshiBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        gridviewMujibizhong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_mujibizhong.size();i++){
                        if(Integer.parseInt(tv_code.getText().toString())==list_mujibizhong.get(i).getT1()){
                            list_mujibizhong.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuanmujibizhongBean shaixuanmujibizhongBean=new ShaixuanmujibizhongBean();
                    shaixuanmujibizhongBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanmujibizhongBean.setIschoose(true);
                    list_mujibizhong.add(shaixuanmujibizhongBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        // Same toggle for the last grid, kept in list_fengxiandengji, which queding sends as
        // riskLevel.
        gridviewFengxiandengji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_text=(TextView)view.findViewById(R.id.text);
                TextView tv_code=(TextView)view.findViewById(R.id.code);
                if(tv_text.isActivated()){
                    for(int i=0;i<list_fengxiandengji.size();i++){
                        if(Integer.parseInt(tv_code.getText().toString())==list_fengxiandengji.get(i).getT1()){
                            list_fengxiandengji.remove(i);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else{
                    ShaixuanfengxiandengjiBean shaixuanfengxiandengjiBean=new ShaixuanfengxiandengjiBean();
                    shaixuanfengxiandengjiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanfengxiandengjiBean.setIschoose(true);
                    list_fengxiandengji.add(shaixuanfengxiandengjiBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });
        // Handles a pick in the shared dropdown. It resets to page 1, reads the tapped text, and
        // uses the mode and which to decide which condition to write. It then updates and colours
        // that header, closes the dropdown and requests page 1 again.
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startpage=1;
                TextView tv=(TextView) view.findViewById(R.id.text);
                String text=tv.getText().toString();
                if(isongongsi){
                    if(which.equals("公司类型")){
                        simple_gongsileixingAdapter.onclick(position);
                        tv1.setText(text);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        // "全部" maps to an empty companyType, the same value setall uses, so it
                        // removes the filter.
                        if(text.equals("全部")){
                            shaixuantiaojian_gongsiBean.setCompanyType("");
                        }else{
                            shaixuantiaojian_gongsiBean.setCompanyType(text);
                        }
                    }else if(which.equals("成立年限")){
                        simple_chenglinianxianAdapter.onclick(position);
                        tv2.setText(text);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        // The code is looked up by position in the same jsonBean list that the tv2
                        // handler used to build list_simple, in the same order. Picking position 2
                        // therefore sends the code of that list's third entry.
                        shaixuantiaojian_gongsiBean.setEstablish(jsonBean.getData().getChenglinianxian().get(position).getCode());
                    }else if(which.equals("智能排序")){
                        simple_gongsizhinengpaixuAdapter.onclick(position);
                        tv3.setText(text);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        // Company sort codes come from jsonBean by position, in the same way.
                        // Product sort codes below are hard-coded instead.
                        shaixuantiaojian_gongsiBean.setOrder(jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().get(position).getCode());
                    }
                    // Written after the branch so that the bean matches startpage=1 whichever
                    // condition changed.
                    shaixuantiaojian_gongsiBean.setStart(startpage);
                }else{
                    if(which.equals("产品状态")){
                        simple_chanpinzhuangtaiAdapter.onclick(position);
                        tv1.setText(text);
                        tv1.setTextColor(getResources().getColor(R.color.blue222));
                        // Status mapping: "不限" gives 0, "预售" 1, "在售" 2, "存续" 3 and "终止" 4. Tapping
                        // "在售" sends status 2.
                        if(text.equals("不限")){
                            shaixuantiaojian_chanpinBean.setStatus(0);
                        }else if(text.equals("预售")){
                            shaixuantiaojian_chanpinBean.setStatus(1);
                        }else if(text.equals("在售")){
                            shaixuantiaojian_chanpinBean.setStatus(2);
                        }else if(text.equals("存续")){
                            shaixuantiaojian_chanpinBean.setStatus(3);
                        }else if(text.equals("终止")){
                            shaixuantiaojian_chanpinBean.setStatus(4);
                        }
                    }else if(which.equals("收益类型")){
                        simple_shouyileixingAdapter.onclick(position);
                        tv2.setText(text);
                        tv2.setTextColor(getResources().getColor(R.color.blue222));
                        // Service type mapping: "不限" gives 0, and the three income types give
                        // 2017, 2018 and 2019 in array order, so "保本浮动收益" sends 2018.
                        if(text.equals("不限")){
                            shaixuantiaojian_chanpinBean.setServiceType(0);
                        }else if(text.equals("保证收益")){
                            shaixuantiaojian_chanpinBean.setServiceType(2017);
                        }else if(text.equals("保本浮动收益")){
                            shaixuantiaojian_chanpinBean.setServiceType(2018);
                        }else if(text.equals("非保本浮动收益")){
                            shaixuantiaojian_chanpinBean.setServiceType(2019);
                        }
                    }else if(which.equals("智能排序")){
                        simple_chanpinzhinengpaixuAdapter.onclick(position);
                        tv3.setText(text);
                        tv3.setTextColor(getResources().getColor(R.color.blue222));
                        // The default sort text gives 0, the same as setall. The other three give
                        // 6, 7 and 8.
                        if(text.equals("智能排序(按浏览量排序)")){
                            shaixuantiaojian_chanpinBean.setOrder(0);
                        }else if(text.equals("风险等级优先")){
                            shaixuantiaojian_chanpinBean.setOrder(6);
                        }else if(text.equals("业绩比较基准优先")){
                            shaixuantiaojian_chanpinBean.setOrder(7);
                        }else if(text.equals("实际天数优先")){
                            shaixuantiaojian_chanpinBean.setOrder(8);
                        }
                    }
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                // Cleared so that the next tap on a header opens its dropdown instead of closing
                // it.
                which="";
                linearlayoutShaixuan.setVisibility(View.GONE);
                setpic();
                commitMethod();
            }
        });
        // In company mode, the id, type and admintorid values are read from hidden views in the
        // tapped row and passed as extras to the company detail screen. Product rows only show a
        // toast.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(isongongsi) {
                    TextView idText = (TextView) view.findViewById(R.id.id);
                    TextView tvType = (TextView) view.findViewById(R.id.type);
                    TextView admintorid2 = (TextView) view.findViewById(R.id.admintorid);
                    Intent intent = new Intent();
                    intent.putExtra("id", idText.getText().toString());
                    intent.putExtra("type", tvType.getText().toString());
                    intent.putExtra("admintorid",admintorid2.getText().toString());
                    intent.setClass(Shaixuan_yinhangActivity.this, Gongsidetail2Activity.class);
                    startActivity(intent);
                }else{
                    ToastUtil.showToast(Shaixuan_yinhangActivity.this,"暂无详情");
                }
            }
        });
    }
    /**post提交
     */
    private void commitMethod() {
        // Each request builds a new loading dialog that the user cannot dismiss. Only the
        // callbacks below close it.
        LoadingDailog.Builder loadBuilder=new LoadingDailog.Builder(this)
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelOutside(false);
        final LoadingDailog dialog=loadBuilder.create();
        dialog.show();
        RequestParams requestParams;
        String str_post;
        // The mode picks the endpoint and which bean is serialized. Both bodies are logged before
        // sending.
        if(isongongsi){
            requestParams=new RequestParams("https://app.example/infor/advancedSearchCompany");
            Gson gson=new Gson();
            str_post=gson.toJson(shaixuantiaojian_gongsiBean);
            Log.e("asd公司",str_post);
        }else{
            requestParams=new RequestParams("https://app.example/infor/advancedSearchProduct");
            Gson gson=new Gson();
            str_post=gson.toJson(shaixuantiaojian_chanpinBean);
            Log.e("asd产品",str_post);
        }
        // The JSON string is sent as the raw UTF-8 body, marked as JSON content.
        requestParams.setBodyContent(str_post);
        requestParams.setAsJsonContent(true);
        requestParams.setCharset("utf-8");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd请求数据",result);
                Gson gson=new Gson();
                // The mode is read when the reply arrives, not when the request was sent, so the
                // parse branch follows the current mode.
                if(isongongsi){
                    Shaixuan_gongsiBean bean=gson.fromJson(result,Shaixuan_gongsiBean.class);
                    if(bean.getCode()==200){
                        // Page 1 replaces the rows and later pages are appended. For example,
                        // after two load-mores startpage is 3 and the new rows join the end of the
                        // list.
                        if(startpage==1){
                            gongsiadapter.setdata(bean.getData().getList());
                        }else{
                            gongsiadapter.loadmore(bean.getData().getList());
                        }
                        // Closed here only for code 200. onFinished closes it in every case,
                        // including non-200 replies.
                        dialog.cancel();
                    }
                }else{
                    JjsearchBean bean =gson.fromJson(result,JjsearchBean.class);
                    if(bean.getCode()==200){
                        if(startpage==1){
                            chanpinadapter.setdata(bean.getData().getList());
                        }else{
                            chanpinadapter.loadmore(bean.getData().getList());
                        }
                        dialog.cancel();
                    }
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(Shaixuan_yinhangActivity.this,"加载失败");
                if(startpage>1){
                    startpage=startpage-1;
                    if(isongongsi){
                        shaixuantiaojian_gongsiBean.setStart(startpage);
                    }else{
                        shaixuantiaojian_chanpinBean.setStart(startpage);
                    }
                }
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
            @Override
            public void onFinished() {
                dialog.cancel();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the application-wide list drops this activity.
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.btn_gongsi, R.id.btn_chanpin, R.id.toback, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.queding, R.id.chongzhi,R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens XpActivity with code "1" in company mode and "2" in product mode.
            case R.id.tv_search:
                if(isongongsi){
                    Intent intent=new Intent();
                    intent.putExtra("code","1");
                    intent.setClass(Shaixuan_yinhangActivity.this, XpActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent();
                    intent.putExtra("code","2");
                    intent.setClass(Shaixuan_yinhangActivity.this, XpActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.btn_gongsi:
                // The mode switch runs 200 ms later on the main thread. setall runs before the
                // flag changes, so startpage is 1 and which is "" by the time commitMethod sends
                // the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvSearch.setHint("搜索更多银行");
                        setall();
                        dohide();
                        setpic();
                        isongongsi=true;
                        // tv4 opens the multi-select panel, which exists only for products, so it
                        // is hidden in company mode.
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
                        // The old rows stay visible until the reply arrives. Because startpage is
                        // 1, setdata then replaces them.
                        listview.setAdapter(gongsiadapter);
                        commitMethod();
                    }
                },200);
                break;
            case R.id.btn_chanpin:
                     // Mirror of the company switch. The flag becomes false before commitMethod,
                     // so the product endpoint and bean are used.
                     new Handler().postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             tvSearch.setHint("搜索更多银行理财产品");
                             setall();
                             dohide();
                             setpic();
                             isongongsi=false;
                             tv4.setVisibility(View.VISIBLE);
                             tv1.setText("产品状态");
                             tv2.setText("收益类型");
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
                             listview.setAdapter(chanpinadapter);
                             commitMethod();
                         }
                     },200);
                break;
            case R.id.toback:
                finish();
                break;
            case R.id.tv1:
                // If tv1's dropdown is already open under either mode's label, tv1 closes it.
                // Otherwise it fills list_simple from the current mode's options, attaches the
                // matching adapter and shows it.
                if("公司类型".equals(which)||"产品状态".equals(which)){
                    dohide();
                    setpic();
                    which="";
                }else{
                    if(isongongsi){
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_gongsileixing));
                        listviewSimple.setAdapter(simple_gongsileixingAdapter);
                        simple_gongsileixingAdapter.setdata(list_simple);
                        // setpic resets all four icons first, then tv1 gets the open-state icon.
                        // Reversing these two lines would leave every header showing the closed
                        // icon.
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                        which="公司类型";
                    }else{
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_chanpinzhuangtai));
                        listviewSimple.setAdapter(simple_chanpinzhuangtaiAdapter);
                        simple_chanpinzhuangtaiAdapter.setdata(list_simple);
                        setpic();
                        tv1.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                        which="产品状态";
                    }
                }
                break;
            case R.id.tv2:
                // Toggles tv2's dropdown in the same way. In company mode the options are the
                // names from jsonBean's year-range list.
                if("成立年限".equals(which)||"收益类型".equals(which)){
                    dohide();
                    setpic();
                    which="";
                }else{
                    if(isongongsi){
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        // The names are added in jsonBean order. The dropdown handler depends on
                        // this order when it looks up the code by position.
                        for(int i=0;i<jsonBean.getData().getChenglinianxian().size();i++){
                            list_simple.add(jsonBean.getData().getChenglinianxian().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_chenglinianxianAdapter);
                        simple_chenglinianxianAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                        which="成立年限";
                    }else{
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_shouyileixing));
                        listviewSimple.setAdapter(simple_shouyileixingAdapter);
                        simple_shouyileixingAdapter.setdata(list_simple);
                        setpic();
                        tv2.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                        which="收益类型";
                    }
                }
                break;
            case R.id.tv3:
                // Both modes use the same sort label, so a tap on tv3 closes either mode's sort
                // dropdown when it is open.
                if("智能排序".equals(which)){
                    dohide();
                    setpic();
                    which="";
                }else{
                    if(isongongsi){
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        for(int i=0;i<jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().size();i++){
                            list_simple.add(jsonBean.getData().getZhinengpaixu_gongsi_xintuoandyinhang().get(i).getName());
                        }
                        listviewSimple.setAdapter(simple_gongsizhinengpaixuAdapter);
                        simple_gongsizhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                        which="智能排序";
                    }else{
                        list_simple.clear();
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        listviewSimple.setVisibility(View.VISIBLE);
                        list_simple.addAll(Arrays.asList(s_zhinengpaixu_chanpin));
                        listviewSimple.setAdapter(simple_chanpinzhinengpaixuAdapter);
                        simple_chanpinzhinengpaixuAdapter.setdata(list_simple);
                        setpic();
                        tv3.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                        which="智能排序";
                    }
                }
                break;
            case R.id.tv4:
                if("筛选".equals(which)){
                    dohide();
                    setpic();
                    which="";
                }else{
                    // The panel opens only in product mode. In company mode this tap does nothing,
                    // and tv4 is hidden there anyway.
                    if(!isongongsi){
                        dohide();
                        linearlayoutShaixuan.setVisibility(View.VISIBLE);
                        multshaixuan.setVisibility(View.VISIBLE);
                        // All eight grids are refilled from jsonBean each time the panel opens.
                        jigouleibieGridAdapter.setdata(jsonBean.getData().getJigouleibie());
                        fengxiandengjiGridAdapter.setdata(jsonBean.getData().getFengxiandengji());
                        mujibizhongGridAdapter.setdata(jsonBean.getData().getMujibizhong());
                        mujifangshiGridAdapter.setdata(jsonBean.getData().getMujifangshi());
                        qixianleixingGridAdapter.setdata(jsonBean.getData().getQixianleixing());
                        touzixingzhiGridAdapter.setdata(jsonBean.getData().getTouzixingzhi());
                        xiaoshouquyuGridAdapter.setdata(jsonBean.getData().getXiaoshouquyu());
                        yunzuomoshiGridAdapter.setdata(jsonBean.getData().getYunzuomoshi());
                        setpic();
                        tv4.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                        which="筛选";
                    }
                }
                break;
            case R.id.queding:
                // Confirm copies the codes held in each selection list into a new Integer list and
                // assigns all eight to the product bean. A category with nothing picked gets an
                // empty list, which Gson writes as [] instead of omitting it as it does after
                // setall.
                List<Integer>integerList_fengxian=new ArrayList<Integer>();
                for(int i=0;i<list_fengxiandengji.size();i++){
                    integerList_fengxian.add(list_fengxiandengji.get(i).getT1());
                }
                List<Integer>integerList_jigouleibie=new ArrayList<Integer>();
                for(int i=0;i<list_jigouleibie.size();i++){
                    integerList_jigouleibie.add(list_jigouleibie.get(i).getT1());
                }
                List<Integer>integerList_mujifangshi=new ArrayList<Integer>();
                for(int i=0;i<list_mujifangshi.size();i++){
                    integerList_mujifangshi.add(list_mujifangshi.get(i).getT1());
                }
                List<Integer>integerList_yunzuomoshi=new ArrayList<Integer>();
                for(int i=0;i<list_yunzuomoshi.size();i++){
                    integerList_yunzuomoshi.add(list_yunzuomoshi.get(i).getT1());
                }
                List<Integer>integerList_touzixingzhi=new ArrayList<Integer>();
                for(int i=0;i<list_touzixingzhi.size();i++){
                    integerList_touzixingzhi.add(list_touzixingzhi.get(i).getT1());
                }
                List<Integer>integerList_qixianleixing=new ArrayList<Integer>();
                for(int i=0;i<list_qixianleixing.size();i++){
                    integerList_qixianleixing.add(list_qixianleixing.get(i).getT1());
                }
                List<Integer>integerList_mujibizhong=new ArrayList<Integer>();
                for(int i=0;i<list_mujibizhong.size();i++){
                    integerList_mujibizhong.add(list_mujibizhong.get(i).getT1());
                }
                List<Integer>integerList_xiaoshouquyu=new ArrayList<Integer>();
                for(int i=0;i<list_xiaoshouquyu.size();i++){
                    integerList_xiaoshouquyu.add(list_xiaoshouquyu.get(i).getT1());
                }
                shaixuantiaojian_chanpinBean.setRiskLevel(integerList_fengxian);
                shaixuantiaojian_chanpinBean.setInstitutionType(integerList_jigouleibie);
                shaixuantiaojian_chanpinBean.setCollectionMethod(integerList_mujifangshi);
                shaixuantiaojian_chanpinBean.setOperationMode(integerList_yunzuomoshi);
                shaixuantiaojian_chanpinBean.setInvestmentProperty(integerList_touzixingzhi);
                shaixuantiaojian_chanpinBean.setTermType(integerList_qixianleixing);
                shaixuantiaojian_chanpinBean.setCurrencyType(integerList_mujibizhong);
                shaixuantiaojian_chanpinBean.setSaleArea(integerList_xiaoshouquyu);

                linearlayoutShaixuan.setVisibility(View.GONE);
                // Confirming starts again from page 1, so the reply replaces the rows.
                startpage=1;
                shaixuantiaojian_chanpinBean.setStart(startpage);
                setpic();
                // tv4 is coloured as set after any confirm, even when no cell was picked.
                tv4.setTextColor(getResources().getColor(R.color.blue222));
                which="";
                commitMethod();

                break;
            case R.id.chongzhi:
                // Reset works only in product mode. It calls setcondition on every grid adapter
                // and empties the selection lists. The bean and the rows keep the earlier filters
                // until queding is pressed.
                if(!isongongsi){
                    jigouleibieGridAdapter.setcondition();
                    fengxiandengjiGridAdapter.setcondition();
                    mujibizhongGridAdapter.setcondition();
                    mujifangshiGridAdapter.setcondition();
                    qixianleixingGridAdapter.setcondition();
                    touzixingzhiGridAdapter.setcondition();
                    xiaoshouquyuGridAdapter.setcondition();
                    yunzuomoshiGridAdapter.setcondition();
                    list_jigouleibie.clear();
                    list_mujifangshi.clear();
                    list_yunzuomoshi.clear();
                    list_touzixingzhi.clear();
                    list_fengxiandengji.clear();
                    list_qixianleixing.clear();
                    list_mujibizhong.clear();
                    list_xiaoshouquyu.clear();
                }
                break;
        }
    }
    /**
     * Puts a single icon on all four headers. The local variable shadows the field, so the
     * open-state icon in the field stays untouched.
     */
    private void setpic(){
        Drawable drawableright=getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
        tv4.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
    }
    /**
     * Hides the container and both of its contents. Callers then show the one they need, so at
     * most one of the two is visible at a time.
     */
    private void dohide(){
        linearlayoutShaixuan.setVisibility(View.GONE);
        listviewSimple.setVisibility(View.GONE);
        multshaixuan.setVisibility(View.GONE);
    }
}
