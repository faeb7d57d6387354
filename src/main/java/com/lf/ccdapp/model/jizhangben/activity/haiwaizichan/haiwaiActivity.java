/*
 * Shows a list of records fetched from one HTTP endpoint, along with three summary values. Nine
 * parallel string lists each hold one column, and index i across them describes the same record.
 * The adapter is built over these lists. They are cleared, refilled by initData's callback and
 * then announced through the handler, which also writes the summary TextViews. Reloads come from
 * pull-to-refresh and from a CART_BROADCAST intent, and loadGeneration ensures only the newest
 * request writes into the lists. Tapping a row opens a detail screen for that row's id.
 */
package com.lf.ccdapp.model.jizhangben.activity.haiwaizichan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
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
import com.lf.ccdapp.model.jizhangben.adapter.haiwaizichan.haiwaiAdapter;
import com.lf.ccdapp.model.jizhangben.bean.haiwaizichan.getRecordsBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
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

public class haiwaiActivity extends AutoLayoutActivity {

    @BindView(R.id.toback) ImageView toback;
    @BindView(R.id.tv1) TextView tv1;
    @BindView(R.id.tv2) TextView tv2;
    @BindView(R.id.tv3) TextView tv3;
    @BindView(R.id.add) ImageView add;
    @BindView(R.id.lv) ListView lv;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;


    /**
     * Parallel columns: after a load, every list has one entry per record in the same order. Any
     * code that adds to or clears one list must do the same to all nine.
     */
    List<String> name=new ArrayList<>();
    List<String> haoma=new ArrayList<>();
    List<String> baoe=new ArrayList<>();
    List<String> riqi=new ArrayList<>();
    List<String> zhuangtai=new ArrayList<>();
    List<String> id=new ArrayList<>();
    List<String> type=new ArrayList<>();
    List<String> baoxianren=new ArrayList<>();
    List<String> beibaoxianren=new ArrayList<>();

    haiwaiAdapter haiwaiAdapter;
    /**
     * Summary strings from the last successful load. s1 is null until then, and tv1's touch
     * listener checks for that before parsing.
     */
    String s1,s2,s3;
    // Counts the loads started, so only the newest one fills the lists.
    private int loadGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is colored white, and the light-status-bar flag makes its icons dark. The
        // layout-fullscreen flag lets content extend under the bar.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_haiwai);
        // Binding must come after setContentView because it looks up views in the inflated layout;
        // initView below depends on the fields it fills.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        //注册BroadcastReceiver
        //接收广播 收到消息刷新列表
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        initView();
    }

    private void initView() {
        // Lists are passed in the order id, name, haoma, baoe, riqi, zhuangtai, type, baoxianren,
        // beibaoxianren, which is not the field order. All are List<String>, so a swap here
        // compiles and silently shows values in the wrong place.
        haiwaiAdapter=new haiwaiAdapter(this,id,name,haoma,baoe,riqi,zhuangtai,type,baoxianren,beibaoxianren);
        lv.setAdapter(haiwaiAdapter);
        initData();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                VdsAgent.onItemClick(this, parent, view, position, rowId);
                // The record id is read back from the row's R.id.id TextView rather than from the
                // id list at position, so it is whatever text the adapter put in that view.
                TextView tv_id =(TextView)view.findViewById(R.id.id);
                String id=tv_id.getText().toString();
                Intent intent =new Intent();
                intent.putExtra("id",id);
                intent.setClass(haiwaiActivity.this, haiwaibaoxianOneActivity.class);
                startActivity(intent);
            }
        });

        // Only pull-to-refresh is used; initData sends no paging parameter, so there is nothing
        // further to load.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Lists are emptied and the adapter is notified before reloading. This keeps the
                // ListView from showing old rows mixed with newly appended ones; the new rows
                // appear when the handler runs.
                id.clear();
                name.clear();
                baoxianren.clear();
                beibaoxianren.clear();
                type.clear();
                haoma.clear();
                zhuangtai.clear();
                baoe.clear();
                riqi.clear();
                haiwaiAdapter.notifyDataSetChanged();
                initData();
                // The refresh indicator closes after a 500 ms delay whether or not the request has
                // answered by then.
                refreshlayout.finishRefresh(500);
            }
        });
        // Pressing tv1 shows the principal in units of 10000, and releasing it restores the full
        // text. Values under 10000 are never changed. Returning true consumes every event,
        // including the skipped ones, so tv1 gets no click handling.
        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 数据未加载时不处理
                if(TextUtils.isEmpty(s1)){
                    return true;
                }
                // Commas are removed because parseDouble and BigDecimal reject grouping
                // separators; any other non-numeric text in s1 throws NumberFormatException here.
                if(Double.parseDouble(s1.replace(",",""))>=10000){
                    if(event.getAction()==MotionEvent.ACTION_UP){
                        tv1.setText(s1);
                    }
                    else if(event.getAction()==MotionEvent.ACTION_DOWN){

                        // Example: s1 = "1,234,567.89" becomes 1234567.89. Dividing by 10000 at
                        // scale 0 with rounding mode 3 (ROUND_FLOOR) gives 123, which is shown as
                        // 123万.
                        BigDecimal b1 =new BigDecimal(s1.replace(",",""));
                        String res = b1.divide(new BigDecimal(10000),0,
                                3).toString();
                        tv1.setText(res+"万");
                    }
                }

                return true;
            }
        });

    }

    private void initData() {
        RequestParams params =new RequestParams("https://app.example/bookkeeping/overseas-assets/insurance-hk/v1.2/query-records");
        // The token is read from the static MainActivity.token as it stands when the request is
        // built.
        params.addParameter("token", MainActivity.token);
        // Each call takes a new generation number, and the callback compares it with the field.
        // Suppose a refresh starts a second request before the first answers. The first response
        // then carries generation 1 while the field is 2, so it is dropped instead of appending a
        // second copy of the rows.
        final int generation = ++loadGeneration;

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (generation != loadGeneration) {
                    return;
                }
                Log.e("asd",result);
                Gson gson=new Gson();
                getRecordsBean getRecordsBean=gson.fromJson(result,com.lf.ccdapp.model.jizhangben.bean.haiwaizichan.getRecordsBean.class);
                // Only code 200 fills anything. Any other code, or a request that ends in onError,
                // leaves the lists and summary as they were, and no message is sent.
                if(getRecordsBean.getCode()==200){
                    // Each record appends to all nine lists in one pass, which keeps them the same
                    // length.
                    for (int i = 0; i < getRecordsBean.getData().getListInfo().size(); i++) {
                        name.add(getRecordsBean.getData().getListInfo().get(i).getMainInsuranceName());
                        haoma.add(getRecordsBean.getData().getListInfo().get(i).getContractNo());
                        baoe.add(getRecordsBean.getData().getListInfo().get(i).getInsuranceAmount());
                        zhuangtai.add(getRecordsBean.getData().getListInfo().get(i).getPolicyStatus());
                        riqi.add(getRecordsBean.getData().getListInfo().get(i).getLatest_inverstment_date());
                        id.add(String.valueOf(getRecordsBean.getData().getListInfo().get(i).getId()));
                        type.add(String.valueOf(getRecordsBean.getData().getListInfo().get(i).getComputingCurrency()));
                        // Null or empty names are stored as "", so this index still gets an entry
                        // and stays aligned with the other lists.
                        if (TextUtils.isEmpty(getRecordsBean.getData().getListInfo().get(i).getCustomerName()))
                        {
                            baoxianren.add("");
                        }else{
                            baoxianren.add(getRecordsBean.getData().getListInfo().get(i).getCustomerName());
                        }
                        if (TextUtils.isEmpty(getRecordsBean.getData().getListInfo().get(i).getInsuredName()))
                        {
                            beibaoxianren.add("");
                        }else{
                            beibaoxianren.add(getRecordsBean.getData().getListInfo().get(i).getInsuredName());
                        }

                    }
                    // Summary values are stored here but reach the screen only when the handler
                    // processes message 0.
                    s1=getRecordsBean.getData().getInvestmentDetail().getCumulativeInvestmentPrincipal();
                    s2=getRecordsBean.getData().getInvestmentDetail().getCount();
                    s3=getRecordsBean.getData().getInvestmentDetail().getLatestDueTime();
                    // UI updates go through the handler, which was created with the activity's
                    // thread looper and runs its messages there.
                    Message msg=new Message();
                    msg.what=0;
                    handler.sendMessage(msg);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //刷新界面
    private Handler handler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one sent. It tells the adapter the lists were refilled and
            // writes the three summary values; tv2 gets 单 appended to the count.
            if(msg.what==0){
                haiwaiAdapter.notifyDataSetChanged();
                tv1.setText(s1);
                tv2.setText(s2+"单");
                tv3.setText(s3);

            }
        }
    };
    @OnClick({R.id.add, R.id.toback})
    public void onViewClicked(View view) {
        // toback sends a local CART_BROADCAST carrying data "refreshmy" and then finishes. add
        // opens haiwaibaoxianAddActivity without waiting for a result.
        switch (view.getId()) {
            case R.id.toback:
                Intent intent1 = new Intent("android.intent.action.CART_BROADCAST");
                intent1.putExtra("data", "refreshmy");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
                finish();
                break;
            case R.id.add:
                Intent intent = new Intent();
                intent.setClass(haiwaiActivity.this, haiwaibaoxianAddActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registerReceiver call in onCreate, and removeActivity pairs
        // with addActivity. Without the unregister, the receiver would stay registered after the
        // activity is destroyed.
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }
    //接收广播 刷新界面
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // On CART_BROADCAST the lists are cleared and initView runs again. That builds a new
            // adapter over the same lists, sets the listeners again and starts a new load through
            // initData.
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                id.clear();
                name.clear();
                type.clear();
                baoxianren.clear();
                beibaoxianren.clear();
                haoma.clear();
                zhuangtai.clear();
                baoe.clear();
                riqi.clear();
                haiwaiAdapter.notifyDataSetChanged();
                initView();
            }
        }
    };
}
