/*
 * Creates a reminder: the user types the matter and optional remarks, picks a date and time and a
 * repeat period, and commit posts them with the session token. The date picker and the period
 * dialog only write their choice into tvData and tvZhouqi, and commitMethod reads those TextViews
 * back when sending, so the text on screen is the value submitted. On a 200 reply it sends a
 * global CART_BROADCAST, which XiaoxiActivity listens for, and closes.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.AddtixingBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.DateFormatUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.CustomDatePicker;

import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class XinxengTixingActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    private CustomDatePicker mTimerPicker;
    @BindView(R.id.et_neirong)
    EditText etNeirong;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.commit)
    Button commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xinxeng_tixing);
        MyApplication.addActivity(this);
        ButterKnife.bind(this);
        // initTimerPicker must run before initView, because the date click handler uses
        // mTimerPicker.
        initTimerPicker();
        initView();
    }

    private void initTimerPicker(){
        // Limits of the range the picker lets the user scroll through.
        String beginTime = "2009-01-01 00:00";
        String endTime = "2029-12-31 23:59";
        // Defaults are the current time and a one-off period, so commit works without opening
        // either chooser.
        tvData.setText(DateFormatUtil.long2Str(System.currentTimeMillis(), true));
        tvZhouqi.setText("仅一次");
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The chosen timestamp is kept only as formatted text; commit sends that text, not
                // the number.
                tvData.setText(DateFormatUtil.long2Str(timestamp, true));
            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    private void initView(){
        tvZhouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showChoices();
            }
        });
        tvData.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the picker at the date shown now, so opening it again starts from the last
                // choice.
                mTimerPicker.show(tvData.getText().toString());
            }
        });
    }

    private void showChoices(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyDialog);
        // These labels must equal the strings compared in commitMethod; a label with no match
        // there is sent without any remindPeriod.
        final String[] cities = {"仅一次","每月","每2月","每3月","每6月","每12月"};
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                tvZhouqi.setText(cities[which]);
            }
        });
        AlertDialog dialog = builder.show();
        VdsAgent.showAlertDialogBuilder(builder,dialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.commit:
                commitMethod();
                break;
        }
    }

    //添加提醒
    private void commitMethod(){
        // Only an empty matter is rejected; remarks may be empty, and text made only of spaces
        // passes this check.
        if (TextUtils.isEmpty(etNeirong.getText().toString())){
            ToastUtil.showToast(XinxengTixingActivity.this,"提醒事项是必填项");
        }else {
            org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://app.backend.example/uaa/user/addEvent");
            params.addParameter("token", MainActivity.token);
            params.addParameter("remindMatter",etNeirong.getText().toString());
            params.addParameter("remindStrDate",tvData.getText().toString());
            params.addParameter("remarks",etBeizhu.getText().toString());
            // Maps the period label to months between reminders, with 0 for once; choosing 每6月,
            // for example, sends remindPeriod 6.
            if (tvZhouqi.getText().toString().equals("仅一次")){
                params.addParameter("remindPeriod",0);
            }else if (tvZhouqi.getText().toString().equals("每月")){
                params.addParameter("remindPeriod",1);
            }else if (tvZhouqi.getText().toString().equals("每2月")){
                params.addParameter("remindPeriod",2);
            }else if (tvZhouqi.getText().toString().equals("每3月")){
                params.addParameter("remindPeriod",3);
            }else if (tvZhouqi.getText().toString().equals("每6月")){
                params.addParameter("remindPeriod",6);
            }else if (tvZhouqi.getText().toString().equals("每12月")){
                params.addParameter("remindPeriod",12);
            }
            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new Gson();
                    AddtixingBean addtixingBean = gson.fromJson(s,AddtixingBean.class);
                    // On any other code nothing is shown and the screen stays open with its input.
                    if (addtixingBean.getCode()==200){
                        ToastUtil.showToast(XinxengTixingActivity.this,"新增提醒成功");
                        Intent intent = new Intent();
                        // Sent with sendBroadcast, not LocalBroadcastManager, so receivers
                        // registered with registerReceiver for this action, such as
                        // XiaoxiActivity's, reload their data.
                        intent.setAction("android.intent.action.CART_BROADCAST");
                        sendBroadcast(intent);
                        finish();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // Errors only show a toast; the screen and its input stay, so commit can be
                    // pressed again.
                    ToastUtil.showToast(XinxengTixingActivity.this,"新增提醒失败");

                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
}
