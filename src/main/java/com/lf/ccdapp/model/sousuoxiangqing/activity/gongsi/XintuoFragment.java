/*
 * Shows a paged list of trust products for the company whose id is read from ChanpinxinxiActivity,
 * narrowed by three drop-down filters. One request bean holds the whole filter: company, page
 * start, page size 10, type 2 and three option codes. setall fills the bean before the first
 * request, and commitMethod serialises it to JSON for each POST. The three header TextViews open
 * one shared option ListView whose entries come from code.json in the assets. Picking an option
 * writes its code into the bean, resets to page one and reloads, while pull-up load-more asks for
 * the next page and a generation counter drops replies for a superseded list.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.content.Intent;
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
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_caichanyunyongfangshiAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_xintuoleixingAdapter;
import com.lf.ccdapp.model.shaixuan.xintuo.adapter.Simple_zhuyaotouxiangAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.SimuAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Every view field below is bound by ButterKnife in onCreateView and released in onDestroyView, so
 * the views can only be used between those two calls.
 */
@Instrumented
public class XintuoFragment extends Fragment {


    @BindView(R.id.listview)
    ListView listview;
    Unbinder unbinder;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Arrow icon placed on the right of the header whose drop-down is open; setpic puts the other
     * arrow back on all three headers.
     */
    Drawable drawableright;
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    View view;
    /**
     * Option lists parsed from code.json. Their names fill the drop-down rows and their codes go
     * into the request bean, with list index equal to row position; it stays null if the asset
     * cannot be read.
     */
    JsonBean jsonBean;
    /**
     * Shared name list handed to whichever option adapter is showing; it is cleared and refilled
     * each time a header opens its drop-down.
     */
    List<String> list_simple = new ArrayList<>();
    SimuAdapter adapter;
    /**
     * Label of the drop-down that is open, or empty once one is closed; it is null until a header
     * is first tapped.
     */
    String which;
    Simple_xintuoleixingAdapter simple_xintuoleixingAdapter;
    Simple_zhuyaotouxiangAdapter simple_zhuyaotouxiangAdapter;
    Simple_caichanyunyongfangshiAdapter simple_caichanyunyongfangshiAdapter;
    //请求服务器的bean
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean = new Shaixuantiaojian_chanpinBean();
    /**
     * Read once when the fragment object is created, from ChanpinxinxiActivity's static fields;
     * later changes to those fields are not seen here.
     */
    String id = ChanpinxinxiActivity.id;
    String s_type = ChanpinxinxiActivity.s_type;
    /**
     * One-based page number last requested, kept equal to the start value in the request bean.
     */
    int startpage = 1;
    /**
     * Bumped whenever a page-one request is sent, so responses for an older list are dropped.
     */
    private int listgeneration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setall must run before commitMethod, and code.json must be read before the drop-downs
        // are used; if reading fails the exception is only printed and jsonBean stays null.
        view = inflater.inflate(R.layout.xintuo_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setall();
        //读数据
        try {
            InputStream open = getActivity().getAssets().open("code.json");//打开json文件
            Gson gson = new GsonBuilder().create();//创建Gson
            jsonBean = gson.fromJson(new InputStreamReader(open), JsonBean.class);//获取json数据
            open.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        initView();
        commitMethod();
        return view;
    }

    //网络获取数据
    private void commitMethod() {
        // The current bean is sent whole as the JSON body, so every filter field and the page
        // start must be set on it before this is called.
        String url = "https://app.fundsearch.example/infor/advancedSearchProduct";
        RequestParams requestParams = new RequestParams(url);
        String json = new Gson().toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品", json);
        requestParams.setBodyContent(json);
        requestParams.setAsJsonContent(true);
        requestParams.setCharset("utf-8");
        // Only a page-one request starts a new list; load-more pages keep the current generation.
        // For example, generation 3 sends page 2, then picking a filter sends page 1 as generation
        // 4, so the page-2 reply arrives with 3 != 4 and is ignored.
        if (startpage == 1) {
            listgeneration++;
        }
        // Copied into finals so the callback compares against the values at send time, not the
        // fields, which may change before the reply arrives.
        final int requestgeneration = listgeneration;
        final int requestpage = startpage;
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd请求数据", result);
                Gson gson = new Gson();
                JjsearchBean jjsearchBean = gson.fromJson(result, JjsearchBean.class);
                // Responses whose code is not 200 or that belong to an older list are ignored, as
                // are errors and cancellations, so the list stays unchanged.
                if (jjsearchBean.getCode() == 200 && requestgeneration == listgeneration) {
                    // The page is the one this request was sent for.
                    if (requestpage == 1) {
                        // Page one replaces the adapter contents, and every later page is appended
                        // after the rows already shown.
                        adapter.setdata(jjsearchBean.getData().getList());
                    } else {
                        adapter.loadmore(jjsearchBean.getData().getList());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed load-more rolls the page counter back so the next pull asks for the
                // same page again. This only happens when no new list or later page has been
                // requested since, e.g. page 3 failing while startpage is still 3 sets it and the
                // bean back to 2.
                if (requestpage > 1 && requestgeneration == listgeneration && startpage == requestpage) {
                    startpage = startpage - 1;
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Starting filter: first page of 10 rows, type 2, order 0, and zero for status, service type
     * and property until a drop-down option supplies a real code.
     */
    private void setall() {
        shaixuantiaojian_chanpinBean.setCompany(id);
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(10);
        shaixuantiaojian_chanpinBean.setType(2);
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
    }

    private void initView() {
        tv1.setText("信托类型");
        tv2.setText("主要投向");
        tv3.setText("财产运用方式");
        drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);
        // Only load-more is enabled, so page one is reloaded only when a filter option is chosen.
        refreshLayout.setEnableRefresh(false);
        adapter = new SimuAdapter(getContext());
        listview.setAdapter(adapter);
        simple_caichanyunyongfangshiAdapter = new Simple_caichanyunyongfangshiAdapter(getActivity());
        simple_xintuoleixingAdapter = new Simple_xintuoleixingAdapter(getActivity());
        simple_zhuyaotouxiangAdapter = new Simple_zhuyaotouxiangAdapter(getActivity());
        // The page is advanced before sending so startpage and the bean's start agree; the loading
        // indicator is closed after one second whatever the reply.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startpage = startpage + 1;
                shaixuantiaojian_chanpinBean.setStart(startpage);
                commitMethod();
                refreshlayout.finishLoadmore(1000);
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent();
                // The product id and second label are read from the tapped row's TextViews rather
                // than from the adapter's data, so the row layout must contain both ids.
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_leixing2 = (TextView) view.findViewById(R.id.text2);
                intent.putExtra("admintorid", tv_id.getText().toString());
                intent.putExtra("type", "2");
                intent.putExtra("leixing1", "");
                intent.putExtra("leixing2", tv_leixing2.getText().toString());
                intent.putExtra("s_type", s_type);
                intent.setClass(getActivity(), ChanpinxintuodetailActivity.class);
                startActivity(intent);
            }
        });
        // One handler serves all three drop-downs; which decides which bean field the tapped
        // position's code is written to.
        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A new filter always restarts at page one, which also makes commitMethod start a
                // new list generation.
                startpage = 1;
                TextView textView = (TextView) view.findViewById(R.id.text);
                String s = textView.getText().toString();
                if (which.equals("信托类型")) {
                    simple_xintuoleixingAdapter.onclick(position);
                    tv1.setText(s);
                    tv1.setTextColor(getResources().getColor(R.color.blue222));
                    // Position indexes the same jsonBean list the row names came from, so row i
                    // maps to option i's code; the trust-type choice is stored in the status
                    // field.
                    shaixuantiaojian_chanpinBean.setStatus(jsonBean.getData().getXintuoleixing().get(position).getCode());
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                } else if (which.equals("主要投向")) {
                    simple_zhuyaotouxiangAdapter.onclick(position);
                    tv2.setText(s);
                    tv2.setTextColor(getResources().getColor(R.color.blue222));
                    shaixuantiaojian_chanpinBean.setServiceType(jsonBean.getData().getZhuyaotouxiang().get(position).getCode());
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                } else if (which.equals("财产运用方式")) {
                    simple_caichanyunyongfangshiAdapter.onclick(position);
                    tv3.setText(s);
                    tv3.setTextColor(getResources().getColor(R.color.blue222));
                    shaixuantiaojian_chanpinBean.setProperty(jsonBean.getData().getCaichanyunyongfangshi().get(position).getCode());
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                // Clearing which marks the drop-down closed, so the next header tap opens a list
                // instead of closing one.
                which = "";
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                commitMethod();
            }
        });
    }

    /**
     * Resets all three headers to the same arrow icon; callers then set drawableright on the
     * header that is open, if any.
     */
    private void setpic() {
        Drawable up = getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, up, null);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the bound view fields are no longer
        // usable.
        unbinder.unbind();
    }

    /**
     * Each header toggles. Tapping the header that is open closes the drop-down. Tapping another
     * fills list_simple with that filter's option names, shows the list with its own adapter,
     * marks that header with drawableright and records it in which.
     */
    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                if ("信托类型".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    list_simple.clear();
                    dohide();
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    listviewSimple.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(listviewSimple, View.VISIBLE);
                    for (int i = 0; i < jsonBean.getData().getXintuoleixing().size(); i++) {
                        list_simple.add(jsonBean.getData().getXintuoleixing().get(i).getName());
                    }
                    listviewSimple.setAdapter(simple_xintuoleixingAdapter);
                    simple_xintuoleixingAdapter.setdata(list_simple);
                    setpic();
                    tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                    which = "信托类型";
                }
                break;
            case R.id.tv2:
                if ("主要投向".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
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
                break;
            case R.id.tv3:
                if ("智能排序".equals(which) || "财产运用方式".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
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
                break;
        }
    }

    /**
     * Hides both the filter container and the option list; each visibility change is also reported
     * to VdsAgent, as elsewhere in this class.
     */
    private void dohide() {
        linearlayoutShaixuan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
        listviewSimple.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(listviewSimple, View.GONE);
    }

    /**
     * These four lifecycle overrides only pass the event on to VdsAgent after calling the
     * framework method.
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
