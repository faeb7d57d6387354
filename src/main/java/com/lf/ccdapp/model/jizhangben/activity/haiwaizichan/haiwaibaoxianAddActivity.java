/*
 * Fills a Hong Kong insurance form from the launching intent, collects three picker codes plus
 * free-text fields, and posts them as request parameters when commit is tapped. onCreate calls
 * show with the layout first, and only then does setIntentView write into the bound fields. The
 * three code fields are shared state: setIntentView seeds them from extras, onPicked overwrites
 * one per picker choice, and commitData refuses to send while any of them is still 0. recordid is
 * not declared here and is written by setIntentView from text0.
 */
package com.lf.ccdapp.model.jizhangben.activity.haiwaizichan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.activity.JizhangAddActivity;
import com.lf.ccdapp.view.DelEditText;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.http.RequestParams;

/**
 * Adds a Hong Kong policy (haiwaiActivity's add, WodebaodanActivity, MyxianggangbaodanFragment; no
 * extras) or edits one (haiwaibaoxianOneActivity's 编辑: text0 id, text1 company, text2 product,
 * text3 policy no., text4 policyholder, text5 insured, text6 start date, text7 term "N年", text8
 * payment type, text9 currency, text10 first premium, text11 years of payment, text12 sum assured,
 * text13/text14/text15 the company, currency and payment type codes ("0" when unknown), text16
 * times paid). Posts the policy's fields to insurance-hk/v1.2/save-record; fasong sends the
 * policy as text through the share sheet.
 */
public class haiwaibaoxianAddActivity extends JizhangAddActivity {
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

    /** Codes of the pickers (hk_company_codes, hk_currency_codes, hk_payment_codes); 0 = not chosen. */
    int companyCode, currencyCode, paymentCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_haiwaibaoxian_add);
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        // getStringExtra returns null for any absent extra, and TextView.setText shows null as
        // empty text. An add-mode launch with no extras therefore leaves every text field blank
        // and recordid null.
        recordid = intent.getStringExtra("text0");
        baoxiangongsi.setText(intent.getStringExtra("text1"));
        baoxianchanpin.setText(intent.getStringExtra("text2"));
        baodanbianhao.setText(intent.getStringExtra("text3"));
        toubaoren.setText(intent.getStringExtra("text4"));
        beibaoxianren.setText(intent.getStringExtra("text5"));
        shengxiaoriqi.setText(intent.getStringExtra("text6"));
        // The null check is needed because replace would throw on a null term. Stripping 年 turns a
        // stored term such as "20年" into "20" for the numeric field.
        if (intent.getStringExtra("text7") != null) {
            baozhangqixian.setText(intent.getStringExtra("text7").replace("年", ""));
        }
        jiaofeifangshi.setText(intent.getStringExtra("text8"));
        jisuanhuobi.setText(intent.getStringExtra("text9"));
        shouqibaofei.setText(intent.getStringExtra("text10"));
        jiaofeishichang.setText(intent.getStringExtra("text11"));
        baoe.setText(intent.getStringExtra("text12"));
        // Codes arrive as strings, and code turns missing ones into 0, the not-chosen value that
        // commitData checks for.
        companyCode = code(intent.getStringExtra("text13"));
        currencyCode = code(intent.getStringExtra("text14"));
        paymentCode = code(intent.getStringExtra("text15"));
        yijiaonacishu.setText(intent.getStringExtra("text16"));
    }

    /**
     * Returns 0 for null or empty input and otherwise parses a decimal integer, so "12" becomes
     * 12. A non-numeric string throws NumberFormatException while the screen is opening.
     */
    private int code(String s) {
        return TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    @Override
    protected void onPicked(TextView tv, int code) {
        // Routes a picker result by identity of the view passed in. baoxiangongsi sets companyCode
        // and jisuanhuobi sets currencyCode. Any other view falls through to paymentCode, so a new
        // picker on this screen would need its own branch.
        if (tv == baoxiangongsi) {
            companyCode = code;
        } else if (tv == jisuanhuobi) {
            currencyCode = code;
        } else {
            paymentCode = code;
        }
    }

    /** Sends the filled-in policy as plain text through the share sheet. */
    private void share() {
        // Uses each field's current text as-is, so empty fields still appear with their labels.
        // Term, payment type, currency, premium, payment years and times paid are not included.
        String text = "保险公司：" + baoxiangongsi.getText() + "\n保险产品：" + baoxianchanpin.getText()
                + "\n保单编号：" + baodanbianhao.getText() + "\n投保人：" + toubaoren.getText()
                + "\n被保险人：" + beibaoxianren.getText() + "\n生效日期：" + shengxiaoriqi.getText()
                + "\n保额：" + baoe.getText();
        send(text);
    }

    @OnClick({R.id.toback, R.id.fasong, R.id.baoxiangongsi, R.id.shengxiaoriqi, R.id.jiaofeifangshi, R.id.jisuanhuobi, R.id.commit})
    public void onViewClicked(View view) {
        // Dispatches on view id. The ids listed in @OnClick and these cases must agree; a bound id
        // with no case here does nothing.
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.fasong:
                share();
                break;
            case R.id.baoxiangongsi:
                // Each picker receives its own label and code arrays. baoxiangongsi,
                // jiaofeifangshi and jisuanhuobi are the views that onPicked distinguishes.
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
        // All three codes must be non-zero before the text check runs. For example, company 3,
        // currency 0 and payment 2 shows the toast and returns without sending anything.
        if (companyCode == 0 || currencyCode == 0 || paymentCode == 0) {
            ToastUtil.showToast(this, "请选择保险公司、缴费方式和计算货币");
            return;
        }
        // The product name is the only required text field; every other field may be sent empty.
        if (TextUtils.isEmpty(baoxianchanpin.getText().toString())) {
            ToastUtil.showToast(this, "保险产品为必填项");
            return;
        }
        RequestParams params = params("https://api.bookkeeping.example/bookkeeping/overseas-assets/insurance-hk/v1.2/save-record");
        // Sends null in add mode and text0's id in edit mode.
        params.addParameter("id", recordid);
        // The company is sent as its numeric code, not as the label shown in baoxiangongsi.
        params.addParameter("insuranceCompanyName", companyCode);
        params.addParameter("insuranceName", baoxianchanpin.getText().toString());
        params.addParameter("contractNo", baodanbianhao.getText().toString());
        params.addParameter("customerName", toubaoren.getText().toString());
        params.addParameter("insuredName", beibaoxianren.getText().toString());
        params.addParameter("infectiveDate", shengxiaoriqi.getText().toString());
        params.addParameter("protectionDuration", baozhangqixian.getText().toString());
        params.addParameter("paymentType", paymentCode);
        params.addParameter("computingCurrency", currencyCode);
        // Commas are removed, so a grouped amount such as "12,500.00" is sent as "12500.00". The
        // sum assured two lines below gets the same treatment.
        params.addParameter("firstPremium", shouqibaofei.getText().toString().replace(",", ""));
        params.addParameter("paymentPeriod", jiaofeishichang.getText().toString());
        params.addParameter("insuranceAmount", baoe.getText().toString().replace(",", ""));
        params.addParameter("paidTimes", yijiaonacishu.getText().toString());
        // Runs only after both checks above have passed.
        save(params);
    }
}
