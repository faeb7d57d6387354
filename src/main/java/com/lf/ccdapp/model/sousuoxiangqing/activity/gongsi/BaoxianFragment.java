/*
 * Shows one company's insurance products in a paged list and lets the user narrow them with three
 * filter headers: sales status, product category and payment method. Every filter choice writes
 * into one shared Shaixuantiaojian_chanpinBean, resets paging to page one and calls commitMethod,
 * which posts the bean as JSON and either replaces or extends the list adapter. The category tree
 * comes from the code.json asset, parsed once in onCreateView. Because which, startpage and
 * listgeneration are shared, they decide which panel is open, which page is next and which
 * responses are still wanted.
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
import com.lf.ccdapp.model.shaixuan.DoublechoiceAdapter;
import com.lf.ccdapp.model.shaixuan.JsonBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_chanpinBean;
import com.lf.ccdapp.model.shaixuan.ThirdchpiceAdapter;
import com.lf.ccdapp.model.shaixuan.baoxian.adapter.Simple_jiaofeifangshiAdapter;
import com.lf.ccdapp.model.shaixuan.baoxian.adapter.Simple_xiaoshouzhuangtaiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.SimuAdapter;
import com.lf.ccdapp.utils.ToastUtil;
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

/**
 * GrowingIO instrumentation marker; the four lifecycle overrides at the end only forward their
 * events to VdsAgent after calling super.
 */
@Instrumented
public class BaoxianFragment extends Fragment {

    /**
     * Label of the filter panel that is open, "" once one is closed, and null before any header is
     * clicked; the simple-list click handler compares it to pick the field to change.
     */
    String which;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    @BindView(R.id.mullistview_left)
    ListView mullistviewLeft;
    @BindView(R.id.mullinearlayout)
    LinearLayout mullinearlayout;
    Unbinder unbinder;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mullistview_right)
    ListView mullistviewRight;
    SimuAdapter adapter;
    /**
     * Copied from the static fields of ChanpinxinxiActivity when the fragment is constructed, so a
     * later change to those fields does not reach this instance.
     */
    String companyurl = ChanpinxinxiActivity.companyurl;
    /**
     * Up-arrow icon loaded in initView and put on the header whose panel is open; setpic loads its
     * own down-arrow instead.
     */
    Drawable drawableright;
    List<String> list_left = new ArrayList<>();
    DoublechoiceAdapter doublechoiceAdapter;
    List<String> list_right = new ArrayList<>();
    ThirdchpiceAdapter thirdchoiceAdapter;
    /**
     * Index into the category list of the last parent clicked that has children; the right-list
     * handler needs it to find the matching child code.
     */
    int leftposition;
    /**
     * Category tree from code.json; it keeps its previous value when the asset cannot be read.
     */
    JsonBean jsonBean;
    /**
     * Labels whose text the simple-list handler maps to status codes, so a change here must match
     * the mapping there.
     */
    String[] s_xiaoshouzhuangtai = {"全部状态", "在售", "停售", "停用"};
    String[] s_jiaofeifangshi = {"全部方式", "一次性交费", "分期交费", "分期交费一次性交费兼有", "灵活交费"};
    /**
     * One backing list for both single-column adapters; it is cleared and refilled each time the
     * status or payment panel opens.
     */
    List<String> list_simple = new ArrayList<>();
    View view;
    Simple_xiaoshouzhuangtaiAdapter simple_xiaoshouzhuangtaiAdapter;
    Simple_jiaofeifangshiAdapter simple_jiaofeifangshiAdapter;
    //筛选条件
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean = new Shaixuantiaojian_chanpinBean();
    String id = ChanpinxinxiActivity.id;
    /**
     * 页码是第一页
     */
    int startpage = 1;
    /**
     * Bumped whenever a page-one request is sent, so responses for an older list are dropped.
     */
    private int listgeneration;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.baoxian_fragment, container, false);
        // Binding must happen before initView, which sets text, adapters and listeners on the
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        // Fills in the filter defaults before the first commitMethod, so the first request already
        // has the company, type 4, size 10 and status 3.
        setall();

        //取得JSON串中的数据
        try {
            // Reads the category tree that the product-category panel lists; on IOException the
            // stack trace is printed and the fragment still builds its view.
            InputStream open = getActivity().getAssets().open("code.json");
            InputStreamReader inputStreamReader = new InputStreamReader(open);
            try {
                Gson builder = new GsonBuilder().create();
                jsonBean = builder.fromJson(inputStreamReader, JsonBean.class);
            } finally {
                // Closing the reader in finally also releases the asset stream when Gson throws
                // while parsing.
                inputStreamReader.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // initView has to run before commitMethod because the response callback writes into the
        // adapter that initView creates.
        initView();
        //获取数据

        commitMethod();
        return view;
    }

    /**
     * Posts the current filter bean as a JSON body. Only a response with code 200 for the current
     * list changes it; a failed later page steps the page back and shows a toast, and cancellations
     * are ignored. Gson leaves out null fields by default, so a
     * null methodImplementation is not sent at all.
     */
    private void commitMethod() {
        RequestParams requestParams = new RequestParams("https://api.example/infor/advancedSearchProduct");
        Gson gson = new Gson();
        // The body is the whole filter bean, so whatever the click handlers last set (status,
        // payMethod, insuranceType, start) is sent together.
        String s = gson.toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品", s);
        requestParams.setBodyContent(s);
        requestParams.setAsJsonContent(true);
        requestParams.setCharset("utf-8");
        // A page-one request starts a new list, so the generation goes up; load-more requests keep
        // the current generation.
        if (startpage == 1) {
            listgeneration++;
        }
        // Captured as finals so the callbacks compare against the values from when this request
        // was sent, not the ones current when the reply arrives.
        final int requestgeneration = listgeneration;
        final int requestpage = startpage;
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd请求数据", result);
                Gson gson = new Gson();
                JjsearchBean jjsearchBean = gson.fromJson(result, JjsearchBean.class);
                // Example: a filter change sends page one as generation 4 while a page-one reply
                // from generation 3 is still pending; when that older reply arrives, 3 differs
                // from 4 and it is dropped.
                if (jjsearchBean.getCode() == 200 && requestgeneration == listgeneration) {
                    // The page is the one this request was sent for.
                    if (requestpage == 1) {
                        // A page-one result replaces the list content; later pages are appended
                        // below it.
                        adapter.setdata(jjsearchBean.getData().getList());

                    } else {
                        adapter.loadmore(jjsearchBean.getData().getList());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Undoes the load-more step only when the failed page is still the newest page of
                // the current list. Example: page 3 fails while startpage is 3, so startpage and
                // the bean go back to 2 and the next load-more asks for page 3 again.
                if (requestpage > 1 && requestgeneration == listgeneration && startpage == requestpage) {
                    startpage--;
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                // The reply can arrive after the fragment has left its activity, so the toast is
                // skipped when no activity is attached.
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "加载失败");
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
     * 设置初始化值，
     * 初始化值表示全部
     */
    private void setall() {
        //总录所在的公司
        shaixuantiaojian_chanpinBean.setCompany(companyurl);
        //从第几页开始
        shaixuantiaojian_chanpinBean.setStart(1);
        //size设置为10
        shaixuantiaojian_chanpinBean.setSize(10);
        //类型4是保险
        shaixuantiaojian_chanpinBean.setType(4);
        //平台方式，不限
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        //排序方式
        shaixuantiaojian_chanpinBean.setOrder(0);
        //全部性质
        shaixuantiaojian_chanpinBean.setProperty(0);
        //全部种类
        shaixuantiaojian_chanpinBean.setServiceType(0);
        //全部状态（在售停售停用）
        shaixuantiaojian_chanpinBean.setStatus(3);

    }

    /**
     * Sets the header labels and creates the four filter adapters. It also wires the load-more and
     * item-click listeners, which drive every request after the first one.
     */
    private void initView() {
        tv1.setText("销售状态");
        tv2.setText("产品类别");
        tv3.setText("交费方式");
        drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);
        //不能刷新
        refreshLayout.setEnableRefresh(false);
        //设置数据
        adapter = new SimuAdapter(getContext());
        listview.setAdapter(adapter);

        //双列筛选
        doublechoiceAdapter = new DoublechoiceAdapter(getActivity());
        mullistviewLeft.setAdapter(doublechoiceAdapter);
        //三列筛选
        thirdchoiceAdapter = new ThirdchpiceAdapter(getActivity());
        mullistviewRight.setAdapter(thirdchoiceAdapter);
        //单列筛选
        simple_xiaoshouzhuangtaiAdapter = new Simple_xiaoshouzhuangtaiAdapter(getActivity());
        simple_jiaofeifangshiAdapter = new Simple_jiaofeifangshiAdapter(getActivity());
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page in both the counter and the bean before the request, so
                // onError can step both back if the page fails.
                startpage++;
                shaixuantiaojian_chanpinBean.setStart(startpage);
                commitMethod();

                // Ends the load-more animation after 1000 ms whether or not the response has
                // arrived.
                refreshlayout.finishLoadmore(1000);
            }
        });
        //总录中的item点击事件，暂无详情
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                ToastUtil.showToast(getActivity(), "暂无详情");
            }
        });
        //单独筛选的item点击事件(销售状态和交费方式)
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Resetting to page one makes commitMethod start a new generation, so pages still
                // pending for the old filter are ignored.
                startpage = 1;
                TextView textView = (TextView) view.findViewById(R.id.text);
                String nowtext = textView.getText().toString();
                // which tells which of the two panels this shared list is showing, because the
                // same ListView serves both.
                if (which.equals("销售状态")) {
                    simple_xiaoshouzhuangtaiAdapter.onclick(position);
                    tv1.setText(nowtext);
                    tv1.setTextColor(getResources().getColor(R.color.blue222));
                    //修改实体类
                    if (nowtext.equals("全部状态")) {
                        // Status codes run opposite to the label order: "全部状态" gives 3, "在售" 2,
                        // "停售" 1 and "停用" 0, so choosing "停售" sends status 1.
                        shaixuantiaojian_chanpinBean.setStatus(3);
                    } else if (nowtext.equals("在售")) {
                        shaixuantiaojian_chanpinBean.setStatus(2);
                    } else if (nowtext.equals("停售")) {
                        shaixuantiaojian_chanpinBean.setStatus(1);
                    } else if (nowtext.equals("停用")) {
                        shaixuantiaojian_chanpinBean.setStatus(0);
                    }

                } else if (which.equals("交费方式")) {
                    simple_jiaofeifangshiAdapter.onclick(position);
                    tv3.setText(nowtext);
                    tv3.setTextColor(getResources().getColor(R.color.blue222));
                    //修改实体类
                    if (nowtext.equals("全部方式")) {
                        // The "all" choice sends an empty payMethod; any other choice sends its
                        // label text as the value.
                        shaixuantiaojian_chanpinBean.setPayMethod("");
                    } else {
                        shaixuantiaojian_chanpinBean.setPayMethod(nowtext);
                    }
                }
                // The bean's start must be set again here, because a load-more may have left it
                // above 1.
                shaixuantiaojian_chanpinBean.setStart(startpage);
                // Clearing which makes the next click on the same header open its panel instead of
                // treating it as a close.
                which = "";
                //隐藏起来
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);

                // Choosing a filter closes the panel, so every header arrow goes back to pointing
                // down.
                setpic();
                commitMethod();


            }
        });
        //双列的筛选左边的item点击事件
        mullistviewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                startpage = 1;
                //表达左边为点击的那个
                doublechoiceAdapter.onclick(position);
                //清空左右两边的list
                list_left.clear();
                list_right.clear();
                //判断左边选中项有无子分类
                if (jsonBean.getData().getBaoxianchanpinleibie().get(position).getList().size() == 0) {
                    //一级分类名字为全部时编号为空；非全部时编号为03
                    if (jsonBean.getData().getBaoxianchanpinleibie().get(position).getType().equals("全部")) {
                        // For such a parent, "全部" clears insuranceType and any other name sends
                        // the fixed code "03".
                        shaixuantiaojian_chanpinBean.setInsuranceType("");
                    } else {
                        shaixuantiaojian_chanpinBean.setInsuranceType("03");
                    }
                    //隐藏掉list
                    mullistviewRight.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mullistviewRight, View.GONE);
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                    linearlayoutShaixuan.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                    //修改上面图标
                    setpic();
                    //将文字修改为一级分类名字
                    tv2.setText(jsonBean.getData().getBaoxianchanpinleibie().get(position).getType());
                    //颜色改变
                    tv2.setTextColor(getResources().getColor(R.color.blue222));
                    commitMethod();
                } else {
                    //flag表达点击的是那个一级分类
                    leftposition = position;
                    //显示三级分类list
                    mullistviewRight.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mullistviewRight, View.VISIBLE);
                    // The right list shows child names in tree order, so a position in it is also
                    // the index of the child in getList.
                    for (int i = 0; i < jsonBean.getData().getBaoxianchanpinleibie().get(position).getList().size(); i++) {
                        list_right.add(jsonBean.getData().getBaoxianchanpinleibie().get(position).getList().get(i).getName());
                    }
                    thirdchoiceAdapter.setdata(list_right);
                }

            }
        });
        //双列的筛选右边的item点击事件
        mullistviewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                //三列adapter设置点击
                thirdchoiceAdapter.onclick(position);

                // A child choice also starts a fresh list from page one.
                startpage = 1;
                //存二级分类编号到实体类
                shaixuantiaojian_chanpinBean.setInsuranceType(jsonBean.getData().getBaoxianchanpinleibie().get(leftposition).getList().get(position).getCode());
                shaixuantiaojian_chanpinBean.setStart(startpage);
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                //右边为二级分类——显示名字
                tv2.setText(jsonBean.getData().getBaoxianchanpinleibie().get(leftposition).getList().get(position).getName());
                tv2.setTextColor(getResources().getColor(R.color.blue222));
                commitMethod();
            }
        });
    }

    /**
     * 图标变成向下箭头
     */
    private void setpic() {
        //图标变形
        Drawable drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        // The same down-arrow goes on all three headers, which clears any up-arrow left by a panel
        // that was open.
        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound view fields must not be used after this.
        unbinder.unbind();
    }

    /**
     * Each header works as a toggle: clicking the header of the open panel closes it, and clicking
     * any other header first hides all panels, then opens its own and marks it with the up-arrow.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:

                if ("销售状态".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    list_simple.clear();
                    dohide();
                    //筛选布局显示
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    listviewSimple.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                    //list中的数据变成销售状态选项
                    list_simple.addAll(Arrays.asList(s_xiaoshouzhuangtai));
                    listviewSimple.setAdapter(simple_xiaoshouzhuangtaiAdapter);
                    simple_xiaoshouzhuangtaiAdapter.setdata(list_simple);

                    // All arrows are set down first and then only the clicked header gets the
                    // up-arrow, so a header from a panel that was open before does not keep its
                    // arrow.
                    setpic();

                    tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                    which = "销售状态";
                }


                break;
            case R.id.tv2:
                if ("产品类别".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    list_simple.clear();
                    list_left.clear();
                    list_right.clear();
                    dohide();
                    //筛选布局显示
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    //双列list显示
                    mullinearlayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mullinearlayout, View.VISIBLE);
                    //左边要显示的内容
                    for (int i = 0; i < jsonBean.getData().getBaoxianchanpinleibie().size(); i++) {
                        list_left.add(jsonBean.getData().getBaoxianchanpinleibie().get(i).getType());
                    }
                    doublechoiceAdapter.setdata(list_left);

                    setpic();

                    tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                    which = "产品类别";
                }

                break;
            case R.id.tv3:
                if ("交费方式".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    list_simple.clear();
                    dohide();
                    //筛选布局显示
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    listviewSimple.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                    //list中的数据变成交费方式选项
                    list_simple.addAll(Arrays.asList(s_jiaofeifangshi));
                    listviewSimple.setAdapter(simple_jiaofeifangshiAdapter);
                    simple_jiaofeifangshiAdapter.setdata(list_simple);

                    setpic();
                    tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                    which = "交费方式";
                }

                break;
        }
    }

    /**
     * Hides the panel container and both the single- and double-column lists, so only the part a
     * header reopens becomes visible again.
     */
    private void dohide() {
        linearlayoutShaixuan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
        listviewSimple.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(listviewSimple, View.GONE);
        mullinearlayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mullinearlayout, View.GONE);
    }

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
