/*
 * Shows a paged list of warning entries together with a total count, both loaded for the logged-in
 * token. Each onResume sends the "action.refreshlist" broadcast; the receiver registered in
 * onCreateView clears the six parallel lists and, when a token exists, loads the first page and
 * the count. initData appends one entry per returned item to every list and posts message 0;
 * initData_yutqing posts message 1 with the count. handler applies both replies to the views,
 * pull-to-refresh restarts from offset 0, and load-more moves the offset on by 10. listGeneration
 * and the offset kept by each request make sure stale replies are not added and failed pages can
 * be asked for again.
 */
package com.lf.ccdapp.model.yuqingyujing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.home.activity.YqDeatailActivity;
import com.lf.ccdapp.model.home.adapter.Frag02Adapter;
import com.lf.ccdapp.model.home.bean.YqtiaoshuBean;
import com.lf.ccdapp.model.home.bean.YqyjBean;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;
import com.lf.ccdapp.utils.DataUtil;
import com.lf.ccdapp.utils.SpacesItemDecoration;
import com.lf.ccdapp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class JiankongFragment extends ImmersionFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.l1)
    LinearLayout l1;
    /**
     * Built on the same six list objects, so the lists are cleared and filled in place and never
     * replaced; notifyDataSetChanged then shows the change.
     */
    Frag02Adapter adapter;
    android.view.View view;
    @BindView(R.id.totalnum)
    TextView totalnum;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.linearlayout1)
    LinearLayout linearlayout1;
    @BindView(R.id.linearlayout2)
    LinearLayout linearlayout2;
    @BindView(R.id.linearlayout3)
    LinearLayout linearlayout3;
    private SharedPreferences sp1;
    @BindView(R.id.linearlayout4)
    LinearLayout linearlayout4;
    Unbinder unbinder;
    /**
     * Latest count reply, written by initData_yutqing and read by handler for message 1.
     */
    YqtiaoshuBean bean;
    /**
     * Offset of the last page asked for, always a multiple of 10: 0, 10, 20 and so on.
     */
    int startPage = 0;
    /**
     * Taken from the last list reply; handler turns load-more off when it is true.
     */
    boolean islastpage = false;
    // Bumped whenever a load from offset 0 starts, so replies to earlier requests are ignored.
    int listGeneration = 0;
    /**
     * The six lists run in parallel: index k in each one describes the same item, so they must
     * grow and shrink together.
     */
    List<String> list_name = new ArrayList<>();
    List<String> list_data = new ArrayList<>();
    List<String> list_actionType = new ArrayList<>();
    List<String> list_num = new ArrayList<>();
    List<String> list_title = new ArrayList<>();
    List<String> list_taglist = new ArrayList<>();

    /**
     * Registered for two actions, but only "action.refreshlist" leads to any work.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("action.refreshlist")) {
                startPage = 0;
                list_num.clear();
                list_data.clear();
                list_taglist.clear();
                list_title.clear();
                list_actionType.clear();
                list_name.clear();
                // Notifying right after clearing keeps the adapter from showing rows that no
                // longer exist while the new page loads.
                adapter.notifyDataSetChanged();

                // Without a token the lists stay empty and no request is made.
                if (!TextUtils.isEmpty(MainActivity.token)) {
                    initData(startPage);
                    initData_yutqing();
                }

            }
        }
    };

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_yuqingyujing, container, false);
        unbinder = ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.refreshlist");
        // 注册广播
        intentFilter
                .addAction("android.intent.action.CART_BROADCAST");
        // Paired with the unregister call in onDestroyView, so each created view registers exactly
        // once.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        initView();
        return view;

    }

    private void initView() {
        sp1 = getActivity().getSharedPreferences("firsttosearchpage", Context.MODE_PRIVATE);
        adapter = new Frag02Adapter(getActivity(), list_name, list_data, list_actionType, list_num, list_title, list_taglist);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the footer after 500 ms, whether or not the reply has come back.
                refreshlayout.finishLoadmore(500);
                // The offset moves before the request is sent, e.g. 0 to 10 for the second page,
                // and is moved back if that request fails.
                startPage = startPage + 10;
                initData(startPage);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Like the broadcast receiver, this resets the offset and lists, but it reloads
                // only the list and not the count.
                refreshlayout.finishRefresh(500);
                startPage = 0;
                list_num.clear();
                list_data.clear();
                list_actionType.clear();
                list_taglist.clear();
                list_title.clear();
                list_name.clear();
                adapter.notifyDataSetChanged();
                initData(startPage);
            }
        });


        adapter.setonitemclicklistener(new Frag02Adapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View view, int postion) {
                // Tag and unread number are read from the tapped row's text views, while numall
                // and actionType come from the parallel lists at the same position.
                TextView tv_tag = view.findViewById(R.id.name);
                TextView tv_num = view.findViewById(R.id.num);
                String tag = tv_tag.getText().toString();
                String num = tv_num.getText().toString();

                Intent intent = new Intent();
                intent.putExtra("tag", tag);
                intent.putExtra("num", num);
                intent.putExtra("numall", list_num.get(postion));
                intent.putExtra("actionType", list_actionType.get(postion));
                intent.setClass(getActivity(), YqDeatailActivity.class);
                startActivity(intent);

            }

        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())

                .statusBarDarkFont(false)

                .init();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
        unbinder.unbind();
    }

    /**
     * i is the item offset sent as startPage, with a fixed pageSize of 10. A load from offset 0
     * starts a new generation: if a refresh happens while the page at 10 is still pending,
     * listGeneration goes from 1 to 2, and the old reply, still holding 1, is dropped.
     */
    private void initData(int i) {
        RequestParams params = new RequestParams("https://api.host.example/infor/getWarningInfo");//请求路径
        params.addParameter("token", MainActivity.token);
        params.addParameter("startPage", i);
        params.addParameter("pageSize", 10);
        if (i == 0) {
            listGeneration++;
        }
        final int generation = listGeneration;
        final int offset = i;

        x.http().post(params, new Callback.CommonCallback<String>() {//post请求

            @Override
            public void onSuccess(String s) {
                // A reply from an earlier generation is ignored, so rows from a list that was
                // already cleared are not added again.
                if (generation != listGeneration) {
                    return;
                }
                Log.e("asd舆情预警", s);
                Gson gson = new Gson();
                YqyjBean bean = gson.fromJson(s, YqyjBean.class);

                if (bean.getCode() == 200) {
                    // For each item, one value is appended to each of the six lists, which keeps
                    // them the same length.
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        list_actionType.add(bean.getData().getList().get(i).getActionType());
                        list_data.add(DataUtil.Changeformat(bean.getData().getList().get(i).getLatestDate()));
                        list_name.add(bean.getData().getList().get(i).getTag());
                        list_title.add(bean.getData().getList().get(i).getTitle());
                        // Each tag is written as "#" plus the tag and two spaces, so tags A and B
                        // give "#A  #B  ".
                        String b = "";
                        for (int k = 0; k < bean.getData().getList().get(i).getTagList().size(); k++) {
                            b = b + "#" + bean.getData().getList().get(i).getTagList().get(k) + "  ";
                        }
                        list_taglist.add(b);
                        // Counts the user entries whose isRead is "0"; for values "0", "1" and "0"
                        // the row gets "2".
                        int a = 0;
                        for (int j = 0; j < bean.getData().getList().get(i).getUserInfoList().size(); j++) {
                            if (bean.getData().getList().get(i).getUserInfoList().get(j).getIsRead().equals("0")) {
                                a++;
                            }
                        }
                        list_num.add(String.valueOf(a));
                    }
                }

                // Read even when the code is not 200, and message 0 is sent in either case, so the
                // views refresh from whatever the lists now hold.
                islastpage = bean.getData().isIsLastPage();
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //失败后 ex返回错误信息
                Log.e("asd舆情预警", String.valueOf(ex));
                // Moves the offset back only for the current generation, for a page after the
                // first, and only if no later load-more has moved it since: a failed offset 20
                // with startPage still 20 goes back to 10, so the next load-more asks for 20
                // again.
                if (generation == listGeneration && offset > 0 && startPage == offset) {
                    startPage = offset - 10;
                }
                // The fragment may already be detached when the error arrives, and then there is
                // no context for the toast.
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "加载失败");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                //   取消后返回的异常对象
            }

            @Override
            public void onFinished() {
                //    请求完成后回调
            }
        });

    }

    /**
     * Fetches the total count; a code other than 200 or an error sends nothing, so the count views
     * keep their last state.
     */
    private void initData_yutqing() {
        RequestParams params = new RequestParams("https://api.host.example/infor/getInforCount");
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {

                Log.e("asd舆情条数", s);

                Gson gson = new Gson();
                bean = gson.fromJson(s, YqtiaoshuBean.class);

                if (bean.getCode() == 200) {
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //失败后 ex返回错误信息

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                //   取消后返回的异常对象
            }

            @Override
            public void onFinished() {
                //    请求完成后回调
            }
        });

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply that comes after the views were unbound (the screen closed) has nowhere to show.
            if (getView() == null) {
                return;
            }
            if (msg.what == 0) {
                // An empty list shows the ly placeholder instead of the list and turns off both
                // refresh and load-more.
                if (list_name.size() == 0) {
                      ly.setVisibility(View.VISIBLE);
                      recyclerView.setVisibility(View.GONE);
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.setEnableRefresh(false);

                } else {

                    adapter.notifyDataSetChanged();
                      ly.setVisibility(View.GONE);
                      recyclerView.setVisibility(View.VISIBLE);
                }


                // Load-more stays on only while the server reports more pages.
                if (islastpage) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);

                }
            } else if (msg.what == 1) {

                // A count of 0 hides the list and the other sections and leaves only linearlayout3
                // visible.
                if (bean.getData() == 0) {
                    linearlayout1.setVisibility(View.GONE);
                    linearlayout2.setVisibility(View.GONE);
                    linearlayout4.setVisibility(View.GONE);
                    linearlayout3.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);

                } else {
                    linearlayout1.setVisibility(View.VISIBLE);
                    linearlayout2.setVisibility(View.VISIBLE);
                    linearlayout4.setVisibility(View.VISIBLE);
                    linearlayout3.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                    totalnum.setText(String.valueOf(bean.getData()));

                }
            }

        }
    };

    /**
     * Every return to this screen goes through the broadcast receiver, so both the list and the
     * count are reloaded from offset 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = new Intent();
        intent.setAction("action.refreshlist");
        getActivity().sendBroadcast(intent);
    }

    @OnClick(R.id.ly)
    public void onViewClicked() {
        // isFirst counts as true when it has never been stored; then MengcengActivity opens with
        // type "2", otherwise XpActivity opens with code "4".
        if (sp1.getBoolean("isFirst", true)) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MengcengActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);

        } else {
            Intent intent = new Intent();
            intent.putExtra("code", "4");
            intent.setClass(getActivity(), XpActivity.class);
            startActivity(intent);
        }
    }
}
