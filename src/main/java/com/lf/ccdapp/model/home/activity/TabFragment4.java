/*
 * Shows a paged feed from gethomekankan (last argument 4) in a pull-to-refresh RecyclerView. Ten
 * parallel string lists each hold one column per item, and Frag01Adapter wraps those same list
 * objects. initData appends a page to them and posts a message whose handler redraws the adapter.
 * startPage is the request offset: it moves by 10 on load-more and resets to 0 on refresh, and
 * loadGeneration lets a refresh drop replies to older requests. Clicking a row opens
 * NewsDeatailActivity or GuanggaoActivity; the second case also posts the row id through
 * clickMethod.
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
public class TabFragment4 extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    View view;
    /**
     * Position i in every list describes the same feed item: items of type 1 or 2 add one entry to
     * each list in the same loop pass, and refresh clears all ten together.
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
     * Offset passed as the first gethomekankan argument, stepped by the page size of 10; for
     * example, the third page is requested with 20.
     */
    int startPage = 0;
    /**
     * Incremented on each refresh, so responses to requests made before it are discarded.
     */
    int loadGeneration = 0;


    /**
     * Only message code 0 is handled; it redraws the rows after a page has been appended to the
     * shared lists.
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


    public TabFragment4() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_fragment1, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // The lists are fields and outlive the view. When the view is recreated after
        // onDestroyView, the new adapter wraps items already loaded and nothing is fetched; only
        // an empty feed triggers a request at the current startPage.
        if (list_title.isEmpty()) {
            initData(startPage);
        }
        return view;
    }

    private void initData(final int startPage) {

        // Records the generation when the request is made; both callbacks compare it with the
        // field, so a reply to a request sent before a refresh is ignored.
        final int generation = loadGeneration;
        Call<frag01Bean> call = ApiManager.getInstence().getDailyService().gethomekankan(startPage,10,1,4);
        call.enqueue(new retrofit2.Callback<frag01Bean>() {
            @Override
            public void onResponse(Call<frag01Bean> call, Response<frag01Bean> response) {
                if (generation != loadGeneration) {
                    return;
                }
                // A null body or a code other than 200 leaves the lists and screen unchanged, and
                // onFailure is not called, so an advanced startPage is not rolled back.
                if(response.body()!=null && response.body().getCode()==200){
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // Keeps only the text before the first space of the release date, so "A B"
                        // is stored as "A".
                        String[] sll = response.body().getData().get(i).getReleaseDate().split(" ");
                        list_time.add(sll[0]);
                        list_title.add(response.body().getData().get(i).getTitle());
                        list_istop.add(response.body().getData().get(i).getIsTop());
                        list_ishot.add(response.body().getData().get(i).getIsHot());
                        list_type.add(response.body().getData().get(i).getType());

                        // The two item kinds read source, id and picture from different getters.
                        // Type 2 fills url and leaves the category empty; type 1 fills the
                        // category and leaves url empty.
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

            // A failed page steps startPage back, so the next load-more requests the same offset.
            @Override
            public void onFailure(Call<frag01Bean> call, Throwable t) {
                // Rolls back only if no refresh and no later load-more has happened since this
                // call. For example, load-more moves 0 to 10, the call fails, startPage returns to
                // 0, and the next load-more asks for 10 again. The first page, offset 0, is never
                // rolled back.
                if (startPage > 0 && generation == loadGeneration && TabFragment4.this.startPage == startPage) {
                    TabFragment4.this.startPage = startPage - 10;
                }
            }
        });
    }

    private void initView() {

        // The adapter holds the field lists themselves, so they must be changed in place with add
        // and clear, not reassigned, for the rows to follow them.
        adapter = new Frag01Adapter(getActivity(), list_title, list_time, list_sourseform, list_picpath, list_id, list_categraytype, list_istop, list_ishot, list_type,list_url);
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
        // Handles the second row kind: opens GuanggaoActivity with the row's url text, then
        // reports the row's id text.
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
                // Closes the load-more indicator after 500 ms, whatever the request's outcome.
                refreshlayout.finishLoadmore(500);
                startPage += 10;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(500);
                // The generation is bumped before the clear, so any page still in flight is
                // discarded instead of being appended to the emptied lists.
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
                // Notifying right after the clear empties the screen at once, rather than showing
                // stale rows until the new page arrives.
                adapter.notifyDataSetChanged();

                initData(startPage);
            }

        });
    }


    // Reports a click on an item to the server
    private void clickMethod(String id) {
        // Sent as an xUtils POST with the id parameter; only a successful reply is logged, and
        // errors and cancellation are ignored.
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
        // Releases the ButterKnife bindings of recycleview and refreshLayout; the lists, adapter
        // and startPage stay in fields for the next onCreateView.
        unbinder.unbind();
    }

    /**
     * These lifecycle overrides call the superclass, then forward hidden, pause, resume and
     * visibility changes to VdsAgent.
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
