/*
 * Lists a paged feed requested through gethomekankan with 1 as the last argument, using
 * pull-to-refresh and load-more on a RecyclerView. Each feed item is spread across ten parallel
 * string lists that Frag01Adapter reads directly. A completed page is appended to those lists,
 * then a Handler message triggers notifyDataSetChanged. startPage advances by 10 per load-more and
 * returns to 0 on refresh; loadGeneration marks requests made before the latest refresh so their
 * replies are skipped. Row clicks start NewsDeatailActivity or GuanggaoActivity, and the latter
 * also posts the row id via clickMethod.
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
public class TabFragment5 extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    View view;
    /**
     * Entry i of each list belongs to the same item: a type 1 or type 2 item adds to all ten in
     * one loop pass, and refresh clears all ten together.
     */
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
    Frag01Adapter adapter;
    /**
     * Offset sent as the first request argument, moving in steps of 10; after two load-mores it is
     * 20.
     */
    int startPage = 0;
    /**
     * Incremented on each refresh, so responses to requests made before it are discarded.
     */
    int loadGeneration = 0;


    /**
     * Reacts only to what == 0, redrawing the adapter after new items have been appended.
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


    public TabFragment5() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_fragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The lists survive onDestroyView, so a recreated view shows the items already held
        // without refetching; only an empty feed sends the first request, at the current
        // startPage.
        if (list_title.isEmpty()) {
            initData(startPage);
        }
        return view;
    }

    private void initData(final int startPage) {
        // Captured when the request starts and checked in both callbacks, so a refresh made
        // meanwhile causes this reply to be dropped.
        final int generation = loadGeneration;

        Call<frag01Bean> call = ApiManager.getInstence().getDailyService().gethomekankan(startPage,10,1,1);
        call.enqueue(new retrofit2.Callback<frag01Bean>() {
            @Override
            public void onResponse(Call<frag01Bean> call, Response<frag01Bean> response) {
                if (generation != loadGeneration) {
                    return;
                }
                // A null body or a code other than 200 changes nothing; onFailure does not run
                // either, so an advanced offset stays advanced.
                if(response.body()!=null && response.body().getCode()==200){
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // Only the part of the release date before the first space is shown; "A B"
                        // becomes "A".
                        String[] sll = response.body().getData().get(i).getReleaseDate().split(" ");
                        list_time.add(sll[0]);
                        list_title.add(response.body().getData().get(i).getTitle());
                        list_istop.add(response.body().getData().get(i).getIsTop());
                        list_ishot.add(response.body().getData().get(i).getIsHot());
                        list_type.add(response.body().getData().get(i).getType());

                        // Type 2 items take source, id and picture from one set of getters and add
                        // a url with an empty category. Type 1 items use another set and add a
                        // category with an empty url.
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
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);

                }
            }

            // Errors are dropped, and the offset advanced by onLoadMore is rolled back so the
            // same page is requested again.
            @Override
            public void onFailure(Call<frag01Bean> call, Throwable t) {
                // Applies only when the call was for a page after the first, no refresh has bumped
                // the generation, and no later load-more has moved startPage. For example, 10
                // failing with startPage still 10 sets it back to 0.
                if (startPage > 0 && generation == loadGeneration && TabFragment5.this.startPage == startPage) {
                    TabFragment5.this.startPage = startPage - 10;
                }
            }
        });
    }


    private void initView() {

        // The field lists are handed to the adapter by reference, so the list objects must be kept
        // and changed in place for the rows to reflect new data.
        adapter = new Frag01Adapter(getActivity(), list_title, list_time, list_sourseform, list_picpath, list_id,  list_categraytype, list_istop, list_ishot, list_type,list_url);
        recycleview.setAdapter(adapter);
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.addItemDecoration(new SpacesItemDecoration(30));
        //条目监听事件
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = view.findViewById(R.id.uid);
                TextView tv1 = view.findViewById(R.id.tv1);
                TextView path = view.findViewById(R.id.path);
                String id=tv_id.getText().toString();
                String title=tv1.getText().toString();
                String url=path.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("title",title);
                intent.putExtra("url",url);
                intent.setClass(getActivity(), NewsDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // The other row kind opens GuanggaoActivity with the url shown in the row, then sends the
        // row's id text to clickMethod.
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder2.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_url = view.findViewById(R.id.url);
                Intent intent=new Intent();
                intent.putExtra("url",tv_url.getText().toString());
                intent.setClass(getActivity(), GuanggaoActivity.class);
                getActivity().startActivity(intent);

                clickMethod(tv_id.getText().toString());
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops the load-more animation after 500 ms, independent of the request's result.
                refreshlayout.finishLoadmore(500);
                startPage += 10;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);

                // Incrementing first invalidates every request already sent, so none of their
                // pages lands in the freshly cleared lists.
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
                // Redraws the now-empty list at once instead of keeping old rows until the first
                // page returns.
                adapter.notifyDataSetChanged();

                initData(startPage);
            }

        });
    }

    // Reports a click on an item to the server
    private void clickMethod(String id) {
        // Posts the id with xUtils; a successful reply is only logged, and failures and
        // cancellation are left unhandled.
        RequestParams params = new RequestParams("https://app.sample-host.example/upload/click");
        params.addParameter("id", id);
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
        // Drops the ButterKnife view bindings; the data fields and adapter remain for the view
        // created by the next onCreateView.
        unbinder.unbind();
    }

    /**
     * Each of these lifecycle overrides runs the superclass method, then reports the same event to
     * VdsAgent.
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
