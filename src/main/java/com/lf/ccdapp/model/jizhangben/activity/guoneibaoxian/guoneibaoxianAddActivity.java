/*
 * Fills the policy form from the intent extras once in onCreate. Three choices are then kept in
 * fields: lifelong main term, lifelong rider term and payment type. After every tap, showChoices
 * redraws the choice views from these fields. Commit checks the two required fields, copies the
 * form into an InsuranceRequestBean with at most one rider and hands it to the inherited saveJson.
 * show, pickDate, send, saveJson and recordid are inherited from JizhangAddActivity.
 */
package com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.activity.JizhangAddActivity;
import com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian.GuoneibaoxianfenxiangBean;
import com.lf.ccdapp.view.DelEditText;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a domestic policy (guoneibaoxianActivity's add, WodebaodanActivity, MyguoneibaodanFragment;
 * no extras) or edits one (guoneibaoxianOneActivity's 编辑: text0 id, text1 company, text2 product,
 * text3 policy no., text4 policyholder, text5 insured, text6 start date, text7 term "终身" or "N年",
 * text8 payment type code, text9 premium, text10 years of payment, text11 sum assured; the rider's
 * text12 name, text13 insured, text14 term, text15 premium, text16 years of payment, text17 sum
 * assured, text22 id; text18 bank, text19 last four digits of the card, text20 manager, text21
 * phone, text23 broker). Saves the InsuranceRequest the share bean holds as the JSON body of
 * v1.1.0/insurance/save-record; fasong sends the policy as text through the share sheet.
 */
public class guoneibaoxianAddActivity extends JizhangAddActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.fasong)
    ImageView fasong;
    @BindView(R.id.baoxiangongsi)
    DelEditText baoxiangongsi;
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
    @BindView(R.id.zhongshen)
    TextView zhongshen;
    @BindView(R.id.xuanzeqixian)
    TextView xuanzeqixian;
    @BindView(R.id.r_baozhangqixian)
    RelativeLayout rBaozhangqixian;
    @BindView(R.id.baozhangqixian)
    EditText baozhangqixian;
    @BindView(R.id.yuejiao)
    TextView yuejiao;
    @BindView(R.id.nianjiao)
    TextView nianjiao;
    @BindView(R.id.bengjiao)
    TextView bengjiao;
    @BindView(R.id.shouqibaofei)
    EditText shouqibaofei;
    @BindView(R.id.r_jiaofeishichang)
    RelativeLayout rJiaofeishichang;
    @BindView(R.id.view_jiaofeishichang)
    View viewJiaofeishichang;
    @BindView(R.id.jiaofeishichang)
    EditText jiaofeishichang;
    @BindView(R.id.jiaofeishichangdanwei)
    TextView jiaofeishichangdanwei;
    @BindView(R.id.baoe)
    EditText baoe;
    @BindView(R.id.fujiaxianmingcheng)
    EditText fujiaxianmingcheng;
    @BindView(R.id.fujiaxianbeibaoxianren)
    EditText fujiaxianbeibaoxianren;
    @BindView(R.id.fujiaxianzhongshen)
    TextView fujiaxianzhongshen;
    @BindView(R.id.fujiaxianxuanzeqixian)
    TextView fujiaxianxuanzeqixian;
    @BindView(R.id.r_fujiaxianbaozhangqixian)
    RelativeLayout rFujiaxianbaozhangqixian;
    @BindView(R.id.fujiaxianbaozhangqixian)
    EditText fujiaxianbaozhangqixian;
    @BindView(R.id.fujiaxianshouqibaofei)
    EditText fujiaxianshouqibaofei;
    @BindView(R.id.rfujiaxianjiaofeishichang)
    RelativeLayout rfujiaxianjiaofeishichang;
    @BindView(R.id.viewfujiaxianjiaofeishichang)
    View viewfujiaxianjiaofeishichang;
    @BindView(R.id.fujiaxianjiaofeishichang)
    EditText fujiaxianjiaofeishichang;
    @BindView(R.id.fujiaxianjiaofeishichangdanwei)
    TextView fujiaxianjiaofeishichangdanwei;
    @BindView(R.id.fujiaxianbaoe)
    EditText fujiaxianbaoe;
    @BindView(R.id.jinglixingming)
    EditText jinglixingming;
    @BindView(R.id.lianxidianhua)
    EditText lianxidianhua;
    @BindView(R.id.huikuanyinhang)
    EditText huikuanyinhang;
    @BindView(R.id.yinhangkahousiwei)
    EditText yinhangkahousiwei;
    @BindView(R.id.jingjigongsi)
    EditText jingjigongsi;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Rider id from text22. It is sent only when a rider name is filled in, and stays null when
     * the extra is absent.
     */
    String addendumid;
    /** 2191 monthly, 2194 yearly, 2101 single premium (yuejiao, nianjiao, bengjiao). */
    String paymentType = "2194";
    /**
     * true means the term is lifelong and its years row is hidden. Both flags start true, so a new
     * policy shows lifelong.
     */
    boolean zhongshenMain = true, zhongshenFujia = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(R.layout.activity_guoneibaoxian_add);
        // Needs the views from the layout set by show. With no extras, as when adding, recordid
        // and addendumid stay null and the three choices keep their defaults.
        setIntentView(getIntent());
    }

    private void setIntentView(Intent intent) {
        recordid = intent.getStringExtra("text0");
        addendumid = intent.getStringExtra("text22");
        baoxiangongsi.setText(intent.getStringExtra("text1"));
        baoxianchanpin.setText(intent.getStringExtra("text2"));
        baodanbianhao.setText(intent.getStringExtra("text3"));
        toubaoren.setText(intent.getStringExtra("text4"));
        beibaoxianren.setText(intent.getStringExtra("text5"));
        shengxiaoriqi.setText(intent.getStringExtra("text6"));
        // A term such as "20年" puts 20 in the years field and turns lifelong off. "终身" or no term
        // at all keeps lifelong on.
        zhongshenMain = setTerm(intent.getStringExtra("text7"), baozhangqixian);
        // An empty or absent text8 keeps the yearly default 2194.
        if (!TextUtils.isEmpty(intent.getStringExtra("text8"))) {
            paymentType = intent.getStringExtra("text8");
        }
        shouqibaofei.setText(intent.getStringExtra("text9"));
        jiaofeishichang.setText(intent.getStringExtra("text10"));
        baoe.setText(intent.getStringExtra("text11"));
        fujiaxianmingcheng.setText(intent.getStringExtra("text12"));
        fujiaxianbeibaoxianren.setText(intent.getStringExtra("text13"));
        zhongshenFujia = setTerm(intent.getStringExtra("text14"), fujiaxianbaozhangqixian);
        fujiaxianshouqibaofei.setText(intent.getStringExtra("text15"));
        fujiaxianjiaofeishichang.setText(intent.getStringExtra("text16"));
        fujiaxianbaoe.setText(intent.getStringExtra("text17"));
        huikuanyinhang.setText(intent.getStringExtra("text18"));
        yinhangkahousiwei.setText(intent.getStringExtra("text19"));
        jinglixingming.setText(intent.getStringExtra("text20"));
        lianxidianhua.setText(intent.getStringExtra("text21"));
        jingjigongsi.setText(intent.getStringExtra("text23"));
        showChoices();
    }

    /** Puts the years of a term shown as "N年" into the field; true when the term is lifelong or unset. */
    private boolean setTerm(String term, EditText field) {
        // Null, empty and "终身" all count as lifelong, and the field is then left as it was.
        if (TextUtils.isEmpty(term) || "终身".equals(term)) {
            return true;
        }
        // Every 年 is removed, so "10年" becomes "10"; a value without 年 is put in as it is.
        field.setText(term.replace("年", ""));
        return false;
    }

    /** Shows the chosen term and payment type; a single premium has no years of payment. */
    private void showChoices() {
        // Each pair of options is marked from one flag, so one option gets true and the other
        // false, for both the main policy and the rider.
        mark(zhongshen, zhongshenMain);
        mark(xuanzeqixian, !zhongshenMain);
        rBaozhangqixian.setVisibility(zhongshenMain ? View.GONE : View.VISIBLE);
        mark(fujiaxianzhongshen, zhongshenFujia);
        mark(fujiaxianxuanzeqixian, !zhongshenFujia);
        rFujiaxianbaozhangqixian.setVisibility(zhongshenFujia ? View.GONE : View.VISIBLE);
        mark(yuejiao, "2191".equals(paymentType));
        mark(nianjiao, "2194".equals(paymentType));
        mark(bengjiao, "2101".equals(paymentType));
        // A single premium (2101) hides the years-of-payment rows, separators and units for both
        // the main policy and the rider, because commitData sends 1 for them. 2191 and 2194 show
        // these rows.
        int years = "2101".equals(paymentType) ? View.GONE : View.VISIBLE;
        rJiaofeishichang.setVisibility(years);
        viewJiaofeishichang.setVisibility(years);
        jiaofeishichangdanwei.setVisibility(years);
        rfujiaxianjiaofeishichang.setVisibility(years);
        viewfujiaxianjiaofeishichang.setVisibility(years);
        fujiaxianjiaofeishichangdanwei.setVisibility(years);
    }

    /** Sends the filled-in policy as plain text through the share sheet. */
    private void share() {
        // Only the main policy's basic fields go into the text; the rider, payment and contact
        // fields are left out.
        String text = "保险公司：" + baoxiangongsi.getText() + "\n保险产品：" + baoxianchanpin.getText()
                + "\n保单编号：" + baodanbianhao.getText() + "\n投保人：" + toubaoren.getText()
                + "\n被保险人：" + beibaoxianren.getText() + "\n生效日期：" + shengxiaoriqi.getText()
                + "\n保额：" + baoe.getText();
        send(text);
    }

    @OnClick({R.id.toback, R.id.fasong, R.id.shengxiaoriqi, R.id.zhongshen, R.id.xuanzeqixian, R.id.yuejiao, R.id.nianjiao, R.id.bengjiao, R.id.fujiaxianzhongshen, R.id.fujiaxianxuanzeqixian, R.id.commit})
    public void onViewClicked(View view) {
        // Choice taps only change a flag; the views change through showChoices below.
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.fasong:
                share();
                break;
            case R.id.shengxiaoriqi:
                // pickDate, which is inherited, fills shengxiaoriqi, and commitData later sends
                // that view's text as the start date.
                pickDate(shengxiaoriqi);
                break;
            case R.id.zhongshen:
                zhongshenMain = true;
                break;
            case R.id.xuanzeqixian:
                zhongshenMain = false;
                break;
            case R.id.yuejiao:
                paymentType = "2191";
                break;
            case R.id.nianjiao:
                paymentType = "2194";
                break;
            case R.id.bengjiao:
                paymentType = "2101";
                break;
            case R.id.fujiaxianzhongshen:
                zhongshenFujia = true;
                break;
            case R.id.fujiaxianxuanzeqixian:
                zhongshenFujia = false;
                break;
            case R.id.commit:
                commitData();
                break;
        }
        // Runs for every tap, including back and commit, so the choice views always match the
        // flags.
        showChoices();
    }

    private void commitData() {
        // Company and product are the only required fields; if either is empty, nothing is built
        // or sent.
        if (TextUtils.isEmpty(baoxiangongsi.getText().toString()) || TextUtils.isEmpty(baoxianchanpin.getText().toString())) {
            ToastUtil.showToast(this, "保险公司和保险产品为必填项");
            return;
        }
        // single is read once and used for both the main policy and the rider.
        boolean single = "2101".equals(paymentType);
        GuoneibaoxianfenxiangBean.DataBean.InsuranceRequestBean bean = new GuoneibaoxianfenxiangBean.DataBean.InsuranceRequestBean();
        if (!TextUtils.isEmpty(recordid)) {
            // An edit carries its record id, and a new policy sends none. Integer.parseInt throws
            // NumberFormatException if text0 is not a whole number.
            bean.setId(Integer.parseInt(recordid));
        }
        bean.setInsuranceCompanyName(baoxiangongsi.getText().toString());
        bean.setInsuranceName(baoxianchanpin.getText().toString());
        bean.setContractNo(baodanbianhao.getText().toString());
        bean.setCustomerName(toubaoren.getText().toString());
        bean.setInsuredName(beibaoxianren.getText().toString());
        bean.setInfectiveDate(shengxiaoriqi.getText().toString());
        // Lifelong is sent as the word 终身, and a fixed term as the bare years typed, for example
        // "20".
        bean.setTimeOfGuarantee(zhongshenMain ? "终身" : baozhangqixian.getText().toString());
        bean.setPaymentType(paymentType);
        // A single premium is sent as one year of payment, whatever the hidden years field holds.
        bean.setPaymentPeriod(single ? "1" : jiaofeishichang.getText().toString());
        // Commas are stripped from amounts, so "12,000" is sent as "12000"; any other characters
        // are kept.
        bean.setFirstPremium(shouqibaofei.getText().toString().replace(",", ""));
        bean.setInsuranceAmount(baoe.getText().toString().replace(",", ""));
        bean.setComputingCurrency(2082);
        bean.setAccountManager(jinglixingming.getText().toString());
        bean.setPhone(lianxidianhua.getText().toString());
        bean.setReceivedPaymentsBank(huikuanyinhang.getText().toString());
        bean.setTheLastFour(yinhangkahousiwei.getText().toString());
        bean.setInsurerName(jingjigongsi.getText().toString());
        // The list is sent even when it is empty; a rider is added only when its name is filled
        // in.
        List<GuoneibaoxianfenxiangBean.DataBean.InsuranceRequestBean.InsuranceAdditionalsBean> additionals = new ArrayList<>();
        if (!TextUtils.isEmpty(fujiaxianmingcheng.getText().toString())) {
            GuoneibaoxianfenxiangBean.DataBean.InsuranceRequestBean.InsuranceAdditionalsBean fujia = new GuoneibaoxianfenxiangBean.DataBean.InsuranceRequestBean.InsuranceAdditionalsBean();
            if (!TextUtils.isEmpty(addendumid)) {
                fujia.setAddendumId(Integer.parseInt(addendumid));
            }
            fujia.setInsuranceName(fujiaxianmingcheng.getText().toString());
            fujia.setAddInsuredName(fujiaxianbeibaoxianren.getText().toString());
            fujia.setTimeOfGuarantee(zhongshenFujia ? "终身" : fujiaxianbaozhangqixian.getText().toString());
            // The rider takes the main policy's payment type and, for a single premium, its
            // one-year period.
            fujia.setPaymentType(paymentType);
            fujia.setPaymentPeriod(single ? "1" : fujiaxianjiaofeishichang.getText().toString());
            fujia.setPremium(fujiaxianshouqibaofei.getText().toString().replace(",", ""));
            fujia.setInsuranceAmount(fujiaxianbaoe.getText().toString().replace(",", ""));
            fujia.setComputingCurrency(2082);
            additionals.add(fujia);
        }
        bean.setInsuranceAdditionals(additionals);

        // recordid and addendumid are the only values that set an add apart from an edit in this
        // bean.
        saveJson("https://app.company.example/bookkeeping/v1.1.0/insurance/save-record", bean);
    }
}
