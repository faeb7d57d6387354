package com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * Adds a fixed deposit (yinhangtouziActivity's add, type choice r3, no extras) or edits one
 * (DingqicunkuanOneActivity's 编辑: text0 id, text1 term code 2270-2274, text2 bank, text3
 * principal, text4 currency label, text5/text6 deposit and due date, text7 yield, text8 bank paid
 * into, text9 card, text10 manager, text11 phone, text12 bank id). Posts the record's fields to
 * wealth/2261/save-record.
 */
public class DingqicunkuanActivity extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.yinhangmingcheng)
    EditText yinhangmingcheng;
    @BindView(R.id.cunqi)
    TextView cunqi;
    @BindView(R.id.huobileixing)
    TextView huobileixing;
    @BindView(R.id.touzibenjin)
    EditText touzibenjin;
    @BindView(R.id.cunruriqi)
    TextView cunruriqi;
    @BindView(R.id.daoqiriqi)
    TextView daoqiriqi;
    @BindView(R.id.shouyilv)
    EditText shouyilv;
    @BindView(R.id.huikuanyinhang)
    EditText huikuanyinhang;
    @BindView(R.id.yinhangkahao)
    EditText yinhangkahao;
    @BindView(R.id.guwenxingming)
    EditText guwenxingming;
    @BindView(R.id.lianxidianhua)
    EditText lianxidianhua;
    @BindView(R.id.commit)
    TextView commit;

    String recordid, bankid;
    /** Term code: 2270 3 months, 2271 6 months, 2272 1 year, 2273 2 years, 2274 3 years. */
    int duration = 2272;
    int currencyType = 2082;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_dingqicunkuan);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        recordid = intent.getStringExtra("text0");
        bankid = intent.getStringExtra("text12");
        if (!TextUtils.isEmpty(intent.getStringExtra("text1"))) {
            duration = Integer.parseInt(intent.getStringExtra("text1"));
        }
        int[] codes = getResources().getIntArray(R.array.cunqi_codes);
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == duration) {
                cunqi.setText(getResources().getStringArray(R.array.cunqi_labels)[i]);
            }
        }
        yinhangmingcheng.setText(intent.getStringExtra("text2"));
        touzibenjin.setText(intent.getStringExtra("text3"));
        String label = intent.getStringExtra("text4");
        String[] labels = getResources().getStringArray(R.array.currency_labels);
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                currencyType = getResources().getIntArray(R.array.currency_codes)[i];
                huobileixing.setText(label);
            }
        }
        cunruriqi.setText(intent.getStringExtra("text5"));
        daoqiriqi.setText(intent.getStringExtra("text6"));
        shouyilv.setText(intent.getStringExtra("text7"));
        huikuanyinhang.setText(intent.getStringExtra("text8"));
        yinhangkahao.setText(intent.getStringExtra("text9"));
        guwenxingming.setText(intent.getStringExtra("text10"));
        lianxidianhua.setText(intent.getStringExtra("text11"));
    }

    private void pickCunqi() {
        final String[] labels = getResources().getStringArray(R.array.cunqi_labels);
        final int[] codes = getResources().getIntArray(R.array.cunqi_codes);
        new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                duration = codes[which];
                cunqi.setText(labels[which]);
            }
        }).show();
    }

    /** Opens a date picker on the field's date (today when empty) and writes yyyy-MM-dd back. */
    private void pickDate(final TextView tv) {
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

    private void pickCurrency() {
        final String[] labels = getResources().getStringArray(R.array.currency_labels);
        final int[] codes = getResources().getIntArray(R.array.currency_codes);
        new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                currencyType = codes[which];
                huobileixing.setText(labels[which]);
            }
        }).show();
    }

    @OnClick({R.id.toback, R.id.cunqi, R.id.huobileixing, R.id.cunruriqi, R.id.daoqiriqi, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.cunqi:
                pickCunqi();
                break;
            case R.id.huobileixing:
                pickCurrency();
                break;
            case R.id.cunruriqi:
                pickDate(cunruriqi);
                break;
            case R.id.daoqiriqi:
                pickDate(daoqiriqi);
                break;
            case R.id.commit:
                commitData();
                break;
        }
    }

    private void commitData() {
        if (TextUtils.isEmpty(yinhangmingcheng.getText().toString())) {
            ToastUtil.showToast(this, "银行名称为必填项");
            return;
        }
        if (TextUtils.isEmpty(touzibenjin.getText().toString())) {
            ToastUtil.showToast(this, "投资本金为必填项");
            return;
        }
        RequestParams params = new RequestParams("https://app.example/bookkeeping/wealth/2261/save-record");
        params.addParameter("token", MainActivity.token);
        params.addParameter("id", recordid);
        params.addParameter("bankId", bankid);
        params.addParameter("bankName", yinhangmingcheng.getText().toString());
        params.addParameter("duration", duration);
        params.addParameter("currencyType", currencyType);
        params.addParameter("purchaseMoney", touzibenjin.getText().toString().replace(",", ""));
        params.addParameter("investmentDate", cunruriqi.getText().toString());
        params.addParameter("dueTime", daoqiriqi.getText().toString());
        params.addParameter("expectedAnnualYield", shouyilv.getText().toString().replace("%", ""));
        params.addParameter("paymentBank", huikuanyinhang.getText().toString());
        params.addParameter("bankCardNumber", yinhangkahao.getText().toString());
        params.addParameter("financialManagerName", guwenxingming.getText().toString());
        params.addParameter("contactNumber", lianxidianhua.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                AddbudongchanBean result = new Gson().fromJson(s, AddbudongchanBean.class);
                if (result.getCode() == 200) {
                    ToastUtil.showToast(DingqicunkuanActivity.this, TextUtils.isEmpty(recordid) ? "添加成功" : "修改成功");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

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
