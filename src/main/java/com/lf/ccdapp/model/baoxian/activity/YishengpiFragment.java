/*
 * Shows the approved applications a page at a time. initView wires pull-to-refresh and load-more,
 * and both call initData with the page in startPage. initData appends the parsed rows to seven
 * parallel lists that the adapter reads, then posts message 0 to handler, which refreshes the list
 * or shows the empty note. Refresh and every onResume reset startPage to 1 and go through
 * clearRows; its bump of loadGeneration makes callbacks of older requests return without touching
 * the lists. onResume relies on the adapter that initView builds during onCreateView.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.adapter.YishengpiAdapter;
import com.lf.ccdapp.model.baoxian.bean.DaishangchuanBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 已审批 tab: the approved and rejected applications from queryApproved, ten per page, with
 * pull-to-refresh and load-more. A rejected row can be sent again from YishengpiAdapter.
 */
@Instrumented
public class YishengpiFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.listview)
    SwipeMenuListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    View view;
    /**
     * Last page asked for. Load-more raises it before asking, refresh and onResume set it back to
     * 1, and a failed page above 1 lowers it again.
     */
    int startPage = 1;
    /**
     * Counts how often the rows have been cleared. Each request remembers the value it started
     * with, and its callbacks drop their result once the value has moved on.
     */
    int loadGeneration;

    /**
     * Parallel columns of the rows, filled and cleared in place: the adapter holds these lists.
     */
    List<String> list_titleName = new ArrayList<>();
    List<String> list_productName = new ArrayList<>();
    List<String> list_companyName = new ArrayList<>();
    List<String> list_updateTime = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_approvestate = new ArrayList<>();
    List<String> list_remarks = new ArrayList<>();

    YishengpiAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.shenpizhong_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Appends one page; on code 200 the handler shows the rows or the empty note.
     */
    private void initData(final int startPage) {
        RequestParams params = new RequestParams("https://app.service.example/uaa/userPolicy/queryApproved");
        // The parameter startPage shadows the field here; the field is reached only as
        // YishengpiFragment.this.startPage.
        params.addParameter("startPage", startPage);
        params.addParameter("pageSize", 10);
        params.addParameter("token", MainActivity.token);
        // Captured before the call, so a reply that lands after a refresh or onResume cleared the
        // rows is not appended to the new first page.
        final int generation = loadGeneration;
        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("asd_已审批", result);
                if (generation != loadGeneration) {
                    return;
                }
                DaishangchuanBean bean = new Gson().fromJson(result, DaishangchuanBean.class);
                // Any other code adds no rows and posts no message, so the list and the empty note
                // stay as they were.
                if (bean.getCode() == 200) {
                    // Every row adds one entry to each of the seven lists, which keeps index i
                    // pointing at the same row in all of them.
                    for (DaishangchuanBean.DataBean.ListBean row : bean.getData().getList()) {
                        list_titleName.add(row.getTitleName());
                        list_companyName.add(row.getCompanyName());
                        list_productName.add(row.getProductName());
                        list_updateTime.add(row.getUpdateTime());
                        list_id.add(String.valueOf(row.getId()));
                        list_approvestate.add(row.getApproveState());
                        list_remarks.add(row.getRemarks());
                    }
                    handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (generation != loadGeneration) {
                    return;
                }
                // Gives the failed page back so the next load-more asks for it again. For example,
                // page 3 fails while startPage is still 3, so it drops to 2 and the next gesture
                // asks for 3. Page 1 is never lowered, nor is startPage when a later load-more has
                // already moved it past the failed page.
                if (startPage > 1 && YishengpiFragment.this.startPage == startPage) {
                    YishengpiFragment.this.startPage--;
                }
                // The fragment may already be detached when the error arrives, and getActivity is
                // then null.
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "加载失败");
                }
                // Still posted, so a failed first load with no rows shows the empty note.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void clearRows() {
        // Bumped before the lists are cleared, so any request still in flight sees a new
        // generation and discards its rows.
        loadGeneration++;
        list_titleName.clear();
        list_companyName.clear();
        list_productName.clear();
        list_updateTime.clear();
        list_id.clear();
        list_approvestate.clear();
        list_remarks.clear();
    }

    private void initView() {
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the footer after 500 ms whatever the reply; a failure shows up as a toast
                // instead.
                refreshlayout.finishLoadmore(500);
                startPage++;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
                startPage = 1;
                clearRows();
                // Tells the adapter at once that the rows are gone, because the handler only
                // notifies it when rows exist.
                adapter.notifyDataSetChanged();
                initData(startPage);
            }
        });
        adapter = new YishengpiAdapter(getActivity(), list_titleName, list_companyName, list_productName, list_updateTime, list_id, list_approvestate, list_remarks, listview);
        listview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. The handler tests nodata for null, so a reply arriving after this
        // changes nothing on screen.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // This override and the hidden, pause and visibility overrides below all report to
        // VdsAgent as well.
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Back from a resubmission the list starts again from the first page.
        startPage = 1;
        // The generation bump inside clearRows drops replies still pending from before the pause.
        clearRows();
        adapter.notifyDataSetChanged();
        initData(startPage);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * UI step of every load. Message 0 with the view still bound either shows the empty note when
     * no row is held, or refreshes the list and hides the note.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && nodata != null) {
                // An empty later page leaves earlier rows in place, so the note appears only when
                // no page has added a row since the last clear.
                if (list_titleName.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(nodata, View.VISIBLE);
                } else {
                    adapter.notifyDataSetChanged();
                    nodata.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(nodata, View.GONE);
                }
            }
        }
    };
}
