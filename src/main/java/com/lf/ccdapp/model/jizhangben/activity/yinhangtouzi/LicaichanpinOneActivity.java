/*
 * Shows one saved bank wealth-product record and lets the user edit or delete it. onCreate takes
 * the record id from the launching intent, or from the JSON in a push extra if one is present, and
 * initData fetches the record by that id with the shared token. The parsed bean is kept in a
 * field, and message 0 is posted to the handler, which fills the bound TextViews from it. The
 * "more" button opens a bottom dialog: edit copies the displayed texts into extras for
 * LicaichanpinActivity, and delete posts a removal request that broadcasts a refresh and closes
 * the screen.
 */
package com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.bean.licaichanpindeleteBean;
import com.lf.ccdapp.model.jizhangben.bean.yinhangtouzi.LicaichanpinOneBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class LicaichanpinOneActivity extends AutoLayoutActivity {

    /**
     * Product id taken from the loaded record; passed on to the edit screen as "text13" only when
     * it is non-empty.
     */
    String productid;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gengduo)
    TextView gengduo;
    @BindView(R.id.yinhangmingcheng)
    TextView yinhangmingcheng;
    @BindView(R.id.shouyileixing)
    TextView shouyileixing;
    @BindView(R.id.chanpingmingcheng)
    TextView chanpingmingcheng;
    @BindView(R.id.dengjibianma)
    TextView dengjibianma;
    @BindView(R.id.huobileixing)
    TextView huobileixing;
    @BindView(R.id.touzibenjin)
    TextView touzibenjin;
    @BindView(R.id.touziqixian)
    TextView touziqixian;
    @BindView(R.id.shouyilv)
    TextView shouyilv;
    @BindView(R.id.yujishouyi)
    TextView yujishouyi;
    @BindView(R.id.qishiriqi)
    TextView qishiriqi;
    @BindView(R.id.daoqiriqi)
    TextView daoqiriqi;
    @BindView(R.id.touzixingzhi)
    TextView touzixingzhi;
    @BindView(R.id.qixianleixing)
    TextView qixianleixing;
    @BindView(R.id.yunzuomoshi)
    TextView yunzuomoshi;
    @BindView(R.id.huikuanyinhang)
    TextView huikuanyinhang;
    @BindView(R.id.yinhangzhanghao)
    TextView yinhangzhanghao;
    @BindView(R.id.guwenxingming)
    TextView guwenxingming;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    @BindView(R.id.yinhangquancheng)
    TextView yinhangquancheng;
    @BindView(R.id.guanwang)
    TextView guanwang;
    @BindView(R.id.kefu)
    TextView kefu;
    /**
     * Record id used for both the query and the removal request, and passed to the edit screen as
     * "text0".
     */
    String id;
    /**
     * Last successfully parsed query response; null until the first load, and read by both the
     * handler and the dialog's edit action.
     */
    LicaichanpinOneBean licaichanpinOneBean;
    /**
     * Created while the activity is constructed, so messages are handled on the main thread;
     * message 0 means licaichanpinOneBean has just been set with code 200.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                yinhangmingcheng.setText(licaichanpinOneBean.getData().getExtraInfo().getAbbrBankName());
                chanpingmingcheng.setText(licaichanpinOneBean.getData().getWealthProductVO().getProductName());
                dengjibianma.setText("登记编码：" + licaichanpinOneBean.getData().getExtraInfo().getProductCode());
                touzibenjin.setText(licaichanpinOneBean.getData().getWealthProductVO().getPurchaseMoney());
                // Only these three durationType codes get a unit suffix; any other code leaves
                // touziqixian with its layout text.
                if (licaichanpinOneBean.getData().getWealthProductVO().getDurationType() == 2256){
                        touziqixian.setText(licaichanpinOneBean.getData().getWealthProductVO().getDuration()+"日");
                }else if (licaichanpinOneBean.getData().getWealthProductVO().getDurationType() == 2255){
                    touziqixian.setText(licaichanpinOneBean.getData().getWealthProductVO().getDuration()+"月");
                }else if (licaichanpinOneBean.getData().getWealthProductVO().getDurationType() == 2254){
                    touziqixian.setText(licaichanpinOneBean.getData().getWealthProductVO().getDuration()+"年");
                }
                shouyilv.setText(licaichanpinOneBean.getData().getWealthProductVO().getExpectedAnnualYield()+"%");
                yujishouyi.setText(licaichanpinOneBean.getData().getExtraInfo().getTotalProfit());
                qishiriqi.setText(licaichanpinOneBean.getData().getWealthProductVO().getInvestmentDate());
                daoqiriqi.setText(licaichanpinOneBean.getData().getWealthProductVO().getDueTime());
                touzixingzhi.setText(licaichanpinOneBean.getData().getExtraInfo().getInvestmentType());
                // The income-type badge is filled and given its background only when the value is
                // present and not "-"; otherwise the view keeps its layout state.
                if (!TextUtils.isEmpty(licaichanpinOneBean.getData().getExtraInfo().getIncomeType())&&!"-".equals(licaichanpinOneBean.getData().getExtraInfo().getIncomeType())){
                    shouyileixing.setText(licaichanpinOneBean.getData().getExtraInfo().getIncomeType());
                    shouyileixing.setBackgroundResource(R.drawable.back14);
                }
                qixianleixing.setText(licaichanpinOneBean.getData().getExtraInfo().getTermType());
                yunzuomoshi.setText(licaichanpinOneBean.getData().getExtraInfo().getOperationMode());
                huikuanyinhang.setText(licaichanpinOneBean.getData().getWealthProductVO().getPaymentBank());
                yinhangzhanghao.setText(licaichanpinOneBean.getData().getWealthProductVO().getBankCardNumber());
                guwenxingming.setText(licaichanpinOneBean.getData().getWealthProductVO().getFinancialManagerName());
                lianxidianhua.setText(licaichanpinOneBean.getData().getWealthProductVO().getContactNumber());
                yinhangquancheng.setText(licaichanpinOneBean.getData().getExtraInfo().getIssueInstitution());
                guanwang.setText(licaichanpinOneBean.getData().getExtraInfo().getBankHomePage());
                kefu.setText(licaichanpinOneBean.getData().getExtraInfo().getBankContactNumber());
                // The currency codes are distinct, so at most one of these branches sets
                // huobileixing; an unlisted code leaves the layout text.
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2082){
                    huobileixing.setText("人民币(CNY)");
                }else if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2083){
                    huobileixing.setText("美元(USD)");
                }
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2086){
                    huobileixing.setText("英镑(GBP)");
                }
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2087){
                    huobileixing.setText("澳大利亚元(AUD)");
                }
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2088){
                    huobileixing.setText("港元(HKD)");
                }
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2090){
                    huobileixing.setText("加拿大元(CAD)");
                }
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2091){
                    huobileixing.setText("欧元(EUR)");
                }
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2092){
                    huobileixing.setText("瑞士法郎(CHF)");
                }
                if (licaichanpinOneBean.getData().getWealthProductVO().getCurrencyType() == 2093){
                    huobileixing.setText("日元(JPY)");
                }
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the status bar and asks for dark status-bar icons before the layout is set.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
        setContentView(R.layout.activity_licaichanpin_one);
        // Must follow setContentView, because the bindings look up views in the inflated layout.
        ButterKnife.bind(this);
        // Registered in the app-wide activity list; onDestroy removes it again.
        MyApplication.addActivity(this);
        // The plain "id" extra is read first; a push payload below replaces it with its
        // "identifierId".
        Bundle extras = getIntent().getExtras();
        Intent intent = getIntent();
        this.id = intent.getStringExtra("id");
        // Opened from a push notification: the record id comes in the push extras
        if (extras.getString("cn.jpush.android.EXTRA") != null) {
            // If the push JSON cannot be parsed, the error is only printed and no load is started,
            // so the screen stays empty.
            try {
                id = new JSONObject(extras.getString("cn.jpush.android.EXTRA").toString()).getString("identifierId");
                initData(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            initData(id);
        }
    }

    /**
     * GET request for one record; on code 200 the bean and productid are stored and the handler is
     * told to render, any other code is ignored without a message, and a transport error only
     * shows a toast.
     */
    private void initData(String id) {
        RequestParams params = new RequestParams("https://app.wealth-ledger.example/bookkeeping/wealth/2260/query-record");
        params.addParameter("id", id);
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd", s);
                Gson gson = new Gson();
                // Stored in the field before the code check, so a non-200 response still replaces
                // the bean; the edit action checks the code again.
                licaichanpinOneBean = gson.fromJson(s, LicaichanpinOneBean.class);
                if (licaichanpinOneBean.getCode() == 200) {
                    productid = licaichanpinOneBean.getData().getWealthProductVO().getProductId();
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(LicaichanpinOneActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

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

    /**
     * Back closes the screen; "more" opens the edit/delete dialog.
     */
    @OnClick({R.id.toback, R.id.gengduo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.gengduo:
                showShareDialog();
                break;
        }
    }

    /**
     * Current action dialog, shared with deleteMethod so a successful delete can dismiss it; each
     * showShareDialog call replaces it.
     */
    Dialog dialog;

    /**
     * Builds a new bottom-anchored, full-width dialog with edit, delete and cancel actions on each
     * call.
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.shanchu, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        VdsAgent.showDialog(dialog);
        // Back and outside taps do not close it; only cancel, a started edit or a successful
        // delete dismiss it.
        dialog.setCancelable(false);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                switch (view.getId()) {
                    case R.id.bianji:
                        // Edit does nothing, and the dialog stays open, until a record has loaded
                        // with code 200.
                        if (licaichanpinOneBean == null || licaichanpinOneBean.getCode() != 200) {
                            break;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("text0", id);
                        intent.putExtra("text1", chanpingmingcheng.getText().toString());
                        intent.putExtra("text2", huobileixing.getText().toString());
                        intent.putExtra("text3", touzibenjin.getText().toString());
                        String date = touziqixian.getText().toString();
                        // The term view shows a number plus a unit (e.g. "12月"); only the digits
                        // "12" are sent, and the unit is passed as its code in "text12".
                        String result = getNun(date);
                        intent.putExtra("text4", result);
                        intent.putExtra("text5", qishiriqi.getText().toString());
                        intent.putExtra("text6", daoqiriqi.getText().toString());
                        intent.putExtra("text7", shouyilv.getText().toString());
                        intent.putExtra("text8", huikuanyinhang.getText().toString());
                        intent.putExtra("text9", yinhangzhanghao.getText().toString());
                        intent.putExtra("text10", guwenxingming.getText().toString());
                        intent.putExtra("text11", lianxidianhua.getText().toString());
                        intent.putExtra("text12", String.valueOf(licaichanpinOneBean.getData().getWealthProductVO().getDurationType()));
                        if (!TextUtils.isEmpty(productid)) {
                            intent.putExtra("text13", productid);
                        }
                        intent.setClass(LicaichanpinOneActivity.this, LicaichanpinActivity.class);
                        startActivity(intent);
                        // Dismissed before finish so the dialog window does not outlive the closed
                        // activity.
                        dialog.dismiss();
                        finish();
                        break;
                    case R.id.shanchu:
                        deleteMethod();
                        break;
                    case R.id.quxiao:
                        dialog.dismiss();
                        break;
                }
            }
        };
        TextView bianji = (TextView) view.findViewById(R.id.bianji);
        TextView shanchu = (TextView) view.findViewById(R.id.shanchu);
        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);
        bianji.setOnClickListener(click);
        shanchu.setOnClickListener(click);
        quxiao.setOnClickListener(click);
        // Dialog window placement: small side and bottom padding, full width, anchored to the
        // screen bottom.
        Window mWindow = dialog.getWindow();
        mWindow.getDecorView().setPadding(13, 0, 13, 30);
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        mWindow.setAttributes(lp);
    }

    // Keeps only the digits of the text
    private String getNun(String date) {
        // Every non-digit character is removed, e.g. "90日" becomes "90"; text with no digits gives
        // "".
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher matcher = p.matcher(date);
        return matcher.replaceAll("").trim();
    }

    /**
     * Removes the record by id. On success the dialog is dismissed and finish() closes the
     * screen.
     */
    private void deleteMethod() {
        RequestParams params = new RequestParams("https://app.wealth-ledger.example/bookkeeping/wealth/2260/remove-record");
        params.addParameter("token", MainActivity.token);
        params.addParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                licaichanpindeleteBean licaichanpindeleteBean = gson.fromJson(s, com.lf.ccdapp.model.jizhangben.bean.licaichanpindeleteBean.class);
                // On a non-200 code nothing is shown and the dialog stays open.
                if (licaichanpindeleteBean.getCode() == 200) {
                    ToastUtil.showToast(LicaichanpinOneActivity.this, "删除成功");
                    Intent intent = new Intent();
                    // Broadcast so other screens listening for this action can refresh after the
                    // removal.
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(LicaichanpinOneActivity.this, "删除失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
