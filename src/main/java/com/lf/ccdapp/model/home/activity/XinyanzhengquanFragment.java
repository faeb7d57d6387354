/*
 * Shows a two-column staggered grid of report items loaded page by page from ApiManager's daily
 * service. Pull-down refresh is off and pull-up loads the next page. onCreateView binds the views,
 * builds the adapter in intiView and fetches page 1. Each load-more raises startPage and fetches
 * that page, and a failed fetch lowers the counter back. Page 1 either goes to the adapter's
 * setdata or, when empty, shows the text view; later pages go to loadmore. Tapping an item copies
 * four strings from its view into an intent for the detail activity.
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
public class XinyanzhengquanFragment extends Fragment {
    /**
     * ButterKnife fills these three views in onCreateView, and unbind in onDestroyView clears them
     * again, so they are null outside that window.
     */
    @BindView( R.id.recycleview )
    RecyclerView recycleview;
    Unbinder unbinder;
    View view;
    @BindView( R.id.text )
    TextView text;
    @BindView( R.id.refreshLayout )
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based number of the last requested page; load-more raises it by one before fetching and a
     * failed fetch lowers it back.
     */
    int startPage = 1;
    XinyanbaogaoAdapter adapter;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate( R.layout.tab_xingyanquanbu, container, false );
        unbinder = ButterKnife.bind( this, view );
        // intiView runs first so the adapter exists before any response for page 1 can reach it.
        intiView();
        // A view made again (the tab came back after the pager dropped it) has a new, empty adapter.
        startPage = 1;
        initData( startPage );
        return view;
    }

    /**
     * Inside this method and its callbacks, startPage is the parameter, the page this request
     * asked for, not the field; the field is reached through XinyanzhengquanFragment.this.
     */
    private void initData(int startPage) {
        // Queues an asynchronous call with the fixed arguments 5 and 10 and the requested page;
        // nothing here waits for the reply.
        Call<XingyanbaogaoBean> call = ApiManager.getInstence().getDailyService().
                getbaogao( 5, startPage, 10 );
        call.enqueue( new Callback<XingyanbaogaoBean>() {
            @Override
            public void onResponse(Call<XingyanbaogaoBean> call, Response<XingyanbaogaoBean> response) {
                // text is null once onDestroyView has unbound the views, so a reply arriving after
                // the view is gone is dropped; a missing body or a code other than 200 is dropped
                // as well.
                if (text != null && response.body() != null && response.body().getCode() == 200) {
                    // Only page 1 can show the empty-state text; an empty later page just passes
                    // an empty list to loadmore.
                    if (startPage == 1) {
                        if (response.body().getData().getList().size() == 0) {
                            text.setVisibility( View.VISIBLE );
                            VdsAgent.onSetViewVisibility( text, View.VISIBLE );
                        } else {
                            text.setVisibility( View.GONE );
                            VdsAgent.onSetViewVisibility( text, View.GONE );
                            adapter.setdata( response.body().getData().getList() );
                        }
                    } else {
                        adapter.loadmore( response.body().getData().getList() );
                    }
                }
            }

            @Override
            public void onFailure(Call<XingyanbaogaoBean> call, Throwable t) {
                // Rolls back only when the failed page is past page 1 and is still the newest
                // request: with the field at 3, page 3 fails, the field becomes 2 and the next
                // load-more asks for 3 again; if a later load already moved the field to 4, a late
                // failure of page 3 leaves it alone.
                if (startPage > 1 && startPage == XinyanzhengquanFragment.this.startPage) {
                    XinyanzhengquanFragment.this.startPage = startPage - 1;
                }
            }
        } );
    }

    private void intiView() {
        adapter = new XinyanbaogaoAdapter( getActivity() );
        recycleview.setAdapter( adapter );
        // Two vertical columns; GAP_HANDLING_NONE keeps items where they were laid out instead of
        // letting the manager shift them to close gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager( 2, StaggeredGridLayoutManager.VERTICAL );
        manager.setGapStrategy( StaggeredGridLayoutManager.GAP_HANDLING_NONE );
        recycleview.addItemDecoration( new SpacesItemDecoration2( 30 ) );
        recycleview.setLayoutManager( manager );
        // With pull-down off, page 1 is fetched only from onCreateView.
        refreshLayout.setEnableRefresh( false );
        refreshLayout.setOnLoadMoreListener( new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The footer is closed after 500 ms whether or not the request has finished.
                refreshlayout.finishLoadmore( 500 );
                startPage = startPage + 1;
                initData( startPage );
            }
        } );
        adapter.setonitemclicklistener( new XinyanbaogaoAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = view.findViewById( R.id.id );
                TextView tv_title = view.findViewById( R.id.text1 );
                TextView tv_path = view.findViewById( R.id.path );
                TextView tv_zhaiyao = view.findViewById( R.id.zhaiyao );
                Intent intent = new Intent();
                intent.putExtra( "id", tv_id.getText().toString() );
                intent.putExtra( "title", tv_title.getText().toString() );
                intent.putExtra( "path", tv_path.getText().toString() );
                intent.putExtra( "zhaiyao", tv_zhaiyao.getText().toString() );
                intent.setClass( getActivity(), XingyanbaogaoDeatailActivity.class );
                getActivity().startActivity( intent );
            }
        } );
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the null check on text in onResponse relies on.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged( hidden );
        // Each of these lifecycle overrides calls super first and then reports the same event to
        // VdsAgent.
        VdsAgent.onFragmentHiddenChanged( this, hidden );
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause( this );
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume( this );
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint( isVisibleToUser );
        VdsAgent.setFragmentUserVisibleHint( this, isVisibleToUser );
    }
}
