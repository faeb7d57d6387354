/*
 * Shows one merged, date-sorted list of the user's reminders and product due dates, and opens a
 * detail screen when a row is tapped. onCreate styles the status bar, binds the views and
 * registers the activity with MyApplication, then calls initView and initData. initView attaches a
 * CalendarAdapter to list_temp. initData makes one asynchronous call to the daily service,
 * flattens the user events and seven kinds of purchase record into six index-aligned string lists,
 * turns them into TempBean rows in list_temp, sorts them newest first, and posts message 0 so the
 * handler refreshes the adapter. Because the adapter holds list_temp itself, rows added later
 * appear once notifyDataSetChanged runs.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.CalendarAdapter;
import com.lf.ccdapp.model.gerenzhongxing.bean.TempBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.synchroEventsBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuochanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.XintuochanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.LicaichanpinOneActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

public class ChakanquanbuActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.listview)
    MyListView listview;
    /**
     * Six parallel lists, one value per row in each. Every loop in onResponse appends to all six
     * or to none, so index i in each list belongs to the same row when the TempBeans are built.
     */
    List<String> list_data = new ArrayList<>();
    List<String> list_event = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_leavefor = new ArrayList<>();
    List<String> list_code = new ArrayList<>();
    List<String> list_miaoshu = new ArrayList<>();
    /**
     * Rows shown by the adapter. The adapter keeps this same list object, so this list is filled
     * in place and never replaced.
     */
    List<TempBean> list_temp = new ArrayList<>();
    CalendarAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        // Lays content out under the status bar and asks for dark status-bar icons, to suit the
        // gray bar colour set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_chakanquanbu);
        ButterKnife.bind(this);
        // Registers this screen with the application; onDestroy removes it again, so the two calls
        // must stay paired.
        MyApplication.addActivity(this);


        // initView must run first: it creates the adapter that the handler later refreshes after
        // initData's response arrives.
        initView();
        initData();


    }

    private void initView() {

        adapter = new CalendarAdapter(this, list_temp);
        listview.setAdapter(adapter);
        // Routes by values read back from the tapped row's TextViews (ids id, leavefor and code),
        // not from list_temp. The adapter must therefore write each row's id, leavefor and code
        // into those views. It works only if those views exist in every row layout.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Passes the click to VdsAgent before any navigation.
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                TextView tv_id = view.findViewById(R.id.id);
                TextView tv_leavefor = view.findViewById(R.id.leavefor);
                TextView tv_code = view.findViewById(R.id.code);
                String id = tv_id.getText().toString();
                String leavefor = tv_leavefor.getText().toString();
                String code = tv_code.getText().toString();
                Intent intent = new Intent();

                // "N" opens TixingDetail with the row id. "Y" picks a product detail screen by
                // code. Any other leavefor value, or a code not listed below, does nothing.
                if (leavefor.equals("N")) {
                    intent.setClass(ChakanquanbuActivity.this, TixingDetail.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else if (leavefor.equals("Y")) {
                    // User events are stored with code "0", which matches none of these branches.
                    // Such a row only opens a screen through the "N" branch.
                    if (code.equals("2097")) {
                        intent.putExtra("id", id);
                        intent.setClass(ChakanquanbuActivity.this, simuchanpingOneActivity.class);
                        startActivity(intent);
                    } else if (code.equals("2098")) {
                        intent.putExtra("id", id);
                        intent.setClass(ChakanquanbuActivity.this, LicaichanpinOneActivity.class);
                        startActivity(intent);
                    } else if (code.equals("2099")) {
                        intent.putExtra("id", id);
                        intent.setClass(ChakanquanbuActivity.this, XintuochanpingOneActivity.class);
                        startActivity(intent);
                    } else if (code.equals("2100")) {
                        intent.putExtra("id", id);
                        intent.setClass(ChakanquanbuActivity.this, guoneibaoxianOneActivity.class);
                        startActivity(intent);
                    } else if (code.equals("2251")) {
                        intent.putExtra("id", id);
                        intent.setClass(ChakanquanbuActivity.this, haiwaibaoxianOneActivity.class);
                        startActivity(intent);
                    } else if (code.equals("2263")) {
                        intent.putExtra("id", id);
                        intent.setClass(ChakanquanbuActivity.this, DingqicunkuanOneActivity.class);
                        startActivity(intent);

                    } else if (code.equals("2444")) {
                        intent.putExtra("id", id);
                        intent.setClass(ChakanquanbuActivity.this, jinjiaosuochanpinOneActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    private void initData() {
        // Passes the token kept in MainActivity. The result is handled asynchronously in the
        // callback below.
        Call<synchroEventsBean> call = ApiManager.getInstence().getDailyService().getriliall(MainActivity.token);
        call.enqueue(new retrofit2.Callback<synchroEventsBean>() {
            @Override
            public void onResponse(Call<synchroEventsBean> call, Response<synchroEventsBean> response) {
                // A null body or any code other than 200 leaves every list empty, and no refresh
                // message is sent.
                if (response.body() != null && response.body().getCode() == 200) {


                    // User events are taken without a date check. The remind date keeps only its
                    // text before the first space, so a date followed by a time becomes just the
                    // date part.
                    for (int i = 0; i < response.body().getData().getUserEvents().size(); i++) {
                        list_event.add(response.body().getData().getUserEvents().get(i).getRemindMatter());
                        list_data.add(response.body().getData().getUserEvents().get(i).getRemindDate().split(" ")[0]);
                        list_id.add(response.body().getData().getUserEvents().get(i).getId() + "");
                        list_leavefor.add(response.body().getData().getUserEvents().get(i).getLeaveFor());
                        list_code.add("0");
                        // Label the row shows before its date: "Reminder time:" for user events.
                        list_miaoshu.add("提醒时间：");
                    }
                    for (int i = 0; i < response.body().getData().getAffiancePurchaseRecords().size(); i++) {
                        // Records with an empty or null due time are skipped entirely, for all six
                        // lists at once, so alignment holds.
                        if (!TextUtils.isEmpty(response.body().getData().getAffiancePurchaseRecords().get(i).getDueTime())) {
                            list_event.add(response.body().getData().getAffiancePurchaseRecords().get(i).getName());
                            list_data.add(response.body().getData().getAffiancePurchaseRecords().get(i).getDueTime());
                            list_id.add(response.body().getData().getAffiancePurchaseRecords().get(i).getId() + "");
                            list_leavefor.add(response.body().getData().getAffiancePurchaseRecords().get(i).getLeaveFor());
                            list_code.add(response.body().getData().getAffiancePurchaseRecords().get(i).getCode());
                            // Label "Due date:" for records with a due time.
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    for (int i = 0; i < response.body().getData().getFundPurchaseRecords().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getData().getFundPurchaseRecords().get(i).getDueTime())) {
                            list_event.add(response.body().getData().getFundPurchaseRecords().get(i).getName());
                            list_data.add(response.body().getData().getFundPurchaseRecords().get(i).getDueTime());
                            list_id.add(response.body().getData().getFundPurchaseRecords().get(i).getId() + "");
                            list_leavefor.add(response.body().getData().getFundPurchaseRecords().get(i).getLeaveFor());
                            list_code.add(response.body().getData().getFundPurchaseRecords().get(i).getCode());
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    for (int i = 0; i < response.body().getData().getWealthPurchaseRecords().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getData().getWealthPurchaseRecords().get(i).getDueTime())) {
                            list_event.add(response.body().getData().getWealthPurchaseRecords().get(i).getName());
                            list_data.add(response.body().getData().getWealthPurchaseRecords().get(i).getDueTime());
                            list_id.add(response.body().getData().getWealthPurchaseRecords().get(i).getId() + "");
                            list_leavefor.add(response.body().getData().getWealthPurchaseRecords().get(i).getLeaveFor());
                            list_code.add(response.body().getData().getWealthPurchaseRecords().get(i).getCode());
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    for (int i = 0; i < response.body().getData().getInsurancePurchaseRecords().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getData().getInsurancePurchaseRecords().get(i).getDueTime())) {
                            list_event.add(response.body().getData().getInsurancePurchaseRecords().get(i).getMainName());
                            list_data.add(response.body().getData().getInsurancePurchaseRecords().get(i).getDueTime());
                            list_id.add(response.body().getData().getInsurancePurchaseRecords().get(i).getId() + "");
                            list_leavefor.add(response.body().getData().getInsurancePurchaseRecords().get(i).getLeaveFor());
                            list_code.add(response.body().getData().getInsurancePurchaseRecords().get(i).getCode());
                            // Insurance rows use "Payment due date:" and take their title from
                            // getMainName instead of getName.
                            list_miaoshu.add("应缴日期：");
                        }
                    }
                    for (int i = 0; i < response.body().getData().getInsuranceHks().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getData().getInsuranceHks().get(i).getDueTime())) {
                            list_event.add(response.body().getData().getInsuranceHks().get(i).getName());
                            list_data.add(response.body().getData().getInsuranceHks().get(i).getDueTime());
                            list_id.add(response.body().getData().getInsuranceHks().get(i).getId() + "");
                            // code is appended before leavefor here, unlike the other loops. Each
                            // list still gets exactly one value, so the indexes stay aligned.
                            list_code.add(response.body().getData().getInsuranceHks().get(i).getCode());
                            list_leavefor.add(response.body().getData().getInsuranceHks().get(i).getLeaveFor());
                            list_miaoshu.add("应缴日期：");
                        }
                    }
                    for (int i = 0; i < response.body().getData().getUserDepositRecords().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getData().getUserDepositRecords().get(i).getDueTime())) {
                            list_event.add(response.body().getData().getUserDepositRecords().get(i).getName());
                            // Deposit and exchange due times are cut at the first space like the
                            // remind date. The other record types keep the due time as sent.
                            list_data.add(response.body().getData().getUserDepositRecords().get(i).getDueTime().split(" ")[0]);
                            list_id.add(response.body().getData().getUserDepositRecords().get(i).getId() + "");
                            list_leavefor.add(response.body().getData().getUserDepositRecords().get(i).getLeaveFor());
                            list_code.add(response.body().getData().getUserDepositRecords().get(i).getCode());
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    for (int i = 0; i < response.body().getData().getGoldExchangePurchaseRecords().size(); i++) {
                        if (!TextUtils.isEmpty(response.body().getData().getGoldExchangePurchaseRecords().get(i).getDueTime())) {
                            list_event.add(response.body().getData().getGoldExchangePurchaseRecords().get(i).getName());
                            list_data.add(response.body().getData().getGoldExchangePurchaseRecords().get(i).getDueTime().split(" ")[0]);
                            list_id.add(response.body().getData().getGoldExchangePurchaseRecords().get(i).getId() + "");
                            list_leavefor.add(response.body().getData().getGoldExchangePurchaseRecords().get(i).getLeaveFor());
                            list_code.add(response.body().getData().getGoldExchangePurchaseRecords().get(i).getCode());
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    // Builds one TempBean per index. list_event sets the count, which is safe
                    // because all six lists grew together.
                    for (int i = 0; i < list_event.size(); i++) {
                        TempBean tempBean = new TempBean();
                        tempBean.setId(list_id.get(i));
                        tempBean.setCode(list_code.get(i));
                        tempBean.setData(list_data.get(i));
                        tempBean.setLeavefor(list_leavefor.get(i));
                        tempBean.setEvent(list_event.get(i));
                        tempBean.setMiaoshu(list_miaoshu.get(i));
                        list_temp.add(tempBean);
                    }

                    // Sort runs after every row is in place, so all record types are ordered
                    // together rather than grouped by type.
                    listSortMethod(list_temp);

                    // The adapter refresh goes through the handler instead of being called here
                    // directly.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);

                }
            }

            @Override
            public void onFailure(Call<synchroEventsBean> call, Throwable t) {

            }
        });

    }

    /**
     * Handler is created when the activity is constructed, so it handles messages on that thread's
     * looper. Only what == 0 is acted on, and it redraws the list from list_temp.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 按日期进行排序
     *
     * @param list
     */
    private void listSortMethod(List<TempBean> list) {
        // Sorts newest first. compare parses o2 into dt1 and o1 into dt2, then returns 1 when o2's
        // day is later. Example: if o1 is an earlier day than o2, dt1 > dt2 gives 1, so o1 is
        // placed after o2.
        Collections.sort(list, new Comparator<TempBean>() {
            @Override
            public int compare(TempBean o1, TempBean o2) {
                // Only the leading yyyy-MM-dd part is read. SimpleDateFormat.parse stops there, so
                // a due time that still carries a time part after it still parses.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

                int ret = 0;
                Date dt1 = null;
                Date dt2 = null;
                try {
                    dt1 = dateFormat.parse(o2.getData());
                    dt2 = dateFormat.parse(o1.getData());
                    if (dt1.getTime() > dt2.getTime()) {
                        ret = 1;
                    } else if (dt1.getTime() < dt2.getTime()) {
                        ret = -1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return ret;
            }
        });
    }

    /**
     * The back arrow just closes this screen.
     */
    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
