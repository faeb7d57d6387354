/*
 * Shows the user's policies waiting for upload as a paged list with swipe-to-delete. initData
 * fetches one page of ten from the server and appends each item's fields to five parallel lists
 * that stay index-aligned for the adapter. It then posts message 0 so that handleMessage toggles
 * between the list and the nodata view. startPage tracks the last requested page, and
 * loadGeneration tags each page-1 load so that replies from an older reload are dropped. Every
 * reset path (resume, pull-down, delete) clears all five lists, notifies the adapter and reloads
 * page 1, while pull-up only advances the page.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_shanchubaodan;
import com.lf.ccdapp.model.baoxian.adapter.DaishangchuanAdapter;
import com.lf.ccdapp.model.baoxian.bean.DaishangchuanBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class DaishangchuanFragment extends Fragment {

    View view;
    Unbinder unbinder;
    @BindView(R.id.listview)
    SwipeMenuListView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.l1)
    LinearLayout l1;

    /**
     * Last page requested, 1-based; every reload resets it to 1 and each pull-up raises it by one.
     */
    int startPage = 1;
    /**
     * Bumped by each page-1 request; a reply whose captured value differs from it belongs to an
     * older reload.
     */
    int loadGeneration;
    DaishangchuanBean daishangchuanBean;
    DaishangchuanAdapter adapter;
    /**
     * Parallel lists: entry i of each describes the same policy, so they are always cleared
     * together and appended together.
     */
    List<String> list_titleName = new ArrayList<>();
    List<String> list_productName = new ArrayList<>();
    List<String> list_companyName = new ArrayList<>();
    List<String> list_updateTime = new ArrayList<>();
    List<String> list_id = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.daishangchuan_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 得到数据
     *
     * @param startPage
     */
    private void initData(final int startPage) {
        RequestParams params = new RequestParams("https://app.insurance.example/uaa/userPolicy/queryToBeUploaded");
        params.addParameter("startPage", startPage);
        // Fixed page size of 10 items per request.
        params.addParameter("pageSize", 10);

        params.addParameter("token", MainActivity.token);
        // Only page 1 starts a new generation; load-more keeps the current one, so a page-2 reply
        // still applies to the rows from the latest reload. Example: onResume asks for page 1
        // (generation 1), then a pull-down asks for page 1 again (generation 2) before the first
        // reply arrives; the first reply sees 1 != 2 and is dropped instead of appending duplicate
        // rows.
        if (startPage == 1) {
            loadGeneration++;
        }
        // Captured per request so that both callbacks compare against the generation at send time.
        final int generation = loadGeneration;
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd_待上传", result);
                if (generation != loadGeneration) {
                    return;
                }
                Gson gson = new Gson();
                daishangchuanBean = gson.fromJson(result, DaishangchuanBean.class);
                // Only code 200 appends rows and posts the message; any other code leaves the
                // lists and views unchanged.
                if (daishangchuanBean.getCode() == 200) {
                    for (int i = 0; i < daishangchuanBean.getData().getList().size(); i++) {
                        list_titleName.add(daishangchuanBean.getData().getList().get(i).getTitleName());
                        list_companyName.add(daishangchuanBean.getData().getList().get(i).getCompanyName());
                        list_productName.add(daishangchuanBean.getData().getList().get(i).getProductName());
                        list_updateTime.add(daishangchuanBean.getData().getList().get(i).getUpdateTime());
                        list_id.add(String.valueOf(daishangchuanBean.getData().getList().get(i).getId()));
                    }

                    // The view update goes through the handler, where handleMessage checks whether
                    // the views are still bound.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (generation != loadGeneration) {
                    return;
                }
                // Rolls back a failed load-more so the next pull-up asks for the same page again,
                // but only if no later request has moved the counter. Example: page 3 fails while
                // startPage is still 3, so it becomes 2 and the next pull-up requests 3 again. The
                // parameter shadows the field, hence the qualified name.
                if (startPage > 1 && DaishangchuanFragment.this.startPage == startPage) {
                    DaishangchuanFragment.this.startPage = startPage - 1;
                }
                // Still posts message 0, so the nodata view matches whatever rows are already
                // held.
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

    private void initView() {
        // create menu creator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // Only rows of view type 0 get the delete item; other view types get an empty
                // menu.
                switch (menu.getViewType()) {
                    case 0:
                        createMenu2(menu);
                        break;
                }
            }

            private void createMenu2(SwipeMenu menu) {

                SwipeMenuItem item2 = new SwipeMenuItem(getActivity());
                item2.setBackground(R.drawable.delete_back);
                // Width 250 and title size 12 are passed to the menu item as plain numbers.
                item2.setWidth(250);
                item2.setTitle("删除");
                item2.setTitleColor(Color.parseColor("#ffffff"));
                item2.setTitleSize(12);
                menu.addMenuItem(item2);
            }


        };
        // set creator
        listview.setMenuCreator(creator);

        listview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The dialog receives the row position and the id list, so list_id must still
                // match the rows on screen when the menu is used.
                DialogView_shanchubaodan dialog = new DialogView_shanchubaodan(getContext(), position, list_id);
                dialog.showDialog();
                dialog.setChangeNameListener(new DialogView_shanchubaodan.ChangeNameListener() {
                    @Override
                    public void onChange() {
                        // After a delete, the whole list is rebuilt from page 1 rather than
                        // removing one row.
                        startPage = 1;
                        list_id.clear();
                        list_companyName.clear();
                        list_productName.clear();
                        list_titleName.clear();
                        list_updateTime.clear();
                        adapter.notifyDataSetChanged();
                        initData(startPage);
                    }
                });
                return true;
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pull up
                refreshlayout.finishLoadmore(500);
                // The page is advanced before it is requested; onError moves it back if that
                // request fails.
                startPage++;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // pull down
                refreshlayout.finishRefresh(500);
                startPage = 1;
                list_id.clear();
                list_companyName.clear();
                list_productName.clear();
                list_titleName.clear();
                list_updateTime.clear();
                // Clearing and notifying before the request empties the list at once, so page 1
                // never appends to rows from the previous load.
                adapter.notifyDataSetChanged();
                initData(startPage);
            }
        });

        // Created in onCreateView, so it exists before onResume and the reset paths call
        // notifyDataSetChanged on it.
        adapter = new DaishangchuanAdapter(getActivity(),
                list_titleName, list_companyName, list_productName, list_updateTime, list_id, listview);
        listview.setAdapter(adapter);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // nodata is null once onDestroyView has unbound the views, so a late reply leaves the
            // views alone.
            if (msg.what == 0 && nodata != null) {
                // If the lists are still empty after a response, the nodata view is
                // shown and l1 is hidden. Each setVisibility call is mirrored to VdsAgent.
                if (list_titleName.size() == 0) {
                    nodata.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(nodata, View.VISIBLE);
                    l1.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(l1, View.GONE);
                } else {
                    adapter.notifyDataSetChanged();
                    nodata.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(nodata, View.GONE);
                    l1.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(l1, View.VISIBLE);
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        // This callback, like the hidden, pause and visibility callbacks below, also reports to
        // VdsAgent.
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Every resume, including the first one, reloads from page 1, so returning from another
        // screen shows fresh data.
        startPage = 1;
        list_id.clear();
        list_companyName.clear();
        list_productName.clear();
        list_titleName.clear();
        list_updateTime.clear();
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
}
