/*
 * Shows the user's invitation record: this week's invite count, the running total, and a list of
 * invitees with header, mobile and creation time. onCreate colours the status bar, binds the
 * views, registers with MyApplication, attaches an adapter over three parallel string lists, and
 * sends one GET request carrying MainActivity.token. On a response with code 200, the callback
 * appends every shareList entry to the lists and sends message 0 to the handler. The handler then
 * fills the counters and either shows linearlayout or refreshes the list. onDestroy unregisters
 * the activity.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.adapter.LeijiAdapter;
import com.lf.ccdapp.model.gerenzhongxing.bean.LeijiyaoqingBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class LeijiyaoqingActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.yiyaoqing)
    TextView yiyaoqing;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    LeijiyaoqingBean leijiyaoqingBean;
    LeijiAdapter leijiAdapter;
    /**
     * Three parallel lists in which index i of each describes the same invitee. The adapter holds
     * these same list objects, so they are filled in place and never replaced.
     */
    List<String> list_head=new ArrayList<>();
    List<String> list_time=new ArrayList<>();
    List<String> list_mobile=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.background));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//将状态栏的文字颜色设置为黑色
        setContentView(R.layout.activity_leijiyaoqing);
        // Must follow setContentView and come before initView, because initView uses listview.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        initView();
        initData();
    }

    private void initView() {
        // The adapter starts out over the empty lists and shows entries only after they are filled
        // and notifyDataSetChanged runs.
        leijiAdapter=new LeijiAdapter(this,list_head,list_mobile,list_time);
        listview.setAdapter(leijiAdapter);
    }

    private void initData() {
        RequestParams requestParams=new RequestParams("https://api.example/uaa/user/getCurrentShareInfo");
        requestParams.addParameter("token",MainActivity.token);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson=new Gson();
                // The whole response body is kept in leijiyaoqingBean, because the handler later
                // reads the week count and total count from it.
                leijiyaoqingBean=gson.fromJson(s,LeijiyaoqingBean.class);
                // Any other code leaves the lists empty and sends no message, so the counters and
                // linearlayout keep their layout state.
                if(leijiyaoqingBean.getCode()==200){
                    // For example, a shareList of three entries adds three items to each list, and
                    // the indexes stay aligned.
                    for (int i=0;i<leijiyaoqingBean.getData().getShareList().size();i++){
                        list_head.add(leijiyaoqingBean.getData().getShareList().get(i).getHeader());
                        list_mobile.add(leijiyaoqingBean.getData().getShareList().get(i).getMobile());
                        list_time.add(leijiyaoqingBean.getData().getShareList().get(i).getCreateTime());
                    }
                    // The view updates are handed to the handler instead of being made in the
                    // callback.
                    Message message=new Message();
                    message.what=0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /**
     * Built with no Looper argument, so it handles messages on the thread that creates the
     * activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    yiyaoqing.setText("已邀："+leijiyaoqingBean.getData().getThisWeekCount());
                    num.setText(String.valueOf(leijiyaoqingBean.getData().getTotalCount()));
                    // list_mobile stands for all three lists, since they grow together. With no
                    // invitees, linearlayout is shown; otherwise the adapter is refreshed and
                    // linearlayout is hidden.
                    if(list_mobile.size()==0){
                        linearlayout.setVisibility(View.VISIBLE);
                        // VdsAgent.onSetViewVisibility reports each visibility change to the
                        // GrowingIO SDK, alongside the real setVisibility call.
                        VdsAgent.onSetViewVisibility(linearlayout, View.VISIBLE);
                    }else{
                        leijiAdapter.notifyDataSetChanged();
                        linearlayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(linearlayout, View.GONE);
                    }
                    break;
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call made in onCreate.
        MyApplication.removeActivity(this);
    }

    /**
     * A tap on the toback view closes this screen.
     */
    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
