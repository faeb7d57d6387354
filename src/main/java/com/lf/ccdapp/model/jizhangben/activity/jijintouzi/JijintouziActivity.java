/*
 * Shows the user's fund investment records as a refreshable list with three summary totals, loaded
 * from a paged list endpoint using the login token. Eight parallel string lists each hold one
 * column, and the adapter reads those same list objects. Rows therefore change only by clearing
 * and refilling the lists, followed by notifyDataSetChanged. initView wires the views and
 * listeners and calls initData. The HTTP callback fills the lists and totals and posts message 0,
 * and the handler then pushes the data to the adapter and the text views. Pull-to-refresh and the
 * CART_BROADCAST receiver both clear the lists and load them again.
 */
package com.lf.ccdapp.model.jizhangben.activity.jijintouzi;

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
import com.lf.ccdapp.model.jizhangben.adapter.jijintouzi.jijintouziAdapter;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.SearchjijintouziBean;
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

public class JijintouziActivity extends AutoLayoutActivity {

    /**
     * Index i of every list describes the same record, so any code that adds or removes entries
     * must change all eight together.
     */
    List<String> jijinmingcheng=new ArrayList<>();
    List<String> touzibenjin=new ArrayList<>();
    List<String> cunxuqoxian=new ArrayList<>();
    List<String> hetongqixian=new ArrayList<>();
    List<String> qishiriqi=new ArrayList<>();
    List<String> list_id=new ArrayList<>();
    List<String> list_fundtype=new ArrayList<>();
    List<String> list_durationtype=new ArrayList<>();
    /**
     * Cumulative principal, record count and latest due time from the last successful response;
     * they stay null until one arrives, which the touch handler checks.
     */
    String s1,s2,s3;
    SearchjijintouziBean searchBean;
    TextView tv1,tv2,tv3;
    SmartRefreshLayout refreshLayout;
    jijintouziAdapter jijintouziAdapter;
    ImageView tv_toback,add;
    ListView listView;

    /**
     * Runs when any component sends the CART_BROADCAST action, this activity's own back button
     * included, for as long as it is registered between onCreate and onDestroy.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override

        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                    jijinmingcheng.clear();
                    hetongqixian.clear();
                    touzibenjin.clear();
                    cunxuqoxian.clear();
                    qishiriqi.clear();
                    list_id.clear();
                    list_fundtype.clear();
                    list_durationtype.clear();
                // Notified right after clearing, so the list view drops the old rows before the
                // reload.
                jijintouziAdapter.notifyDataSetChanged();
                    // initView binds the views again, builds a new adapter over the same lists and
                    // starts a fresh request.
                    initView();
                }
            }

        };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar white; the light-status-bar flag then makes its icons dark so
        // they stay visible.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_jijintouzi);
        MyApplication.addActivity(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        initView();
    }

    /**
     * GET with the token. Only on code 200 are records appended and message 0 posted. Any other
     * code, error or cancel leaves lists and totals untouched. On code 200 the lists are cleared
     * before the loop appends, so overlapping loads do not repeat rows.
     */
    private void initData() {
        RequestParams requestParams=new RequestParams("https://app.example/bookkeeping/fund/list-page");
        requestParams.addParameter("token",MainActivity.token);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
                Gson gson=new Gson();
                // The whole response is parsed into searchBean before the code is checked; getData
                // and its children are read only when the code is 200.
                searchBean=gson.fromJson(result,SearchjijintouziBean.class);
                if(searchBean.getCode()==200){
                    jijinmingcheng.clear();
                    hetongqixian.clear();
                    touzibenjin.clear();
                    cunxuqoxian.clear();
                    qishiriqi.clear();
                    list_id.clear();
                    list_fundtype.clear();
                    list_durationtype.clear();
                    // Each record adds one entry to all eight lists. hetongqixian takes the
                    // product code, and ids and duration types are stored as strings.
                    for(int i=0;i<searchBean.getData().getListInfo().size();i++){
                        jijinmingcheng.add(searchBean.getData().getListInfo().get(i).getProductName());
                        hetongqixian.add(searchBean.getData().getListInfo().get(i).getProductCode());
                        touzibenjin.add(searchBean.getData().getListInfo().get(i).getPurchaseMoney());
                        cunxuqoxian.add(searchBean.getData().getListInfo().get(i).getDuration());
                        qishiriqi.add(searchBean.getData().getListInfo().get(i).getInvestmentDate());
                        list_id.add(String.valueOf(searchBean.getData().getListInfo().get(i).getId()));
                        list_fundtype.add(searchBean.getData().getListInfo().get(i).getFundType());
                        list_durationtype.add(String.valueOf(searchBean.getData().getListInfo().get(i).getDurationType()));
                    }
                    s1=searchBean.getData().getInvestmentDetail().getCumulativeInvestmentPrincipal();
                    s2=searchBean.getData().getInvestmentDetail().getCount();
                    s3=searchBean.getData().getInvestmentDetail().getLatestDueTime();
                    // The handler applies the new data; a response with zero records still posts,
                    // giving an empty list with updated totals.
                    Message message=new Message();
                    message.what=0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only transport errors show a toast; a response with a code other than 200 shows
                // nothing.
                ToastUtil.showToast(JijintouziActivity.this, "网络请求失败，请下拉刷新重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initView() {
        tv1=findViewById(R.id.tv1);
        tv2=findViewById(R.id.tv2);
        tv3=findViewById(R.id.tv3);
        refreshLayout=findViewById(R.id.refreshLayout);

        add=findViewById(R.id.add);
        tv_toback=findViewById(R.id.textView);
        listView=findViewById(R.id.lv);
        // The adapter takes the lists in its own argument order, not the field order: names,
        // product codes, dates, principals, durations, ids, fund types, duration types.
        jijintouziAdapter=new jijintouziAdapter(JijintouziActivity.this,jijinmingcheng,hetongqixian,qishiriqi,touzibenjin,cunxuqoxian,list_id,list_fundtype,list_durationtype);
        listView.setAdapter(jijintouziAdapter);
        initData();

        // While pressed, amounts of 10000 and more are shown in units of ten thousand
        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Example: s1 "123,456.78" parses to 123456.78, which is at least 10000, so
                // pressing shows "12万" and releasing restores "123,456.78"; s1 "9,500" leaves the
                // text unchanged.
                if(s1!=null&&Double.parseDouble(s1.replace(",", ""))>=10000){
                    if(event.getAction()==MotionEvent.ACTION_UP){
                        tv1.setText(s1);
                    }else if(event.getAction()==MotionEvent.ACTION_DOWN) {
                        // Scale 0 with ROUND_FLOOR drops the fraction, so 123456.78 / 10000 =
                        // 12.345678 becomes 12 and is never rounded up.
                        BigDecimal bg1=new BigDecimal(s1.replace(",", "")).divide(new BigDecimal(10000),0,BigDecimal.ROUND_FLOOR);
                        String ss=bg1.toString();
                        tv1.setText(ss+"万");
                    }
                }
                // Returning true consumes every touch on tv1, including touches that change
                // nothing.
                return true;
            }
        });

        tv_toback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent=new Intent();
                intent.setAction("android.intent.action.CART_BROADCAST");
                // Sends the action before finishing, so every receiver registered for it reloads
                // its data.
                sendBroadcast(intent);
                finish();
            }
        });

        add.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                Intent intent=new Intent();
                intent.setClass(JijintouziActivity.this,simuchanpingAddActivity.class);
                startActivity(intent);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The id comes from the row's R.id.id text view rather than from list_id, and is
                // passed on as the "id" extra.
                TextView tv=view.findViewById(R.id.id);
                String id_id=tv.getText().toString();
                Intent intent=new Intent();
                intent.putExtra("id",id_id);
                intent.setClass(JijintouziActivity.this,simuchanpingOneActivity.class);
                startActivity(intent);
            }
        });

        // The endpoint is loaded as a single page, so only pull-down refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Cleared first so the old rows are not shown while reloading.
                list_durationtype.clear();
                jijinmingcheng.clear();
                hetongqixian.clear();
                touzibenjin.clear();
                cunxuqoxian.clear();
                qishiriqi.clear();
                list_id.clear();
                list_fundtype.clear();
                jijintouziAdapter.notifyDataSetChanged();
                initData();
                // The spinner stops after 500 ms whether or not the request has returned; the list
                // updates later through the handler.
                refreshlayout.finishRefresh(500);
            }
        });
    }

    /**
     * Created on the main thread when the activity is constructed, so handleMessage runs there and
     * may touch views.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                jijintouziAdapter.notifyDataSetChanged();
                tv1.setText(s1);
                // s2 is the record count, shown with the unit 笔 appended.
                tv2.setText(s2+"笔");
                tv3.setText(s3);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate, so it is not called on a destroyed
        // activity.
        unregisterReceiver(mRefreshBroadcastReceiver);
        // Paired with addActivity in onCreate.
        MyApplication.removeActivity(this);
    }
}
