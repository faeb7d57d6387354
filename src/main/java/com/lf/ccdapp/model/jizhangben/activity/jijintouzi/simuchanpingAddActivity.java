/*
 * Builds a fund-investment record from a form, prefilled from the launching intent when editing,
 * and passes it to saveJson as a SimuAddBean on commit. durationType and currencyType are the
 * screen's shared state. setIntentView and the tv1–tv3 taps change durationType and redraw the
 * markers through showDurationType, onPicked overwrites currencyType, and commitData reads both.
 * onCreate calls show before setIntentView because setIntentView writes into the bound views.
 */
package com.lf.ccdapp.model.jizhangben.activity.jijintouzi;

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
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.SimuAddBean;

/**
 * Adds a fund record (JijintouziActivity's add, no extras) or edits one (simuchanpingOneActivity's
 * 编辑: text0 id, text1 duration unit code, text2 name, text3 principal, text5/text6 start and due
 * date, text7 yield, text8 bank, text9 card, text10 manager, text11 phone, text12 product id,
 * text14 duration). Saves a SimuAddBean as the JSON body of fund/save-record.
 */
public class simuchanpingAddActivity extends JizhangAddActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.chanpinmingcheng)
    EditText chanpinmingcheng;
    @BindView(R.id.hetongbianhao)
    EditText hetongbianhao;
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

    /**
     * Carried unchanged from text12 into the bean; null when adding.
     */
    String productid;
    /** 2256 day, 2255 month, 2254 year (tv1, tv2, tv3). */
    int durationType = 2255;
    /**
     * Sent as-is unless the currency picker reports a different code through onPicked.
     */
    int currencyType = 2082;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_simuchanping_add);
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        // Edit launches pass the record id as text0. Add launches pass nothing, so recordid stays
        // null.
        recordid = intent.getStringExtra("text0");
        productid = intent.getStringExtra("text12");
        // The unit code is parsed only when present, otherwise the 2255 default stays. A
        // non-numeric value throws NumberFormatException.
        if (!TextUtils.isEmpty(intent.getStringExtra("text1"))) {
            durationType = Integer.parseInt(intent.getStringExtra("text1"));
        }
        chanpinmingcheng.setText(intent.getStringExtra("text2"));
        touzibenjin.setText(intent.getStringExtra("text3"));
        qishiriqi.setText(intent.getStringExtra("text5"));
        daoqiriqi.setText(intent.getStringExtra("text6"));
        shouyilv.setText(intent.getStringExtra("text7"));
        huikuanyinhang.setText(intent.getStringExtra("text8"));
        yinhangkahao.setText(intent.getStringExtra("text9"));
        kehujingli.setText(intent.getStringExtra("text10"));
        lianxidianhua.setText(intent.getStringExtra("text11"));
        touziqixian.setText(intent.getStringExtra("text14"));
        // Runs last so the markers reflect either the parsed unit or the default.
        showDurationType();
    }

    /** Marks the chosen unit blue and the other two white. */
    private void showDurationType() {
        markDurationType(durationType, tv1, tv2, tv3);
    }

    @Override
    protected void onPicked(TextView tv, int code) {
        // Only huobileixing opens a picker on this screen, so the view argument is not examined.
        currencyType = code;
    }

    @OnClick({R.id.toback, R.id.huobileixing, R.id.tv1, R.id.tv2, R.id.tv3, R.id.qishiriqi, R.id.daoqiriqi, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.huobileixing:
                pick(huobileixing, R.array.currency_labels, R.array.currency_codes);
                break;
            case R.id.tv1:
            case R.id.tv2:
            case R.id.tv3:
                // Maps the tapped view to its code. Tapping tv3, for example, fails both
                // comparisons and stores 2254. The repaint that follows keeps the marker and the
                // value that will be saved in step.
                durationType = view == tv1 ? 2256 : view == tv2 ? 2255 : 2254;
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
        // The name is checked before the principal, and the first failing check stops the save
        // before any bean is built.
        if (!filled(chanpinmingcheng, "产品名称") || !filled(touzibenjin, "投资本金")) {
            return;
        }
        SimuAddBean bean = new SimuAddBean();
        bean.setId(recordid);
        bean.setProductId(productid);
        bean.setProductName(chanpinmingcheng.getText().toString());
        bean.setContractNo(hetongbianhao.getText().toString());
        bean.setCurrencyType(currencyType);
        // Thousands separators are removed, so "100,000" becomes "100000".
        bean.setPurchaseMoney(touzibenjin.getText().toString().replace(",", ""));
        bean.setInvestmentDate(qishiriqi.getText().toString());
        bean.setDueTime(daoqiriqi.getText().toString());
        // The unit code and the number from touziqixian go out as separate fields, for example
        // 2254 with "3".
        bean.setDurationType(durationType);
        bean.setDuration(touziqixian.getText().toString());
        // A percent sign is stripped, so "6.5%" is stored as "6.5".
        bean.setExpectedAnnualYield(shouyilv.getText().toString().replace("%", ""));
        bean.setPaymentBank(huikuanyinhang.getText().toString());
        bean.setBankCardNumber(yinhangkahao.getText().toString());
        bean.setFinancialManagerName(kehujingli.getText().toString());
        bean.setContactNumber(lianxidianhua.getText().toString());

        // The id is set straight from recordid as a string, so in add mode the bean carries a null
        // id.
        saveJson("https://app.bookkeeping.example/bookkeeping/fund/save-record", bean);
    }
}
