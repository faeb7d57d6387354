/*
 * Shows one adviser's profile and record list, fetched over HTTP using the "id" extra. onCreate
 * binds the views and registers a receiver for the CART_BROADCAST action. It then starts the
 * request and attaches an adapter over four parallel lists. The request callback copies response
 * fields into strings and appends each record to the lists, then posts message 0 to handler, which
 * writes everything into the views. A delete confirmation sends the same broadcast, and a
 * receiving instance clears its lists and requests again. onDestroy unregisters the receiver,
 * cancels the request and drops pending messages.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_delete_guwen;
import com.lf.ccdapp.model.gerenzhongxing.adapter.GuwenAdapter;
import com.lf.ccdapp.model.gerenzhongxing.bean.SinglegwBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.GlideRoundTransform;
import com.lf.ccdapp.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class GuwenDeatailActivity extends AutoLayoutActivity{

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.name_nicheng)
    TextView nameNicheng;
    @BindView(R.id.name_beizhu)
    TextView nameBeizhu;
    @BindView(R.id.s1)
    TextView s1;
    @BindView(R.id.s2)
    TextView s2;
    @BindView(R.id.s3)
    TextView s3;
    @BindView(R.id.bianjiziliao)
    TextView bianjiziliao;
    @BindView(R.id.nofankui)
    TextView nofankui;
    @BindView(R.id.linearlayout10)
    LinearLayout linearlayout10;
    @BindView(R.id.s5)
    TextView s5;
    @BindView(R.id.s6)
    TextView s6;
    @BindView(R.id.s7)
    TextView s7;
    @BindView(R.id.r4)
    RelativeLayout r4;
    @BindView(R.id.delete)
    TextView delete;
    /**
     * The four lists are parallel. Index i holds one record's product name, completion time, field
     * count and effective count. They are always appended together, and the adapter gets these
     * same list instances, so a notify shows whatever they hold.
     */
    List<String> list_name = new ArrayList<>();
    List<String> list_data = new ArrayList<>();
    List<String> list_s_complete = new ArrayList<>();
    List<String> list_s_all = new ArrayList<>();
    GuwenAdapter guwenAdapter;
    SinglegwBean singlegwBean;
    /**
     * Copied from the response data. They stay null until a successful response arrives, and the
     * click handlers read whatever they hold at click time.
     */
    String id, s_icon,s_name_nicheng, s_name_beizhuming, s_type, s_num, s_unionid, s_phonenum, s_emial, s_duty, s_company;
    /**
     * Tracks whether linearlayout10 is currently shown; only r4 clicks flip it.
     */
    private boolean isopen = false;
    /**
     * Handle of the most recent request, kept so onDestroy can cancel it; each initData call
     * replaces it.
     */
    private Callback.Cancelable profileRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        View decorView = getWindow().getDecorView();
        // Content is laid out under the status bar, and the light-status-bar flag makes its icons
        // dark so they show on the white bar set above.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);

        setContentView(R.layout.activity_guwen_deatail);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        IntentFilter myIntentFilter = new IntentFilter();
        //添加接收广播的类型
        myIntentFilter.addAction("android.intent.action.CART_BROADCAST");
        // Registered in onCreate and unregistered in onDestroy; these two calls must stay paired.
        registerReceiver(mRefreshBroadcastReceiver, myIntentFilter);

        // Sent as adviserId in the request and forwarded unchanged to the edit screen and the
        // delete dialog.
        id = getIntent().getStringExtra("id");
        initData();
        initView();
    }

    private void initView() {
        guwenAdapter = new GuwenAdapter(this, list_name, list_data,list_s_all,list_s_complete);
        listview.setAdapter(guwenAdapter);


    }


    /**
     * Created while the activity is constructed, so its messages run on the main thread. The
     * network callback only fills fields and posts message 0, and every view update for a response
     * happens here.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    nameNicheng.setText("昵称：" + s_name_nicheng);
                    // With no alias, the alias line is hidden and the nickname grows from 13 to 16
                    // to take its place; with an alias, both lines show.
                    if (TextUtils.isEmpty(s_name_beizhuming)) {
                        nameBeizhu.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(nameBeizhu, View.GONE);
                        nameNicheng.setTextSize(16);
                    } else {
                        nameBeizhu.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(nameBeizhu, View.VISIBLE);
                        nameBeizhu.setText(s_name_beizhuming);
                        nameNicheng.setTextSize(13);
                    }
                    // Maps the adviser type code to a label. A code outside these six leaves s1's
                    // text as it was.
                    if (s_type.equals("2097")) {
                        s1.setText("基金顾问");
                    } else if (s_type.equals("2098")) {
                        s1.setText("理财顾问");
                    } else if (s_type.equals("2099")) {
                        s1.setText("信托顾问");
                    } else if (s_type.equals("2100")) {
                        s1.setText("保险顾问");
                    } else if (s_type.equals("2251")) {
                        s1.setText("境外保险顾问");
                    } else if (s_type.equals("2444")) {
                        s1.setText("金交所顾问");
                    }
                    // Invited count followed by a fixed suffix; for example, s_num "3" gives "3单
                    // >".
                    s2.setText(s_num+"单"+"    >");
                    if (!TextUtils.isEmpty(s_icon)){
                        Glide.with(GuwenDeatailActivity.this).load(s_icon).transform(new GlideRoundTransform(GuwenDeatailActivity.this)).into(icon);
                    }
                    s3.setText(s_phonenum);
                    s5.setText(s_emial);
                    s6.setText(s_duty);
                    s7.setText(s_company);
                    // An empty list_name means the response had no records, so the empty-state
                    // text is shown instead.
                    if (list_name.size() == 0) {
                        nofankui.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(nofankui, View.VISIBLE);
                    } else {
                        nofankui.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(nofankui, View.GONE);
                    }

                    guwenAdapter.notifyDataSetChanged();
                    break;
            }
        };
    };
    private void initData() {
        RequestParams params = new RequestParams("https://api.example/bookkeeping/v1.1.0/adviser/single");
        params.addParameter("adviserId", id);
        profileRequest = x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd",result);
                Gson gson = new Gson();
                singlegwBean = gson.fromJson(result, SinglegwBean.class);
                // Only code 200 updates the fields and lists; any other code leaves the screen as
                // it was.
                if (singlegwBean.getCode() == 200) {
                    s_icon=singlegwBean.getData().getConsultantAvatar();
                    s_name_nicheng = singlegwBean.getData().getConsultantName();
                    s_name_beizhuming = singlegwBean.getData().getAlias();
                    s_type = singlegwBean.getData().getAdviserType();
                    s_num = singlegwBean.getData().getInvitedCount();
                    s_unionid = singlegwBean.getData().getUnionId();
                    s_phonenum = singlegwBean.getData().getPhoneNumber();
                    s_emial = singlegwBean.getData().getAdviserEmail();
                    s_company = singlegwBean.getData().getCompanyName();
                    s_duty = singlegwBean.getData().getDuty();
                    // Each record adds exactly one entry to all four lists, which keeps the
                    // indexes aligned. The two counts are stored as strings via String.valueOf.
                    for (int i = 0; i < singlegwBean.getData().getRecordList().size(); i++) {
                        list_data.add(singlegwBean.getData().getRecordList().get(i).getCompletedTime());
                        list_name.add(singlegwBean.getData().getRecordList().get(i).getProductName());
                        list_s_all.add(String.valueOf(singlegwBean.getData().getRecordList().get(i).getFieldNum()));
                        list_s_complete.add(String.valueOf(singlegwBean.getData().getRecordList().get(i).getEffectiveNum()));
                    }
                    // View work is handed to handler rather than done here, so every view change
                    // for a response happens in one place.
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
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

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                // Cleared before re-requesting so the new records replace the old ones instead of
                // being appended after them. The immediate notify keeps stale rows from showing
                // meanwhile.
                list_name.clear();
                list_data.clear();
                list_s_complete.clear();
                list_s_all.clear();
                guwenAdapter.notifyDataSetChanged();
                initData();
                // initData only starts the request, so these lines show the previous response's
                // values; handler rewrites s5 to s7 when the new response arrives.
                s5.setText(s_emial);
                s6.setText(s_duty);
                s7.setText(s_company);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
        // Cancels the request if it is still running. Removing all messages then drops any pending
        // message 0, so handler will not touch this activity's views after destruction.
        if (profileRequest != null) {
            profileRequest.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        MyApplication.removeActivity(this);
    }

    /**
     * One method serves five views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.toback, R.id.s2, R.id.r4, R.id.bianjiziliao, R.id.delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.s2:
                // Passes the union id as "id" plus the type code; both are null if s2 is tapped
                // before the first response.
                Intent intent1 = new Intent();
                intent1.setClass(GuwenDeatailActivity.this, FuwuDeatailActivity.class);
                intent1.putExtra("id", s_unionid);
                intent1.putExtra("type", s_type);
                startActivity(intent1);
                break;
            case R.id.r4:
                // Each r4 tap toggles linearlayout10 and rewrites its three texts from the current
                // fields in both directions.
                if (isopen) {
                    linearlayout10.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(linearlayout10, View.GONE);
                    s5.setText(s_emial);
                    s6.setText(s_duty);
                    s7.setText(s_company);
                    isopen = false;
                } else {
                    linearlayout10.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(linearlayout10, View.VISIBLE);
                    s5.setText(s_emial);
                    s6.setText(s_duty);
                    s7.setText(s_company);
                    isopen = true;
                }
                break;
            case R.id.bianjiziliao:
                // The edit screen receives the adviser id and the current alias and contact fields
                // as extras.
                Intent intent2 = new Intent();
                intent2.setClass(GuwenDeatailActivity.this, BianjiziliaoActivity.class);
                intent2.putExtra("id", id);
                intent2.putExtra("beizhu", s_name_beizhuming);
                intent2.putExtra("shoujihao", s_phonenum);
                intent2.putExtra("youxiang", s_emial);
                intent2.putExtra("gongsi", s_company);
                intent2.putExtra("gangwei", s_duty);
                startActivity(intent2);
                break;
            case R.id.delete:
                String name;
                // The dialog names the adviser by alias when one is set, otherwise by nickname.
                if (!TextUtils.isEmpty(s_name_beizhuming)) {
                    name = s_name_beizhuming;
                } else {
                    name = s_name_nicheng;
                }
                DialogView_delete_guwen dialog = new DialogView_delete_guwen(GuwenDeatailActivity.this, id, name);
                dialog.showDialog();
                // Runs only when the dialog reports a change: it broadcasts the refresh action,
                // then closes this screen.
                dialog.setChangeNameListener(new DialogView_delete_guwen.ChangeNameListener() {
                    @Override
                    public void onChange() {
                        Intent intent = new Intent();
                        //设置广播标志
                        intent.setAction("android.intent.action.CART_BROADCAST");
                        sendBroadcast(intent);
                        finish();
                    }
                });
                break;
        }
    }
}
