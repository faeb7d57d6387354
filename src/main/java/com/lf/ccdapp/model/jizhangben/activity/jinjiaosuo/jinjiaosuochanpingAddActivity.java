/*
 * Creates or edits a gold-exchange product record. setIntentView copies launch extras into the
 * form, the pickers and taps update productType and durationType, and commitData packs everything
 * into a JinjiaosuoaddBean for saveJson. productType takes one of two forms: a code from
 * jjs_type_codes, or null for the user's own type typed into chanpinleixingEdit. showProductType
 * keeps the label and the edit field's visibility matched to it. jjs_type_labels and
 * jjs_type_codes are read side by side by index in three places, so they must have the same length
 * and order.
 */
package com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import com.lf.ccdapp.model.jizhangben.bean.jinjiaosuo.JinjiaosuoaddBean;
import com.lf.ccdapp.view.DelEditText;

/**
 * Adds a gold-exchange product (jinjiaosuoActivity's add, no extras) or edits one
 * (jinjiaosuochanpinOneActivity's 编辑, whose extras start at text1: text1 id, text2 name, text3
 * type label, text4 contract no., text5 product code, text6 issuer, text7 trustee, text8 filing
 * agency, text9 principal, text10 duration, text11 duration unit code, text12/text13 start and due
 * date, text14 yield, text15 bank, text16 card, text17 manager, text18 phone, text19
 * "自定义产品类型" when the type is the user's own). Saves a JinjiaosuoaddBean as the JSON body of
 * gold-exchange/save-record; fasong sends the filled-in record as text through the share sheet.
 */
public class jinjiaosuochanpingAddActivity extends JizhangAddActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.fasong)
    ImageView fasong;
    @BindView(R.id.chanpinmingcheng)
    DelEditText chanpinmingcheng;
    @BindView(R.id.chanpinleixing)
    TextView chanpinleixing;
    @BindView(R.id.chanpinleixing_edit)
    EditText chanpinleixingEdit;
    @BindView(R.id.hetongbianhao)
    EditText hetongbianhao;
    @BindView(R.id.chanpinbianhao)
    EditText chanpinbianhao;
    @BindView(R.id.faxingren)
    DelEditText faxingren;
    @BindView(R.id.shoutuoguanliren)
    DelEditText shoutuoguanliren;
    @BindView(R.id.beianjigou)
    DelEditText beianjigou;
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

    /** 2256 day, 2255 month, 2254 year (tv1, tv2, tv3). */
    int durationType = 2255;
    /** One of the fixed type codes (jjs_type_codes), or null for the user's own type. */
    Integer productType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_jinjiaosuochanping_add);
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        // This screen reads the id from text1, not text0 as the other add screens here do. When it
        // is missing the screen is in add mode.
        recordid = intent.getStringExtra("text1");
        chanpinmingcheng.setText(intent.getStringExtra("text2"));
        String type = intent.getStringExtra("text3");
        // text19 decides the branch: the custom marker treats text3 as the user's own type and
        // shows it in the edit field.
        if ("自定义产品类型".equals(intent.getStringExtra("text19"))) {
            showProductType(null, type);
        } else {
            // Otherwise text3 is searched for in jjs_type_labels, and the code at the same index
            // is applied, so a match at index 2 uses jjs_type_codes[2]. With no match, including a
            // null text3 in add mode, nothing is called and productType stays null. With duplicate
            // labels every match is applied and the last one wins.
            String[] labels = getResources().getStringArray(R.array.jjs_type_labels);
            for (int i = 0; i < labels.length; i++) {
                if (labels[i].equals(type)) {
                    showProductType(getResources().getIntArray(R.array.jjs_type_codes)[i], null);
                }
            }
        }
        hetongbianhao.setText(intent.getStringExtra("text4"));
        chanpinbianhao.setText(intent.getStringExtra("text5"));
        faxingren.setText(intent.getStringExtra("text6"));
        shoutuoguanliren.setText(intent.getStringExtra("text7"));
        beianjigou.setText(intent.getStringExtra("text8"));
        touzibenjin.setText(intent.getStringExtra("text9"));
        touziqixian.setText(intent.getStringExtra("text10"));
        // The unit code is parsed only when present and otherwise stays 2255. A non-numeric value
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(intent.getStringExtra("text11"))) {
            durationType = Integer.parseInt(intent.getStringExtra("text11"));
        }
        qishiriqi.setText(intent.getStringExtra("text12"));
        daoqiriqi.setText(intent.getStringExtra("text13"));
        shouyilv.setText(intent.getStringExtra("text14"));
        huikuanyinhang.setText(intent.getStringExtra("text15"));
        yinhangkahao.setText(intent.getStringExtra("text16"));
        kehujingli.setText(intent.getStringExtra("text17"));
        lianxidianhua.setText(intent.getStringExtra("text18"));
        // Runs last so the markers reflect the parsed or default unit.
        showDurationType();
    }

    /** A fixed type shows its label; the user's own type (code null) opens the text field for it. */
    private void showProductType(Integer code, String custom) {
        // The code is stored before the views change, so commitData always sends the type that is
        // shown.
        productType = code;
        if (code == null) {
            chanpinleixing.setText("自定义产品类型");
            chanpinleixingEdit.setVisibility(View.VISIBLE);
            // A null custom text, as passed by the picker, keeps whatever was already typed, so
            // choosing the custom entry again does not clear it.
            if (custom != null) {
                chanpinleixingEdit.setText(custom);
            }
        } else {
            int[] codes = getResources().getIntArray(R.array.jjs_type_codes);
            for (int i = 0; i < codes.length; i++) {
                // The non-null Integer is unboxed for the comparison and the matching index's
                // label is shown. If no code matches, the previous label stays.
                if (codes[i] == code) {
                    chanpinleixing.setText(getResources().getStringArray(R.array.jjs_type_labels)[i]);
                }
            }
            chanpinleixingEdit.setVisibility(View.GONE);
        }
    }

    private void pickProductType() {
        final String[] labels = getResources().getStringArray(R.array.jjs_type_labels);
        final int[] codes = getResources().getIntArray(R.array.jjs_type_codes);
        // The custom entry is appended after the fixed labels, so four labels give five items and
        // index 4 is the custom one.
        String[] items = new String[labels.length + 1];
        System.arraycopy(labels, 0, items, 0, labels.length);
        items[labels.length] = "自定义产品类型";
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An index within codes maps to that code. The appended last item, at
                // codes.length, maps to null and selects the user's own type.
                showProductType(which < codes.length ? Integer.valueOf(codes[which]) : null, null);
            }
        }).show();
    }

    /** Marks the chosen unit blue and the other two white. */
    private void showDurationType() {
        markDurationType(durationType, tv1, tv2, tv3);
    }

    /** Sends the filled-in record as plain text through the share sheet. */
    private void share() {
        // Uses the label shown in chanpinleixing, so a custom type appears as 自定义产品类型 rather than
        // the name typed in the edit field.
        String text = "产品名称：" + chanpinmingcheng.getText() + "\n产品类型：" + chanpinleixing.getText()
                + "\n投资本金：" + touzibenjin.getText() + "\n起始日期：" + qishiriqi.getText()
                + "\n到期日期：" + daoqiriqi.getText() + "\n预期收益率：" + shouyilv.getText();
        send(text);
    }

    @OnClick({R.id.toback, R.id.fasong, R.id.chanpinleixing, R.id.tv1, R.id.tv2, R.id.tv3, R.id.qishiriqi, R.id.daoqiriqi, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.fasong:
                share();
                break;
            case R.id.chanpinleixing:
                pickProductType();
                break;
            case R.id.tv1:
            case R.id.tv2:
            case R.id.tv3:
                // Maps the tapped view to its code: tapping tv1 stores 2256 and tv3 stores 2254.
                // The repaint that follows keeps the markers in step with the saved value.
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
        // The name is checked before the principal, and a failing check stops the save before a
        // bean is built.
        if (!filled(chanpinmingcheng, "产品名称") || !filled(touzibenjin, "投资本金")) {
            return;
        }
        JinjiaosuoaddBean bean = new JinjiaosuoaddBean();
        // The id is set only when present. In edit mode it must parse as a long, or Long.parseLong
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(recordid)) {
            bean.setId(Long.parseLong(recordid));
        }
        bean.setProductName(chanpinmingcheng.getText().toString());
        bean.setProductType(productType);
        // A null productType, including on a new record whose type was never chosen, sends the
        // edit field's text as the user's own type. For a fixed type that field is left unset.
        if (productType == null) {
            bean.setCustomizeProductType(chanpinleixingEdit.getText().toString());
        }
        bean.setContractNumber(hetongbianhao.getText().toString());
        bean.setProductCode(chanpinbianhao.getText().toString());
        bean.setIssuer(faxingren.getText().toString());
        bean.setTrustee(shoutuoguanliren.getText().toString());
        bean.setFilingAgency(beianjigou.getText().toString());
        // Commas are removed, so "50,000" is sent as "50000".
        bean.setPurchaseMoney(touzibenjin.getText().toString().replace(",", ""));
        bean.setDurationType(durationType);
        bean.setDuration(touziqixian.getText().toString());
        bean.setInvestmentDate(qishiriqi.getText().toString());
        bean.setDueTime(daoqiriqi.getText().toString());
        // A percent sign is stripped, so "4.8%" becomes "4.8".
        bean.setExpectedAnnualYield(shouyilv.getText().toString().replace("%", ""));
        bean.setPaymentBank(huikuanyinhang.getText().toString());
        bean.setBankCardNumber(yinhangkahao.getText().toString());
        bean.setFinancialManagerName(kehujingli.getText().toString());
        bean.setContactNumber(lianxidianhua.getText().toString());

        // Runs only after both required fields have passed their checks.
        saveJson("https://api.ledger.example/bookkeeping/gold-exchange/save-record", bean);
    }
}
