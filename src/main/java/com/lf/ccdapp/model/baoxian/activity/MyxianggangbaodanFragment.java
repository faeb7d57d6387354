/*
 * Loads the user's records from a remote endpoint with the app token, parses the JSON and appends
 * each record's fields to nine parallel lists that the list adapter reads directly, then posts a
 * message to a main-thread handler that either shows the empty layout or refreshes the list. After
 * each load, whether it succeeds or fails, the current row count is passed to the host activity
 * through CallBackValue. A broadcast with the registered action clears every list and starts a
 * fresh load. A generation counter makes sure only the newest request may write into the lists.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.adapter.haiwaizichan.haiwaiAdapter;
import com.lf.ccdapp.model.jizhangben.bean.haiwaizichan.getRecordsBean;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyxianggangbaodanFragment extends ImmersionFragment {

    View view;
    Unbinder unbinder;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * Assigned in onAttach from the host activity and used after every load, so the host must
     * implement CallBackValue.
     */
    CallBackValue callBackValue;
    haiwaiAdapter haiwaiAdapter;

    /**
     * Parallel lists: index i in each of the nine lists describes the same record, so every load
     * must append to all of them in one pass to keep their sizes equal for the adapter.
     */
    List<String> name = new ArrayList<>();
    List<String> haoma = new ArrayList<>();
    List<String> baoe = new ArrayList<>();
    List<String> riqi = new ArrayList<>();
    List<String> zhuangtai = new ArrayList<>();
    List<String> id = new ArrayList<>();
    List<String> type = new ArrayList<>();
    List<String> baoxianren = new ArrayList<>();
    List<String> beibaoxianren = new ArrayList<>();
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.go)
    TextView go;

    /**
     * Handler created in a field initializer, so it is bound to the main looper; message 0 is the
     * only case it handles.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // ButterKnife nulls bound views on unbind, so the null check skips UI work once the
            // view has been destroyed.
            if (msg.what == 0 && ly != null) {
                // The name list stands for the row count: zero rows shows the empty layout ly,
                // otherwise the list is refreshed and ly is hidden.
                if (name.size() == 0) {
                    ly.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(ly, View.VISIBLE);
                } else {
                    haiwaiAdapter.notifyDataSetChanged();
                    ly.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(ly, View.GONE);
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.wodexiangganbaodan_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // Registered on each view creation and unregistered in onDestroyView, keeping the two
        // calls paired.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        initView();
        return view;
    }

    private void initView() {
        // The adapter keeps references to these same lists, so appending to them and calling
        // notifyDataSetChanged is enough to show new rows.
        haiwaiAdapter = new haiwaiAdapter(getActivity(), id, name, haoma, baoe, riqi, zhuangtai, type, baoxianren, beibaoxianren);
        lv.setAdapter(haiwaiAdapter);
        initData();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                VdsAgent.onItemClick(this, parent, view, position, itemId);
                // The record id is read from the tapped row's hidden text view rather than from
                // the id list, then passed to the detail screen as the "id" extra.
                TextView tv_id = view.findViewById(R.id.id);
                String id = tv_id.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.setClass(getActivity(), haiwaibaoxianOneActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Incremented at the start of each load; a callback whose captured generation no longer
     * matches belongs to a superseded request.
     */
    private int loadGeneration;

    private void initData() {
        // Example: the first load captures 1; a refresh broadcast arrives before it returns and
        // starts load 2. When response 1 arrives, 1 != 2, so it returns early and the rows are not
        // filled twice.
        final int generation = ++loadGeneration;
        RequestParams params = new RequestParams("https://app.service.example/bookkeeping/overseas-assets/insurance-hk/v1.2/query-records");
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (generation != loadGeneration) {
                    return;
                }
                Gson gson = new Gson();
                getRecordsBean getRecordsBean = gson.fromJson(result, getRecordsBean.class);
                // On any code other than 200 the lists stay as they were, but the message and the
                // count below are still sent.
                if (getRecordsBean.getCode() == 200) {
                    for (int i = 0; i < getRecordsBean.getData().getListInfo().size(); i++) {
                        name.add(getRecordsBean.getData().getListInfo().get(i).getMainInsuranceName());
                        haoma.add(getRecordsBean.getData().getListInfo().get(i).getContractNo());
                        baoe.add(getRecordsBean.getData().getListInfo().get(i).getInsuranceAmount());
                        zhuangtai.add(getRecordsBean.getData().getListInfo().get(i).getPolicyStatus());
                        riqi.add(getRecordsBean.getData().getListInfo().get(i).getLatest_inverstment_date());
                        id.add(String.valueOf(getRecordsBean.getData().getListInfo().get(i).getId()));
                        type.add(String.valueOf(getRecordsBean.getData().getListInfo().get(i).getComputingCurrency()));
                        // A null or empty customer name becomes "", so the adapter gets a string
                        // at this index and the list sizes stay aligned.
                        if (TextUtils.isEmpty(getRecordsBean.getData().getListInfo().get(i).getCustomerName())) {
                            baoxianren.add("");
                        } else {
                            baoxianren.add(getRecordsBean.getData().getListInfo().get(i).getCustomerName());
                        }
                        if (TextUtils.isEmpty(getRecordsBean.getData().getListInfo().get(i).getInsuredName())) {
                            beibaoxianren.add("");
                        } else {
                            beibaoxianren.add(getRecordsBean.getData().getListInfo().get(i).getInsuredName());
                        }

                    }
                }

                // Posted after every successful response, so the empty layout appears when the
                // server returns no rows.
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);

                // Sends the size as a string, e.g. "3" after three records were appended.
                callBackValue.SendMessageValue(String.valueOf(name.size()));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (generation != loadGeneration) {
                    return;
                }
                // On failure the view is updated and the count reported exactly as on success, and
                // the toast is shown only while attached.
                handler.sendEmptyMessage(0);
                callBackValue.SendMessageValue(String.valueOf(name.size()));
                if (getActivity() != null) {
                    ToastUtil.showToast(getActivity(), "加载失败");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //接收广播的类
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();

            if (action.equals("android.intent.action.CART_BROADCAST")) {
                //清除一下集合
                id.clear();
                name.clear();
                type.clear();
                haoma.clear();
                baoxianren.clear();
                beibaoxianren.clear();
                zhuangtai.clear();
                baoe.clear();
                riqi.clear();
                // Refreshing the emptied adapter first shows a blank list until the new response
                // arrives.
                haiwaiAdapter.notifyDataSetChanged();
                // initView builds a new adapter over the same lists and calls initData, which
                // bumps the generation.
                initView();
            }
        }
    };

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(getActivity())
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white, 1.0f)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must match the registration in onCreateView, since the receiver is registered again on
        // every new view.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);//注销广播
        unbinder.unbind();
    }

    public interface CallBackValue {
        public void SendMessageValue(String string);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Cast is checked at runtime; a host that does not implement CallBackValue throws
        // ClassCastException here.
        callBackValue = (CallBackValue) getActivity();
    }

    @OnClick(R.id.go)
    public void onViewClicked() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), haiwaibaoxianAddActivity.class);
        getActivity().startActivity(intent);
    }
}
