/*
 * Shows the followed reports in a two-column staggered grid, with an empty-state panel when there
 * are none. Views come from ButterKnife, bound in onCreateView and unbound in onDestroyView. Each
 * onResume runs initData, whose callback parses the reply into bean, fills the adapter and posts a
 * what code to handler, which swaps the grid and the empty panel. Tapping a card opens the report
 * detail screen with values read from that card. The empty panel's button opens the report
 * browsing screen.
 */
package com.lf.ccdapp.model.guanzhu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.guanzhu.adapter.HnagyanuanzhuAdapter;
import com.lf.ccdapp.model.guanzhu.bean.HangyanBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.XinyanbaogaoActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.xingyanbaogao.XingyanbaogaoDeatailActivity;
import com.lf.ccdapp.utils.SpacesItemDecoration2;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@Instrumented
public class XinyanFragment extends Fragment {

    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.go)
    TextView go;
    /**
     * Set by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it, which clears the
     * bound view fields.
     */
    Unbinder unbinder;

    HnagyanuanzhuAdapter adapter;
    HangyanBean bean;
    /**
     * Root view created in onCreateView, kept in a field and returned to the fragment manager.
     */
    View view;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroyView the unbinder has cleared the bound fields. A reply that lands
            // while the view is gone finds ly null and is dropped here instead of touching a
            // discarded view.
            if (ly == null) {
                return;
            }
            // what 0 means data arrived, so ly is hidden and the grid shown; what 1 means an empty
            // list, so the reverse.
            if (msg.what == 0) {
                ly.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ly, View.GONE);
                recycleview.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recycleview, View.VISIBLE);
            } else if (msg.what == 1) {
                ly.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ly, View.VISIBLE);
                recycleview.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(recycleview, View.GONE);
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.five_fragment, container, false);

        // Binding must follow inflation and come before any use of recycleview, ly or go below.
        unbinder = ButterKnife.bind(this, view);

        adapter = new HnagyanuanzhuAdapter(getActivity());
        recycleview.setAdapter(adapter);
        // Two columns with vertical scrolling. GAP_HANDLING_NONE keeps items in the spans where
        // they were first placed instead of moving them to close gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 30 is the spacing argument passed to SpacesItemDecoration2.
        recycleview.addItemDecoration(new SpacesItemDecoration2(30));
        recycleview.setLayoutManager(manager);

        // The listener is set on the adapter, which hands back the card's root view. id, title,
        // path and zhaiyao are read from TextViews the adapter filled in that card.
        adapter.setonitemclicklistener(new HnagyanuanzhuAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_title = view.findViewById(R.id.text1);
                TextView tv_path = view.findViewById(R.id.path);
                TextView tv_zhaiyao = view.findViewById(R.id.zhaiyao);
                Intent intent = new Intent();
                intent.putExtra("id", tv_id.getText().toString());
                intent.putExtra("title", tv_title.getText().toString());
                intent.putExtra("path", tv_path.getText().toString());
                intent.putExtra("zhaiyao", tv_zhaiyao.getText().toString());
                intent.setClass(getActivity(), XingyanbaogaoDeatailActivity.class);
                getActivity().startActivity(intent);

            }
        });
        go.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent();
                intent.setClass(getActivity(), XinyanbaogaoActivity.class);
                getActivity().startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Same follow-list URL and token as the company tab, with objectType 11 selecting this tab's
     * items.
     */
    private void initData() {
        RequestParams params = new RequestParams("https://api.example/infor/user-action/follow/v2/list");
        params.addParameter("token", MainActivity.token);
        params.addParameter("objectType", 11);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd行研关注", result);
                Gson gson = new Gson();
                // Replaced on each successful reply.
                bean = gson.fromJson(result, HangyanBean.class);
                if (bean.getCode() == 200) {
                    // Example: two reports in data are passed to the adapter and send what 0. Zero
                    // reports send what 1, and the empty panel appears.
                    if (bean.getData().size() != 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            adapter.setdata(bean.getData());
                        }
                        Message msg = new Message();
                        msg.what = 0;
                        handler.sendMessage(msg);
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                }

            }

            // A failed request shows a toast and leaves the previous state on screen;
            // cancellation and completion are ignored.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("asd行研关注", "request failed", ex);
                // The fragment may have been detached by the time the reply arrives, leaving
                // getActivity() null; the toast is skipped in that case.
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "网络请求失败");
                }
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
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Fetches again on every resume, so the grid is rebuilt each time the fragment returns to
        // the foreground.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder holds the binding from the latest onCreateView, so each bind is matched by one
        // unbind.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }
}
