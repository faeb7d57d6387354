/*
 * Shows a list of trust investments with three summary figures, loaded from a remote list
 * endpoint. The first load happens in onCreate, and the list reloads on pull-to-refresh or when
 * the CART_BROADCAST action arrives. Each reload empties seven parallel lists and lets initData
 * refill them from the JSON reply. Handler message 0 then writes the summary text and refreshes
 * the adapter. The adapter holds these same list objects, so anything that changes them must be
 * followed by notifyDataSetChanged.
 */
package com.lf.ccdapp.model.jizhangben.activity.xintuotouzi;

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

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.adapter.xintuotouzi.xintuotouziAdapter;
import com.lf.ccdapp.model.jizhangben.bean.xintuotouzi.SearchxintuotouziBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class xintuotouziActivity extends AutoLayoutActivity {
    SmartRefreshLayout refreshLayout;
    ImageView tv_toback;
    TextView tv1, tv2, tv3;
    ListView listView;
    ImageView add;
    xintuotouziAdapter xintuotouziAdapter;
    /**
     * The seven lists are parallel: each successful response appends exactly one entry per record
     * to every list, so index i in all of them describes the same record.
     */
    List<String> xintuomingcheng = new ArrayList<>();
    List<String> touzibenjin = new ArrayList<>();
    List<String> cunxuqixian = new ArrayList<>();
    List<String> hetongbianhao = new ArrayList<>();
    List<String> qishiriqi = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_trusttype = new ArrayList<>();

    /**
     * s1, s2 and s3 hold the cumulative principal, record count and latest due time from the last
     * code-200 response; s1 stays null until then, which the tv1 touch handler checks.
     */
    String s1;
    String s2;
    String s3;
    /**
     * Handle of the in-flight list request, kept so that a new initData call can cancel the
     * previous one first.
     */
    private org.xutils.common.Callback.Cancelable listRequest;
    /**
     * Message 0 is sent only after the lists are filled; it shows the three summary strings, with
     * the count followed by 笔, and redraws the list. Other message codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tv1.setText(s1);
                    tv3.setText(s3);
                    tv2.setText(s2 + "笔");
                    xintuotouziAdapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Lays the content out under the status bar and asks for dark status-bar icons, which suit
        // the white bar colour set just above.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(option);

        setContentView(R.layout.activity_xintuotouzi);
        MyApplication.addActivity(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // Paired with unregisterReceiver in onDestroy; removing either side leaves the receiver
        // registered after the activity dies or fails at unregister time.
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        initView();

    }

    /**
     * Empties the lists and notifies the adapter before reloading, so rows are not duplicated when
     * the new response appends to them.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                xintuomingcheng.clear();
                hetongbianhao.clear();
                list_trusttype.clear();
                touzibenjin.clear();
                cunxuqixian.clear();
                qishiriqi.clear();
                list_id.clear();
                xintuotouziAdapter.notifyDataSetChanged();
                // initView binds the views again, builds a new adapter over the same lists,
                // re-attaches all listeners and then calls initData.
                initView();
            }
        }
    };

    private void initView() {
        tv2 = (TextView) findViewById(R.id.tv2);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv3 = (TextView) findViewById(R.id.tv3);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        add = (ImageView) findViewById(R.id.add);
        tv_toback = (ImageView) findViewById(R.id.textView);
        listView = (ListView) findViewById(R.id.lv);

        // The adapter takes the lists in this order, which differs from the declaration order; it
        // must stay matched to the adapter's constructor parameters.
        xintuotouziAdapter = new xintuotouziAdapter(xintuotouziActivity.this, xintuomingcheng, hetongbianhao, qishiriqi, touzibenjin, cunxuqixian, list_id, list_trusttype);
        listView.setAdapter(xintuotouziAdapter);

        initData();
        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Total not loaded yet
                if (s1 == null) {
                    return true;
                }
                // While pressed, amounts of 10000 or more are shown in units of 万
                if (Double.parseDouble(s1.replace(",", "")) >= 10000) {
                    // Only press, release and cancel are handled. Returning true consumes the touch so
                    // that ACTION_UP still arrives. Totals under 10000 are never changed.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        tv1.setText(s1);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // The total is divided by 10000 and rounded down to a whole number. For
                        // example, "123,456.78" becomes 123456.78, then 12, and is shown as "12万"
                        // until release.
                        String s = new BigDecimal(s1.replace(",", "")).divide(new BigDecimal(10000), 0, BigDecimal.ROUND_FLOOR).toString();
                        tv1.setText(s + "万");
                    }
                }
                return true;
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                // Opens the add screen; the list here is reloaded only through the broadcast or a
                // pull-to-refresh.
                intent.setClass(xintuotouziActivity.this, XintuochanpingAddActivity.class);
                startActivity(intent);
            }
        });
        tv_toback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.CART_BROADCAST");
                // Sends the same action this activity's receiver listens for, so any registered
                // receiver reloads its data before this screen closes.
                sendBroadcast(intent);
                finish();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The record id is read from the row's R.id.id text view, not from list_id at the
                // position, so the adapter must keep writing the id into that view.
                TextView tv2 = (TextView) view.findViewById(R.id.id);
                String s2 = tv2.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", s2);
                intent.setClass(xintuotouziActivity.this, XintuochanpingOneActivity.class);
                startActivity(intent);
            }
        });
        // Only pull-to-refresh is enabled; each refresh reloads the whole list rather than loading
        // another page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                xintuomingcheng.clear();
                cunxuqixian.clear();
                touzibenjin.clear();
                hetongbianhao.clear();
                qishiriqi.clear();
                list_id.clear();
                list_trusttype.clear();
                // Notifying right after clearing keeps the ListView from holding row positions for
                // data that no longer exists.
                xintuotouziAdapter.notifyDataSetChanged();

                initData();
                // The spinner closes after 500 ms whether or not the request has completed.
                refreshlayout.finishRefresh(500);
            }
        });


    }

    private void initData() {
        // Only the token from MainActivity is sent, with no paging parameters, so the reply is
        // treated as the complete list.
        RequestParams params = new RequestParams("https://api.ledger.example/bookkeeping/affiance/list-page");
        params.addParameter("token", MainActivity.token);
        // Cancelling the earlier request prevents two responses from both appending to the same
        // cleared lists, which would duplicate rows.
        if (listRequest != null) {
            listRequest.cancel();
        }
        listRequest = x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                Log.e("asd", s);

                Gson gson = new Gson();
                SearchxintuotouziBean searchxintuotouziBean = gson.fromJson(s, SearchxintuotouziBean.class);
                // Only code 200 changes anything. For any other code, or an error or cancellation
                // with the empty callbacks below, the lists and summary stay as they were, which
                // after a refresh means empty.
                if (searchxintuotouziBean.getCode() == 200) {
                    s1 = searchxintuotouziBean.getData().getInvestmentDetail().getCumulativeInvestmentPrincipal();
                    s2 = searchxintuotouziBean.getData().getInvestmentDetail().getCount();
                    s3 = searchxintuotouziBean.getData().getInvestmentDetail().getLatestDueTime();

                    // Appends one value per record to each parallel list in the same pass, which
                    // keeps their sizes equal.
                    for (int i = 0; i < searchxintuotouziBean.getData().getListInfo().size(); i++) {
                        xintuomingcheng.add(searchxintuotouziBean.getData().getListInfo().get(i).getProductName());
                        hetongbianhao.add(searchxintuotouziBean.getData().getListInfo().get(i).getProductCode());
                        touzibenjin.add(searchxintuotouziBean.getData().getListInfo().get(i).getPurchaseMoney());
                        cunxuqixian.add(searchxintuotouziBean.getData().getListInfo().get(i).getDuration());
                        qishiriqi.add(searchxintuotouziBean.getData().getListInfo().get(i).getInvestmentDate());
                        // Ids are stored as strings because the adapter takes a List of String for
                        // them.
                        list_id.add(String.valueOf(searchxintuotouziBean.getData().getListInfo().get(i).getId()));
                        list_trusttype.add(searchxintuotouziBean.getData().getListInfo().get(i).getTrustFunction());
                    }
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);

                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
        // Removes this activity from the application-wide set that it joined in onCreate.
        MyApplication.removeActivity(this);
    }
}
