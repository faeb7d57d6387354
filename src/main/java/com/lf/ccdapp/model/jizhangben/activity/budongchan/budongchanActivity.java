/*
 * Shows a list of property records loaded from a server, with three totals above the list.
 * onCreate registers a receiver for "android.intent.action.CART_BROADCAST" and calls initView,
 * which builds the adapter and calls initData. initData sends a GET request carrying
 * MainActivity.token, parses the JSON with Gson, and fills seven index-aligned lists that the
 * adapter shares. It then posts message 0 so the handler refreshes the adapter and the totals.
 * Pull-to-refresh and the broadcast both empty the lists and load again; the receiver is
 * unregistered in onDestroy.
 */
package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.adapter.budongchan.budongchanAdapter;
import com.lf.ccdapp.model.jizhangben.bean.budongchan.budongchanDetailBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * The view fields are bound by ButterKnife in onCreate, so they stay null until that call has run.
 */
public class budongchanActivity extends AutoLayoutActivity {


    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    //房屋名字
    List<String> list_name = new ArrayList<>();

    //房屋预估市值
    List<String> list_price = new ArrayList<>();

    //房屋面积
    List<String> list_mianji = new ArrayList<>();

    //房屋购买日期
    List<String> list_data = new ArrayList<>();

    //房屋id
    List<String> list_id = new ArrayList<>();

    //小区id
    List<String> list_communityId = new ArrayList<>();

    //房屋地址
    List<String> list_address = new ArrayList<>();
    /**
     * The touch listener strips commas from this string before parsing it, so the server may send
     * it with thousands separators.
     */
    String sumExpectValue;//数前房产估值
    String investmentsCount;//不动产数量
    String sunvalue;//购入总价值


    budongchanAdapter budongchanAdapter;
    /**
     * Only message 0 is handled. It is sent after a successful load and redraws the list and the
     * three totals together; the count gets the suffix "笔".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                budongchanAdapter.notifyDataSetChanged();
                tv1.setText(sumExpectValue);
                tv2.setText(investmentsCount + "笔");
                tv3.setText(sunvalue);

            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //改变状态栏的颜色
        UltimateBar mUltimateBar = new UltimateBar(this);
        mUltimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Combined with the white color bar above, this lays the content out under the status bar
        // and asks for dark status-bar icons so they stay visible on white.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_budongchan);
        // Paired with MyApplication.removeActivity in onDestroy.
        MyApplication.addActivity(this);
        // Must run after setContentView and before initView, which uses the bound views.
        ButterKnife.bind(this);
        //注册刷新广播接收
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.CART_BROADCAST");
        // Registered here and unregistered in onDestroy; the back button elsewhere sends this same
        // action.
        registerReceiver(mRefreshBroadcastReceiver, filter);
        initView();
    }

    private void initView() {
        // The constructor takes the lists in this order: dates, ids, areas, names, prices,
        // community ids, addresses.
        budongchanAdapter = new budongchanAdapter(this, list_data, list_id, list_mianji, list_name, list_price,list_communityId,list_address);
        lv.setAdapter(budongchanAdapter);
        initData();

        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 按下时以"万"为单位显示，抬起时恢复原值
                if (sumExpectValue != null && Double.parseDouble(sumExpectValue.replace(",", "")) >= 10000) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        tv1.setText(sumExpectValue);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        BigDecimal bbh = new BigDecimal(sumExpectValue.replace(",", ""));
                        // Scale 0 with ROUND_FLOOR drops the remainder. For example,
                        // "1,234,567.89" becomes 1234567.89, divided by 10000 gives 123.4567…,
                        // which floors to 123 and is shown as "123万".
                        String s = bbh.divide(new BigDecimal(10000), 0, BigDecimal.ROUND_FLOOR).toString();
                        tv1.setText(s + "万");
                    }
                }
                return true;
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
                // Hands the click to the analytics agent before the app's own handling.
                VdsAgent.onItemClick(this, parent, view, position, itemId);
                // The record id is read back from the row's R.id.id TextView, so the adapter must
                // write the id there. It is passed to the detail screen under the extra "id".
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                String id = tv_id.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id",id);
                intent.setClass(budongchanActivity.this,BudongchanDetailActivity.class);
                startActivity(intent);
            }
        });

        // The request sends no paging parameters and returns the whole list at once, so there is
        // nothing more to load.
        refreshLayout.setEnableLoadMore(false);
       //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The lists are emptied and the adapter notified before reloading, so old rows
                // are not shown meanwhile.
                list_data.clear();
                list_mianji.clear();
                list_name.clear();
                list_price.clear();
                list_id.clear();
                list_communityId.clear();
                list_address.clear();
                budongchanAdapter.notifyDataSetChanged();
                initData();
                // Ends the refresh animation after 500 ms, whether or not the request has finished
                // by then.
                refreshlayout.finishRefresh(500);
            }
        });
    }

    /*
    查询不动产列表数据
     */
    private void initData() {
        // Only the token is sent; the server decides which records belong to the user.
        RequestParams params = new RequestParams("https://app.example/bookkeeping/v1.2/immovables/query-records");
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String resu) {
                Log.e("asd", resu);
                Gson mgson = new Gson();
                budongchanDetailBean budongchanDetailBean = mgson.fromJson(resu, budongchanDetailBean.class);
                // Any code other than 200 leaves the lists and totals as they were and shows no
                // message.
                if (budongchanDetailBean.getCode() == 200) {
                    list_data.clear();
                    list_mianji.clear();
                    list_name.clear();
                    list_price.clear();
                    list_id.clear();
                    list_communityId.clear();
                    list_address.clear();
                    sumExpectValue = budongchanDetailBean.getData().getSumExpectedValue();
                    // The count and purchase total go through String.valueOf, so they are
                    // displayed exactly as their string form.
                    investmentsCount = String.valueOf(budongchanDetailBean.getData().getInvestmentsCount());
                    sunvalue = String.valueOf(budongchanDetailBean.getData().getSumPurchaseValue());
                    // The seven lists were cleared above before the rows are appended, so
                    // overlapping loads do not duplicate rows.
                    for (int i = 0; i < budongchanDetailBean.getData().getDataList().size(); i++) {
                        list_data.add(budongchanDetailBean.getData().getDataList().get(i).getPurchaseDate());
                        list_id.add(budongchanDetailBean.getData().getDataList().get(i).getId());
                        list_mianji.add(budongchanDetailBean.getData().getDataList().get(i).getConstructionArea());
                        list_name.add(budongchanDetailBean.getData().getDataList().get(i).getCommunityName());
                        list_price.add(budongchanDetailBean.getData().getDataList().get(i).getExpectedMarketValue());
                        list_communityId.add(String.valueOf(budongchanDetailBean.getData().getDataList().get(i).getCommunityId()));
                        list_address.add(budongchanDetailBean.getData().getDataList().get(i).getAddress());
                    }
                    // The lists are changed here, but the adapter is notified only when the
                    // handler processes this message.
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // After a refresh or broadcast has already emptied the lists, a failed load leaves
                // the screen empty until the next successful pull-to-refresh.
                ToastUtil.showToast(budongchanActivity.this, "加载失败，请下拉刷新重试");
            }

            // Cancellation and completion need no handling; the refresh animation is stopped by
            // its own timer.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.toback, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                Intent intent = new Intent();
                // Sends the refresh action before finishing, so any screen registered for this
                // action reloads its data.
                intent.setAction("android.intent.action.CART_BROADCAST");
                sendBroadcast(intent);
                finish();
                break;
            case R.id.add:
                Intent intent1 = new Intent();
                // Opens XiaoqusousuoActivity to add a record; this list is reloaded when the
                // refresh broadcast arrives.
                intent1.setClass(this,XiaoqusousuoActivity.class);
                startActivity(intent1);
                break;
        }
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // Compares the action before acting, even though the filter admits only this action.
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                list_data.clear();
                list_mianji.clear();
                list_name.clear();
                list_price.clear();
                list_id.clear();
                list_communityId.clear();
                list_address.clear();
                budongchanAdapter.notifyDataSetChanged();
                // initView builds a new adapter on the same lists, sets the listeners again and
                // calls initData; the lists are emptied first so old rows are not shown meanwhile.
                initView();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the registerReceiver call in onCreate; the receiver would otherwise stay
        // registered after the activity is gone.
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }

}
