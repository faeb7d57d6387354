/*
 * Shows a paged list of items from the gethomekankan service in a RecyclerView with
 * pull-to-refresh and load-more, ten items per page. Each item is spread across parallel lists
 * that Frag01Adapter reads by the same index; initData appends one page to them and signals a
 * Handler that refreshes the adapter. startPage is the offset of the last page asked for, and
 * loadGeneration tells stale responses apart. Refresh clears all lists before loading offset 0
 * again. Tapping a row opens a detail or ad screen from text held in the row's views, and ad taps
 * are also reported to a server.
 */
package com.lf.ccdapp.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.xinxipilou.adapter.Frag01Adapter;
import com.lf.ccdapp.model.xinxipilou.bean.frag01Bean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;

@Instrumented
public class TabFragment1 extends Fragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    View view;
    Frag01Adapter adapter;
    //列表各项数据
    List<String> list_title = new ArrayList<>();
    List<String> list_time = new ArrayList<>();
    List<String> list_picpath = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_sourseform = new ArrayList<>();
    List<String> list_categraytype = new ArrayList<>();
    List<String> list_type = new ArrayList<>();
    List<String> list_istop = new ArrayList<>();
    List<String> list_ishot = new ArrayList<>();
    List<String> list_url = new ArrayList<>();
    /**
     * Offset passed to the service: 0, 10, 20 and so on. Load-more, refresh and a failed load all
     * move it.
     */
    int startPage = 0;
    /**
     * Incremented on each refresh, so responses to requests made before it are discarded.
     */
    int loadGeneration = 0;
    /**
     * A Handler built with no Looper uses the one of the thread that creates the fragment, so
     * adapter updates run there. Only what == 0 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
            }
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_fragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The lists are fields and outlive the view, so a recreated view reuses loaded items
        // instead of fetching the first page again.
        if (list_title.isEmpty()) {
            initData(startPage);
        }

        return view;
    }


    private void initData(final int startPage) {
        // Captures the generation at request time. onRefresh bumps the field, so a response or
        // failure for a request made before the refresh is ignored.
        final int generation = loadGeneration;
        // Asks for 10 items from offset startPage. The step of 10 in onLoadMore and onFailure
        // matches this page size.
        Call<frag01Bean> call = ApiManager.getInstence().getDailyService().gethomekankan(startPage, 10, 2, 0);
        call.enqueue(new retrofit2.Callback<frag01Bean>() {
            @Override
            public void onResponse(Call<frag01Bean> call, Response<frag01Bean> response) {
                if (generation != loadGeneration) {
                    return;
                }
                // A missing body or any code other than 200 leaves the lists unchanged. A failed
                // call steps the offset back and is not retried.
                if (response.body() != null && response.body().getCode() == 200) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // Keeps the text before the first space, so a date-and-time value is shown
                        // as the date alone.
                        list_time.add(response.body().getData().get(i).getReleaseDate().split(" ")[0]);
                        list_title.add(response.body().getData().get(i).getTitle());
                        list_istop.add(response.body().getData().get(i).getIsTop());
                        list_ishot.add(response.body().getData().get(i).getIsHot());
                        list_type.add(response.body().getData().get(i).getType());
                        // Type "2" items take source, id, picture and url from their own fields
                        // and get an empty category. Type "1" items take a different set of
                        // fields, a trimmed cover path and a domain as category, and get an empty
                        // url.
                        if (response.body().getData().get(i).getType().equals("2")) {
                            list_sourseform.add(response.body().getData().get(i).getSourceFrom());
                            list_id.add(String.valueOf(response.body().getData().get(i).getId()));
                            list_picpath.add(response.body().getData().get(i).getPicOne());
                            list_categraytype.add("");
                            list_url.add(response.body().getData().get(i).getUrl());
                        } else if (response.body().getData().get(i).getType().equals("1")) {
                            list_sourseform.add(response.body().getData().get(i).getSourceform());
                            list_id.add(String.valueOf(response.body().getData().get(i).getInformationId()));
                            list_picpath.add(response.body().getData().get(i).getCovePicturePath().trim());
                            list_categraytype.add(String.valueOf(response.body().getData().get(i).getInforDomain()));
                            list_url.add("");

                        }

                    }
                    // Posting to the handler moves notifyDataSetChanged onto the handler's thread.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<frag01Bean> call, Throwable t) {
                // Worked case: with startPage 20, a failed load sets it back to 10, so the next
                // load-more asks for 20 again. The offset is not stepped back for page 0, for a
                // request from before a refresh, or when a later load-more has already moved it.
                if (startPage > 0 && generation == loadGeneration && TabFragment1.this.startPage == startPage) {
                    TabFragment1.this.startPage = startPage - 10;
                }
            }
        });

    }

    private void initView() {
        adapter = new Frag01Adapter(getActivity(), list_title, list_time, list_sourseform, list_picpath, list_id,
                list_categraytype, list_istop, list_ishot, list_type, list_url);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.addItemDecoration(new SpacesItemDecoration(30));
        // Two listeners are set, one for each listener interface. This one reads id, title and
        // path from the row and opens NewsDeatailActivity.
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View v, int postion) {
                TextView tv_id = (TextView) v.findViewById(R.id.uid);
                TextView tv1 = (TextView) v.findViewById(R.id.tv1);
                TextView path = (TextView) v.findViewById(R.id.path);
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();
                String url = path.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                intent.setClass(getActivity(), NewsDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // Opens GuanggaoActivity with the row's url, then reports the click with the row's id.
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder2.myitemclicklistener() {
            @Override
            public void onitemclick(View v, int postion) {
                TextView tv_id = (TextView) v.findViewById(R.id.id);
                TextView tv_url = (TextView) v.findViewById(R.id.url);
                Intent intent = new Intent();
                intent.putExtra("url", tv_url.getText().toString());
                intent.setClass(getActivity(), GuanggaoActivity.class);
                getActivity().startActivity(intent);
                clickMethod(tv_id.getText().toString());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The loading indicator closes after 500 ms whether or not the request has
                // finished.
                refreshlayout.finishLoadmore(500);

                // The offset moves before the request is made; onFailure moves it back.
                startPage = startPage + 10;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);

                // Order matters here. The generation bump makes in-flight responses drop, and the
                // adapter learns of the cleared lists before new data arrives, so it does not bind
                // positions that no longer exist.
                loadGeneration++;
                startPage = 0;
                list_time.clear();
                list_picpath.clear();
                list_title.clear();
                list_id.clear();
                list_sourseform.clear();
                list_categraytype.clear();
                list_ishot.clear();
                list_url.clear();
                list_istop.clear();
                list_type.clear();
                adapter.notifyDataSetChanged();
                initData(startPage);
            }
        });
    }

    //上报广告点击
    private void clickMethod(String s) {
        // Posts the item id with xUtils. A success body is only logged; errors, cancels and
        // completion are ignored.
        RequestParams params = new RequestParams("https://app.example/upload/click");
        params.addParameter("id", s);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // These overrides forward lifecycle and visibility changes to the VdsAgent instrumentation
        // after the base call.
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
