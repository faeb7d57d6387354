/*
 * Shows a month calendar of dated reminders and purchase due dates fetched from the server, lists
 * the items of the selected day, and can copy every item into the device calendar. onCreate builds
 * the views, then getallEvents fetches all dated items to mark days of the shown month (through
 * handler message 1000 and chooselist), and initData fetches the rows for today (through message
 * 0). Day taps and horizontal flings change the selection, rebuild the "yyyy-MM-dd" string in
 * dateNowStr and call initData again; flings also re-mark the new month. Network callbacks fill
 * shared list fields and hand off to the Handler, which updates the views. The sync button checks
 * calendar permissions, runs CalendarUtil.deleteCalendarEvent and then tongbuMethod, which inserts
 * one event with a reminder per item.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lf.ccdapp.model.gerenzhongxing.adapter.CalendarAdapter1;
import com.lf.ccdapp.model.gerenzhongxing.bean.GeteventBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.synchroEventsBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuochanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.XintuochanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.LicaichanpinOneActivity;
import com.lf.ccdapp.utils.CalendarUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MonthDateView;
import com.lf.ccdapp.view.MyListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Holds two groups of state: month-wide data (riqi, list_miaoshu, list) used to mark days on the
 * calendar view, and six index-aligned row lists for the selected day that back the list view
 * through CalendarAdapter1.
 */
public class RiliActivity extends AutoLayoutActivity {

    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.chakanquanbu)
    TextView chakanquanbu;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.tongbu)
    LinearLayout tongbu;


    /**
     * Calendar grid; its getmSelYear, getmSelMonth and getmSelDay are read throughout. The code
     * treats the month as zero-based, adding 1 whenever it is shown or compared with a parsed
     * month.
     */
    private MonthDateView monthDateView;
    private TextView tv_month;
    private GestureDetector gestureDetector;
    /**
     * Action codes passed to doResult. onFling sends RIGHT when the finger moves right and LEFT
     * when it moves left.
     */
    final int RIGHT = 0;
    final int LEFT = 1;
    /**
     * Selected day as "yyyy-MM-dd". initView sets it to today, day taps and flings rebuild it, and
     * it is the argument of every initData call, including the one in the broadcast receiver.
     */
    String dateNowStr;
    /**
     * Rebuilt on each sync tap with the calendar permissions not yet granted; only its size is
     * read, to decide between asking and syncing at once.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult so that only the answer to the sync request resumes
     * syncing.
     */
    private static final int REQUEST_PERMISSION_CODE = 6;
    /**
     * Content URIs of the calendar provider's events and reminders tables; addCalendarEvent
     * inserts into both.
     */
    private static String CALANDER_EVENT_URL = "content://com.android.calendar/events";
    private static String CALANDER_REMIDER_URL = "content://com.android.calendar/reminders";
    /**
     * onRequestPermissionsResult compares the result length with this array and reads results 0
     * and 1, so the array must keep exactly these two entries.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.WRITE_CALENDAR",
            "android.permission.READ_CALENDAR"
    };
    /**
     * Row values for the day list: list_data holds a time or due date, list_event the title,
     * list_id the item id as text, list_leavefor the flag that picks the click target and
     * list_code the record code.
     */
    List<String> list_data = new ArrayList<>();
    List<String> list_event = new ArrayList<>();
    List<String> list_id = new ArrayList<>();
    List<String> list_leavefor = new ArrayList<>();
    List<String> list_code = new ArrayList<>();
    /**
     * Created once in initView; later updates mutate the row lists and call notifyDataSetChanged
     * on it.
     */
    CalendarAdapter1 adapter;
    /**
     * Day-of-month numbers of the shown month that have items, filled by chooselist and given to
     * the calendar view. A day appears once per item, so duplicates are possible.
     */
    List<Integer> list = new ArrayList<>();
    /**
     * Dates of every item returned by getallEvents. Entries are appended, and only the broadcast
     * receiver clears it.
     */
    List<String> riqi = new ArrayList<>();
    /**
     * Label for each entry of riqi, added in step with it so both lists keep the same length; the
     * receiver clears both together.
     */
    List<String> list_miaoshu = new ArrayList<>();
    /** The label of each day row, parallel to list_event. */
    List<String> list_miaoshu_day = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Colors the status bar, then lets the layout draw under it and asks for dark status bar
        // icons.
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        //沉浸式
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_rili);
        // Registers this activity with the application's activity list; onDestroy removes it.
        MyApplication.addActivity(this);
        // The receiver reloads all data when a broadcast with this action reaches it; onDestroy
        // unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCAST");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        // Binding must come before initView, which sets the adapter and click listener on the
        // bound listview.
        ButterKnife.bind(this);

        // initView must run first: it creates the adapter that initData notifies straight away and
        // sets dateNowStr to today, which initData receives.
        initView();
        // Both requests are asynchronous and fill separate lists, so their responses may arrive in
        // any order.
        getallEvents();
        initData(dateNowStr);
    }

    /**
     * Fetches every dated item for the user and appends each usable date to riqi, with a label in
     * list_miaoshu. On code 200 it posts message 1000, so chooselist marks the shown month on the
     * handler's thread. Any other code, an error or a cancel adds nothing and marks no days.
     */
    private void getallEvents() {

        RequestParams params = new RequestParams("https://app.example/uaa/user/synchroEvents");
        // The user is identified by the static token held in MainActivity.
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("asd_日历", result);

                Gson gson = new Gson();
                // The parsed response is kept in the shared field, which tongbuMethod also
                // overwrites.
                synchroEventsBean = gson.fromJson(result, synchroEventsBean.class);
                if (synchroEventsBean.getCode() == 200) {
                    for (int i = 0; i < synchroEventsBean.getData().getUserEvents().size(); i++) {

                        // Each user event may carry several period strings; split(" ")[0] keeps
                        // the part before the first space, so a "yyyy-MM-dd HH:mm:ss" value leaves
                        // "yyyy-MM-dd".
                        for (int j = 0; j < synchroEventsBean.getData().getUserEvents().get(i).getPeriodArray().size(); j++) {
                            String zhonghou = synchroEventsBean.getData().getUserEvents().get(i).getPeriodArray().get(j).split(" ")[0];
                            // Empty strings are skipped; each kept date gets its label in the same
                            // step so riqi and list_miaoshu stay aligned.
                            if (zhonghou != null && !zhonghou.equals("")) {
                                riqi.add(zhonghou);
                                list_miaoshu.add("提醒时间：");
                            }
                        }
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getAffiancePurchaseRecords().size(); i++) {
                        // Due times of these record kinds are added as returned, with no part cut
                        // off.
                        String zhonghou = synchroEventsBean.getData().getAffiancePurchaseRecords().get(i).getDueTime();
                        if (zhonghou != null && !zhonghou.equals("")) {
                            riqi.add(zhonghou);
                            list_miaoshu.add("到期日期：");
                        }

                    }
                    for (int i = 0; i < synchroEventsBean.getData().getFundPurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getFundPurchaseRecords().get(i).getDueTime();
                        if (zhonghou != null && !zhonghou.equals("")) {
                            riqi.add(zhonghou);
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getWealthPurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getWealthPurchaseRecords().get(i).getDueTime();
                        if (zhonghou != null && !zhonghou.equals("")) {
                            riqi.add(zhonghou);
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    // Insurance records, like the gold exchange records below, get the third label
                    // rather than the due-date label.
                    for (int i = 0; i < synchroEventsBean.getData().getInsurancePurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getInsurancePurchaseRecords().get(i).getDueTime();
                        if (zhonghou != null && !zhonghou.equals("")) {
                            riqi.add(zhonghou);
                            list_miaoshu.add("应缴日期：");
                        }
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getInsuranceHks().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getInsuranceHks().get(i).getDueTime();
                        if (zhonghou != null && !zhonghou.equals("")) {
                            riqi.add(zhonghou);
                            list_miaoshu.add("应缴日期：");
                        }
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getUserDepositRecords().size(); i++) {
                        // getDueTime is split only when present, so a null is skipped.
                        String dueTime = synchroEventsBean.getData().getUserDepositRecords().get(i).getDueTime();
                        String zhonghou = dueTime == null ? null : dueTime.split(" ")[0];
                        if (zhonghou != null && !zhonghou.equals("")) {
                            riqi.add(zhonghou);
                            list_miaoshu.add("到期日期：");
                        }
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getGoldExchangePurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getGoldExchangePurchaseRecords().get(i).getDueTime();
                        if (zhonghou != null && !zhonghou.equals("")) {
                            riqi.add(zhonghou);
                            list_miaoshu.add("应缴日期：");
                        }
                    }

                    // Code 1000 tells the handler to run chooselist; it is sent only after all
                    // loops have finished.
                    Message msg = new Message();
                    msg.what = 1000;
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
     * Last parsed synchroEvents response, shared by getallEvents and tongbuMethod; the field name
     * matches its type name.
     */
    synchroEventsBean synchroEventsBean;

    /**
     * Splits each riqi entry on "-" into year, month and day, and adds the day number to list when
     * the year equals the selected year and the month equals getmSelMonth() + 1. Example: with
     * getmSelMonth 4, an entry whose parts are the selected year, "05" and "12" adds 12, since
     * parseInt("05") is 5. It appends without clearing, so callers that change month clear list
     * first.
     */
    private void chooselist() {
        for (int i = 0; i < riqi.size(); i++) {
            if (monthDateView.getmSelYear() == Integer.parseInt(riqi.get(i).split("-")[0])) {
                if (monthDateView.getmSelMonth() + 1 == Integer.parseInt(riqi.get(i).split("-")[1])) {
                    list.add(Integer.parseInt(riqi.get(i).split("-")[2]));
                }
            }
        }
        // Hands the day numbers to the view so it can mark those days.
        monthDateView.setDaysHasThingList(list);
    }

    /**
     * Last parsed getEvents response, overwritten by each accepted initData reply.
     */
    GeteventBean geteventBean;

    /** Counts initData calls; only the response to the latest one fills the lists. */
    private int dayRequestSeq;

    /**
     * Loads the items due on one "yyyy-MM-dd" day into the five row lists. Those lists are
     * index-aligned, so every loop must add exactly one entry to each of them. The lists are
     * cleared and the adapter told before the request, and told again when message 0 arrives.
     * On error, or on a code other than 200, they stay empty. Only the latest call's response
     * is used.
     */
    private void initData(String data) {

        // Clearing and notifying at once empties the visible rows while the request is pending, so
        // rows of the previous day are not shown for the new one.
        list_code.clear();
        list_leavefor.clear();
        list_data.clear();
        list_event.clear();
        list_miaoshu_day.clear();
        list_id.clear();
        adapter.notifyDataSetChanged();
        // Each call takes the next number; the callback compares it with the counter to know
        // whether a newer call was made meanwhile.
        final int seq = ++dayRequestSeq;
        RequestParams params = new RequestParams("https://app.example/uaa/user/getEvents");
        params.addParameter("token", MainActivity.token);
        // The day goes out in the duteTime parameter in "yyyy-MM-dd" form.
        params.addParameter("duteTime", data);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // Example: tapping two days quickly gives calls numbered 1 and 2; if the reply to
                // call 1 arrives after call 2 has started, the counter is 2, so that reply is
                // dropped and cannot mix its rows into the new day.
                if (seq != dayRequestSeq) {
                    return;
                }
                Log.e("asd", result);
                Gson gson = new Gson();
                geteventBean = gson.fromJson(result, GeteventBean.class);
                if (geteventBean.getCode() == 200) {
                    // User event rows use the remind matter as title and keep the part of the
                    // remind date after the first space, so the row shows a time. Their code is
                    // the constant "0".
                    for (int i = 0; i < geteventBean.getData().getUserEvents().size(); i++) {
                        list_event.add(geteventBean.getData().getUserEvents().get(i).getRemindMatter());
                        list_miaoshu_day.add("提醒时间：");
                        list_data.add(geteventBean.getData().getUserEvents().get(i).getRemindDate().split(" ")[1]);
                        list_id.add(String.valueOf(geteventBean.getData().getUserEvents().get(i).getId()));
                        list_leavefor.add(geteventBean.getData().getUserEvents().get(i).getLeaveFor());
                        list_code.add("0");
                    }

                    // Purchase record rows show the due date and carry the record's own code,
                    // which onItemClick uses to choose a detail screen.
                    for (int i = 0; i < geteventBean.getData().getFundPurchaseRecords().size(); i++) {
                        list_event.add(geteventBean.getData().getFundPurchaseRecords().get(i).getName());
                        list_miaoshu_day.add("到期日期：");
                        list_data.add(geteventBean.getData().getFundPurchaseRecords().get(i).getDueTime());
                        list_id.add(String.valueOf(geteventBean.getData().getFundPurchaseRecords().get(i).getId()));
                        list_leavefor.add(geteventBean.getData().getFundPurchaseRecords().get(i).getLeaveFor());
                        list_code.add(geteventBean.getData().getFundPurchaseRecords().get(i).getCode());
                    }

                    for (int i = 0; i < geteventBean.getData().getWealthPurchaseRecords().size(); i++) {
                        list_event.add(geteventBean.getData().getWealthPurchaseRecords().get(i).getName());
                        list_miaoshu_day.add("到期日期：");
                        list_data.add(geteventBean.getData().getWealthPurchaseRecords().get(i).getDueTime());
                        list_id.add(String.valueOf(geteventBean.getData().getWealthPurchaseRecords().get(i).getId()));
                        list_leavefor.add(geteventBean.getData().getWealthPurchaseRecords().get(i).getLeaveFor());
                        list_code.add(geteventBean.getData().getWealthPurchaseRecords().get(i).getCode());

                    }

                    for (int i = 0; i < geteventBean.getData().getAffiancePurchaseRecords().size(); i++) {
                        list_event.add(geteventBean.getData().getAffiancePurchaseRecords().get(i).getName());
                        list_miaoshu_day.add("到期日期：");
                        list_data.add(geteventBean.getData().getAffiancePurchaseRecords().get(i).getDueTime());
                        list_id.add(String.valueOf(geteventBean.getData().getAffiancePurchaseRecords().get(i).getId()));
                        list_leavefor.add(geteventBean.getData().getAffiancePurchaseRecords().get(i).getLeaveFor());
                        list_code.add(geteventBean.getData().getAffiancePurchaseRecords().get(i).getCode());
                    }
                    // Insurance purchase rows take their title from getMainName instead of
                    // getName.
                    for (int i = 0; i < geteventBean.getData().getInsurancePurchaseRecords().size(); i++) {
                        list_event.add(geteventBean.getData().getInsurancePurchaseRecords().get(i).getMainName());
                        list_miaoshu_day.add("应缴日期：");
                        list_data.add(geteventBean.getData().getInsurancePurchaseRecords().get(i).getDueTime());
                        list_id.add(String.valueOf(geteventBean.getData().getInsurancePurchaseRecords().get(i).getId()));
                        list_leavefor.add(geteventBean.getData().getInsurancePurchaseRecords().get(i).getLeaveFor());
                        list_code.add(geteventBean.getData().getInsurancePurchaseRecords().get(i).getCode());
                    }
                    // Here the code is added before leaveFor; the order within one record does not
                    // matter as long as each list gets exactly one entry.
                    for (int i = 0; i < geteventBean.getData().getInsuranceHks().size(); i++) {
                        list_event.add(geteventBean.getData().getInsuranceHks().get(i).getName());
                        list_miaoshu_day.add("应缴日期：");
                        list_data.add(geteventBean.getData().getInsuranceHks().get(i).getDueTime());
                        list_id.add(String.valueOf(geteventBean.getData().getInsuranceHks().get(i).getId()));
                        list_code.add(geteventBean.getData().getInsuranceHks().get(i).getCode());
                        list_leavefor.add(geteventBean.getData().getInsuranceHks().get(i).getLeaveFor());
                    }

                    for (int i = 0; i < geteventBean.getData().getUserDepositRecords().size(); i++) {
                        list_event.add(geteventBean.getData().getUserDepositRecords().get(i).getName());
                        list_miaoshu_day.add("到期日期：");
                        list_data.add(geteventBean.getData().getUserDepositRecords().get(i).getDueTime());
                        list_id.add(String.valueOf(geteventBean.getData().getUserDepositRecords().get(i).getId()));
                        list_code.add(geteventBean.getData().getUserDepositRecords().get(i).getCode());
                        list_leavefor.add(geteventBean.getData().getUserDepositRecords().get(i).getLeaveFor());
                    }
                    for (int i = 0; i < geteventBean.getData().getGoldExchangePurchaseRecords().size(); i++) {
                        list_event.add(geteventBean.getData().getGoldExchangePurchaseRecords().get(i).getName());
                        list_miaoshu_day.add("应缴日期：");
                        list_data.add(geteventBean.getData().getGoldExchangePurchaseRecords().get(i).getDueTime());
                        list_id.add(String.valueOf(geteventBean.getData().getGoldExchangePurchaseRecords().get(i).getId()));
                        list_code.add(geteventBean.getData().getGoldExchangePurchaseRecords().get(i).getCode());
                        list_leavefor.add(geteventBean.getData().getGoldExchangePurchaseRecords().get(i).getLeaveFor());
                    }
                    // Code 0 makes the handler choose between the list and the no-data view and
                    // refresh the adapter.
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
     * Sets up the adapter, row click routing, the calendar view with its day-click and fling
     * handling, the month header and today's date string.
     */
    private void initView() {

        // The adapter is given the six row list fields; the rest of the class mutates those same
        // list objects and never assigns new ones, then calls notifyDataSetChanged.
        adapter = new CalendarAdapter1(this, list_event, list_data, list_id, list_leavefor, list_code, list_miaoshu_day);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);

                // The values come from text views inside the tapped row, not from the lists by
                // position, so they are whatever the row shows in its id, leavefor and code views.
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_leavefor = (TextView) view.findViewById(R.id.leavefor);
                TextView tv_code = (TextView) view.findViewById(R.id.code);
                String shuju_id = tv_id.getText().toString();
                String shuju_leavefor = tv_leavefor.getText().toString();
                String shuju_code = tv_code.getText().toString();
                Intent intent = new Intent();
                // leaveFor "N" opens TixingDetail with the id. For "Y" the code picks one of seven
                // detail screens, each given the id. Any other leaveFor value or an unlisted code
                // opens nothing; for example a row with code "0" and leaveFor "Y" matches no
                // branch.
                if (shuju_leavefor.equals("N")) {
                    intent.setClass(RiliActivity.this, TixingDetail.class);
                    intent.putExtra("id", shuju_id);
                    startActivity(intent);
                } else if (shuju_leavefor.equals("Y")) {
                    if (shuju_code.equals("2097")) {
                        intent.putExtra("id", shuju_id);
                        intent.setClass(RiliActivity.this, simuchanpingOneActivity.class);
                        startActivity(intent);
                    } else if (shuju_code.equals("2098")) {
                        intent.putExtra("id", shuju_id);
                        intent.setClass(RiliActivity.this, LicaichanpinOneActivity.class);
                        startActivity(intent);
                    } else if (shuju_code.equals("2099")) {
                        intent.putExtra("id", shuju_id);
                        intent.setClass(RiliActivity.this, XintuochanpingOneActivity.class);
                        startActivity(intent);
                    } else if (shuju_code.equals("2100")) {
                        intent.putExtra("id", shuju_id);
                        intent.setClass(RiliActivity.this, guoneibaoxianOneActivity.class);
                        startActivity(intent);
                    } else if (shuju_code.equals("2251")) {
                        intent.putExtra("id", shuju_id);
                        intent.setClass(RiliActivity.this, haiwaibaoxianOneActivity.class);
                        startActivity(intent);
                    } else if (shuju_code.equals("2263")) {
                        intent.putExtra("id", shuju_id);
                        intent.setClass(RiliActivity.this, DingqicunkuanOneActivity.class);
                        startActivity(intent);
                    } else if (shuju_code.equals("2444")) {
                        intent.putExtra("id", shuju_id);
                        intent.setClass(RiliActivity.this, jinjiaosuochanpinOneActivity.class);
                        startActivity(intent);
                    }

                }
            }
        });
        // The calendar view, header and gesture detector are looked up here rather than bound by
        // ButterKnife.
        monthDateView = (MonthDateView) findViewById(R.id.monthDateView);
        gestureDetector = new GestureDetector(this, onGestureListener);
        tv_month = ((TextView) findViewById(R.id.tv_month));

        // Header shows the year and the 1-based month, for example getmSelMonth 0 gives month 1.
        tv_month.setText(monthDateView.getmSelYear() + "年" + (monthDateView.getmSelMonth() + 1) + "月");
        Date d = new Date();
        // Today's date formatted with the device's default locale; this is the day loaded by
        // onCreate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateNowStr = sdf.format(d);

        // Rebuilds dateNowStr with a zero-padded month and day. Month index below 9 means months 1
        // to 9, which get "-0"; day below 10 gets "-0". Example: getmSelMonth 2 and getmSelDay 7
        // give "-03-07" after the year; getmSelMonth 10 and day 15 give "-11-15".
        monthDateView.setDateClick(new MonthDateView.DateClick() {
            @Override
            public void onClickOnDate() {
                if (monthDateView.getmSelMonth() < 9 && monthDateView.getmSelDay() >= 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-0").append(monthDateView.getmSelMonth() + 1).append("-").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() < 9 && monthDateView.getmSelDay() < 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-0").append(monthDateView.getmSelMonth() + 1).append("-0").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() >= 9 && monthDateView.getmSelDay() >= 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-").append(monthDateView.getmSelMonth() + 1).append("-").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() >= 9 && monthDateView.getmSelDay() < 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-").append(monthDateView.getmSelMonth() + 1).append("-0").append(monthDateView.getmSelDay()).toString();
                }
                // Loads the rows of the tapped day; the marks of the month stay as they are
                // because the month did not change.
                initData(dateNowStr);
            }
        });
        // Every touch on the calendar view is fed to the gesture detector, and its return value is
        // passed back as the touch result.
        monthDateView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Routes the five bound views to their actions.
     */
    @OnClick({R.id.add, R.id.chakanquanbu, R.id.rl_nodata, R.id.toback, R.id.tongbu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                // Before closing, a local broadcast with the extra "refreshmy" is sent on the same
                // action string used by this activity's receiver.
                Intent intent_back = new Intent("android.intent.action.CART_BROADCAST");
                intent_back.putExtra("data", "refreshmy");
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent_back);
                finish();
                break;
            case R.id.tongbu:
                // Cleared first so the count reflects only the permissions missing at this tap.
                mPermissionList.clear();

                for (int i = 0; i < PERMISSIONS_STORAGE.length; i++) {
                    if (ContextCompat.checkSelfPermission(this, PERMISSIONS_STORAGE[i]) != PackageManager.PERMISSION_GRANTED) {
                        mPermissionList.add(PERMISSIONS_STORAGE[i]);
                    }
                }
                // The request always asks for both permissions, even when only one is missing.
                // Syncing starts at once when both are already granted, else once the user allows
                // them (onRequestPermissionsResult).
                if (mPermissionList.size() > 0) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                } else {
                    // The delete call on the device calendar runs first, then tongbuMethod fetches
                    // and inserts the items.
                    CalendarUtil.deleteCalendarEvent(this);
                    tongbuMethod();
                }
                break;
            // The add icon and the no-data area open the same new-reminder screen.
            case R.id.add:
                Intent intent = new Intent();
                intent.setClass(RiliActivity.this, XinxengTixingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_nodata:
                intent = new Intent();
                intent.setClass(RiliActivity.this, XinxengTixingActivity.class);
                startActivity(intent);
                break;
            // Opens the screen listing all items.
            case R.id.chakanquanbu:
                intent = new Intent();
                intent.setClass(RiliActivity.this, ChakanquanbuActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches every dated item again and writes each into the device calendar. Unlike
     * getallEvents, it does not skip empty values; only a deposit record without a due time is
     * skipped. Nothing is shown on failure or on a code other than 200; the toast appears only
     * after every loop has finished.
     */
    private void tongbuMethod() {
        // Same endpoint and token as getallEvents; the response is fetched again at sync time
        // rather than reusing riqi.
        RequestParams rp = new RequestParams("https://app.example/uaa/user/synchroEvents");
        rp.addParameter("token", MainActivity.token);
        x.http().get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                // Overwrites the shared field that getallEvents also fills.
                synchroEventsBean = gson.fromJson(result, synchroEventsBean.class);

                if (synchroEventsBean.getCode() == 200) {

                    for (int i = 0; i < synchroEventsBean.getData().getUserEvents().size(); i++) {

                        for (int j = 0; j < synchroEventsBean.getData().getUserEvents().get(i).getPeriodArray().size(); j++) {
                            // Period strings are passed whole, so they must be "yyyy-MM-dd
                            // HH:mm:ss"; any other shape makes getStringToDate return the current
                            // time.
                            String zhonghou = synchroEventsBean.getData().getUserEvents().get(i).getPeriodArray().get(j);
                            addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getUserEvents().get(i).getRemindMatter(), getStringToDate(zhonghou));
                        }
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getAffiancePurchaseRecords().size(); i++) {
                        // Appending " 12:00:00" places the event at noon of the due date. A null
                        // due time becomes "null 12:00:00", which fails to parse, so the event is
                        // placed at the current time.
                        String zhonghou = synchroEventsBean.getData().getAffiancePurchaseRecords().get(i).getDueTime() + " 12:00:00";
                        addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getAffiancePurchaseRecords().get(i).getName(), getStringToDate(zhonghou));
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getFundPurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getFundPurchaseRecords().get(i).getDueTime() + " 12:00:00";
                        addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getFundPurchaseRecords().get(i).getName(), getStringToDate(zhonghou));
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getWealthPurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getWealthPurchaseRecords().get(i).getDueTime() + " 12:00:00";
                        addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getWealthPurchaseRecords().get(i).getName(), getStringToDate(zhonghou));
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getInsurancePurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getInsurancePurchaseRecords().get(i).getDueTime() + " 12:00:00";
                        addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getInsurancePurchaseRecords().get(i).getMainName(), getStringToDate(zhonghou));
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getInsuranceHks().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getInsuranceHks().get(i).getDueTime() + " 12:00:00";
                        addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getInsuranceHks().get(i).getName(), getStringToDate(zhonghou));
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getUserDepositRecords().size(); i++) {
                        // Deposit due times can carry a time part. Only the date before the first
                        // space is kept, then noon is appended, so they are treated like the other
                        // records. A record without a due time is skipped.
                        String dueTime = synchroEventsBean.getData().getUserDepositRecords().get(i).getDueTime();
                        if (dueTime == null) {
                            continue;
                        }
                        String zhonghou = dueTime.split(" ")[0] + " 12:00:00";
                        addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getUserDepositRecords().get(i).getName(), getStringToDate(zhonghou));
                    }
                    for (int i = 0; i < synchroEventsBean.getData().getGoldExchangePurchaseRecords().size(); i++) {
                        String zhonghou = synchroEventsBean.getData().getGoldExchangePurchaseRecords().get(i).getDueTime() + " 12:00:00";
                        addCalendarEvent(RiliActivity.this, synchroEventsBean.getData().getGoldExchangePurchaseRecords().get(i).getName(), getStringToDate(zhonghou));
                    }
                    // Shown on the main thread only when code is 200 and every loop has run.
                    ToastUtil.showToast(RiliActivity.this, "同步完成");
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
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns epoch
     * milliseconds. On ParseException the stack trace is printed and date1 keeps the new Date()
     * value, so the result is the moment of the call.
     */
    private long getStringToDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = new Date();
        try {
            date1 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1.getTime();
    }

    /**
     * Inserts one event into the calendar whose id CalendarUtil.checkAndAddCalendarAccount
     * returns, then one alert reminder for it. A negative id means no usable calendar, and nothing
     * is inserted.
     */
    private void addCalendarEvent(Context context, String title, long dtstart) {
        int calId = CalendarUtil.checkAndAddCalendarAccount(context);
        if (calId >= 0) {
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, title);
            // Every event gets the same fixed description text.
            event.put(CalendarContract.Events.DESCRIPTION, "财查到");
            event.put(CalendarContract.Events.CALENDAR_ID, calId);
            // Setting and reading back the Calendar leaves start equal to dtstart; the Calendar
            // only serves to compute end.
            Calendar mCalendar = Calendar.getInstance();

            mCalendar.setTimeInMillis(dtstart);// 设置开始时间

            long start = mCalendar.getTime().getTime();

            // 10 * 60 * 1000 is 600000 ms, so end is start plus 600000.
            mCalendar.setTimeInMillis(start + 10 * 60 * 1000);// 设置持续时间，此处设置为10分钟
            long end = mCalendar.getTime().getTime();

            event.put(CalendarContract.Events.DTSTART, start);
            event.put(CalendarContract.Events.DTEND, end);
            event.put(CalendarContract.Events.HAS_ALARM, 1);

            // The stored time zone is fixed; DTSTART and DTEND are already absolute milliseconds,
            // so it does not shift them.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");  //这个是时区
            //添加事件
            Uri newEvent = context.getContentResolver().insert(Uri.parse(CALANDER_EVENT_URL), event);
            // The reminder needs the new event's id, which ContentUris.parseId reads from the last
            // path segment of the returned URI; with no URI no reminder is added.
            if (newEvent != null) {
                long id = ContentUris.parseId(newEvent);
                //提醒的设置
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID, id);
                values.put(CalendarContract.Reminders.MINUTES, 10);// 提前10分钟有提醒
                // Alert method with 10 minutes lead time, so the alert fires 600000 ms before
                // start.
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().insert(Uri.parse(CALANDER_REMIDER_URL), values);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once the user allows calendar access, the sync that the tap asked for goes on.
        if (requestCode == REQUEST_PERMISSION_CODE && grantResults.length == PERMISSIONS_STORAGE.length
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            // If either permission is denied nothing happens, and a later sync tap asks again.
            CalendarUtil.deleteCalendarEvent(this);
            tongbuMethod();
        }
    }

    /**
     * Moves the calendar one month per fling, then refreshes the header, clears and recomputes the
     * day marks for the new month, rebuilds dateNowStr from the view's selection with the same
     * padding rules as a day tap, and loads that day's rows. LEFT calls onRightClick and RIGHT
     * calls onLeftClick.
     */
    public void doResult(int action) {
        switch (action) {
            case LEFT:
                monthDateView.onRightClick();
                tv_month.setText(monthDateView.getmSelYear() + "年" + (monthDateView.getmSelMonth() + 1) + "月");
                // list is cleared before chooselist, which only appends, so marks of the previous
                // month do not carry over.
                list.clear();
                chooselist();
                if (monthDateView.getmSelMonth() < 9 && monthDateView.getmSelDay() >= 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-0").append(monthDateView.getmSelMonth() + 1).append("-").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() < 9 && monthDateView.getmSelDay() < 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-0").append(monthDateView.getmSelMonth() + 1).append("-0").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() >= 9 && monthDateView.getmSelDay() >= 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-").append(monthDateView.getmSelMonth() + 1).append("-").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() >= 9 && monthDateView.getmSelDay() < 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-").append(monthDateView.getmSelMonth() + 1).append("-0").append(monthDateView.getmSelDay()).toString();
                }
                initData(dateNowStr);
                break;

            // Same steps as LEFT, with the view moved through onLeftClick.
            case RIGHT:
                monthDateView.onLeftClick();
                tv_month.setText(monthDateView.getmSelYear() + "年" + (monthDateView.getmSelMonth() + 1) + "月");
                list.clear();
                chooselist();

                if (monthDateView.getmSelMonth() < 9 && monthDateView.getmSelDay() >= 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-0").append(monthDateView.getmSelMonth() + 1).append("-").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() < 9 && monthDateView.getmSelDay() < 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-0").append(monthDateView.getmSelMonth() + 1).append("-0").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() >= 9 && monthDateView.getmSelDay() >= 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-").append(monthDateView.getmSelMonth() + 1).append("-").append(monthDateView.getmSelDay()).toString();
                } else if (monthDateView.getmSelMonth() >= 9 && monthDateView.getmSelDay() < 10) {
                    dateNowStr = new StringBuffer().append(monthDateView.getmSelYear()).append("-").append(monthDateView.getmSelMonth() + 1).append("-0").append(monthDateView.getmSelDay()).toString();
                }
                initData(dateNowStr);
                break;
        }
    }

    /**
     * Only the sign of the horizontal distance between the two events decides: x > 0 gives RIGHT,
     * x < 0 gives LEFT, and zero changes nothing. Every fling is reported as handled by returning
     * true.
     */
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            float x = e2.getX() - e1.getX();
            float y = e2.getY() - e1.getY();
            if (x > 0) {
                doResult(RIGHT);
            } else if (x < 0) {
                doResult(LEFT);
            }
            return true;
        }
    };

    /**
     * Undoes the two registrations made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }

    /**
     * Created on the thread that builds the activity, so its messages run on the main thread where
     * views may be changed. Code 0 updates the day list, code 1000 marks days; other codes are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // An empty day shows the no-data area, which also opens the new-reminder screen
                // when tapped.
                if (list_event.size() != 0) {
                    listview.setVisibility(View.VISIBLE);
                    // Each visibility change is reported to the GrowingIO agent right after it is
                    // made.
                    VdsAgent.onSetViewVisibility(listview, View.VISIBLE);
                    rlNodata.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rlNodata, View.GONE);
                } else {
                    listview.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(listview, View.GONE);
                    rlNodata.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rlNodata, View.VISIBLE);
                }
                // Called after the visibility switch so the list shows the rows added by the
                // accepted initData reply.
                adapter.notifyDataSetChanged();
            } else if (msg.what == 1000) {

                chooselist();
            }
        }
    };

    /**
     * Reloads everything: empties the row lists, riqi, its labels and the day marks, refreshes the
     * adapter, then refetches the month data and the rows of the current dateNowStr. Clearing riqi
     * matters because getallEvents only appends to it.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // The filter registered in onCreate holds only this action, so the check guards
            // against other intents reaching the receiver.
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {

                list_code.clear();
                list_data.clear();
                list_event.clear();
                list_miaoshu_day.clear();
                list_id.clear();
                list_leavefor.clear();
                riqi.clear();
                list_miaoshu.clear();
                list.clear();
                // The adapter is refreshed at once so no stale rows stay visible while both
                // requests are pending.
                adapter.notifyDataSetChanged();
                getallEvents();
                initData(dateNowStr);
            }
        }
    };
}
