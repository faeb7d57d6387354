/*
 * Requests the list from getDailyService().getbaogao with first argument 3, ten at a time by page,
 * and shows it as a two-column staggered grid, and a tapped item opens
 * XingyanbaogaoDeatailActivity. onCreateView binds the views, builds the adapter and listeners
 * through intiView, resets startPage and fetches page 1. Load-more raises startPage for each
 * further page, and a failed load-more lowers it again. A reply changes the screen only while text
 * is still bound, and the lifecycle overrides pass events on to VdsAgent.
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
public class XinyanyinhangFragment extends Fragment {
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text)
    TextView text;
    XinyanbaogaoAdapter adapter;

    View view;
    /**
     * Last page asked for. Load-more raises it and a failed load-more lowers it again.
     */
    int startPage=1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_xingyanquanbu, container, false);
        unbinder = ButterKnife.bind(this, view);
        intiView();
        // A new view comes with a new, empty adapter from intiView, so paging restarts at page 1.
        startPage=1;
        initData(startPage);
        return view;
    }
    /**
     * This parameter hides the field, and the callbacks capture it, so each callback knows which
     * page its own request was for.
     */
    private void initData(int startPage) {
        // Only the first argument, 3, differs from the matching requests in the sibling tab
        // fragments.
        Call<XingyanbaogaoBean> call = ApiManager.getInstence().getDailyService().getbaogao(3,startPage,10);
        call.enqueue(new Callback<XingyanbaogaoBean>() {
            @Override
            public void onResponse(Call<XingyanbaogaoBean> call, Response<XingyanbaogaoBean> response) {
                // Nothing happens unless text is still bound and the body is non-null with code
                // 200. Failures and other codes leave the list as it was.
                if (text != null && response.body() != null && response.body().getCode() == 200) {
                    // For page 1, an empty list shows the label and leaves the adapter alone, and
                    // a non-empty list hides the label and goes to setdata. Every later page is
                    // passed to loadmore, even when empty.
                    if (startPage == 1) {
                        if (response.body().getData().getList().size() == 0) {
                            text.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(text, View.VISIBLE);
                        } else {
                            text.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(text, View.GONE);
                            adapter.setdata(response.body().getData().getList());
                        }
                    } else {
                        adapter.loadmore(response.body().getData().getList());
                    }
                }
            }

            @Override
            public void onFailure(Call<XingyanbaogaoBean> call, Throwable t) {
                // Only a load-more that is still the newest one steps the field back. With the
                // field at 2, a failed page 2 resets it to 1, and the next load-more requests page
                // 2 again. A late failure for page 2 after the field reached 3 changes nothing.
                if (startPage > 1 && startPage == XinyanyinhangFragment.this.startPage) {
                    XinyanyinhangFragment.this.startPage = startPage - 1;
                }
            }
        });
    }

    /**
     * Must follow ButterKnife.bind because it configures the bound recycleview and refreshLayout.
     */
    private void intiView() {
        adapter=new XinyanbaogaoAdapter(getActivity());
        recycleview.setAdapter(adapter);
        // Two vertical columns. GAP_HANDLING_NONE leaves items in their columns instead of
        // shifting them to close gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycleview.addItemDecoration(new SpacesItemDecoration2(30));
        recycleview.setLayoutManager(manager);
        // With refresh off, pages after the first come only from load-more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the load-more indicator after 500 ms without waiting for the request.
                refreshlayout.finishLoadmore(500);
                // Stepped back when a load-more request fails, so the next load-more asks for
                // that page again.
                startPage++;
                initData(startPage);
            }
        });
        adapter.setonitemclicklistener(new XinyanbaogaoAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view,int postion){
                // The extras are copied from the clicked item's TextViews, so they hold whatever
                // the adapter displayed there.
                TextView tv_id=view.findViewById(R.id.id);
                TextView tv_title=view.findViewById(R.id.text1);
                TextView tv_path=view.findViewById(R.id.path);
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
        // Unbinding nulls text and the other bound fields, and the text != null test in onResponse
        // depends on this.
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
