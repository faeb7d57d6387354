package com.lf.ccdapp.model.jizhangben.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.bean.budongchan.AddbudongchanBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.Calendar;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * What the bookkeeping add/edit screens share: the white status bar, the date and code pickers, the
 * share sheet and saving the record (a toast, the CART_BROADCAST the lists reload on, and back).
 */
public abstract class JizhangAddActivity extends AutoLayoutActivity {
    /** The record's id when editing; null or empty when adding. */
    protected String recordid;

    /** Shows the layout under a white status bar, binds its views and registers the screen. */
    protected void show(int layout) {
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(layout);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
    }

    /** False, with a toast naming the field, when the field is empty. */
    protected boolean filled(TextView tv, String name) {
        if (TextUtils.isEmpty(tv.getText().toString())) {
            ToastUtil.showToast(this, name + "为必填项");
            return false;
        }
        return true;
    }

    /** Marks a choice blue, or white when it isn't chosen. */
    protected void mark(TextView tv, boolean on) {
        tv.setTextColor(getResources().getColor(on ? R.color.white : R.color.gray_new3));
        tv.setBackgroundColor(getResources().getColor(on ? R.color.blue_new4 : R.color.white));
    }

    /** Marks the chosen duration unit: 2256 day, 2255 month, 2254 year. */
    protected void markDurationType(int durationType, TextView day, TextView month, TextView year) {
        mark(day, durationType == 2256);
        mark(month, durationType == 2255);
        mark(year, durationType == 2254);
    }

    /** Opens a date picker on the field's date (today when empty) and writes yyyy-MM-dd back. */
    protected void pickDate(final TextView tv) {
        Calendar ca = Calendar.getInstance();
        String[] ymd = tv.getText().toString().split("-");
        if (ymd.length == 3) {
            ca.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                tv.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Lists the labels; the chosen one is shown in tv and its code handed to onPicked. */
    protected void pick(final TextView tv, int labelsId, final int codesId) {
        final String[] labels = getResources().getStringArray(labelsId);
        new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv.setText(labels[which]);
                onPicked(tv, getResources().getIntArray(codesId)[which]);
            }
        }).show();
    }

    /** Keeps the code chosen through pick for tv. */
    protected void onPicked(TextView tv, int code) {
    }

    /** The code of label (shown in tv when it is one of the labels), else def. */
    protected int codeOf(String label, TextView tv, int labelsId, int codesId, int def) {
        String[] labels = getResources().getStringArray(labelsId);
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                def = getResources().getIntArray(codesId)[i];
                tv.setText(label);
            }
        }
        return def;
    }

    /** Sends the filled-in record as plain text through the share sheet. */
    protected void send(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "发送"));
    }

    /** A request to url carrying the user's token. */
    protected RequestParams params(String url) {
        RequestParams params = new RequestParams(url);
        params.addParameter("token", MainActivity.token);
        return params;
    }

    /** Saves the record bean as the JSON body of url. */
    protected void saveJson(String url, Object bean) {
        RequestParams params = params(url);
        params.setBodyContent(new Gson().toJson(bean));
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        save(params);
    }

    /** Posts the record; once saved, tells the lists to reload and closes the screen. */
    protected void save(RequestParams params) {
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                AddbudongchanBean result = new Gson().fromJson(s, AddbudongchanBean.class);
                if (result.getCode() == 200) {
                    ToastUtil.showToast(JizhangAddActivity.this, TextUtils.isEmpty(recordid) ? "添加成功" : "修改成功");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    finish();
                } else {
                    ToastUtil.showToast(JizhangAddActivity.this, "保存失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(JizhangAddActivity.this, "保存失败，请检查网络后重试");

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
