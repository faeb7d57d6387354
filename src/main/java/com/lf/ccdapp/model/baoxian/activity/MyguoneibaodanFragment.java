/*
 * Shows a list of policy records fetched over HTTP for the current token, with an empty-state
 * layout and a button that opens the add screen. The reply is spread over eight parallel string
 * lists that were handed to the list adapter, and a Handler then either shows the empty layout or
 * refreshes the list. A broadcast with action CART_BROADCAST clears the lists and runs initView
 * again, which builds a new adapter and reloads; loadGeneration makes only the newest request's
 * reply count. The host activity must implement CallBackValue, and it receives the record count
 * after each load that ends in success or error. The receiver is registered in onCreateView and
 * unregistered in onDestroyView.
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
import android.util.Log;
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
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.adapter.guoneibaoxian.guoneibaoxianAdapter;
import com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian.SearchguoneibaoxianBean;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyguoneibaodanFragment extends ImmersionFragment {
    View view;
    @BindView(R.id.lv)
    ListView lv;
    guoneibaoxianAdapter guoneibaoxianAdapter;
    Unbinder unbinder;
    /**
     * Host activity, set in onAttach; it is told the loaded record count as a string.
     */
    CallBackValue callBackValue;
    @BindView(R.id.ly)
    LinearLayout ly;
    @BindView(R.id.go)
    TextView go;

    /**
     * One list per record field, all index-aligned: entry i of each list belongs to the same
     * record, and all eight are passed to the adapter in one constructor call.
     */
    List<String> baoxianmingcheng = new ArrayList<>();
    List<String> baodanhaoma = new ArrayList<>();
    List<String> baodanjine = new ArrayList<>();
    List<String> baodanzhuangtai = new ArrayList<>();
    List<String> zuijinjiaofeiriqi = new ArrayList<>();
    List<String> baoxianren = new ArrayList<>();
    List<String> beibaoxianren = new ArrayList<>();
    List<String> id = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.wodexiangganbaodan_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // Registered here and unregistered in onDestroyView, so reload broadcasts are handled only
        // while the view exists.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter); //注册广播
        initView();
        return view;
    }

    private void initView() {
        // A new adapter over the same list objects is built each time initView runs, including
        // after a reload broadcast.
        guoneibaoxianAdapter = new guoneibaoxianAdapter(getActivity(), baoxianmingcheng, baodanhaoma, baodanjine, baodanzhuangtai, id, zuijinjiaofeiriqi, baoxianren, beibaoxianren);
        lv.setAdapter(guoneibaoxianAdapter);

        initData();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The record id comes from a TextView in the row, not from position, and it is
                // passed on even when empty.
                TextView tv_id = view.findViewById(R.id.id);
                String id1 = tv_id.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id1);
                intent.setClass(getActivity(), guoneibaoxianOneActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Counts initData calls; each request keeps its own number, and its reply is ignored if a
     * newer request has started since.
     */
    private int loadGeneration;

    private void initData() {
        final int generation = ++loadGeneration;
        RequestParams params = new RequestParams("https://service.example/bookkeeping/insurance/getTabulation");
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A reload broadcast arriving while request 1 is pending starts request 2 and sets
                // loadGeneration to 2; when request 1 then answers, this check fails and the lists
                // are not filled twice.
                if (generation != loadGeneration) {
                    return;
                }
                Log.e("asd", result);
                Gson gson = new Gson();
                SearchguoneibaoxianBean searchBean = gson.fromJson(result, SearchguoneibaoxianBean.class);
                // Records are appended, not replaced; the lists are cleared only by the reload
                // broadcast before a new load. With any code other than 200, nothing is added, but
                // the handler and the host callback still run.
                if (searchBean.getCode() == 200) {
                    for (int i = 0; i < searchBean.getData().size(); i++) {
                        baoxianmingcheng.add(searchBean.getData().get(i).getInsuranceName());
                        baodanhaoma.add(searchBean.getData().get(i).getContractNo());
                        baodanjine.add(searchBean.getData().get(i).getInsuranceAmount());
                        baodanzhuangtai.add(searchBean.getData().get(i).getInsuranceState());
                        // TextUtils.isEmpty treats null and "" alike, so a missing name is stored
                        // as "" and each list still gets exactly one entry per record.
                        if (TextUtils.isEmpty(searchBean.getData().get(i).getCustomerName())) {
                            baoxianren.add("");
                        } else {
                            baoxianren.add(searchBean.getData().get(i).getCustomerName());
                        }
                        if (TextUtils.isEmpty(searchBean.getData().get(i).getInsuredName())) {
                            beibaoxianren.add("");
                        } else {
                            beibaoxianren.add(searchBean.getData().get(i).getInsuredName());
                        }
                        zuijinjiaofeiriqi.add(searchBean.getData().get(i).getLatestInverstmentDate());
                        id.add(String.valueOf(searchBean.getData().get(i).getId()));
                    }
                }
                // View changes go through the handler instead of being made here; the host then
                // gets the total count, so three records give "3".
                Message msg = new Message();
                msg.what = 0;
                handler.sendMessage(msg);
                //给宿主Activity传送数据
                callBackValue.SendMessageValue1(String.valueOf(baoxianmingcheng.size()));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (generation != loadGeneration) {
                    return;
                }
                // The error path still updates the view and reports the current count, which is 0
                // after a reload has cleared the lists.
                handler.sendEmptyMessage(0);
                callBackValue.SendMessageValue1(String.valueOf(baoxianmingcheng.size()));
                // getActivity() is null once the fragment is detached, so the toast is shown only
                // while it is attached.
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

    /**
     * Built with the Looper of the thread that constructs the fragment, so handleMessage runs on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // ly is null after onDestroyView releases the bindings, so a late message changes
            // nothing.
            if (msg.what == 0 && ly != null) {
                // With no records only the empty layout is shown; otherwise the adapter is told to
                // redraw and the empty layout is hidden.
                if (baoxianmingcheng.size() == 0){
                    ly.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(ly, View.VISIBLE);
                }else {
                    guoneibaoxianAdapter.notifyDataSetChanged();
                    ly.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(ly, View.GONE);
                }
            }
        }
    };

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST"))
            //接收到重新获取数据的广播时，调用方法重新获取数据并显示数据
            {
                // All eight lists are cleared together so they stay aligned, and the adapter is
                // notified before initView replaces it and starts a new request.
                baodanhaoma.clear();
                baodanjine.clear();
                baodanzhuangtai.clear();
                baoxianren.clear();
                beibaoxianren.clear();
                id.clear();
                zuijinjiaofeiriqi.clear();
                baoxianmingcheng.clear();
                guoneibaoxianAdapter.notifyDataSetChanged();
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
        // Pairs with the registerReceiver call in onCreateView.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
        unbinder.unbind();
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CallBackValue; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        callBackValue = (CallBackValue) getActivity();
    }

    //定义一个回调接口，供主Activity方法
    public interface CallBackValue {
        /**
         * Receives the number of loaded records as a decimal string.
         */
        void SendMessageValue1(String strValue);
    }

    @OnClick(R.id.go)
    public void onViewClicked() {
        // Opens the add screen; the list itself is reloaded only when the reload broadcast
        // arrives.
        Intent intent = new Intent();
        intent.setClass(getActivity(), guoneibaoxianAddActivity.class);
        getActivity().startActivity(intent);
    }
}
