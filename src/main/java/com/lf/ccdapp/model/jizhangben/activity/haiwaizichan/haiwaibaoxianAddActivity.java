package com.lf.ccdapp.model.jizhangben.activity.haiwaizichan;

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
import com.lf.ccdapp.view.DelEditText;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.Calendar;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Adds a Hong Kong policy (haiwaiActivity's add, WodebaodanActivity, MyxianggangbaodanFragment; no
 * extras) or edits one (haiwaibaoxianOneActivity's 编辑: text0 id, text1 company, text2 product,
 * text3 policy no., text4 policyholder, text5 insured, text6 start date, text7 term "N年", text8
 * payment type, text9 currency, text10 first premium, text11 years of payment, text12 sum assured,
 * text13/text14/text15 the company, currency and payment type codes ("0" when unknown), text16
 * times paid). Posts the policy's fields to insurance-hk/v1.2/save-record; fasong sends the
 * policy as text through the share sheet.
 */
public class haiwaibaoxianAddActivity extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.fasong)
    ImageView fasong;
    @BindView(R.id.baoxiangongsi)
    TextView baoxiangongsi;
    @BindView(R.id.baoxianchanpin)
    DelEditText baoxianchanpin;
    @BindView(R.id.baodanbianhao)
    EditText baodanbianhao;
    @BindView(R.id.toubaoren)
    EditText toubaoren;
    @BindView(R.id.beibaoxianren)
    EditText beibaoxianren;
    @BindView(R.id.shengxiaoriqi)
    TextView shengxiaoriqi;
    @BindView(R.id.baozhangqixian)
    EditText baozhangqixian;
    @BindView(R.id.jiaofeifangshi)
    TextView jiaofeifangshi;
    @BindView(R.id.jisuanhuobi)
    TextView jisuanhuobi;
    @BindView(R.id.shouqibaofei)
    EditText shouqibaofei;
    @BindView(R.id.jiaofeishichang)
    EditText jiaofeishichang;
    @BindView(R.id.baoe)
    EditText baoe;
    @BindView(R.id.yijiaonacishu)
    EditText yijiaonacishu;
    @BindView(R.id.commit)
    TextView commit;

    String recordid;
    /** Codes of the pickers (hk_company_codes, hk_currency_codes, hk_payment_codes); 0 = not chosen. */
    int companyCode, currencyCode, paymentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_haiwaibaoxian_add);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        recordid = intent.getStringExtra("text0");
        baoxiangongsi.setText(intent.getStringExtra("text1"));
        baoxianchanpin.setText(intent.getStringExtra("text2"));
        baodanbianhao.setText(intent.getStringExtra("text3"));
        toubaoren.setText(intent.getStringExtra("text4"));
        beibaoxianren.setText(intent.getStringExtra("text5"));
        shengxiaoriqi.setText(intent.getStringExtra("text6"));
        if (intent.getStringExtra("text7") != null) {
            baozhangqixian.setText(intent.getStringExtra("text7").replace("年", ""));
        }
        jiaofeifangshi.setText(intent.getStringExtra("text8"));
        jisuanhuobi.setText(intent.getStringExtra("text9"));
        shouqibaofei.setText(intent.getStringExtra("text10"));
        jiaofeishichang.setText(intent.getStringExtra("text11"));
        baoe.setText(intent.getStringExtra("text12"));
        companyCode = code(intent.getStringExtra("text13"));
        currencyCode = code(intent.getStringExtra("text14"));
        paymentCode = code(intent.getStringExtra("text15"));
        yijiaonacishu.setText(intent.getStringExtra("text16"));
    }

    private int code(String s) {
        return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    /** A list of labels; the chosen one is shown in tv and its code kept through which. */
    private void pick(final TextView tv, int labelsId, final int codesId) {
        final String[] labels = getResources().getStringArray(labelsId);
        new AlertDialog.Builder(this).setItems(labels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv.setText(labels[which]);
                int code = getResources().getIntArray(codesId)[which];
                if (tv == baoxiangongsi) {
                    companyCode = code;
                } else if (tv == jisuanhuobi) {
                    currencyCode = code;
                } else {
                    paymentCode = code;
                }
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

    /** Sends the filled-in policy as plain text through the share sheet. */
    private void share() {
        String text = "保险公司：" + baoxiangongsi.getText() + "\n保险产品：" + baoxianchanpin.getText()
                + "\n保单编号：" + baodanbianhao.getText() + "\n投保人：" + toubaoren.getText()
                + "\n被保险人：" + beibaoxianren.getText() + "\n生效日期：" + shengxiaoriqi.getText()
                + "\n保额：" + baoe.getText();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(intent, "发送"));
    }

    @OnClick({R.id.toback, R.id.fasong, R.id.baoxiangongsi, R.id.shengxiaoriqi, R.id.jiaofeifangshi, R.id.jisuanhuobi, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.fasong:
                share();
                break;
            case R.id.baoxiangongsi:
                pick(baoxiangongsi, R.array.hk_company_labels, R.array.hk_company_codes);
                break;
            case R.id.shengxiaoriqi:
                pickDate(shengxiaoriqi);
                break;
            case R.id.jiaofeifangshi:
                pick(jiaofeifangshi, R.array.hk_payment_labels, R.array.hk_payment_codes);
                break;
            case R.id.jisuanhuobi:
                pick(jisuanhuobi, R.array.hk_currency_labels, R.array.hk_currency_codes);
                break;
            case R.id.commit:
                commitData();
                break;
        }
    }

    private void commitData() {
        if (companyCode == 0 || currencyCode == 0 || paymentCode == 0) {
            ToastUtil.showToast(this, "请选择保险公司、缴费方式和计算货币");
            return;
        }
        if (TextUtils.isEmpty(baoxianchanpin.getText().toString())) {
            ToastUtil.showToast(this, "保险产品为必填项");
            return;
        }
        RequestParams params = new RequestParams("https://api.bookkeeping.example/bookkeeping/overseas-assets/insurance-hk/v1.2/save-record");
        params.addParameter("token", MainActivity.token);
        params.addParameter("id", recordid);
        params.addParameter("insuranceCompanyName", companyCode);
        params.addParameter("insuranceName", baoxianchanpin.getText().toString());
        params.addParameter("contractNo", baodanbianhao.getText().toString());
        params.addParameter("customerName", toubaoren.getText().toString());
        params.addParameter("insuredName", beibaoxianren.getText().toString());
        params.addParameter("infectiveDate", shengxiaoriqi.getText().toString());
        params.addParameter("protectionDuration", baozhangqixian.getText().toString());
        params.addParameter("paymentType", paymentCode);
        params.addParameter("computingCurrency", currencyCode);
        params.addParameter("firstPremium", shouqibaofei.getText().toString().replace(",", ""));
        params.addParameter("paymentPeriod", jiaofeishichang.getText().toString());
        params.addParameter("insuranceAmount", baoe.getText().toString().replace(",", ""));
        params.addParameter("paidTimes", yijiaonacishu.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                AddbudongchanBean result = new Gson().fromJson(s, AddbudongchanBean.class);
                if (result.getCode() == 200) {
                    ToastUtil.showToast(haiwaibaoxianAddActivity.this, TextUtils.isEmpty(recordid) ? "添加成功" : "修改成功");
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
