/*
 * Shows the user's risk-assessment result. It fetches the user's score type over HTTP and stores
 * it in the shared static MainActivity.type_fenxian. It then redraws the profile name,
 * description, background and a row of accepted risk-level badges. The network callback hands off
 * to the Handler, and message 0 calls initView, so initView only runs after a successful request
 * has written the static. A CART_BROADCAST received while open hides all badges and repeats the
 * fetch. The buttons either restart the questionnaire or broadcast a refresh request and close the
 * page.
 */
package com.lf.ccdapp.model.fengxianceping.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.fengxianceping.bean.FenxianBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class FenxianActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.jixugoumai)
    TextView jixugoumai;
    @BindView(R.id.chongce)
    TextView chongce;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.view1)
    View view1;
    /**
     * Profile descriptions indexed 0 to 4, matched to type strings "1" to "5" in initView, e.g.
     * type "3" shows descriptions[2]; the order must stay aligned with those branches.
     */
    String[] descriptions = new String[]{
            "在任何投资中，保护本金不受损失和保持资产的流动性是您的首要目标。" +
                    "您对投资的态度是希望投资收益极度稳定，不愿承担高风险以换取高收益，通常不太在意资金" +
                    "是否有较大增值，不愿意承受投资波动对心理的煎熬，追求稳定。",
            "在任何投资中，承担较小的风险取得相对稳定的收益是您的主要目标，您通常愿" +
                    "意承受略低于市场平均水平的风险。",
            "在任何投资中，在风险较小的情况下获得一定的收益是您主要的投资目的。您通常愿意使" +
                    "本金面临一定的风险，但在做投资决定时，会仔细的对将要面临的风险进行认真的分析。" +
                    "您对风险总是客观存在的道理有清楚的认识。总体来看，您愿意承受市场的平均风险。",
            "在任何投资中，你比较注重长期投资收益。你的风险承受能力一般，投资产品业绩的波动会对" +
                    "您产生一定的影响，但您通常愿意承受略高于市场平均水平的风险。",
            "在任何投资中，您通常专注于投资的长期增值，并愿意为此承受较大的风险。短期的投资波动" +
                    "并不会对您造成大的影响，追求超高的回报才是您关注的目标。"
    };
    @BindView(R.id.linearlayout3)
    LinearLayout linearlayout3;
    /**
     * Risk-level badges filled from the top: a profile of type n shows tv1 through tvn, with tv1
     * holding the highest level it accepts and tvn always the low-risk label.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * Bound to the thread that constructs the activity, so initView touches the views there;
     * message 0 is the only code acted on, and it is sent only after a successful fetch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                initView();
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar white; the light-status-bar flag switches its icons to dark so
        // they stay visible, and the fullscreen-layout flag lets content draw beneath the bar.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fenxian);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; initView and the receiver rely on them being non-null.
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        MyApplication.addActivity(this);
        // Registered here and removed in onDestroy, so the receiver lives exactly as long as the
        // activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.CART_BROADCAST");
        registerReceiver(mRefreshBroadcastReceiver, filter);
        // initView is not called directly; the views are filled only once this request succeeds.
        initData_fenxian();
    }

    /**
     * Picks one branch by comparing the static type string, with the literal first, so a null type
     * matches nothing. Badges are only ever made visible here and never hidden, which is why the
     * receiver hides all five before refetching. A value outside "1" to "5" leaves the text and
     * badges as they were.
     */
    private void initView() {
        if ("1".equals(MainActivity.type_fenxian)) {
            type.setText("保守型");
            view1.setBackgroundResource(R.mipmap.back1);
            text.setText(descriptions[0]);
            tv1.setVisibility(View.VISIBLE);
            // Each setVisibility is mirrored to VdsAgent so the GrowingIO analytics SDK records
            // the change.
            VdsAgent.onSetViewVisibility((View) tv1, View.VISIBLE);
            tv1.setText("低风险");

        } else if ("2".equals(MainActivity.type_fenxian)) {
            type.setText("稳健型");
            view1.setBackgroundResource(R.mipmap.back2);
            text.setText(descriptions[1]);
            tv1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv1, View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv2, View.VISIBLE);
            tv1.setText("中低风险");
            tv2.setText("低风险");
        } else if ("3".equals(MainActivity.type_fenxian)) {
            type.setText("平衡型");
            view1.setBackgroundResource(R.mipmap.back3);
            text.setText(descriptions[2]);
            tv1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv1, View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv2, View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv3, View.VISIBLE);
            tv1.setText("中风险");
            tv2.setText("中低风险");
            tv3.setText("低风险");
        } else if ("4".equals(MainActivity.type_fenxian)) {
            type.setText("进取型");
            view1.setBackgroundResource(R.mipmap.back4);
            text.setText(descriptions[3]);
            tv1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv1, View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv2, View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv3, View.VISIBLE);
            tv4.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv4, View.VISIBLE);
            tv1.setText("中高风险");
            tv2.setText("中风险");
            tv3.setText("中低风险");
            tv4.setText("低风险");
        } else if ("5".equals(MainActivity.type_fenxian)) {
            type.setText("激进型");
            view1.setBackgroundResource(R.mipmap.back5);
            text.setText(descriptions[4]);
            tv1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv1, View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv2, View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv3, View.VISIBLE);
            tv4.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv4, View.VISIBLE);
            tv5.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tv5, View.VISIBLE);
            tv1.setText("高风险");
            tv2.setText("中高风险");
            tv3.setText("中风险");
            tv4.setText("中低风险");
            tv5.setText("低风险");
        }
        // Runs after every branch, including when none matched; alpha 100 out of 255 leaves the
        // background at about 39% opacity.
        view1.getBackground().setAlpha(100);
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);
            // Only this action is registered, so the check passes on each delivery. All five
            // badges go GONE first so a lower profile doesn't keep badges from a higher one; going
            // from "5" to "2" would otherwise leave tv3 to tv5 showing.
            if (intent.getAction().equals("android.intent.action.CART_BROADCAST")) {
                tv1.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) tv1, View.GONE);
                tv2.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) tv2, View.GONE);
                tv3.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) tv3, View.GONE);
                tv4.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) tv4, View.GONE);
                tv5.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) tv5, View.GONE);
                // The badges stay hidden until the new response arrives, and they remain hidden if
                // it fails.
                initData_fenxian();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        unregisterReceiver(mRefreshBroadcastReceiver);
        MyApplication.removeActivity(this);
    }

    /**
     * Sends a GET with the token from MainActivity. On code 200 the returned type overwrites the
     * shared static and message 0 triggers initView. Any other code, an error or a cancel changes
     * nothing on screen, since those callbacks are empty.
     */
    private void initData_fenxian() {
        RequestParams params = new RequestParams("https://api.example/infor/getUserScore");
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asdfengxianceping", result);
                Gson gson = new Gson();
                FenxianBean fenxianBean = gson.fromJson(result, FenxianBean.class);
                if (fenxianBean.getCode() == 200) {
                    MainActivity.type_fenxian = fenxianBean.getData().getType();
                    // Routing through the handler makes initView run on the handler's looper
                    // rather than directly inside the callback.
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

    @OnClick({R.id.chongce, R.id.jixugoumai, R.id.toback})
    public void onViewClicked(View view) {
        Intent intent = null;
        Intent intent1 = null;
        switch (view.getId()) {
            // Opens the questionnaire again and closes this page, so a new result is shown by a
            // fresh instance.
            case R.id.chongce:
                intent = new Intent();
                intent.setClass(FenxianActivity.this, FengxiangcepingActivity.class);
                startActivity(intent);
                finish();
                break;
            // "Continue" and "back" act the same: a broadcast carrying data "refreshmy" on the
            // CART_BROADCAST action, then finish.
            case R.id.jixugoumai:
                intent1 = new Intent("android.intent.action.CART_BROADCAST");
                intent1.putExtra("data", "refreshmy");
                // Sent through LocalBroadcastManager, so only receivers registered with that
                // manager in this process get it.
                LocalBroadcastManager.getInstance(FenxianActivity.this).sendBroadcast(intent1);
                finish();
                break;
            case R.id.toback:
                intent1 = new Intent("android.intent.action.CART_BROADCAST");
                intent1.putExtra("data", "refreshmy");
                LocalBroadcastManager.getInstance(FenxianActivity.this).sendBroadcast(intent1);
                finish();
                break;
        }
    }
}
