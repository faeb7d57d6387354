/*
 * Shows six sections of advisers fetched from the adviser list endpoint for the token held in
 * MainActivity. onCreate styles the status bar, registers the refresh receiver and calls initView,
 * which binds one adapter per section to its lists and then calls initData. The request callback
 * appends each section's advisers to five parallel string lists and posts a what code to the
 * handler, which notifies that section's adapter and swaps the empty-hint layout l1 for the list
 * layout l11. A refresh broadcast empties every list and runs initView again, and tapping a row
 * opens GuwenDeatailActivity with that row's adviser id.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.CommomDialog;
import com.lf.ccdapp.dialog.DialogView_guwentishi;
import com.lf.ccdapp.model.gerenzhongxing.adapter.Adapter1;
import com.lf.ccdapp.model.gerenzhongxing.adapter.Adapter2;
import com.lf.ccdapp.model.gerenzhongxing.adapter.Adapter3;
import com.lf.ccdapp.model.gerenzhongxing.adapter.Adapter4;
import com.lf.ccdapp.model.gerenzhongxing.adapter.Adapter5;
import com.lf.ccdapp.model.gerenzhongxing.adapter.Adapter6;
import com.lf.ccdapp.model.gerenzhongxing.bean.guwenBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyListView;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class GuwenActivity extends AutoLayoutActivity {
    /**
     * l1 is the hint layout shown when no section has any adviser; l11 holds the six lists and
     * replaces it as soon as one section has data.
     */
    LinearLayout l1, l11;
    ImageView toback;
    /**
     * One list view per adviser section, each paired with the adapter of the same number in
     * initView.
     */
    MyListView lv1, lv2, lv3, lv4, lv5, lv6;
    Adapter1 adapter1;
    Adapter2 adapter2;
    Adapter3 adapter3;
    Adapter4 adapter4;
    Adapter5 adapter5;
    Adapter6 adapter6;
    /**
     * Each section keeps five parallel lists (name, head, adviserId, phone, count), so index i in
     * all five describes the same adviser. onSuccess appends to all five in one loop pass, which
     * keeps them the same length; adding to or clearing one without the others would misalign the
     * rows.
     */
    List<String> list1_name = new ArrayList<>();
    List<String> list1_head = new ArrayList<>();
    List<String> list1_adviserId = new ArrayList<>();
    List<String> list1_phone = new ArrayList<>();
    List<String> list1_count = new ArrayList<>();
    List<String> list2_name = new ArrayList<>();
    List<String> list2_head = new ArrayList<>();
    List<String> list2_adviserId = new ArrayList<>();
    List<String> list2_phone = new ArrayList<>();
    List<String> list2_count = new ArrayList<>();
    List<String> list3_name = new ArrayList<>();
    List<String> list3_head = new ArrayList<>();
    List<String> list3_adviserId = new ArrayList<>();
    List<String> list3_phone = new ArrayList<>();
    List<String> list3_count = new ArrayList<>();
    List<String> list4_name = new ArrayList<>();
    List<String> list4_head = new ArrayList<>();
    List<String> list4_phone = new ArrayList<>();
    List<String> list4_adviserId = new ArrayList<>();
    List<String> list4_count = new ArrayList<>();
    List<String> list5_name = new ArrayList<>();
    List<String> list5_head = new ArrayList<>();
    List<String> list5_phone = new ArrayList<>();
    List<String> list5_adviserId = new ArrayList<>();
    List<String> list5_count = new ArrayList<>();
    List<String> list6_name = new ArrayList<>();
    List<String> list6_head = new ArrayList<>();
    List<String> list6_phone = new ArrayList<>();
    List<String> list6_adviserId = new ArrayList<>();
    List<String> list6_count = new ArrayList<>();
    /**
     * Built when the activity object is constructed, so its messages run on the main thread's
     * looper, where touching views is allowed. Codes 1 to 4 refresh sections 1 to 4, code 6
     * refreshes section 5, code 7 refreshes section 6, and code 5 means every section is empty.
     * For example, a response with only fund advisers posts just code 4.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Every section code hides l1 and shows l11, so a single non-empty section is enough
            // to switch to the list layout; the other sections keep their empty adapters.
            if (msg.what == 1) {
                adapter1.notifyDataSetChanged();
                l1.setVisibility(View.GONE);
                // Each setVisibility is followed by the matching VdsAgent call so the analytics
                // SDK records the same change; keep each pair together when editing.
                VdsAgent.onSetViewVisibility(l1, View.GONE);
                l11.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(l11, View.VISIBLE);
            } else if (msg.what == 2) {
                adapter2.notifyDataSetChanged();
                l1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(l1, View.GONE);
                l11.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(l11, View.VISIBLE);
            } else if (msg.what == 3) {
                adapter3.notifyDataSetChanged();
                l1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(l1, View.GONE);
                l11.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(l11, View.VISIBLE);
            } else if (msg.what == 4) {
                adapter4.notifyDataSetChanged();
                l1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(l1, View.GONE);
                l11.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(l11, View.VISIBLE);
            } else if (msg.what == 6) {
                adapter5.notifyDataSetChanged();
                l1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(l1, View.GONE);
                l11.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(l11, View.VISIBLE);
            } else if (msg.what == 7) {
                adapter6.notifyDataSetChanged();
                l1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(l1, View.GONE);
                l11.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(l11, View.VISIBLE);
            } else if (msg.what == 5) {
                // 没有任何顾问时显示提示布局
                l1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(l1, View.VISIBLE);
                // Code 5 is posted only when all six sections are empty, so it never arrives in
                // the same response as any section code.
                l11.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(l11, View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 透明着色栏
        UltimateBar ultimateBar = new UltimateBar(this);
        // Paints the status bar white using the white colour resource.
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));

        // 状态栏字体高亮显示
        View decorView = getWindow().getDecorView();
        // LIGHT_STATUS_BAR switches the status bar icons to a dark tint so they stay readable on
        // the white bar; LAYOUT_FULLSCREEN lets the content lay out under the status bar.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The layout must be set before initView, because its findViewById calls need the inflated
        // views.
        setContentView(R.layout.activity_guwen);

        // Registers this screen with MyApplication so finishAllActivity in the re-login dialog can
        // close it; onDestroy removes it again.
        MyApplication.addActivity(GuwenActivity.this);

        IntentFilter myIntentFilter = new IntentFilter();
        // The receiver listens only for this action; it is registered here with the activity
        // context and must be unregistered in onDestroy.
        myIntentFilter.addAction("android.intent.action.CART_BROADCAST");
        //registerReceiver是注册BroadcastReceiver
        registerReceiver(mRefreshBroadcastReceiver, myIntentFilter);

        // initView also starts the first network load, since it calls initData at its end.
        initView();

    }

    /**
     * Sends a GET request with the token as a parameter; all list filling and every message to the
     * handler happen in the success callback below.
     */
    private void initData() {
        RequestParams params = new RequestParams("https://api.example/bookkeeping/v1.1.0/adviser/list");
        // Reads the static token at the moment the request is built, so a token changed later does
        // not affect a request already sent.
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                // Logs the raw response body under the tag asd.
                Log.e("asd", result);
                Gson gson = new Gson();
                // Gson maps the whole body onto guwenBean. Code 200 fills the lists, 500210 opens
                // the re-login dialog, and any other code leaves the screen unchanged.
                final guwenBean guwenBean = gson.fromJson(result, guwenBean.class);
                if (guwenBean.getCode() == 200) {
                    // One pass per insurance consultant; adviserId and invitedCount are turned
                    // into text with + "", so an id of 42 is stored as "42". With two consultants
                    // each of the five list1 lists ends with two entries.
                    for (int i = 0; i < guwenBean.getData().getInsuranceConsultant().size(); i++) {
                        list1_head.add(guwenBean.getData().getInsuranceConsultant().get(i).getConsultantAvatar());
                        list1_name.add(guwenBean.getData().getInsuranceConsultant().get(i).getConsultantName());
                        list1_adviserId.add(guwenBean.getData().getInsuranceConsultant().get(i).getAdviserId() + "");
                        list1_phone.add(guwenBean.getData().getInsuranceConsultant().get(i).getPhoneNumber());
                        list1_count.add(guwenBean.getData().getInsuranceConsultant().get(i).getInvitedCount() + "");
                    }
                    // A message goes out only when the section received advisers, so an empty
                    // section neither notifies its adapter nor changes the layout.
                    if (list1_name.size() != 0) {
                        Message msg = new Message();
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                    for (int i = 0; i < guwenBean.getData().getWealthConsultant().size(); i++) {
                        list2_head.add(guwenBean.getData().getWealthConsultant().get(i).getConsultantAvatar());
                        list2_name.add(guwenBean.getData().getWealthConsultant().get(i).getConsultantName());
                        list2_adviserId.add(guwenBean.getData().getWealthConsultant().get(i).getAdviserId() + "");
                        list2_phone.add(guwenBean.getData().getWealthConsultant().get(i).getPhoneNumber());
                        list2_count.add(guwenBean.getData().getWealthConsultant().get(i).getInvitedCount() + "");
                    }
                    if (list2_name.size() != 0) {
                        Message msg = new Message();
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }
                    for (int i = 0; i < guwenBean.getData().getAffianceConsultant().size(); i++) {
                        list3_head.add(guwenBean.getData().getAffianceConsultant().get(i).getConsultantAvatar());
                        list3_name.add(guwenBean.getData().getAffianceConsultant().get(i).getConsultantName());
                        list3_adviserId.add(guwenBean.getData().getAffianceConsultant().get(i).getAdviserId() + "");
                        list3_phone.add(guwenBean.getData().getAffianceConsultant().get(i).getPhoneNumber());
                        list3_count.add(guwenBean.getData().getAffianceConsultant().get(i).getInvitedCount() + "");
                    }
                    if (list3_name.size() != 0) {
                        Message msg = new Message();
                        msg.what = 3;
                        handler.sendMessage(msg);
                    }
                    for (int i = 0; i < guwenBean.getData().getFundConsultant().size(); i++) {
                        list4_head.add(guwenBean.getData().getFundConsultant().get(i).getConsultantAvatar());
                        list4_name.add(guwenBean.getData().getFundConsultant().get(i).getConsultantName());
                        list4_adviserId.add(guwenBean.getData().getFundConsultant().get(i).getAdviserId() + "");
                        list4_phone.add(guwenBean.getData().getFundConsultant().get(i).getPhoneNumber());
                        list4_count.add(guwenBean.getData().getFundConsultant().get(i).getInvitedCount() + "");
                    }
                    if (list4_name.size() != 0) {
                        Message msg = new Message();
                        msg.what = 4;
                        handler.sendMessage(msg);
                    }

                    // Section five fills the list5 lists but signals with code 6 below.
                    for (int i = 0; i < guwenBean.getData().getInsuranceHKConsultant().size(); i++) {
                        list5_head.add(guwenBean.getData().getInsuranceHKConsultant().get(i).getConsultantAvatar());
                        list5_name.add(guwenBean.getData().getInsuranceHKConsultant().get(i).getConsultantName());
                        list5_adviserId.add(guwenBean.getData().getInsuranceHKConsultant().get(i).getAdviserId() + "");
                        list5_phone.add(guwenBean.getData().getInsuranceHKConsultant().get(i).getPhoneNumber());
                        list5_count.add(guwenBean.getData().getInsuranceHKConsultant().get(i).getInvitedCount() + "");
                    }
                    if (list5_name.size() != 0) {
                        Message msg = new Message();
                        msg.what = 6;
                        handler.sendMessage(msg);
                    }
                    // Section six fills the list6 lists and signals with code 7.
                    for (int i = 0; i < guwenBean.getData().getGoldExchangeConsultant().size(); i++) {
                        list6_head.add(guwenBean.getData().getGoldExchangeConsultant().get(i).getConsultantAvatar());
                        list6_name.add(guwenBean.getData().getGoldExchangeConsultant().get(i).getConsultantName());
                        list6_adviserId.add(guwenBean.getData().getGoldExchangeConsultant().get(i).getAdviserId() + "");
                        list6_phone.add(guwenBean.getData().getGoldExchangeConsultant().get(i).getPhoneNumber());
                        list6_count.add(guwenBean.getData().getGoldExchangeConsultant().get(i).getInvitedCount() + "");
                    }
                    if (list6_name.size() != 0) {
                        Message msg = new Message();
                        msg.what = 7;
                        handler.sendMessage(msg);
                    }

                    // Runs after all six loops, so it sees the final sizes; only when every name
                    // list is still empty is code 5 sent to show the hint layout.
                    if (list4_name.size()==0&&list3_name.size()==0&&list2_name.size()==0&&list1_name.size()==0&&list5_name.size()==0&&list6_name.size()==0){
                        Message msg = new Message();
                        msg.what = 5;
                        handler.sendMessage(msg);
                    }
                } else if (guwenBean.getCode() == 500210) {

                    // Code 500210 means the account has signed in on another phone; the dialog
                    // asks the user to sign in again.
                    CommomDialog dialog = new CommomDialog(GuwenActivity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only a confirm press logs out; when confirm is false this listener
                            // does nothing.
                            if (confirm) {
                                // 退出登录
                                SharedPreferences preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                // clear removes every key in the userInfo preferences, and commit
                                // writes the change before the login screen starts.
                                editor.clear();
                                editor.commit();
                                // Closes every activity registered with MyApplication, this one
                                // included, then opens LoginActivity from this context.
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(GuwenActivity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");
                    dialog.show();
                    // Reports the shown dialog to the analytics SDK, mirroring the view visibility
                    // calls.
                    VdsAgent.showDialog((Dialog) dialog);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or parsing failure logs the exception and shows a toast; the lists are
                // not touched, so whatever was shown before stays on screen.
                Log.e("asd", "adviser list failed", ex);
                ToastUtil.showToast(GuwenActivity.this, "加载失败，请检查网络后重试");
            }

            // Cancellation and completion need no handling here; all UI updates come from
            // onSuccess or onError.
            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Looks up the views, builds a fresh adapter over each section's lists, starts the load and
     * attaches the listeners. It runs from onCreate and again on each refresh broadcast, so every
     * call replaces the adapters and listeners set by the previous one.
     */
    private void initView() {
        l1 = (LinearLayout) findViewById(R.id.l1);
        l11 = (LinearLayout) findViewById(R.id.linearlayout11);
        toback = (ImageView) findViewById(R.id.textView);
        lv1 = (MyListView) findViewById(R.id.lv1);
        lv2 = (MyListView) findViewById(R.id.lv2);
        lv3 = (MyListView) findViewById(R.id.lv3);
        lv4 = (MyListView) findViewById(R.id.lv4);
        lv5 = (MyListView) findViewById(R.id.lv5);
        lv6 = (MyListView) findViewById(R.id.lv6);
        // Each adapter receives the same list objects that onSuccess fills, and the handler calls
        // notifyDataSetChanged on it once they are filled.
        adapter1 = new Adapter1(GuwenActivity.this, list1_head, list1_name, list1_adviserId, list1_phone, list1_count);
        lv1.setAdapter(adapter1); //保险顾问
        adapter2 = new Adapter2(GuwenActivity.this, list2_head, list2_name, list2_adviserId, list2_phone, list2_count);
        lv2.setAdapter(adapter2);//财富顾问

        adapter3 = new Adapter3(GuwenActivity.this, list3_head, list3_name, list3_adviserId, list3_phone, list3_count);
        lv3.setAdapter(adapter3);//婚姻顾问

        adapter4 = new Adapter4(GuwenActivity.this, list4_head, list4_name, list4_adviserId, list4_phone, list4_count);
        lv4.setAdapter(adapter4);//基金顾问

        adapter5 = new Adapter5(GuwenActivity.this, list5_head, list5_name, list5_adviserId, list5_phone, list5_count);
        lv5.setAdapter(adapter5);//保险顾问（保险香港）

        adapter6 = new Adapter6(GuwenActivity.this, list6_head, list6_name, list6_adviserId, list6_phone, list6_count);
        lv6.setAdapter(adapter6);//黄金顾问

        // Called after all six adapters are assigned, so a handler message can never reach a null
        // adapter.
        initData();

        // The adviser id comes from the row's TextView with id R.id.id rather than from position,
        // so the row layout must put the adviser id text there. A row showing "42" starts the
        // detail screen with extra id = "42".
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView id1 = (TextView) view.findViewById(R.id.id);
                //获取该控件中的内容
                String s_id = id1.getText().toString();
                //跳转页面并实现参数传递
                Intent it = new Intent();
                it.setClass(GuwenActivity.this, GuwenDeatailActivity.class);
                // The id is passed as a String extra under the key id.
                it.putExtra("id", s_id);
                startActivity(it);
            }
        });
        // The listeners for lv2 to lv6 repeat the same lookup, so each section opens the same
        // detail screen.
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView id1 = (TextView) view.findViewById(R.id.id);
                //获取该控件中的内容
                String s_id = id1.getText().toString();
                //跳转页面并实现参数传递
                Intent it = new Intent();
                it.setClass(GuwenActivity.this, GuwenDeatailActivity.class);
                it.putExtra("id", s_id);
                startActivity(it);
            }
        });
        lv3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView id1 = (TextView) view.findViewById(R.id.id);
                //获取该控件中的内容
                String s_id = id1.getText().toString();
                //跳转页面并实现参数传递
                Intent it = new Intent();
                it.setClass(GuwenActivity.this, GuwenDeatailActivity.class);
                it.putExtra("id", s_id);
                startActivity(it);
            }
        });
        lv4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView id1 = (TextView) view.findViewById(R.id.id);
                //获取该控件中的内容
                String s_id = id1.getText().toString();
                //跳转页面并实现参数传递
                Intent it = new Intent();
                it.setClass(GuwenActivity.this, GuwenDeatailActivity.class);
                it.putExtra("id", s_id);
                startActivity(it);
            }
        });
        lv5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView id1 = (TextView) view.findViewById(R.id.id);
                //获取该控件中的内容
                String s_id = id1.getText().toString();
                //跳转页面并实现参数传递
                Intent it = new Intent();
                it.setClass(GuwenActivity.this, GuwenDeatailActivity.class);
                it.putExtra("id", s_id);
                startActivity(it);
            }
        });
        lv6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                TextView id1 = (TextView) view.findViewById(R.id.id);
                //获取该控件中的内容
                String s_id = id1.getText().toString();
                //跳转页面并实现参数传递
                Intent it = new Intent();
                it.setClass(GuwenActivity.this, GuwenDeatailActivity.class);
                it.putExtra("id", s_id);
                startActivity(it);
            }
        });
        // The back button sends the refresh broadcast before finishing this screen.
        toback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //广播 通知刷新
                Intent intent = new Intent("android.intent.action.CART_BROADCAST");
                // The data extra refreshmy goes with the broadcast for whichever receiver handles
                // it.
                intent.putExtra("data", "refreshmy");
                //发送广播
                LocalBroadcastManager.getInstance(GuwenActivity.this).sendBroadcast(intent);
                // finish comes after sendBroadcast, so the broadcast is already dispatched when
                // the screen closes.
                GuwenActivity.this.finish();
            }
        });

        // The empty-state layout is tappable and opens the hint dialog.
        l1.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogView_guwentishi dialog = new DialogView_guwentishi(GuwenActivity.this);
                dialog.showDialog();
            }
        });
    }

    /**
     * Reloads the screen: it empties all thirty lists and then runs initView, which builds new
     * adapters and requests the data again.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // 清空列表并重新加载顾问
            if (action.equals("android.intent.action.CART_BROADCAST")) {
                // Clearing first keeps the reload from appending a second copy of each adviser
                // after the old entries.
                list1_name.clear();
                list1_head.clear();
                list1_adviserId.clear();
                list1_phone.clear();
                list2_name.clear();
                list2_head.clear();
                list2_adviserId.clear();
                list2_phone.clear();
                list3_name.clear();
                list3_head.clear();
                list3_adviserId.clear();
                list3_phone.clear();
                list4_name.clear();
                list4_head.clear();
                list4_adviserId.clear();
                list4_phone.clear();
                list5_name.clear();
                list5_head.clear();
                list5_adviserId.clear();
                list5_phone.clear();
                list1_count.clear();
                list2_count.clear();
                list3_count.clear();
                list4_count.clear();
                list5_count.clear();
                list6_name.clear();
                list6_head.clear();
                list6_adviserId.clear();
                list6_phone.clear();
                list6_count.clear();


                // initView rebuilds the adapters over the emptied lists and calls initData, which
                // fills them again and posts fresh handler messages.
                initView();
            }

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; leaving it out would keep the receiver
        // registered after the activity is gone.
        unregisterReceiver(mRefreshBroadcastReceiver);

        // Removes this screen from MyApplication's activity list so finishAllActivity no longer
        // sees it.
        MyApplication.removeActivity(this);
    }

}
