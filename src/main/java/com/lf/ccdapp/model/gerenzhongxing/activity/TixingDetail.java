/*
 * Shows one saved reminder, fetched by the id from the launching intent, and lets the user edit or
 * delete it. onCreate binds the views and sets up the date-time picker and click handlers, then
 * requests the reminder with the shared token. The response is copied into four String fields, and
 * a handler message then writes them into the text views. Period codes 0, 1, 2, 3, 6 and 12 are
 * shown as six labels and turned back into the same codes on save, so the label list in
 * showChoices and both mappings must stay in step. A successful edit or a confirmed delete sends
 * the same broadcast and closes the screen.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.lf.ccdapp.dialog.DialogView_delete_tixing;
import com.lf.ccdapp.model.gerenzhongxing.bean.AddtixingBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.GetoneeventBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.DateFormatUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.CustomDatePicker;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class TixingDetail extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.tv_shijian)
    TextView tvShijian;
    @BindView(R.id.tv_zhouqi)
    TextView tvZhouqi;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.delete)
    Button delete;
    @BindView(R.id.commit)
    Button commit;
    /**
     * The reminder id comes from the intent extra "id". It is used for the fetch, the edit and the
     * delete dialog, and it is sent unchanged even if the extra was absent.
     */
    String id;
    private CustomDatePicker mTimerPicker;
    /**
     * These fields hold the last fetched values until the handler copies them into the views. The
     * period field holds a label, not the numeric code.
     */
    String master;
    String data;
    String zhouqi;
    String beizhu;
    /**
     * The handler is bound to the looper of the thread that constructs the activity. Message 0 is
     * therefore handled on that thread, even though the request callback is what triggers it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tvNeirong.setText(master);
                    tvBeizhu.setText(beizhu);
                    tvShijian.setText(data);
                    tvZhouqi.setText(zhouqi);
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar=new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this,R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);  //黑色字体
        setContentView(R.layout.activity_tixing_detail);
        // Binding must come after setContentView so the annotated ids can be found.
        // initTimerPicker runs before initView because a click on the time field opens that
        // picker.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id = getIntent().getStringExtra("id");
        initTimerPicker();
        initView();
        initData(id);
    }

    private void initView() {
        tvZhouqi.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showChoices();
            }
        });
        tvShijian.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The picker opens at the time field's current text, which the fetch fills from
                // the reminder date.
                mTimerPicker.show(tvShijian.getText().toString());
            }
        });
    }

    private void showChoices() {
        // The chosen label is written straight into the period field. commitMethod later matches
        // it by exact text, so changing a label here needs the same change there and in initData.
        final String[] cities = {"仅一次", "每月", "每2月", "每3月", "每6月", "每12月"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        builder.setItems(cities, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                tvZhouqi.setText(cities[which]);
            }
        });
        AlertDialog dialog = builder.show();
        VdsAgent.showAlertDialogBuilder(builder, dialog);
    }

    private void initTimerPicker() {
        // These bounds are passed to the picker as its selectable range, from the start of 2009 to
        // the last minute of 2029.
        String beginTime = "2009-01-01 00:00";
        String endTime = "2029-12-31 23:59";
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // A picked timestamp is formatted back to text, and commitMethod later sends that
                // text as the reminder date.
                tvShijian.setText(DateFormatUtil.long2Str(timestamp, true));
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

    private void initData(String id) {
        RequestParams params = new RequestParams("https://app.example/uaa/user/getEvent");
        params.addParameter("token", MainActivity.token);
        params.addParameter("id", id);
        x.http().get(params, new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        GetoneeventBean getoneeventBean = gson.fromJson(s, GetoneeventBean.class);
                        // Only code 200 updates anything. Other codes and failed requests leave
                        // the layout's initial texts in place, since onError is empty.
                        if (getoneeventBean.getCode() == 200) {
                            master = getoneeventBean.getData().getRemindMatter();
                            data = getoneeventBean.getData().getRemindDate();
                            beizhu = getoneeventBean.getData().getRemarks();
                            // A code outside 0, 1, 2, 3, 6 and 12 leaves zhouqi unchanged, so the
                            // period view shows whatever it held before. For example, code 6 gives
                            // the fifth label, and saving that label sends 6 back.
                            if (getoneeventBean.getData().getRemindPeriod() == 0) {
                                zhouqi = "仅一次";
                            } else if (getoneeventBean.getData().getRemindPeriod() == 1) {
                                zhouqi = "每月";
                            } else if (getoneeventBean.getData().getRemindPeriod() == 2) {
                                zhouqi = "每2月";
                            } else if (getoneeventBean.getData().getRemindPeriod() == 3) {
                                zhouqi = "每3月";
                            } else if (getoneeventBean.getData().getRemindPeriod() == 6) {
                                zhouqi = "每6月";
                            } else if (getoneeventBean.getData().getRemindPeriod() == 12) {
                                zhouqi = "每12月";
                            }
                            // The views are filled through the handler rather than here, and all
                            // four fields are set before the message is sent.
                            android.os.Message msg = new android.os.Message();
                            msg.what = 0;
                            handler.sendMessage(msg);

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
                }

        );
    }

    /**
     * One handler serves the back, delete and save buttons, which it tells apart by view id.
     */
    @OnClick({R.id.toback, R.id.delete, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.delete:
                // The dialog receives the reminder id. This screen reacts only through the change
                // listener, registered after showDialog, and on onChange it broadcasts and closes.
                DialogView_delete_tixing dialogView_delete_tixing = new DialogView_delete_tixing(this,id);
                dialogView_delete_tixing.showDialog();
                dialogView_delete_tixing.setChangeNameListener(new DialogView_delete_tixing.ChangeNameListener() {
                    @Override
                    public void onChange() {

                        Intent intent=new Intent();
                        // This is the same action sent after a successful edit, so any receiver
                        // registered for it is told of both deletes and edits.
                        intent.setAction("android.intent.action.CART_BROADCAST");
                        sendBroadcast(intent);
                        finish();
                    }
                });
                break;
            case R.id.commit:
                commitMethod();
                break;
        }
    }

    private void commitMethod() {
        // Only the content text is checked; the time, period and remarks are sent even when empty.
        if (TextUtils.isEmpty(tvNeirong.getText().toString())) {
            ToastUtil.showToast(this, "提醒事项是必填项");
        } else {
            RequestParams params = new RequestParams("https://app.example/uaa/user/editEvent");
            params.addParameter("token", MainActivity.token);
            params.addParameter("id", id);
            params.addParameter("remindMatter", tvNeirong.getText().toString());
            params.addParameter("remindStrDate", tvShijian.getText().toString());
            params.addParameter("remarks", tvBeizhu.getText().toString());
            // This maps the label back to its code, the reverse of initData. Items 4 and 5 of the
            // choice list map to 6 and 12, not to 4 and 5. A text matching none of the six labels
            // sends no remindPeriod at all.
            if (tvZhouqi.getText().toString().equals("仅一次")) {
                params.addParameter("remindPeriod", 0);
            } else if (tvZhouqi.getText().toString().equals("每月")) {
                params.addParameter("remindPeriod", 1);
            } else if (tvZhouqi.getText().toString().equals("每2月")) {
                params.addParameter("remindPeriod", 2);
            } else if (tvZhouqi.getText().toString().equals("每3月")) {
                params.addParameter("remindPeriod", 3);
            } else if (tvZhouqi.getText().toString().equals("每6月")) {
                params.addParameter("remindPeriod", 6);
            } else if (tvZhouqi.getText().toString().equals("每12月")) {
                params.addParameter("remindPeriod", 12);
            }
            // The edit is sent as a POST, while the fetch uses GET, with the same token and id.
            x.http().post(params, new Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String s) {
                            Gson gson = new Gson();
                            AddtixingBean addtixingBean = gson.fromJson(s, AddtixingBean.class);
                            // Only code 200 shows a toast, broadcasts and closes the screen. Other
                            // codes keep the screen open without a message; a failed request
                            // keeps it open with a failure toast.
                            if (addtixingBean.getCode() == 200) {
                                ToastUtil.showToast(TixingDetail.this, "修改提醒成功");
                                Intent intent=new Intent();
                                intent.setAction("android.intent.action.CART_BROADCAST");
                                sendBroadcast(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            ToastUtil.showToast(TixingDetail.this, "修改提醒失败");
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException e) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    }

            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }
}
