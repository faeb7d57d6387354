/*
 * Shows one company's products from a remote advanced-search endpoint and lets the user narrow the
 * list with two single-choice dropdowns and a multi-choice filter panel. A single request bean,
 * shaixuantiaojian_chanpinBean, carries every criterion. setall seeds it, dropdown row clicks and
 * the 确定 button write into it, and commitMethod serializes it to JSON and posts it. Multi-choice
 * picks collect in eight per-category lists and reach the bean only when 确定 is pressed. The which
 * field records the open panel so a second tap on its header closes it. startpage and
 * listgeneration together decide whether a response replaces the list, is appended, or is dropped.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.shaixuan.JsonBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_chanpinBean;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanbeianjieduanBean;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.FengxiandengjiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.JigouleibieGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.MujibizhongGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.MujifangshiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.QixianleixingGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Simple_chanpinzhuangtaiAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.Simple_shouyileixingAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.TouzixingzhiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.XiaoshouquyuGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.adapter.YunzuomoshiGridAdapter;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanfengxiandengjiBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanjigouleibieBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanmujibizhongBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanmujifangshiBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanqixianleixingBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuantouzixingzhiBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanxiaoshouquyuBean;
import com.lf.ccdapp.model.shaixuan.yinhang.bean.ShaixuanyunzuomoshiBean;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.SimuAdapter;
import com.lf.ccdapp.utils.ToastUtil;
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

@Instrumented
public class YinhangFragment extends Fragment {
    /**
     * Root view inflated in onCreateView and returned to the fragment manager; ButterKnife binds
     * the annotated fields below against it.
     */
    View view;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases the bindings through it, after
     * which the bound view fields must not be touched.
     */
    Unbinder unbinder;
    /**
     * Main result list; its rows come from SimuAdapter, which commitMethod's callback either
     * refills or extends.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.queding)
    TextView queding;
    /**
     * One list view shared by both single-choice dropdowns; the header click handlers swap in the
     * matching adapter each time a dropdown opens.
     */
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    /**
     * Overlay container for every filter panel; it must be visible for any dropdown or the
     * multi-choice panel to show, and dohide and the apply paths set it to GONE.
     */
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.gridview_jigouleibie)
    MyGridView gridviewJigouleibie;
    @BindView(R.id.gridview_mujifangshi)
    MyGridView gridviewMujifangshi;
    @BindView(R.id.gridview_yunzuomoshi)
    MyGridView gridviewYunzuomoshi;
    @BindView(R.id.gridview_touzixingzhi)
    MyGridView gridviewTouzixingzhi;
    @BindView(R.id.gridview_fengxiandengji)
    MyGridView gridviewFengxiandengji;
    @BindView(R.id.gridview_qixianleixing)
    MyGridView gridviewQixianleixing;
    @BindView(R.id.gridview_mujibizhong)
    MyGridView gridviewMujibizhong;
    @BindView(R.id.gridview_xiaoshouquyu)
    MyGridView gridviewXiaoshouquyu;
    /**
     * Container of the eight option grids; dohide hides it so that opening a dropdown does not
     * leave the grids on screen.
     */
    @BindView(R.id.multlinearlayout)
    LinearLayout multlinearlayout;
    @BindView(R.id.multshaixuan)
    LinearLayout multshaixuan;
    /**
     * Hosts the result list; pull-to-refresh is switched off in initView, so load-more is its only
     * gesture.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SimuAdapter adapter;
    /**
     * Dropdown adapters are built in initView but attached to listviewSimple only when their
     * header is tapped; onclick(i) marks the chosen row.
     */
    Simple_chanpinzhuangtaiAdapter simple_chanpinzhuangtaiAdapter;
    Simple_shouyileixingAdapter simple_shouyileixingAdapter;
    /**
     * Grid adapters receive their option lists from jsonBean each time the 筛选 panel opens, and
     * setcondition is called on each when 重置 is pressed.
     */
    XiaoshouquyuGridAdapter xiaoshouquyuGridAdapter;
    FengxiandengjiGridAdapter fengxiandengjiGridAdapter;
    JigouleibieGridAdapter jigouleibieGridAdapter;
    MujibizhongGridAdapter mujibizhongGridAdapter;
    MujifangshiGridAdapter mujifangshiGridAdapter;
    QixianleixingGridAdapter qixianleixingGridAdapter;
    TouzixingzhiGridAdapter touzixingzhiGridAdapter;
    YunzuomoshiGridAdapter yunzuomoshiGridAdapter;


    /**
     * Codes currently picked in each grid, one bean per pick with the code in T1, in tap order.
     * They stay local until 确定 copies them into the request bean as Integer lists, and 重置 empties
     * them.
     */
    List<ShaixuanjigouleibieBean> list_jigouleibie = new ArrayList<>();
    List<ShaixuanmujifangshiBean> list_mujifangshi = new ArrayList<>();
    List<ShaixuanyunzuomoshiBean> list_yunzuomoshi = new ArrayList<>();
    List<ShaixuantouzixingzhiBean> list_touzixingzhi = new ArrayList<>();
    List<ShaixuanfengxiandengjiBean> list_fengxiandengji = new ArrayList<>();
    List<ShaixuanqixianleixingBean> list_qixianleixing = new ArrayList<>();
    List<ShaixuanmujibizhongBean> list_mujibizhong = new ArrayList<>();
    List<ShaixuanxiaoshouquyuBean> list_xiaoshouquyu = new ArrayList<>();


    /**
     * Copied from ChanpinxinxiActivity's static field once, when the fragment object is
     * constructed; setall writes it into the request as the company, and later changes to the
     * static are not seen here.
     */
    String name=ChanpinxinxiActivity.name;

    /**
     * Rows of the first dropdown. The listviewSimple click handler maps these exact strings to
     * status codes, so any text change here has to be mirrored there.
     */
    String[] s_chanpinzhuangtai={"不限","预售","在售","存续","终止"};
    /**
     * Rows of the second dropdown; like the first, the click handler matches them by exact text to
     * choose a serviceType value.
     */
    String[] s_shouyileixing={"不限","保证收益","保本浮动收益","非保本浮动收益"};
    List<ShaixuanbeianjieduanBean> list_beianjieduan=new ArrayList<>();
    String[] s_yunzuozhuangtai={"全部状态","正在运作","延期清算","提前清算","正常清算","投顾协议已终止","非正常清算"};
    String[] s_guanlileixing={"全部类型","受托管理","自我管理","顾问管理"};

    String[] s_beianjieduan={"暂行办法实施前成立","暂行办法实施后成立"};


    /**
     * The one request body shared by every request; fields set by earlier choices persist until
     * overwritten, so each request carries all active criteria at once.
     */
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean=new Shaixuantiaojian_chanpinBean();
    /**
     * Filter option lists parsed from the bundled asset in onCreateView; it stays null if opening
     * the asset throws, because the exception is only printed.
     */
    JsonBean jsonBean;

    /**
     * Label of the panel that is open, or "" once one is closed; it is null until the first header
     * tap. Header clicks compare with "label".equals(which), which tolerates null, and the
     * dropdown row handler relies on it to know which field to set.
     */
    String which;
    /**
     * Row buffer for whichever dropdown is open; each header click clears and refills it before
     * handing the same list object to that adapter.
     */
    List<String> list_simple=new ArrayList<>();

    /**
     * Up arrow put on the header whose panel is open; setpic uses its own local down arrow and
     * never changes this field.
     */
    Drawable drawableright;


    String id= ChanpinxinxiActivity.id;


    /**
     * One-based page counter for the list. It is echoed into the request bean's start field, and
     * commitMethod records it with each request: at 1 the response replaces the list, above 1 it is
     * appended. Every new filter choice sets it back to 1 before sending, so the list restarts
     * instead of appending filtered rows to stale ones.
     */
    int startpage=1;
    /**
     * Bumped whenever a page-one request is sent, so responses for an older list are dropped.
     */
    private int listgeneration;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view=inflater.inflate(R.layout.yinhang_fragment,container,false);
        // Binding must come before initView, which dereferences the bound views; setall touches
        // only the bean, so its place relative to this line does not matter.
        unbinder= ButterKnife.bind(this,view);
        // Seeds company, paging and zeroed criteria so that the first commitMethod call below
        // already has a complete body.
        setall();

        // Filter option codes are bundled in the assets
        try {
            // getActivity is non-null here, since onCreateView only runs while the fragment is
            // attached; Gson maps the asset's JSON straight onto JsonBean.
            InputStream inputStream=getActivity().getAssets().open("code.json");
            Gson gson=new GsonBuilder().create();
            jsonBean=gson.fromJson(new InputStreamReader(inputStream),JsonBean.class);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // initView must run before the first request so the list adapter and load-more listener
        // exist by the time a response or scroll arrives.
        initView();
        // startpage is 1 here, so this first request moves listgeneration from 0 to 1, and its
        // response replaces the (empty) list.
        commitMethod();

        return view;
    }

    /**
     * Start 1 with size 10 asks for the first ten rows; the zeros match the 不限 choice in the
     * dropdown handler (status 0, serviceType 0), i.e. no narrowing on those fields.
     */
    private void setall(){
        shaixuantiaojian_chanpinBean.setCompany(name);
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(10);
        shaixuantiaojian_chanpinBean.setType(3);

        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
    }

    /**
     * Wires every widget once: header labels, adapters, the load-more pager, and the click
     * handlers that edit the pending filter lists or the request bean.
     */
    private void initView() {
        tv1.setText("产品状态");
        tv2.setText("收益类型");
        tv3.setText("筛选");
        // Loaded once here and reused by all three headers when their panel opens.
        drawableright=getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);
        refreshLayout.setEnableRefresh(false);
        adapter=new SimuAdapter(getContext());
        listview.setAdapter(adapter);

        // Only constructed here; onViewClicked attaches one of them to listviewSimple and supplies
        // its rows each time a dropdown opens.
        simple_chanpinzhuangtaiAdapter=new Simple_chanpinzhuangtaiAdapter(getActivity());
        simple_shouyileixingAdapter=new Simple_shouyileixingAdapter(getActivity());

        fengxiandengjiGridAdapter=new FengxiandengjiGridAdapter(getActivity());
        gridviewFengxiandengji.setAdapter(fengxiandengjiGridAdapter);
        jigouleibieGridAdapter=new JigouleibieGridAdapter(getActivity());
        gridviewJigouleibie.setAdapter(jigouleibieGridAdapter);
        mujibizhongGridAdapter=new MujibizhongGridAdapter(getActivity());
        gridviewMujibizhong.setAdapter(mujibizhongGridAdapter);
        mujifangshiGridAdapter=new MujifangshiGridAdapter(getActivity());
        gridviewMujifangshi.setAdapter(mujifangshiGridAdapter);
        qixianleixingGridAdapter=new QixianleixingGridAdapter(getActivity());
        gridviewQixianleixing.setAdapter(qixianleixingGridAdapter);
        touzixingzhiGridAdapter=new TouzixingzhiGridAdapter(getActivity());
        gridviewTouzixingzhi.setAdapter(touzixingzhiGridAdapter);
        xiaoshouquyuGridAdapter=new XiaoshouquyuGridAdapter(getActivity());
        gridviewXiaoshouquyu.setAdapter(xiaoshouquyuGridAdapter);
        yunzuomoshiGridAdapter=new YunzuomoshiGridAdapter(getActivity());
        gridviewYunzuomoshi.setAdapter(yunzuomoshiGridAdapter);


        // Paging: after the first page startpage goes 1 to 2, the bean's start becomes 2, and
        // commitMethod sends without bumping listgeneration, so the response is appended.
        // finishLoadmore(1000) stops the spinner after a fixed delay, independent of when or
        // whether the response arrives.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startpage++;
                shaixuantiaojian_chanpinBean.setStart(startpage);
                commitMethod();
                refreshlayout.finishLoadmore(1000);
            }
        });


        // Result rows have no detail screen; a tap only shows a toast after the click is reported
        // to VdsAgent.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                ToastUtil.showToast(getActivity(),"暂无详情");
            }
        });
        // Toggle handler shared in shape by all eight grids. The text view's activated flag is the
        // selection state, and the hidden code view supplies the value, which must parse as a
        // decimal int. Example: the first tap on an item whose code view reads 3 adds a bean with
        // T1 3 to list_jigouleibie and turns the text blue; a second tap removes entries with T1 3
        // and turns it black. Nothing is sent until 确定.
        gridviewJigouleibie.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView textView=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (textView.isActivated()){
                    for (int j = 0; j < list_jigouleibie.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_jigouleibie.get(j).getT1()){
                            list_jigouleibie.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                }else {
                    ShaixuanjigouleibieBean shaixuanjigouleibieBean=new ShaixuanjigouleibieBean();
                    shaixuanjigouleibieBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanjigouleibieBean.setIschoose(true);
                    list_jigouleibie.add(shaixuanjigouleibieBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });


        // Same toggle as the institution grid, recording picks in list_yunzuomoshi, which 确定 sends
        // as operationMode.
        gridviewYunzuomoshi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView textView=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (textView.isActivated()){
                    for (int j = 0; j < list_yunzuomoshi.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_yunzuomoshi.get(j).getT1()){
                            list_yunzuomoshi.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                }else {
                    ShaixuanyunzuomoshiBean shaixuanyunzuomoshiBean=new ShaixuanyunzuomoshiBean();
                    shaixuanyunzuomoshiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanyunzuomoshiBean.setIschoose(true);
                    list_yunzuomoshi.add(shaixuanyunzuomoshiBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });


        // Same toggle, recording picks in list_xiaoshouquyu, which 确定 sends as saleArea.
        gridviewXiaoshouquyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView textView=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (textView.isActivated()){
                    for (int j = 0; j < list_xiaoshouquyu.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_xiaoshouquyu.get(j).getT1()){
                            list_xiaoshouquyu.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                }else {
                    ShaixuanxiaoshouquyuBean shaixuanxiaoshouquyuBean=new ShaixuanxiaoshouquyuBean();
                    shaixuanxiaoshouquyuBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanxiaoshouquyuBean.setIschoose(true);
                    list_xiaoshouquyu.add(shaixuanxiaoshouquyuBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });


        // Same toggle, recording picks in list_touzixingzhi, which 确定 sends as investmentProperty.
        gridviewTouzixingzhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView textView=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (textView.isActivated()){
                    for (int j = 0; j < list_touzixingzhi.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_touzixingzhi.get(j).getT1()){
                            list_touzixingzhi.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                }else {
                    ShaixuantouzixingzhiBean shaixuantouzixingzhiBean=new ShaixuantouzixingzhiBean();
                    shaixuantouzixingzhiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuantouzixingzhiBean.setIschoose(true);
                    list_touzixingzhi.add(shaixuantouzixingzhiBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });


        // Same toggle, recording picks in list_qixianleixing, which 确定 sends as termType.
        gridviewQixianleixing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView textView=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (textView.isActivated()){
                    for (int j = 0; j < list_qixianleixing.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_qixianleixing.get(j).getT1()){
                            list_qixianleixing.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                }else {
                    ShaixuanqixianleixingBean shaixuanqixianleixingBean=new ShaixuanqixianleixingBean();
                    shaixuanqixianleixingBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanqixianleixingBean.setIschoose(true);
                    list_qixianleixing.add(shaixuanqixianleixingBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });


        // Same toggle, recording picks in list_mujifangshi, which 确定 sends as collectionMethod.
        gridviewMujifangshi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView textView=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (textView.isActivated()){
                    for (int j = 0; j < list_mujifangshi.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_mujifangshi.get(j).getT1()){
                            list_mujifangshi.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                }else {
                    ShaixuanmujifangshiBean shaixuanmujifangshiBean=new ShaixuanmujifangshiBean();
                    shaixuanmujifangshiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanmujifangshiBean.setIschoose(true);
                    list_mujifangshi.add(shaixuanmujifangshiBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });


        // Same toggle, recording picks in list_mujibizhong, which 确定 sends as currencyType.
        gridviewMujibizhong.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView textView=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (textView.isActivated()){
                    for (int j = 0; j < list_mujibizhong.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_mujibizhong.get(j).getT1()){
                            list_mujibizhong.remove(j);
                        }
                    }
                    textView.setTextColor(getResources().getColor(R.color.blacknew));
                    textView.setActivated(false);
                }else {
                    ShaixuanmujibizhongBean shaixuanmujibizhongBean=new ShaixuanmujibizhongBean();
                    shaixuanmujibizhongBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanmujibizhongBean.setIschoose(true);
                    list_mujibizhong.add(shaixuanmujibizhongBean);
                    textView.setTextColor(getResources().getColor(R.color.blue222));
                    textView.setActivated(true);
                }
            }
        });


        // Same toggle, recording picks in list_fengxiandengji, which 确定 sends as riskLevel.
        gridviewFengxiandengji.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView tv_text=view.findViewById(R.id.text);
                TextView tv_code=view.findViewById(R.id.code);
                if (tv_text.isActivated()){
                    for (int j = 0; j < list_fengxiandengji.size(); j++) {
                        if(Integer.parseInt(tv_code.getText().toString())==list_fengxiandengji.get(j).getT1()){
                            list_fengxiandengji.remove(j);
                        }
                    }
                    tv_text.setTextColor(getResources().getColor(R.color.blacknew));
                    tv_text.setActivated(false);
                }else {
                    ShaixuanfengxiandengjiBean shaixuanfengxiandengjiBean=new ShaixuanfengxiandengjiBean();
                    shaixuanfengxiandengjiBean.setT1(Integer.parseInt(tv_code.getText().toString()));
                    shaixuanfengxiandengjiBean.setIschoose(true);
                    list_fengxiandengji.add(shaixuanfengxiandengjiBean);
                    tv_text.setTextColor(getResources().getColor(R.color.blue222));
                    tv_text.setActivated(true);
                }
            }
        });


        // Applies a dropdown choice at once, without a confirm step: which says which dropdown is
        // open, and the clicked row's text picks the value. Example: with which "产品状态", tapping 在售
        // sets status 2 and shows 在售 on tv1 in blue; with "收益类型", 保本浮动收益 sets serviceType 2018.
        // Text that matches no branch leaves the field as it was.
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // Back to page 1, so the commitMethod call at the end starts a new list generation
                // and replaces the results.
                startpage=1;
                TextView tv=view.findViewById(R.id.text);
                String s=tv.getText().toString();
                if (which.equals("产品状态")){
                    // Lets the adapter mark row i as the current choice before the panel closes.
                    simple_chanpinzhuangtaiAdapter.onclick(i);
                    tv1.setText(s);
                    tv1.setTextColor(getResources().getColor(R.color.blue222));
                    if(s.equals("不限")){
                        shaixuantiaojian_chanpinBean.setStatus(0);
                    }else if(s.equals("预售")){
                        shaixuantiaojian_chanpinBean.setStatus(1);
                    }else if(s.equals("在售")){
                        shaixuantiaojian_chanpinBean.setStatus(2);
                    }else if(s.equals("存续")){
                        shaixuantiaojian_chanpinBean.setStatus(3);
                    }else if(s.equals("终止")){
                        shaixuantiaojian_chanpinBean.setStatus(4);
                    }
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }else if (which.equals("收益类型")){
                    simple_shouyileixingAdapter.onclick(i);
                    tv2.setText(s);
                    tv2.setTextColor(getResources().getColor(R.color.blue222));
                    if (s.equals("不限")){
                        shaixuantiaojian_chanpinBean.setServiceType(0);
                    }else if(s.equals("保证收益")){
                        shaixuantiaojian_chanpinBean.setServiceType(2017);
                    }else if(s.equals("保本浮动收益")){
                        shaixuantiaojian_chanpinBean.setServiceType(2018);
                    }else if(s.equals("非保本浮动收益")){
                        shaixuantiaojian_chanpinBean.setServiceType(2019);
                    }
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                // Closing the panel means clearing which, hiding the overlay and resetting every
                // header arrow to down; only then is the updated bean sent.
                which="";
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                commitMethod();
            }
        });

    }

    /**
     * Releases the ButterKnife bindings, since the bound views belong to the destroyed view
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Header taps open or close panels; 重置 and 确定 act on the multi-choice filter. Each header
     * click first compares which with its own label, so a second tap on the same header works as a
     * close.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.chongzhi, R.id.queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                if("产品状态".equals(which)){
                    dohide();
                    setpic();
                    which="";
                }else {
                    // Cleared before refilling, otherwise rows from the previous dropdown (or an
                    // earlier open) would pile up in the shared buffer.
                    list_simple.clear();
                    // Hides every panel first, so switching straight from another header leaves
                    // only this dropdown visible.
                    dohide();
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    listviewSimple.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                    list_simple.addAll(Arrays.asList(s_chanpinzhuangtai));
                    listviewSimple.setAdapter(simple_chanpinzhuangtaiAdapter);
                    simple_chanpinzhuangtaiAdapter.setdata(list_simple);
                    // Order matters: setpic resets all three headers to the down arrow, and the
                    // next line then puts the up arrow on this one; swapping the two lines would
                    // leave it pointing down.
                    setpic();
                    tv1.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                    which = "产品状态";
                }
                break;
            case R.id.tv2:
                if("收益类型".equals(which)){
                    dohide();
                    setpic();
                    which="";
                }else {
                    // Same sequence as the first header, with the income-type rows and adapter.
                    list_simple.clear();
                    dohide();
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    listviewSimple.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                    list_simple.addAll(Arrays.asList(s_shouyileixing));
                    listviewSimple.setAdapter(simple_shouyileixingAdapter);
                    simple_shouyileixingAdapter.setdata(list_simple);
                    setpic();
                    tv2.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                    which = "收益类型";
                }
                break;
            case R.id.tv3:
                if ("筛选".equals(which)){
                    dohide();
                    setpic();
                    which="";
                }else {
                    // Unlike the dropdowns this panel does not touch list_simple; it shows the
                    // grid containers and reloads all eight grids from jsonBean.
                    dohide();
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    multlinearlayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(multlinearlayout, View.VISIBLE);
                    multshaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(multshaixuan, View.VISIBLE);
                    // Every open passes the grids their option lists again; the pending selections
                    // in the list_ fields are not touched by this.
                    jigouleibieGridAdapter.setdata(jsonBean.getData().getJigouleibie());
                    fengxiandengjiGridAdapter.setdata(jsonBean.getData().getFengxiandengji());
                    mujibizhongGridAdapter.setdata(jsonBean.getData().getMujibizhong());
                    mujifangshiGridAdapter.setdata(jsonBean.getData().getMujifangshi());
                    qixianleixingGridAdapter.setdata(jsonBean.getData().getQixianleixing());
                    touzixingzhiGridAdapter.setdata(jsonBean.getData().getTouzixingzhi());
                    xiaoshouquyuGridAdapter.setdata(jsonBean.getData().getXiaoshouquyu());
                    yunzuomoshiGridAdapter.setdata(jsonBean.getData().getYunzuomoshi());
                    setpic();
                    tv3.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
                    which = "筛选";
                }
                break;
            // Reset only clears grid highlights through setcondition and empties the pending
            // lists; it neither edits the bean nor sends a request, so the previously applied
            // filters stay in force until 确定 is pressed.
            case R.id.chongzhi:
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

                break;
            // Flattens each pending list to its codes in tap order and overwrites the matching
            // bean field. Example: risk picks with codes 1 then 3 give riskLevel [1, 3]; a
            // category with no picks becomes an empty list, which clears any earlier filter on it.
            case R.id.queding:
                List<Integer> integerList_fengxian=new ArrayList<>();
                for (int j = 0; j < list_fengxiandengji.size(); j++) {
                    integerList_fengxian.add(list_fengxiandengji.get(j).getT1());
                }
                List<Integer> integerList_jigouleibie=new ArrayList<>();
                for (int j = 0; j < list_jigouleibie.size(); j++) {
                    integerList_jigouleibie.add(list_jigouleibie.get(j).getT1());
                }
                List<Integer> integerList_mujifangshi=new ArrayList<>();
                for (int j = 0; j < list_mujifangshi.size(); j++) {
                    integerList_mujifangshi.add(list_mujifangshi.get(j).getT1());
                }
                List<Integer> integerList_yunzuomoshi=new ArrayList<>();
                for (int j = 0; j < list_yunzuomoshi.size(); j++) {
                    integerList_yunzuomoshi.add(list_yunzuomoshi.get(j).getT1());
                }
                List<Integer> integerList_touzixingzhi=new ArrayList<>();
                for (int j = 0; j < list_touzixingzhi.size(); j++) {
                    integerList_touzixingzhi.add(list_touzixingzhi.get(j).getT1());
                }
                List<Integer> integerList_qixianleixing=new ArrayList<>();
                for (int j = 0; j < list_qixianleixing.size(); j++) {
                    integerList_qixianleixing.add(list_qixianleixing.get(j).getT1());
                }
                List<Integer> integerList_mujibizhong=new ArrayList<>();
                for (int j = 0; j < list_mujibizhong.size(); j++) {
                    integerList_mujibizhong.add(list_mujibizhong.get(j).getT1());
                }
                List<Integer> integerList_xiaoshouquyu=new ArrayList<>();
                for (int j = 0; j < list_xiaoshouquyu.size(); j++) {
                    integerList_xiaoshouquyu.add(list_xiaoshouquyu.get(j).getT1());
                }
                shaixuantiaojian_chanpinBean.setRiskLevel(integerList_fengxian);
                shaixuantiaojian_chanpinBean.setInstitutionType(integerList_jigouleibie);
                shaixuantiaojian_chanpinBean.setCollectionMethod(integerList_mujifangshi);
                shaixuantiaojian_chanpinBean.setOperationMode(integerList_yunzuomoshi);
                shaixuantiaojian_chanpinBean.setInvestmentProperty(integerList_touzixingzhi);
                shaixuantiaojian_chanpinBean.setTermType(integerList_qixianleixing);
                shaixuantiaojian_chanpinBean.setCurrencyType(integerList_mujibizhong);
                shaixuantiaojian_chanpinBean.setSaleArea(integerList_xiaoshouquyu);


                // Same close-and-send sequence as a dropdown choice, with startpage reset to 1 so
                // the filtered rows replace the list; tv3 turns blue to show a multi-choice filter
                // has been applied.
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                startpage=1;
                shaixuantiaojian_chanpinBean.setStart(startpage);
                setpic();
                tv3.setTextColor(getResources().getColor(R.color.blue222));
                which="";
                commitMethod();

                break;
        }
    }

    /**
     * Hides the overlay, the dropdown list and the grid container; callers then show whichever
     * parts the next panel needs.
     */
    private void dohide(){
        linearlayoutShaixuan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
        listviewSimple.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(listviewSimple, View.GONE);
        multlinearlayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(multlinearlayout, View.GONE);
    }

    /**
     * Sends the current bean as a UTF-8 JSON body in a POST, and the callback receives the outcome
     * later. Because several requests can be in flight, the generation and page are captured per
     * request and compared when the response comes back.
     */
    private void commitMethod() {
        RequestParams params=new RequestParams("https://api.service.example/infor/advancedSearchProduct");
        Gson gson = new Gson();
        String s=gson.toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品",s);
        params.setBodyContent(s);
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        // Only a page-1 request starts a new list; load-more requests keep the current generation
        // so their pages are still accepted.
        if(startpage==1){
            listgeneration++;
        }
        // Snapshots taken before sending; the callback compares them with the fields, which may
        // have changed by the time the response arrives.
        final int requestgeneration=listgeneration;
        final int requestpage=startpage;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // The response is logged in full and parsed with Gson before any check, so the
                // code and data list are read from JjsearchBean.
                Log.e("asd请求数据",s);

                Gson gson1 = new Gson();
                JjsearchBean bean=gson1.fromJson(s, JjsearchBean.class);
                // Only a response code of 200 for the current list touches it. Other codes, older
                // lists' responses, onError and the empty onCancelled leave what is shown unchanged.
                if(bean.getCode()==200 && requestgeneration==listgeneration){
                    // The page is the one this request was sent for. A page-1 response replaces
                    // the adapter's data; any later page is appended through loadmore.
                    if(requestpage==1){
                        adapter.setdata(bean.getData().getList());
                    }else {
                        adapter.loadmore(bean.getData().getList());
                    }
                }
            }

            // Rolls paging back only for a failed load-more page of the current list that is still
            // the latest page requested. Example: page 3 fails while startpage is 3, so startpage
            // and the bean's start return to 2 and the next load-more asks for page 3 again. A
            // failed page 1 changes nothing, and the toast is skipped once the fragment is
            // detached.
            @Override
            public void onError(Throwable throwable, boolean b) {
                if(requestpage>1 && requestgeneration==listgeneration && startpage==requestpage){
                    startpage--;
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                if(getActivity()!=null){
                    ToastUtil.showToast(getActivity(),"加载失败");
                }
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
     * Resets all three headers to the down arrow, using a freshly loaded local drawable that
     * shadows the up-arrow field.
     */
    private void setpic(){
        Drawable drawableright=getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null,null,drawableright,null);
    }

    /**
     * These lifecycle overrides keep the base behaviour and then report the same event to
     * VdsAgent; they do not affect the list or filters.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
