/*
 * Shows one fixed-term deposit record loaded from the server and lets the user edit or delete it.
 * onCreate picks the record id and calls initData. initData parses the response into
 * dingqicunkuanOneBean and posts message 0 to handler, which fills the views. The more button
 * opens a bottom sheet: edit passes the shown values to DingqicunkuanActivity, and delete calls
 * deleteMethod; both close this screen when they succeed. The id field is shared by the fetch, the
 * edit extras and the delete request.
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
import com.lf.ccdapp.model.jizhangben.bean.DingqicunkuanOneBean;
import com.lf.ccdapp.model.jizhangben.bean.licaichanpindeleteBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * The generated binding injects every view field during ButterKnife.bind in onCreate, so the
 * fields are null before that call and after unbinding.
 */
public class DingqicunkuanOneActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gengduo)
    TextView gengduo;
    @BindView(R.id.yinhangmingcheng)
    TextView yinhangmingcheng;
    @BindView(R.id.shouyileixing)
    TextView shouyileixing;
    @BindView(R.id.dingqiqixian)
    TextView dingqiqixian;
    @BindView(R.id.huobileixing)
    TextView huobileixing;
    @BindView(R.id.touzibenjin)
    TextView touzibenjin;
    @BindView(R.id.shouyilv)
    TextView shouyilv;
    @BindView(R.id.yujishouyi)
    TextView yujishouyi;
    @BindView(R.id.cunruriqi)
    TextView cunruriqi;
    @BindView(R.id.daoqiriqi)
    TextView daoqiriqi;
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
     * id is the record key used by initData, deleteMethod and the edit extras. bankid is set only
     * when the loaded record has a non-empty bank id; otherwise it keeps its old value, which is
     * null on first load.
     */
    String id, bankid;
    /**
     * Holds the sheet built by showShareDialog, so the delete callback can dismiss it later.
     */
    Dialog dialog;
    /**
     * Null until the first response is parsed; after that it holds the latest parse, even one
     * whose code is not 200.
     */
    DingqicunkuanOneBean dingqicunkuanOneBean;

    /**
     * A Handler built with no Looper argument binds to the thread that creates the activity, so
     * handleMessage runs on the main thread. Only what == 0 is handled, and it reads
     * dingqicunkuanOneBean, so the bean must be assigned before the message is sent.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                yinhangmingcheng.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getBankName());
                shouyileixing.setText("定期存款");
                // Duration codes map to fixed labels. For example, 2272 shows the 1-year label,
                // and a code outside 2270 to 2274 leaves the layout's own text.
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getDuration() == 2270) {
                    dingqiqixian.setText("定存期限：3月");
                } else if (dingqicunkuanOneBean.getData().getWealthProductVO().getDuration() == 2271) {
                    dingqiqixian.setText("定存期限：6月");
                } else if (dingqicunkuanOneBean.getData().getWealthProductVO().getDuration() == 2272) {
                    dingqiqixian.setText("定存期限：1年");
                } else if (dingqicunkuanOneBean.getData().getWealthProductVO().getDuration() == 2273) {
                    dingqiqixian.setText("定存期限：2年");
                } else if (dingqicunkuanOneBean.getData().getWealthProductVO().getDuration() == 2274) {
                    dingqiqixian.setText("定存期限：3年");
                }

                // Principal, yield, dates, account and contact values are shown exactly as the
                // server sent them, with no formatting. Expected profit, home page, hotline and
                // issuer come from extraInfo rather than wealthProductVO.
                touzibenjin.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getPurchaseMoney());
                shouyilv.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getExpectedAnnualYield());
                yujishouyi.setText(dingqicunkuanOneBean.getData().getExtraInfo().getTotalProfit());
                cunruriqi.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getInvestmentDate());
                daoqiriqi.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getDueTime());
                huikuanyinhang.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getPaymentBank());
                yinhangzhanghao.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getBankCardNumber());
                guwenxingming.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getFinancialManagerName());
                lianxidianhua.setText(dingqicunkuanOneBean.getData().getWealthProductVO().getContactNumber());
                guanwang.setText(dingqicunkuanOneBean.getData().getExtraInfo().getBankHomePage());
                kefu.setText(dingqicunkuanOneBean.getData().getExtraInfo().getBankContactNumber());
                yinhangquancheng.setText(dingqicunkuanOneBean.getData().getExtraInfo().getIssueInstitution());

                // Each check compares the same currency code with a different constant, so at most
                // one label is set. An unlisted code, such as 2089, keeps the layout text.
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2082) {
                    huobileixing.setText("人民币(CNY)");
                } else if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2083) {
                    huobileixing.setText("美元(USD)");
                }
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2086) {
                    huobileixing.setText("英镑(GBP)");
                }
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2087) {
                    huobileixing.setText("澳大利亚元(AUD)");
                }
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2088) {
                    huobileixing.setText("港元(HKD)");
                }
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2090) {
                    huobileixing.setText("加拿大元(CAD)");
                }
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2091) {
                    huobileixing.setText("欧元(EUR)");
                }
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2092) {
                    huobileixing.setText("瑞士法郎(CHF)");
                }
                if (dingqicunkuanOneBean.getData().getWealthProductVO().getCurrencyType() == 2093) {
                    huobileixing.setText("日元(JPY)");
                }

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colors the status bar gray2 and lays the content out behind it with dark status icons;
        // all of this is done before setContentView.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_dingqicunkuan_one);
        ButterKnife.bind(this);
        // Adds this screen to MyApplication's activity list; onDestroy removes it again, so the
        // two calls stay paired.
        MyApplication.addActivity(this);
        Bundle extras = getIntent().getExtras();
        // A normal launch passes the record id as a string extra. A push-notification launch
        // replaces it below.
        id = getIntent().getStringExtra("id");

        // A launch from a push notification carries a JSON string under this key, and its
        // identifierId becomes id. If the JSON does not parse, the stack trace is printed and no
        // fetch happens, so the views keep their layout text.
        if (extras.getString("cn.jpush.android.EXTRA") != null) {
            JSONObject extraJson = null;
            try {
                extraJson = new JSONObject(extras.getString("cn.jpush.android.EXTRA").toString());
                id = extraJson.getString("identifierId");
                initData(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            initData(id);
        }

    }

    /**
     * Fetches one record with the session token held by MainActivity. Responses with a code other
     * than 200 are dropped and cancellation does nothing; an error shows a short message.
     */
    private void initData(String id) {

        // GET request with the record id and token as query parameters.
        RequestParams params = new RequestParams("https://app.example/bookkeeping/wealth/2261/query-record");
        params.addParameter("id", id);
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd", "query-record response received");
                Gson gson = new Gson();
                // The parsed bean replaces the field before the code check, so the edit guard in
                // showShareDialog also sees a failed code.
                dingqicunkuanOneBean = gson.fromJson(s, DingqicunkuanOneBean.class);
                if (dingqicunkuanOneBean.getCode() == 200) {
                    // An empty bankId from the server does not overwrite a bankid already held.
                    if (!TextUtils.isEmpty(dingqicunkuanOneBean.getData().getWealthProductVO().getBankId())) {
                        bankid = dingqicunkuanOneBean.getData().getWealthProductVO().getBankId();
                    }
                    // The views are filled through handler with what = 0 rather than directly in
                    // this callback.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // An error leaves the views and dingqicunkuanOneBean unchanged, so after a failed
                // first load the edit option stays inert.
                ToastUtil.showToast(DingqicunkuanOneActivity.this, "加载失败");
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
        // Pairs with the addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }

    /**
     * Both clicks arrive through the debounced listeners set up by the generated binding.
     */
    @OnClick({R.id.toback, R.id.gengduo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                // Back closes the screen and saves nothing.
                finish();
                break;
            case R.id.gengduo:
                showShareDialog();
                break;
        }
    }

    private void showShareDialog() {
        // Each call inflates a new layout and replaces dialog, so the field always points to the
        // newest sheet.
        View inflate = LayoutInflater.from(this).inflate(R.layout.shanchu, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(inflate);
        dialog.show();
        // Reports the shown dialog to VdsAgent, the same way the click handler below reports
        // clicks.
        VdsAgent.showDialog(dialog);
        // The sheet cannot be cancelled, so the back key does not close it. It closes only through
        // the cancel option, a successful edit, or a successful delete.
        dialog.setCancelable(false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.bianji:
                        // Edit does nothing until a record with code 200 has loaded, because the
                        // extras below read its duration from the bean.
                        if (dingqicunkuanOneBean == null || dingqicunkuanOneBean.getCode() != 200) {
                            break;
                        }
                        // Extras text0 to text11 carry the id, the raw duration code as a string,
                        // and the displayed texts. The currency goes as its shown label, for
                        // example 人民币(CNY), not as its code. text12 is added only when bankid is
                        // non-empty.
                        Intent intent = new Intent();
                        intent.putExtra("text0", id);
                        intent.putExtra("text1", String.valueOf(dingqicunkuanOneBean.getData().getWealthProductVO().getDuration()));
                        intent.putExtra("text2", yinhangmingcheng.getText().toString());
                        intent.putExtra("text3", touzibenjin.getText().toString());
                        intent.putExtra("text4", huobileixing.getText().toString());
                        intent.putExtra("text5", cunruriqi.getText().toString());
                        intent.putExtra("text6", daoqiriqi.getText().toString());
                        intent.putExtra("text7", shouyilv.getText().toString());
                        intent.putExtra("text8", huikuanyinhang.getText().toString());
                        intent.putExtra("text9", yinhangzhanghao.getText().toString());
                        intent.putExtra("text10", guwenxingming.getText().toString());
                        intent.putExtra("text11", lianxidianhua.getText().toString());
                        if (!TextUtils.isEmpty(bankid)) {
                            intent.putExtra("text12", bankid);
                        }
                        intent.setClass(DingqicunkuanOneActivity.this, DingqicunkuanActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        // Closes this screen after starting the editor, so backing out of the
                        // editor does not return to it.
                        finish();
                        break;
                    case R.id.shanchu:
                        // The sheet stays open here; deleteMethod dismisses it only when the
                        // delete succeeds.
                        deleteMethod();
                        break;
                    case R.id.quxiao:
                        dialog.dismiss();
                        break;
                }
            }
        };
        TextView t1 = (TextView) inflate.findViewById(R.id.bianji);
        TextView t3 = (TextView) inflate.findViewById(R.id.shanchu);
        TextView t4 = (TextView) inflate.findViewById(R.id.quxiao);
        t1.setOnClickListener(listener);
        t3.setOnClickListener(listener);
        t4.setOnClickListener(listener);
        Window window = dialog.getWindow();
        // Padding of 13 on the left and right and 30 at the bottom, plus full width and bottom
        // gravity, place the dialog as a sheet along the lower edge.
        window.getDecorView().setPadding(13, 0, 13, 30);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Removes the record on the server. On code 200 it shows a toast, broadcasts the
     * CART_BROADCAST action to registered receivers, and finishes. Any other code, and any error,
     * leaves the screen and dialog unchanged; an error also shows a short message.
     */
    private void deleteMethod() {
        // POST request with the token and the record id.
        RequestParams params = new RequestParams("https://app.example/bookkeeping/wealth/2261/remove-record");
        params.addParameter("token", MainActivity.token);
        params.addParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The class is named in full because the local variable shadows its simple name
                // inside this method.
                licaichanpindeleteBean licaichanpindeleteBean = gson.fromJson(result, com.lf.ccdapp.model.jizhangben.bean.licaichanpindeleteBean.class);
                if (licaichanpindeleteBean.getCode() == 200) {
                    ToastUtil.showToast(DingqicunkuanOneActivity.this, "删除成功");
                    Intent intent = new Intent();
                    // An implicit broadcast with no extras; receivers can recognise it only by
                    // this action string.
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    // Dismisses the sheet before finish, so the window is not left open while the
                    // activity closes.
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(DingqicunkuanOneActivity.this, "删除失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
