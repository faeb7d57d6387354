/*
 * Shows a pull-to-refresh list of records fetched from a server, along with three header figures.
 * onCreate registers a broadcast receiver and calls initView, which builds the adapter over nine
 * parallel string lists, wires the touch, item-click and refresh listeners, and calls initData.
 * initData fetches JSON, refills the lists and s1–s3, then sends message 0 so the handler
 * refreshes the adapter and header text. Pull-to-refresh, the broadcast receiver and the back
 * button each lead back into this same reload path.
 */
package com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo;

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
import android.widget.RelativeLayout;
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
import com.lf.ccdapp.model.jizhangben.adapter.jinjiaosuo.JinjiaosuotouziAdapter;
import com.lf.ccdapp.model.jizhangben.bean.jinjiaosuo.SearchjinjiaosuotouziBean;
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

public class jinjiaosuoActivity extends AutoLayoutActivity {

    /**
     * Holds the last parsed response and is replaced on each successful fetch.
     */
    SearchjinjiaosuotouziBean searchBean;
    /**
     * Filled in initData from the investment detail block: tv1 shows s1, tv2 shows s2 with a
     * suffix, and tv3 shows s3. The tv1 touch listener also parses s1 as a number, so it stays
     * null until the first successful fetch.
     */
    String s1;
    String s2;
    String s3;

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.lv)
    ListView listView;
    JinjiaosuotouziAdapter jinjiaosuotouziAdapter;


    /**
     * Nine parallel lists, where position i of each list describes the i-th record of the
     * response. They are always cleared and appended together so that every list has the same
     * length as the adapter's rows.
     */
    List<String> list_id=new ArrayList<>();
    List<String> list_chanpinmingcheng=new ArrayList<>();
    List<String> list_hetongbianhao=new ArrayList<>();
    List<String> list_touzibenjin=new ArrayList<>();
    List<String> list_touziqixian=new ArrayList<>();
    List<String> list_qishiriqi=new ArrayList<>();
    List<String> list_beianjigou=new ArrayList<>();
    List<String> list_durationtype=new ArrayList<>();
    List<String> list_chanpinleixing=new ArrayList<>();




    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created on the main thread, so handleMessage runs there; the network callback hands its UI
     * updates to it through message 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one sent, and only after the lists and s1–s3 have been filled.
            switch (msg.what) {
                case 0:
                    jinjiaosuotouziAdapter.notifyDataSetChanged();
                    tv1.setText(s1);
                    tv2.setText(s2 + "单");
                    tv3.setText(s3);
                    break;
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体

        setContentView(R.layout.activity_jinjiaosuo);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);


        // The same action is sent by this activity's back button, and the receiver is unregistered
        // in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        initView();
    }

    private void initView() {



        // The lists are passed in a different order from their declaration, so this order must
        // match the adapter constructor's parameter order.
        jinjiaosuotouziAdapter=new JinjiaosuotouziAdapter(jinjiaosuoActivity.this,list_id,list_chanpinmingcheng,list_hetongbianhao,list_qishiriqi,list_beianjigou,list_durationtype,list_touzibenjin,list_touziqixian,list_chanpinleixing);
        listView.setAdapter(jinjiaosuotouziAdapter);


        // The fetch is asynchronous, so the listeners below are attached before any data arrives.
        initData();
        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

               // Commas are stripped before parsing, so "123,456.78" becomes 123456.78, which
               // passes the check. Values below 10000, or a null s1, leave the text unchanged.
               if(s1 != null && Double.parseDouble(s1.replace(",", ""))>=10000){
                if(event.getAction() == MotionEvent.ACTION_UP){
                    tv1.setText(s1);

                }else if(event.getAction() == MotionEvent.ACTION_DOWN){
                    BigDecimal b1 = new BigDecimal(s1.replace(",", ""));
                    // Scale 0 with ROUND_FLOOR drops the remainder, so 123456.78 / 10000 gives
                    // "12", which is shown as "12万" while pressed.
                    String s_temp = b1.divide(new BigDecimal(10000), 0, BigDecimal.ROUND_FLOOR).toString();
                    tv1.setText(s_temp + "万");
                }}
                // Returning true consumes every event, including those that fail the check, so the
                // press is tracked through to ACTION_UP, which restores s1.
                return true;
            }
        });




        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                VdsAgent.onItemClick(this, parent, view, position, rowId);
                // This local tv1 shadows the field; the id comes from the row's R.id.id TextView
                // rather than from list_id.
                TextView tv1= (TextView) view.findViewById(R.id.id);
                String id=tv1.getText().toString();
                Intent intent=new Intent();
                intent.putExtra("id",id);
                intent.setClass(jinjiaosuoActivity.this,jinjiaosuochanpinOneActivity.class);
                startActivity(intent);

            }
        });




        // Only pull-down refresh is enabled, because initData always reloads the full list and has
        // no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clears the lists and notifies the adapter first, so the old rows disappear while
                // the new request is in flight.
                list_id.clear();
                list_chanpinmingcheng.clear();
                list_hetongbianhao.clear();
                list_touzibenjin.clear();
                list_touziqixian.clear();
                list_qishiriqi.clear();
                list_beianjigou.clear();
                list_durationtype.clear();
                list_chanpinleixing.clear();
                jinjiaosuotouziAdapter.notifyDataSetChanged();
                initData();
                // Ends the refresh animation after 500 ms whether or not the request has finished.
                refreshlayout.finishRefresh(500);
            }
        });

    }

    private void initData() {
        RequestParams params= new RequestParams("https://app.ledger.example/bookkeeping/gold-exchange/query-records");
        // Uses whatever token MainActivity currently holds static at the time of the call.
        params.addParameter("token", MainActivity.token);

        x.http().get(params, new org.xutils.common.Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
                Gson gson=new Gson();
                searchBean=gson.fromJson(result,SearchjinjiaosuotouziBean.class);
                // Only code 200 updates the screen; any other code leaves the lists and header as
                // they were.
                if (searchBean.getCode()==200){
                    // Clearing immediately before appending keeps the rows from being duplicated
                    // if several requests overlap.
                    list_id.clear();
                    list_chanpinmingcheng.clear();
                    list_hetongbianhao.clear();
                    list_touzibenjin.clear();
                    list_touziqixian.clear();
                    list_qishiriqi.clear();
                    list_beianjigou.clear();
                    list_durationtype.clear();
                    list_chanpinleixing.clear();
                    for (int i = 0; i < searchBean.getData().getListInfo().size(); i++) {
                        list_chanpinmingcheng.add(searchBean.getData().getListInfo().get(i).getProductName());
                        list_hetongbianhao.add(searchBean.getData().getListInfo().get(i).getContractNumber());
                        list_touzibenjin.add(searchBean.getData().getListInfo().get(i).getPurchaseMoney());
                        list_touziqixian.add(searchBean.getData().getListInfo().get(i).getDuration());
                        list_qishiriqi.add(searchBean.getData().getListInfo().get(i).getInvestmentDate());
                        // id and durationType are converted with String.valueOf so that they fit
                        // the string lists.
                        list_id.add(String.valueOf(searchBean.getData().getListInfo().get(i).getId()));
                        list_beianjigou.add(searchBean.getData().getListInfo().get(i).getFilingAgency());
                        list_durationtype.add(String.valueOf(searchBean.getData().getListInfo().get(i).getDurationType()));
                        list_chanpinleixing.add(searchBean.getData().getListInfo().get(i).getProductType());

                    }
                    s1 = searchBean.getData().getInvestmentDetail().getCumulativeInvestmentPrincipal();
                    s2 = searchBean.getData().getInvestmentDetail().getCount();
                    s3=searchBean.getData().getInvestmentDetail().getLatestDueTime();
                    // The adapter and header are updated through the handler after all nine lists
                    // are complete.
                    Message msg1 = new Message();
                    msg1.what = 0;
                    handler.sendMessage(msg1);
                }

            }

            // The failure, cancel and finish callbacks do nothing, so a failed request leaves the
            // lists as they were, which may be empty after a refresh cleared them.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // Clears all rows, then calls initView, which creates a new adapter, reattaches the
            // listeners and starts a new fetch.
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                list_id.clear();
                list_chanpinmingcheng.clear();
                list_hetongbianhao.clear();
                list_touzibenjin.clear();
                list_touziqixian.clear();
                list_qishiriqi.clear();
                list_beianjigou.clear();
                list_durationtype.clear();
                list_chanpinleixing.clear();
                jinjiaosuotouziAdapter.notifyDataSetChanged();
                initView();
            }

        }
    };
    @OnClick({R.id.add, R.id.toback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                // Opens the add screen without waiting for a result.
                Intent addIntent=new Intent();
                addIntent.setClass(jinjiaosuoActivity.this,jinjiaosuochanpingAddActivity.class);
                startActivity(addIntent);

                break;
            case R.id.toback:
                // Sends the broadcast before finishing, so any registered receiver reloads,
                // including this activity's own receiver until onDestroy unregisters it.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.CART_BROADCAST");
                sendBroadcast(intent);
                finish();
                break;
        }
    }
}
