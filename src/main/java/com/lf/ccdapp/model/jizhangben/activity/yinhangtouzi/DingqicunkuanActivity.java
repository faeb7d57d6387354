/*
 * Fills a fixed-deposit form from intent extras and keeps the term and currency as integer codes.
 * On commit it posts each field as a request parameter through the inherited params and save. Two
 * pickers share onPicked, which tells them apart by the TextView it receives: cunqi updates
 * duration, and any other view updates currencyType. onCreate must set the layout before
 * setIntentView writes into the views.
 */
package com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi;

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

import org.xutils.http.RequestParams;

/**
 * Adds a fixed deposit (yinhangtouziActivity's add, type choice r3, no extras) or edits one
 * (DingqicunkuanOneActivity's 编辑: text0 id, text1 term code 2270-2274, text2 bank, text3
 * principal, text4 currency label, text5/text6 deposit and due date, text7 yield, text8 bank paid
 * into, text9 card, text10 manager, text11 phone, text12 bank id). Posts the record's fields to
 * wealth/2261/save-record.
 */
public class DingqicunkuanActivity extends JizhangAddActivity {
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

    /**
     * Sent as bankId. It comes only from text12, so it is null when the screen was opened without
     * extras.
     */
    String bankid;
    /** Term code: 2270 3 months, 2271 6 months, 2272 1 year, 2273 2 years, 2274 3 years. */
    int duration = 2272;
    /**
     * Currency code posted as currencyType. It keeps this default unless codeOf or onPicked
     * replaces it.
     */
    int currencyType = 2082;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_dingqicunkuan);
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        recordid = intent.getStringExtra("text0");
        bankid = intent.getStringExtra("text12");
        // An empty or missing text1 keeps the 2272 default. Any other text must parse as an int,
        // or Integer.parseInt throws.
        if (!TextUtils.isEmpty(intent.getStringExtra("text1"))) {
            duration = Integer.parseInt(intent.getStringExtra("text1"));
        }
        // Maps the term code to its label by position, which relies on cunqi_codes and
        // cunqi_labels being in the same order: if 2272 sits at index i, cunqi shows
        // cunqi_labels[i]. With no match, cunqi keeps its layout text. Because the loop has no
        // break, a repeated code would show the label at its last index. The loop also runs on
        // add, so the default term gets its label.
        int[] codes = getResources().getIntArray(R.array.cunqi_codes);
        for (int i = 0; i < codes.length; i++) {
            if (codes[i] == duration) {
                cunqi.setText(getResources().getStringArray(R.array.cunqi_labels)[i]);
            }
        }
        yinhangmingcheng.setText(intent.getStringExtra("text2"));
        touzibenjin.setText(intent.getStringExtra("text3"));
        // The label from text4 is turned back into a code, with the current currencyType passed in
        // alongside both arrays.
        currencyType = codeOf(intent.getStringExtra("text4"), huobileixing, R.array.currency_labels, R.array.currency_codes, currencyType);
        cunruriqi.setText(intent.getStringExtra("text5"));
        daoqiriqi.setText(intent.getStringExtra("text6"));
        shouyilv.setText(intent.getStringExtra("text7"));
        huikuanyinhang.setText(intent.getStringExtra("text8"));
        yinhangkahao.setText(intent.getStringExtra("text9"));
        guwenxingming.setText(intent.getStringExtra("text10"));
        lianxidianhua.setText(intent.getStringExtra("text11"));
    }

    @Override
    protected void onPicked(TextView tv, int code) {
        // An identity check on the view: cunqi codes set duration, and huobileixing, the only
        // other view given to pick, sets currencyType.
        if (tv == cunqi) {
            duration = code;
        } else {
            currencyType = code;
        }
    }

    @OnClick({R.id.toback, R.id.cunqi, R.id.huobileixing, R.id.cunruriqi, R.id.daoqiriqi, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.cunqi:
                // Passing cunqi as the target is what lets onPicked route the chosen code to
                // duration.
                pick(cunqi, R.array.cunqi_labels, R.array.cunqi_codes);
                break;
            case R.id.huobileixing:
                pick(huobileixing, R.array.currency_labels, R.array.currency_codes);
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
        // Bank name and principal are required; if either fails, nothing is posted.
        if (!filled(yinhangmingcheng, "银行名称") || !filled(touzibenjin, "投资本金")) {
            return;
        }
        RequestParams params = params("https://app.example/bookkeeping/wealth/2261/save-record");
        params.addParameter("id", recordid);
        params.addParameter("bankId", bankid);
        params.addParameter("bankName", yinhangmingcheng.getText().toString());
        // Codes are added as ints. duration here is the term code, such as 2272, not a count.
        params.addParameter("duration", duration);
        params.addParameter("currencyType", currencyType);
        // Commas are stripped from the principal, so "50,000" becomes "50000". Likewise "%" is
        // stripped from the yield, so "2.75%" becomes "2.75".
        params.addParameter("purchaseMoney", touzibenjin.getText().toString().replace(",", ""));
        params.addParameter("investmentDate", cunruriqi.getText().toString());
        params.addParameter("dueTime", daoqiriqi.getText().toString());
        params.addParameter("expectedAnnualYield", shouyilv.getText().toString().replace("%", ""));
        params.addParameter("paymentBank", huikuanyinhang.getText().toString());
        params.addParameter("bankCardNumber", yinhangkahao.getText().toString());
        params.addParameter("financialManagerName", guwenxingming.getText().toString());
        params.addParameter("contactNumber", lianxidianhua.getText().toString());
        // recordid is sent as id. It is null when no text0 extra was given.
        save(params);
    }
}
