/*
 * Shows a list of insurance policy records together with a summary header (total premium, policy
 * count, latest date). Two GET requests, each sending the token held in MainActivity.token, return
 * JSON that Gson parses. The callbacks fill eight parallel string lists and three summary strings,
 * then post a Handler message, and the handler refreshes the list or the header. Pull-to-refresh
 * and a broadcast on CART_BROADCAST_RECEIVER_ACTION both empty the lists and fetch again. The
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import com.lf.ccdapp.model.jizhangben.adapter.guoneibaoxian.guoneibaoxianAdapter;
import com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian.SearchguoneibaoxianBean;
import com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian.guoneititleBean;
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

public class guoneibaoxianActivity extends AutoLayoutActivity {
    TextView tv1, tv2, tv3;
    SmartRefreshLayout refreshLayout;
    ListView listView;
    /**
     * The eight lists are parallel: index i in each one describes the same policy row. They must
     * all stay the same length. The adapter holds these exact list objects, so they are only
     * cleared and appended in place, never reassigned.
     */
    List<String> baoxianmingcheng = new ArrayList<>();
    List<String> baodanhaoma = new ArrayList<>();
    List<String> baodanjine = new ArrayList<>();
    List<String> baodanzhuangtai = new ArrayList<>();
    List<String> zuijinjiaofeiriqi = new ArrayList<>();
    List<String> baoxianren = new ArrayList<>();
    List<String> beibaoxianren = new ArrayList<>();
    List<String> id = new ArrayList<>();
    guoneibaoxianAdapter guoneibaoxianAdapter;
    ImageView add, tv_toback;
    /**
     * Summary values written by the initData2 callback and read by the handler: s1 is the total
     * premium text, s2 the policy count, and s3 the latest date.
     */
    String s1, s2, s3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_guoneibaoxian);
        MyApplication.addActivity(this);

        // The receiver is registered before initView so that broadcasts for this action reload the
        // data for the whole life of the activity until onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(CART_BROADCAST_RECEIVER_ACTION);
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        initView();
    }


    /**
     * initView is called from onCreate and again from the broadcast receiver. Each call builds a
     * new adapter over the same lists, starts both requests, and sets the listeners again.
     */
    private void initView() {
        tv2 = findViewById(R.id.tv2);
        tv1 = findViewById(R.id.tv1);
        tv3 = findViewById(R.id.tv3);

        refreshLayout = findViewById(R.id.refreshLayout);
        add = findViewById(R.id.add);
        tv_toback = findViewById(R.id.textView);
        listView = findViewById(R.id.lv);
        guoneibaoxianAdapter = new guoneibaoxianAdapter(this, baoxianmingcheng, baodanhaoma
                , baodanjine, baodanzhuangtai, id,zuijinjiaofeiriqi,baoxianren,beibaoxianren);
        listView.setAdapter(guoneibaoxianAdapter);

        initData();

        initData2();
        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing shows the total in units of ten thousand, releasing restores the full value
                if (!TextUtils.isEmpty(s1) && Double.parseDouble(s1.replace(",", "")) >= 10000) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        tv1.setText(s1);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        BigDecimal h1 = new BigDecimal(s1.replace(",", ""));
                        BigDecimal h2 = new BigDecimal(10000);
                        // Example: s1 "123,456.78" becomes 123456.78, and dividing by 10000 with
                        // scale 0 and ROUND_FLOOR gives 12, so the text shows "12万".
                        String s = h1.divide(h2, 0, BigDecimal.ROUND_FLOOR).toString();
                        tv1.setText(s + "万");
                    }

                }


                // Returning true consumes every touch event on tv1, including ones that change no
                // text.
                return true;
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row layout carries the record id in a TextView with R.id.id. That id is read
                // from the row view rather than taken from the position, and it is passed on as
                // the "id" extra.
                TextView t = (TextView) view.findViewById(R.id.id);
                String s = t.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", s);
                intent.setClass(guoneibaoxianActivity.this, guoneibaoxianOneActivity.class);
                guoneibaoxianActivity.this.startActivity(intent);
            }
        });


        tv_toback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Before finishing, this sends the same action the receiver listens for, so any
                // receiver registered for it clears its lists and reloads.
                Intent mIntent = new Intent();
                mIntent.setAction(CART_BROADCAST_RECEIVER_ACTION);
                sendBroadcast(mIntent);

                finish();
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setClass(guoneibaoxianActivity.this, guoneibaoxianAddActivity.class);
                guoneibaoxianActivity.this.startActivity(intent);
            }
        });
        // Only pull-down refresh is used; the whole list comes back in one response, so loading
        // more is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {

                // The lists are cleared and the adapter notified first, so the list empties right
                // away while both requests run again.
                baodanhaoma.clear();
                baodanjine.clear();
                baodanzhuangtai.clear();
                id.clear();
                zuijinjiaofeiriqi.clear();
                baoxianren.clear();
                beibaoxianren.clear();
                baoxianmingcheng.clear();

                guoneibaoxianAdapter.notifyDataSetChanged();
                initData();

                initData2();
                // The spinner ends after a 500 ms delay whether or not the requests have finished
                // or succeeded.
                refreshlayout.finishRefresh(500);
            }
        });
    }




    private void initData2() {

        // Fetches the summary header. Only a response code of 200 updates s1 to s3. Other codes,
        // errors and cancellations are ignored, so the header keeps its earlier values.
        String url = "https://app.ledger-service.example/bookkeeping/insurance/titleShow";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addParameter("token", MainActivity.token);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd", result);
                Gson g = new Gson();
                guoneititleBean guoneititleBean = g.fromJson(result, com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian.guoneititleBean.class);
                if (guoneititleBean.getCode() == 200) {
                    s1= guoneititleBean.getData().getTotePremium();
                    // The count is turned into text here; the handler then adds the unit, for
                    // example 3 becomes "3笔".
                    s2= String.valueOf(guoneititleBean.getData().getCount());
                    s3 = guoneititleBean.getData().getLatestDate();
                    // The TextViews are not set in this callback. Message 1 tells the handler to
                    // copy s1 to s3 into the header views.
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initData() {

        // Fetches the policy list. On code 200 every record becomes one entry in each of the eight
        // lists, and then message 0 is sent. Any other outcome leaves the lists as they are.
        String url = "https://app.ledger-service.example/bookkeeping/insurance/getTabulation";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addParameter("token", MainActivity.token);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd", result);
                Gson g = new Gson();
                SearchguoneibaoxianBean searchguoneibaoxianBean = g.fromJson(result, SearchguoneibaoxianBean.class);
                // The lists are cleared here before the loop appends, so overlapping requests do
                // not leave duplicate rows.
                if (searchguoneibaoxianBean.getCode() == 200) {
                    baoxianmingcheng.clear();
                    baodanhaoma.clear();
                    baodanjine.clear();
                    baodanzhuangtai.clear();
                    baoxianren.clear();
                    beibaoxianren.clear();
                    zuijinjiaofeiriqi.clear();
                    id.clear();
                    for (int i = 0; i < searchguoneibaoxianBean.getData().size(); i++) {
                        baoxianmingcheng.add(searchguoneibaoxianBean.getData().get(i).getInsuranceName());
                        baodanhaoma.add(searchguoneibaoxianBean.getData().get(i).getContractNo());
                        baodanjine.add(searchguoneibaoxianBean.getData().get(i).getInsuranceAmount());
                        baodanzhuangtai.add(searchguoneibaoxianBean.getData().get(i).getInsuranceState());
                        // TextUtils.isEmpty treats null as empty, so a missing customer name is
                        // stored as "" and the row shows a blank.
                        if (TextUtils.isEmpty(searchguoneibaoxianBean.getData().get(i).getCustomerName())){
                            baoxianren.add("");
                        }else {
                            baoxianren.add(searchguoneibaoxianBean.getData().get(i).getCustomerName());
                        }

                        if (TextUtils.isEmpty(searchguoneibaoxianBean.getData().get(i).getInsuredName())){
                            beibaoxianren.add("");
                        }else {
                            beibaoxianren.add(searchguoneibaoxianBean.getData().get(i).getInsuredName());
                        }
                        zuijinjiaofeiriqi.add(searchguoneibaoxianBean.getData().get(i).getLatestInverstmentDate());
                        // The numeric record id is stored as text. The item click listener later
                        // reads it back from the row view.
                        id.add(String.valueOf(searchguoneibaoxianBean.getData().get(i).getId()));
                    }
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);


                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * The Handler is built with the no-argument constructor when the activity is created on the
     * main thread. It is therefore bound to the main looper, and handleMessage touches the views
     * from there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 means the list data changed. Message 1 means the summary strings are
            // ready.
            if (msg.what == 0) {


                guoneibaoxianAdapter.notifyDataSetChanged();

            } else if (msg.what==1){
                tv1.setText(s1);
                tv3.setText(s3);
                tv2.setText(s2+"笔");
            }
        }
    };

    /**
     * The same string is used to register the receiver and to send the broadcast from the back
     * button, so the two must stay identical.
     */
    private static final String CART_BROADCAST_RECEIVER_ACTION = "android.intent.action.CART_BROADCAST";

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // The intent filter admits only this action, so this check passes for every intent
            // delivered through the registration in onCreate.
            if (action.equals(CART_BROADCAST_RECEIVER_ACTION)) {

                baodanhaoma.clear();
                baodanjine.clear();
                baodanzhuangtai.clear();
                baoxianren.clear();
                beibaoxianren.clear();
                id.clear();
                zuijinjiaofeiriqi.clear();
                baoxianmingcheng.clear();

                guoneibaoxianAdapter.notifyDataSetChanged();

                // initView builds a new adapter over the cleared lists and calls initData and
                // initData2 again to refill the rows and the header.
                initView();


            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the registerReceiver call in onCreate, and removeActivity undoes the
        // addActivity call made there.
        unregisterReceiver(mRefreshBroadcastReceiver);

        MyApplication.removeActivity(this);

    }
}
