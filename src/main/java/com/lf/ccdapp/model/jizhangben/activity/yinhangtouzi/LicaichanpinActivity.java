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
 * Adds a bank wealth product (yinhangtouziActivity's add, type choice r2, no extras) or edits one
 * (LicaichanpinOneActivity's 编辑: text0 id, text1 name, text2 currency label, text3 principal,
 * text4 duration, text5/text6 start and due date, text7 yield shown with "%", text8 bank, text9
 * card, text10 manager, text11 phone, text12 duration unit code, text13 product id). Posts the
 * record's fields to wealth/2260/save-record.
 */
public class LicaichanpinActivity extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.chanpinmingcheng)
    EditText chanpinmingcheng;
    @BindView(R.id.huobileixing)
    TextView huobileixing;
    @BindView(R.id.touzibenjin)
    EditText touzibenjin;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.touziqixian)
    EditText touziqixian;
    @BindView(R.id.qishiriqi)
    TextView qishiriqi;
    @BindView(R.id.daoqiriqi)
    TextView daoqiriqi;
    @BindView(R.id.shouyilv)
    EditText shouyilv;
    @BindView(R.id.huikuanyinhang)
    EditText huikuanyinhang;
    @BindView(R.id.yinhangkahao)
    EditText yinhangkahao;
    @BindView(R.id.kehujingli)
    EditText kehujingli;
    @BindView(R.id.lianxidianhua)
    EditText lianxidianhua;
    @BindView(R.id.commit)
    TextView commit;

    String recordid, productid;
    /** 2256 day, 2255 month, 2254 year (tv1, tv2, tv3). */
    int durationType = 2255;
    int currencyType = 2082;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_licaichanpin);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        recordid = intent.getStringExtra("text0");
        productid = intent.getStringExtra("text13");
        if (!TextUtils.isEmpty(intent.getStringExtra("text12"))) {
            durationType = Integer.parseInt(intent.getStringExtra("text12"));
        }
        chanpinmingcheng.setText(intent.getStringExtra("text1"));
        String label = intent.getStringExtra("text2");
        String[] labels = getResources().getStringArray(R.array.currency_labels);
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                currencyType = getResources().getIntArray(R.array.currency_codes)[i];
                huobileixing.setText(label);
            }
        }
        touzibenjin.setText(intent.getStringExtra("text3"));
        touziqixian.setText(intent.getStringExtra("text4"));
        qishiriqi.setText(intent.getStringExtra("text5"));
        daoqiriqi.setText(intent.getStringExtra("text6"));
        // The detail screen shows the yield with a trailing "%".
        if (intent.getStringExtra("text7") != null) {
            shouyilv.setText(intent.getStringExtra("text7").replace("%", ""));
        }
        huikuanyinhang.setText(intent.getStringExtra("text8"));
        yinhangkahao.setText(intent.getStringExtra("text9"));
        kehujingli.setText(intent.getStringExtra("text10"));
        lianxidianhua.setText(intent.getStringExtra("text11"));
        showDurationType();
    }

    /** Marks the chosen unit blue and the other two white. */
    private void showDurationType() {
        TextView[] units = {tv1, tv2, tv3};
        int[] codes = {2256, 2255, 2254};
        for (int i = 0; i < units.length; i++) {
            boolean on = codes[i] == durationType;
            units[i].setTextColor(getResources().getColor(on ? R.color.white : R.color.gray_new3));
            units[i].setBackgroundColor(getResources().getColor(on ? R.color.blue_new4 : R.color.white));
        }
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

    @OnClick({R.id.toback, R.id.huobileixing, R.id.tv1, R.id.tv2, R.id.tv3, R.id.qishiriqi, R.id.daoqiriqi, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.huobileixing:
                pickCurrency();
                break;
            case R.id.tv1:
                durationType = 2256;
                showDurationType();
                break;
            case R.id.tv2:
                durationType = 2255;
                showDurationType();
                break;
            case R.id.tv3:
                durationType = 2254;
                showDurationType();
                break;
            case R.id.qishiriqi:
                pickDate(qishiriqi);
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
        if (TextUtils.isEmpty(chanpinmingcheng.getText().toString())) {
            ToastUtil.showToast(this, "产品名称为必填项");
            return;
        }
        if (TextUtils.isEmpty(touzibenjin.getText().toString())) {
            ToastUtil.showToast(this, "投资本金为必填项");
            return;
        }
        RequestParams params = new RequestParams("https://app.wealth-ledger.example/bookkeeping/wealth/2260/save-record");
        params.addParameter("token", MainActivity.token);
        params.addParameter("id", recordid);
        params.addParameter("productId", productid);
        params.addParameter("productName", chanpinmingcheng.getText().toString());
        params.addParameter("currencyType", currencyType);
        params.addParameter("purchaseMoney", touzibenjin.getText().toString().replace(",", ""));
        params.addParameter("durationType", durationType);
        params.addParameter("duration", touziqixian.getText().toString());
        params.addParameter("expectedAnnualYield", shouyilv.getText().toString().replace("%", ""));
        params.addParameter("investmentDate", qishiriqi.getText().toString());
        params.addParameter("dueTime", daoqiriqi.getText().toString());
        params.addParameter("paymentBank", huikuanyinhang.getText().toString());
        params.addParameter("bankCardNumber", yinhangkahao.getText().toString());
        params.addParameter("financialManagerName", kehujingli.getText().toString());
        params.addParameter("contactNumber", lianxidianhua.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                AddbudongchanBean result = new Gson().fromJson(s, AddbudongchanBean.class);
                if (result.getCode() == 200) {
                    ToastUtil.showToast(LicaichanpinActivity.this, TextUtils.isEmpty(recordid) ? "添加成功" : "修改成功");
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
