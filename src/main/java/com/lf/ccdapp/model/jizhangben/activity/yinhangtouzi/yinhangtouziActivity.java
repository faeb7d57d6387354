/*
 * Shows the user's bank investment records as a list under a summary header, loaded from a remote
 * endpoint. initData fetches the page with the shared token, parses it with Gson and fills eleven
 * parallel lists that the adapter holds by reference. It then posts a message so the Handler
 * writes the header texts and refreshes the list. Pull-to-refresh and a broadcast with the
 * CART_BROADCAST action both clear the lists and reload. The add button opens a bottom dialog that
 * picks which kind of record to create, and tapping a row opens a detail screen chosen by that
 * row's type code.
 */
package com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.adapter.yinhangtouzi.yinhangtouziAdapter;
import com.lf.ccdapp.model.jizhangben.bean.yinhangtouzi.SearchyinhangtouziBean;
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

public class yinhangtouziActivity extends AutoLayoutActivity {

    TextView tv2, tv1, tv3;
    /**
     * s1, s2 and s3 hold the summary values from the last successful response: cumulative
     * principal, record count and latest due time. They stay null until a response with code 200
     * arrives, which is why the touch listener checks s1 for null.
     */
    String s1, s2, s3;
    ImageView tv_toback;
    ImageView add;
    ListView listView;
    yinhangtouziAdapter yinhangtouziAdapter;
    SmartRefreshLayout refreshLayout;
    Dialog dialog;
    /**
     * Handle of the list request in flight, kept so the next initData call can cancel it first.
     */
    Callback.Cancelable listRequest;

    /**
     * The eleven lists are parallel: index i in every list describes the same item of the
     * response. The adapter is given these same list objects, so they must be cleared and refilled
     * in place, never reassigned, and kept at equal length.
     */
    List<String> currenvytype = new ArrayList<>();
    List<String> chanpinmingcheng = new ArrayList<>();
    List<String> touzibenjin = new ArrayList<>();
    List<String> qixianleixing = new ArrayList<>();
    List<String> dengjibianma = new ArrayList<>();
    List<String> qishiriqi = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_incometype = new ArrayList<>();
    List<String> list_wealthProductType = new ArrayList<>();
    List<String> list_duration = new ArrayList<>();
    List<String> list_bankname = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_yinhangtouzi);

        // The receiver registered here is unregistered in onDestroy. The two calls must stay
        // paired, or the receiver leaks or unregisterReceiver throws.
        MyApplication.addActivity(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.CART_BROADCAST");
        registerReceiver(mRefreshBroadcastReceiver, filter);

        initView();
    }

    private void initView() {
        tv2 = findViewById(R.id.tv2);
        tv1 = findViewById(R.id.tv1);
        tv3 = findViewById(R.id.tv3);
        refreshLayout = findViewById(R.id.refreshLayout);

        add = findViewById(R.id.add);
        tv_toback = findViewById(R.id.textView);
        listView = findViewById(R.id.lv);
        // The adapter keeps references to the lists passed here, so later add and clear calls on
        // them appear after notifyDataSetChanged.
        yinhangtouziAdapter = new yinhangtouziAdapter(this, chanpinmingcheng, dengjibianma, qishiriqi, touzibenjin, qixianleixing, list_id, list_incometype, list_wealthProductType, list_bankname, list_duration, currenvytype);
        listView.setAdapter(yinhangtouziAdapter);
        initData();

        // While pressed, large totals are shown in units of ten thousand
        tv1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only totals of 10000 or more switch display. Example: s1 "123,456.78" loses its
                // commas to become 123456.78, is divided by 10000 with scale 0 and floor rounding
                // to give 12, and shows as "12" plus the suffix while pressed. The original text
                // returns on release.
                if (s1 != null && Double.parseDouble(s1.replace(",", "")) >= 10000) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        tv1.setText(s1);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        String s = (new BigDecimal(s1.replace(",", ""))).divide(new BigDecimal(10000), 0, BigDecimal.ROUND_FLOOR).toString();
                        tv1.setText(s + "万");
                    }
                }
                // Returning true consumes every touch on tv1, including totals below the
                // threshold, so the view still gets the UP event of the same gesture.
                return true;
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showShareDialog();
            }
        });
        tv_toback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.CART_BROADCAST");
                // Sends the very action this activity listens for before finishing, so every
                // registered receiver, this one included, clears and reloads its lists.
                sendBroadcast(intent);

                finish();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The id comes from the row's TextView with id R.id.id, not from list_id.
                TextView textView = view.findViewById(R.id.id);
                String id1 = textView.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("id", id1);
                // The screen is chosen from the type code stored as a string at the same position:
                // "2260" opens LicaichanpinOneActivity and "2261" opens DingqicunkuanOneActivity.
                if (list_wealthProductType.get(position).equals("2260"))
                    intent.setClass(yinhangtouziActivity.this, LicaichanpinOneActivity.class);
                else if (list_wealthProductType.get(position).equals("2261"))
                    intent.setClass(yinhangtouziActivity.this, DingqicunkuanOneActivity.class);
                startActivity(intent);
            }
        });

        // Only pull-down refresh is used, because the whole list comes from one request with no
        // paging here.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 500 ms, whenever the reload actually finishes.
                refreshlayout.finishRefresh(500);
                {

                    chanpinmingcheng.clear();
                    currenvytype.clear();
                    qixianleixing.clear();
                    touzibenjin.clear();
                    dengjibianma.clear();
                    qishiriqi.clear();
                    list_id.clear();
                    list_incometype.clear();
                    list_bankname.clear();
                    list_duration.clear();
                    list_wealthProductType.clear();

                    // Notifying right after clearing keeps the ListView from holding positions
                    // that no longer exist while the new request is pending.
                    yinhangtouziAdapter.notifyDataSetChanged();
                    initData();

                }
            }
        });
    }

    private void showShareDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.choosetype, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(v);
        dialog.show();
        VdsAgent.showDialog(dialog);
        // Back presses and outside taps do not close the dialog; only the three click handlers
        // below dismiss it.
        dialog.setCancelable(false);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // r2 and r3 each start their creation screen and then dismiss the dialog; close
                // only dismisses.
                switch (v.getId()) {
                    case R.id.r2:
                        Intent intent2 = new Intent();
                        intent2.setClass(yinhangtouziActivity.this, LicaichanpinActivity.class);
                        startActivity(intent2);
                        dialog.dismiss();
                        break;
                    case R.id.r3:
                        Intent intent3 = new Intent();
                        intent3.setClass(yinhangtouziActivity.this, DingqicunkuanActivity.class);
                        startActivity(intent3);
                        dialog.dismiss();
                        break;
                    case R.id.close:
                        dialog.dismiss();
                        break;
                }
            }
        };
        RelativeLayout r2 = v.findViewById(R.id.r2);
        RelativeLayout r3 = v.findViewById(R.id.r3);
        TextView close = v.findViewById(R.id.close);

        r2.setOnClickListener(click);
        r3.setOnClickListener(click);
        close.setOnClickListener(click);

        Window window = dialog.getWindow();
        // Pins the dialog to the bottom at full width, with 13 px side padding and 30 px bottom
        // padding.
        window.getDecorView().setPadding(13, 0, 13, 30);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    private void initData() {
        RequestParams params = new RequestParams("https://app.ledger.example/bookkeeping/wealth/list-page");
        params.addParameter("token", MainActivity.token);
        // Cancelling the earlier request stops two responses from both appending to the lists.
        // Otherwise a refresh quickly followed by a broadcast would show every row twice.
        if (listRequest != null) listRequest.cancel();
        listRequest = x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd", result);
                Gson gson = new Gson();
                SearchyinhangtouziBean searchBean = gson.fromJson(result, SearchyinhangtouziBean.class);
                // Only code 200 fills anything; any other code, like the empty error and cancel
                // callbacks below, leaves the lists and header unchanged.
                if (searchBean.getCode() == 200) {
                    s1 = searchBean.getData().getInvestmentDetail().getCumulativeInvestmentPrincipal();
                    s2 = searchBean.getData().getInvestmentDetail().getCount();

                    s3 = searchBean.getData().getInvestmentDetail().getLatestDueTime();

                    // Each listInfo item appends one value to every list in the same pass, which
                    // keeps the lists index-aligned. The id and wealthProductType are turned into
                    // strings here.
                    for (int i = 0; i < searchBean.getData().getListInfo().size(); i++) {
                        chanpinmingcheng.add(searchBean.getData().getListInfo().get(i).getProductName());
                        currenvytype.add(searchBean.getData().getListInfo().get(i).getCurrencyType());
                        dengjibianma.add(searchBean.getData().getListInfo().get(i).getProductCode());
                        touzibenjin.add(searchBean.getData().getListInfo().get(i).getPurchaseMoney());
                        qixianleixing.add(searchBean.getData().getListInfo().get(i).getTermType());
                        qishiriqi.add(searchBean.getData().getListInfo().get(i).getInvestmentDate());
                        list_id.add(String.valueOf(searchBean.getData().getListInfo().get(i).getId()));
                        list_incometype.add(searchBean.getData().getListInfo().get(i).getIncomeType());
                        list_wealthProductType.add(String.valueOf(searchBean.getData().getListInfo().get(i).getWealthProductType()));
                        list_bankname.add(searchBean.getData().getListInfo().get(i).getBankName());
                        list_duration.add(searchBean.getData().getListInfo().get(i).getDuration());
                    }

                    // The display update is handed to the handler as message 0 instead of touching
                    // the views here.
                    Message msg = new Message();
                    msg.what = 0;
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

    /**
     * A Handler built with no Looper argument binds to the thread that creates the activity, its
     * main thread, so handleMessage updates the views there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                tv1.setText(s1);
                tv3.setText(s3);
                // The count is shown followed by a suffix character.
                tv2.setText(s2 + "笔");
                yinhangtouziAdapter.notifyDataSetChanged();
            }
        }
    };
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                chanpinmingcheng.clear();
                currenvytype.clear();
                qixianleixing.clear();
                touzibenjin.clear();
                dengjibianma.clear();
                qishiriqi.clear();
                list_id.clear();
                list_bankname.clear();
                list_duration.clear();
                list_incometype.clear();
                list_wealthProductType.clear();

                yinhangtouziAdapter.notifyDataSetChanged();
                // Calls initView rather than initData: views are looked up again, a new adapter is
                // set on the list and the listeners are reattached before initData reloads.
                initView();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate and also drops the activity from
        // MyApplication's list.
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }
}
