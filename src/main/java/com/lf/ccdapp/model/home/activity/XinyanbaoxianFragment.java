/*
 * Shows one category of reports in a two-column staggered grid, loading 10 items per page with
 * load-more only and pull-to-refresh turned off. Page numbers start at 1: the first page replaces
 * the adapter data or shows an empty-state text, and later pages are appended. Load-more raises
 * the page number before requesting, and a failed request lowers it again. Clicking an item reads
 * its id, title, path and summary from the item view and opens the report detail screen.
 */
package com.lf.ccdapp.model.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.lf.ccdapp.model.home.adapter.XinyanbaogaoAdapter;
import com.lf.ccdapp.model.home.bean.XingyanbaogaoBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.xingyanbaogao.XingyanbaogaoDeatailActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.SpacesItemDecoration2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Instrumented
public class XinyanbaoxianFragment extends Fragment {
    View view;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    XinyanbaogaoAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page number, 1-based, shared between the load-more listener and the failure
     * rollback.
     */
    int startPage=1;
    @BindView(R.id.text)
    TextView text;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_xingyanquanbu, container, false);
        unbinder = ButterKnife.bind(this, view);
        intiView();
        // Reset to 1 each time the view is created, so a rebuilt view starts again from the first
        // page.
        startPage=1;
        initData(startPage);
        return view;
    }

    /**
     * The first argument, 4, is sent as is to getbaogao together with the page number and a page
     * size of 10.
     */
    private void initData(int startPage) {
        Call<XingyanbaogaoBean> call= ApiManager.getInstence().getDailyService().getbaogao(4,startPage,10);
        call.enqueue(new Callback<XingyanbaogaoBean>() {
            @Override
            public void onResponse(Call<XingyanbaogaoBean> call, Response<XingyanbaogaoBean> response) {
                // ButterKnife clears bound views on unbind, so a null text means the view was
                // destroyed before the response arrived and nothing should be touched.
                if (text==null){
                    return;
                }
                if (response.body()!=null && response.body().getCode()==200){
                    // The page this request asked for decides the mode: page 1 replaces the data
                    // or, when the list is empty, shows the empty-state text instead, and any
                    // other page is appended.
                    if (startPage==1){
                        if (response.body().getData().getList().size()==0){
                            text.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(text, View.VISIBLE);
                        }
                        else {
                            text.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(text, View.GONE);
                            adapter.setdata(response.body().getData().getList());
                        }
                    }
                    else {
                        adapter.loadmore(response.body().getData().getList());
                    }
                }
            }

            @Override
            public void onFailure(Call<XingyanbaogaoBean> call, Throwable t) {
                // Undoes the increment only for a load-more page the field still points at, e.g. a
                // failed page 3 sets the field back to 2 so the next load-more asks for page 3
                // again.
                if (startPage>1 && startPage==XinyanbaoxianFragment.this.startPage){
                    XinyanbaoxianFragment.this.startPage=startPage-1;
                }
            }
        });
    }

    private void intiView() {
        adapter=new XinyanbaogaoAdapter(getActivity());
        recycleview.setAdapter(adapter);
        StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        // No gap handling, so items are not moved between the two columns to fill gaps while
        // scrolling.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycleview.addItemDecoration(new SpacesItemDecoration2(30));
        recycleview.setLayoutManager(manager);
        // Refresh is turned off, so load-more is the only way this grid requests more data after
        // the first page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(500);
                // Advances the page number before the request, e.g. from 1 to 2, and the request
                // asks for that new page.
                startPage=startPage+1;
                initData(startPage);
            }
        });
        adapter.setonitemclicklistener(new XinyanbaogaoAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                // Item details are read back from views inside the clicked item and passed on as
                // intent extras.
                TextView tv_id=(TextView) view.findViewById(R.id.id);
                TextView tv_title=(TextView) view.findViewById(R.id.text1);
                TextView tv_path=(TextView) view.findViewById(R.id.path);
                TextView tv_zhaiyao=view.findViewById(R.id.zhaiyao);
                Intent intent=new Intent();
                intent.putExtra("id",tv_id.getText().toString());
                intent.putExtra("title",tv_title.getText().toString());
                intent.putExtra("path",tv_path.getText().toString());
                intent.putExtra("zhaiyao",tv_zhaiyao.getText().toString());
                intent.setClass(getActivity(), XingyanbaogaoDeatailActivity.class);
                getActivity().startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which also makes the null check in onResponse skip
        // late responses.
        unbinder.unbind();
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
