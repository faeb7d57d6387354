/*
 * Lists one paged news feed with pull-to-refresh and load-more in a RecyclerView, opening a detail
 * or a second screen when a row is tapped. Each Retrofit reply is split into ten parallel string
 * lists that the adapter reads directly. startPage tracks the offset of the newest request, and
 * loadGeneration lets replies that arrive after a refresh be dropped. The last argument of the
 * feed request, 5, is the only value that sets which feed this fragment loads.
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
public class TabFragment3 extends Fragment {
    //创建适配器对象
    Frag01Adapter adapter;
    /**
     * Bound by ButterKnife in onCreateView; it must be bound before initView uses it.
     */
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    /**
     * Parallel columns: for rows of type "1" or "2", each reply appends one value to all ten
     * lists, so index i in every list describes the same row.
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
    /**
     * Offset of the newest request in rows; load-more adds 10, and refresh sets it back to 0.
     */
    int startPage = 0;
    /**
     * Incremented on each refresh, so responses to requests made before it are discarded.
     */
    int loadGeneration = 0;
    View view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_fragment1, container, false);
        //初始化创建butterknife Unbinder公安储存实例，在销毁view的时候进行unbing(xxx)操作
        unbinder = ButterKnife.bind(this, view);
        // initView builds the adapter before any request, because the reply handler notifies it.
        // The lists outlive the view, so when the view is rebuilt and rows already exist, no new
        // fetch is sent and the fresh adapter shows them.
        initView();
        if (list_title.isEmpty()) {
            initData(startPage);
        }
        return view;
    }

    /**
     * Created with no looper argument, so it handles messages on the thread that constructed the
     * fragment; only what 0 triggers a notify.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what== 0){
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Fetches the rows starting at the given offset, passing 10 to match the load-more step.
     * Results are appended, so the caller clears the lists first when a fresh feed is wanted.
     */
    private void initData(final int startPage) {
        // Captured when the request is sent; a later refresh raises loadGeneration, and the
        // mismatch makes both callbacks ignore this request.
        final int generation = loadGeneration;
        Call<frag01Bean> call = ApiManager.getInstence().getDailyService().gethomekankan(startPage, 10,1,5);
        call.enqueue(new retrofit2.Callback<frag01Bean>() {
            @Override
            public void onResponse(Call<frag01Bean> call, Response<frag01Bean> response) {
                if (generation != loadGeneration) {
                    return;
                }
                // A null body or a code other than 200 changes nothing. A failed call changes no
                // rows and only steps the load-more offset back.
                if (response.body() != null && response.body().getCode() == 200) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        // Only the part of the release date before the first space is kept, e.g.
                        // "A B" gives "A".
                        list_time.add(response.body().getData().get(i).getReleaseDate().split(" ")[0]);
                        list_title.add(response.body().getData().get(i).getTitle());
                        list_istop.add(response.body().getData().get(i).getIsTop());
                        list_ishot.add(response.body().getData().get(i).getIsHot());
                        list_type.add(response.body().getData().get(i).getType());
                        // For type "2" the id comes from getId, the source from getSourceFrom and
                        // the picture from getPicOne; the category gets an empty string so the
                        // columns stay aligned.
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
                    // A single message per reply, so the adapter is notified once per page.
                    Message msg =new Message();
                    msg.what=0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<frag01Bean> call, Throwable t) {
                // Rolls the offset back by one step only for a failed load-more that is still
                // newest. Example: offset 30 fails while startPage is 30 and no refresh happened,
                // so startPage becomes 20 and the next load-more retries 30. A first page at 0 is
                // never stepped back.
                if (startPage > 0 && generation == loadGeneration && TabFragment3.this.startPage == startPage) {
                    TabFragment3.this.startPage = startPage - 10;
                }
            }
        });
    }

    private void initView() {
        // Shares the list objects with the adapter instead of copies, so later appends and clears
        // only need a notify.
        adapter = new Frag01Adapter(getActivity(), list_title, list_time, list_sourseform, list_picpath, list_id, list_categraytype, list_istop, list_ishot, list_type, list_url);

        // 2.设置adapter
        recycleview.setAdapter(adapter);
        //3. 创建布局管理, 线性布局
        recycleview.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleview.addItemDecoration(new SpacesItemDecoration(30));
        // Rows held by ViewHolder open NewsDeatailActivity, with id, title and url read from that
        // row's text views.
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = view.findViewById(R.id.uid);
                TextView tv1 = view.findViewById(R.id.tv1);
                TextView path = view.findViewById(R.id.path);
                String id = tv_id.getText().toString();
                String title = tv1.getText().toString();
                String url = path.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.putExtra("title",title);
                intent.putExtra("url",url);
                intent.setClass(getActivity(),NewsDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // Rows held by ViewHolder2 open GuanggaoActivity with the url shown in the row, then send
        // the row id to the click endpoint.
        adapter.setonitemclicklistener(new Frag01Adapter.ViewHolder2.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_url = view.findViewById(R.id.url);
                Intent intent = new Intent();
                intent.putExtra("url", tv_url.getText().toString());
                intent.setClass(getActivity(), GuanggaoActivity.class);
                getActivity().startActivity(intent);

                clickMethod(tv_id.getText().toString());
            }
        });
        /*****加载更多*****/
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The indicator is closed after 500 ms regardless of when or whether the reply
                // arrives.
                refreshlayout.finishLoadmore(500);
                // Moved before the request and stepped back if this request fails, so the next
                // load-more asks for the same page again.
                startPage = startPage + 10;
                initData(startPage);
            }
        });
        /*****下拉刷新*****/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh indicator after 500 ms without waiting for the request.
                refreshlayout.finishRefresh(500);
                // Raised before clearing so any in-flight reply, including a pending load-more, is
                // discarded when it lands.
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
                // Tells the adapter the lists are now empty before the new first page is
                // requested.
                adapter.notifyDataSetChanged();
                initData(startPage);
            }
        });
    }
    /**
     * Sends the clicked row id as the "id" parameter to the fixed click URL; success is only
     * logged, and the other callbacks do nothing.
     */
    private void clickMethod(String s) {
        String url = "https://app.service-host.example/upload/click";
        RequestParams params = new RequestParams(url);
        params.addParameter("id", s);
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings; the row lists and offset are kept on the fragment.
        unbinder.unbind();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each of these overrides runs the superclass step first, then passes the same event to
        // VdsAgent.
        VdsAgent.onFragmentHiddenChanged(this , hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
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
}
