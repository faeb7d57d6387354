/*
 * Shows one company's products as a paged list, filtered by two single-choice drop-downs and a
 * multi-choice panel, and opens a detail screen for a tapped row. Every filter lives in
 * shaixuantiaojian_chanpinBean, which commitMethod serialises to JSON and posts; the response
 * either replaces the list or appends to it. startpage and listgeneration are shared by the filter
 * handlers, the load-more listener and the request callbacks, so a page-one request makes older
 * responses stale. The which field records which panel is open, so tapping the same header twice
 * closes it.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_chanpinBean;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Shaixuan_beianjieduanGridAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_guanlileixingAdapter;
import com.lf.ccdapp.model.shaixuan.simu.adapter.Simple_yunzuozhuangtaiAdapter;
import com.lf.ccdapp.model.shaixuan.simu.bean.ShaixuanbeianjieduanBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.SimuAdapter;
import com.lf.ccdapp.view.MyGridView;
import com.lf.ccdapp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class SimuFragment extends Fragment {

    /**
     * Result list fed by adapter; each row must contain R.id.id and R.id.text2, which the item
     * click listener reads.
     */
    @BindView(R.id.listview)
    ListView listview;
    Unbinder unbinder;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.linearlayout_shaixuan)
    LinearLayout linearlayoutShaixuan;
    @BindView(R.id.listview_simple)
    ListView listviewSimple;
    @BindView(R.id.multlinearlayout)
    LinearLayout multlinearlayout;
    @BindView(R.id.beianjieduan)
    TextView beianjieduan;
    @BindView(R.id.gridview_beianjieduan)
    MyGridView gridviewBeianjieduan;
    @BindView(R.id.chongzhi)
    TextView chongzhi;
    @BindView(R.id.queding)
    TextView queding;

    SimuAdapter adapter;
    View view;
    /**
     * Open panel: the header text of tv1, tv2 or tv3, or empty or null when no panel is open;
     * compared against fixed strings, not the current header text.
     */
    String which;
    Simple_yunzuozhuangtaiAdapter simple_yunzuozhuangtaiAdapter;
    Simple_guanlileixingAdapter simple_guanlileixingAdapter;
    Shaixuan_beianjieduanGridAdapter shaixuan_beianjieduanGridAdapter;
    /**
     * Grid choices picked in the multi-choice panel, each stored as its grid position plus one;
     * sent only when queding is tapped.
     */
    List<ShaixuanbeianjieduanBean> list_beianjieduan = new ArrayList<>();

    /**
     * Filter state sent by every request; start is kept equal to startpage before each
     * commitMethod call.
     */
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean = new Shaixuantiaojian_chanpinBean();
    /**
     * Loaded once in initView and set on whichever header's panel is open; setpic loads a
     * different drawable for the closed state.
     */
    Drawable drawableright;
    /**
     * Rows for listviewSimple, shared by both simple adapters; cleared and refilled from
     * s_yunzuozhuangtai or s_guanlileixing each time a drop-down opens.
     */
    List<String> list_simple = new ArrayList<>();
    String[] s_yunzuozhuangtai = {"全部状态","正在运作","延期清算","提前清算","正常清算","投顾协议已终止","非正常清算"};
    String[] s_guanlileixing = {"全部类型","受托管理","自我管理","顾问管理"};
    String[] s_beianjieduan = {"暂行办法实施前成立","暂行办法实施后成立"};
    /**
     * Copied from static fields of ChanpinxinxiActivity when the fragment is constructed, so they
     * must be set before this fragment is created.
     */
    String id = ChanpinxinxiActivity.id;
    String s_type = ChanpinxinxiActivity.s_type;
    /**
     * Page number last requested, starting at 1; load more raises it, a filter change resets it,
     * and a failed later page lowers it again.
     */
    int startpage = 1;
    /**
     * Bumped whenever a page-one request is sent, so responses for an older list are dropped.
     */
    private int listgeneration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Binding must come before setall and initView because both use the bound views, and
        // setall must come before the first commitMethod so the first request carries the company
        // and start 1, size 10.
        view = inflater.inflate(R.layout.simu_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        setall();
        initView();
        commitMethod();
        return view;
    }

    private void setall() {
        // Initial filter: no status or service type (0), no grid choices (null, which Gson leaves
        // out of the JSON by default), page 1 of 10 rows.
        shaixuantiaojian_chanpinBean.setCompany(id);
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(10);
        shaixuantiaojian_chanpinBean.setType(1);
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
    }

    private void initView() {
        tv1.setText("运作状态");
        tv2.setText("管理类型");
        tv3.setText("筛选");
        drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangshangjiantou);
        // Only pull-up loading is used; pull-down refresh is off, so new lists come only from
        // filter changes.
        refreshLayout.setEnableRefresh(false);
        adapter = new SimuAdapter(getContext());
        listview.setAdapter(adapter);
        simple_yunzuozhuangtaiAdapter = new Simple_yunzuozhuangtaiAdapter(getActivity());
        simple_guanlileixingAdapter = new Simple_guanlileixingAdapter(getActivity());
        shaixuan_beianjieduanGridAdapter = new Shaixuan_beianjieduanGridAdapter(getActivity());
        gridviewBeianjieduan.setAdapter(shaixuan_beianjieduanGridAdapter);
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Next page, e.g. after pages 1 and 2 startpage becomes 3; commitMethod sees a
                // page above 1 and keeps the current generation so the rows are appended.
                startpage=startpage+1;
                shaixuantiaojian_chanpinBean.setStart(startpage);
                commitMethod();
                // Ends the load-more animation after 1000 ms whether or not the response has
                // arrived.
                refreshlayout.finishLoadmore(1000);
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors each instrumented click, visibility change and lifecycle event to
                // VdsAgent before the fragment's own handling.
                VdsAgent.onItemClick(this, parent, view, position, id);
                Intent intent = new Intent();
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_leixing2 = (TextView) view.findViewById(R.id.text2);
                // The product id comes from a row view field, not the adapter's data, so the row
                // layout must fill R.id.id for every row.
                intent.putExtra("admintorid", tv_id.getText().toString());
                intent.putExtra("type", "1");
                intent.putExtra("leixing1", "");
                intent.putExtra("leixing2", tv_leixing2.getText().toString());
                intent.putExtra("s_type", s_type);
                intent.setClass(SimuFragment.this.getActivity(), ChanpinjijindetailActivity.class);
                startActivity(intent);
            }
        });

        gridviewBeianjieduan.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView textView = (TextView) view.findViewById(R.id.text);
                // The TextView's activated flag is the selection state: an activated cell is
                // deselected and its entry removed, otherwise an entry with position plus one is
                // added, e.g. tapping the second cell adds 2.
                if (textView.isActivated()) {
                    for (int i = 0; i < list_beianjieduan.size(); i++) {
                        if ((position + 1) == list_beianjieduan.get(i).getT1()) {
                            list_beianjieduan.remove(i);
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

        listviewSimple.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Any drop-down choice starts a new list from page 1.
                startpage=1;
                TextView tv = (TextView) view.findViewById(R.id.text);
                String s = tv.getText().toString();
                // Relies on which having been set by the tv1 or tv2 branch that showed this list;
                // each value picks its own adapter and header.
                if (which.equals("运作状态")) {
                    simple_yunzuozhuangtaiAdapter.onclick(position);
                    tv1.setText(s);
                    tv1.setTextColor(getResources().getColor(R.color.blue222));
                    // Labels map to status codes by text, not by array index: index 1 gives 300
                    // but index 2 gives 303 and index 4 gives 301; an unmatched label leaves the
                    // previous status in place.
                    if (s.equals("全部状态")) {
                        shaixuantiaojian_chanpinBean.setStatus(0);
                    } else if (s.equals("正在运作")) {
                        shaixuantiaojian_chanpinBean.setStatus(300);
                    } else if (s.equals("延期清算")) {
                        shaixuantiaojian_chanpinBean.setStatus(303);
                    } else if (s.equals("提前清算")) {
                        shaixuantiaojian_chanpinBean.setStatus(302);
                    } else if (s.equals("投顾协议已终止")) {
                        shaixuantiaojian_chanpinBean.setStatus(305);
                    } else if (s.equals("非正常清算")) {
                        shaixuantiaojian_chanpinBean.setStatus(304);
                    } else if (s.equals("正常清算")) {
                        shaixuantiaojian_chanpinBean.setStatus(301);
                    }
                } else if (which.equals("管理类型")) {
                    simple_guanlileixingAdapter.onclick(position);
                    tv2.setText(s);
                    tv2.setTextColor(getResources().getColor(R.color.blue222));
                    // Index 0 of s_guanlileixing clears the service type to 0; the other three map
                    // to 351, 352 and 353 in array order.
                    if (s.equals("全部类型")) {
                        shaixuantiaojian_chanpinBean.setServiceType(0);
                    } else if (s.equals("受托管理")) {
                        shaixuantiaojian_chanpinBean.setServiceType(351);
                    } else if (s.equals("自我管理")) {
                        shaixuantiaojian_chanpinBean.setServiceType(352);
                    } else if (s.equals("顾问管理")) {
                        shaixuantiaojian_chanpinBean.setServiceType(353);
                    }
                }
                shaixuantiaojian_chanpinBean.setStart(startpage);
                // Clearing which means the next header tap opens a panel instead of closing one.
                which = "";
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                commitMethod();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; request callbacks that arrive later still run but
        // only touch the list adapter and, guarded by getActivity, a toast.
        unbinder.unbind();
    }

    @OnClick({R.id.tv1, R.id.tv2, R.id.tv3, R.id.queding, R.id.chongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                // Toggle: tapping the header of the open panel closes it and resets the arrows;
                // otherwise every panel is hidden first so only one is ever shown.
                if ("运作状态".equals(which)) {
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
                    list_simple.addAll(Arrays.asList(s_yunzuozhuangtai));
                    // The adapter is swapped because listviewSimple serves both drop-downs;
                    // setdata receives list_simple itself, refilled just above.
                    listviewSimple.setAdapter(simple_yunzuozhuangtaiAdapter);
                    simple_yunzuozhuangtaiAdapter.setdata(list_simple);
                    setpic();
                    // setpic has just reset all three arrows, so only the opened header shows the
                    // drawable from initView.
                    tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                    which = "运作状态";
                }
                break;
            case R.id.tv2:
                if ("管理类型".equals(which)) {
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
                    list_simple.addAll(Arrays.asList(s_guanlileixing));
                    listviewSimple.setAdapter(simple_guanlileixingAdapter);
                    simple_guanlileixingAdapter.setdata(list_simple);
                    setpic();
                    tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                    which = "管理类型";
                }
                break;
            case R.id.tv3:
                if ("筛选".equals(which)) {
                    dohide();
                    setpic();
                    which = "";
                } else {
                    dohide();
                    linearlayoutShaixuan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.VISIBLE);
                    multlinearlayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(multlinearlayout, View.VISIBLE);
                    beianjieduan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(beianjieduan, View.VISIBLE);
                    gridviewBeianjieduan.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(gridviewBeianjieduan, View.VISIBLE);
                    // The grid is refilled on every opening, while list_beianjieduan keeps earlier
                    // picks until chongzhi or a deselect removes them.
                    shaixuan_beianjieduanGridAdapter.setdata(Arrays.asList(s_beianjieduan));
                    setpic();
                    tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
                    which = "筛选";
                }
                break;
            case R.id.chongzhi:
                // Reset only clears the grid and the pending picks; nothing is sent until queding,
                // so the last applied grid filter stays in the bean.
                shaixuan_beianjieduanGridAdapter.setcondition();
                list_beianjieduan.clear();
                break;
            case R.id.queding:
                startpage = 1;
                // Picks become their stored numbers, e.g. both cells chosen gives [1, 2]; with
                // none chosen this sends an empty list, unlike the null set in setall.
                List<Integer> integerList = new ArrayList<>();
                for (int i = 0; i < list_beianjieduan.size(); i++) {
                    integerList.add(list_beianjieduan.get(i).getT1());
                }
                shaixuantiaojian_chanpinBean.setMethodImplementation(integerList);
                shaixuantiaojian_chanpinBean.setStart(startpage);
                which = "";
                linearlayoutShaixuan.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
                setpic();
                // Marks the filter header as used even when no grid choice was made.
                tv3.setTextColor(getResources().getColor(R.color.blue222));
                commitMethod();
                break;
        }
    }

    /**
     * Hides the whole panel area and all three inner views, so a later show starts from a known
     * state.
     */
    private void dohide() {
        linearlayoutShaixuan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(linearlayoutShaixuan, View.GONE);
        listviewSimple.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(listviewSimple, View.GONE);
        multlinearlayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(multlinearlayout, View.GONE);
        beianjieduan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(beianjieduan, View.GONE);
        gridviewBeianjieduan.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(gridviewBeianjieduan, View.GONE);
    }

    private void commitMethod() {
        RequestParams params = new RequestParams("https://app.sample-host.example/infor/advancedSearchProduct");
        // The whole bean is serialised at send time, so later changes to it do not affect a
        // request already sent.
        String json = new Gson().toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品", json);
        params.setBodyContent(json);
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        // Only page-one requests start a new generation; load-more requests share the generation
        // of the list they extend.
        if (startpage == 1) {
            listgeneration++;
        }
        // Both values are captured for the callbacks, because startpage and listgeneration may
        // change before the response arrives.
        final int requestgeneration = listgeneration;
        final int requestpage = startpage;
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                // Parses the body as JjsearchBean and reads its code and list.
                JjsearchBean jjsearchBean = gson.fromJson(s, JjsearchBean.class);
                // Only a code of 200 for the current list touches it; any other code, an older
                // list's response, and every failure path below, leave the current rows as they
                // are.
                if(jjsearchBean.getCode()==200 && requestgeneration == listgeneration){
                    // The page is the one this request was sent for: page 1 replaces the list and
                    // any later page appends to it.
                    if (requestpage == 1) {
                        adapter.setdata(jjsearchBean.getData().getList());
                    } else {
                        adapter.loadmore(jjsearchBean.getData().getList());
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Rolls back only a failed later page of the current list that is still the latest
                // page asked for, e.g. page 3 fails while startpage is 3, so startpage returns to
                // 2 and the next pull asks for 3 again.
                if (requestpage > 1 && requestgeneration == listgeneration && startpage == requestpage) {
                    startpage = startpage - 1;
                    shaixuantiaojian_chanpinBean.setStart(startpage);
                }
                // The fragment may have been detached by the time the request fails, so the toast
                // is skipped when there is no activity.
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "加载失败");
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
     * Puts the same closed-state drawable on all three headers; callers then set the open drawable
     * on the opened header when a panel is shown.
     */
    private void setpic() {
        Drawable drawableright = getResources().getDrawable(R.mipmap.shaixuan_xiangxiajiantou);
        tv1.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv2.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
        tv3.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableright, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The remaining lifecycle overrides only call the superclass and report the event to
        // VdsAgent.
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
