/*
 * Shows one stored trust-product record. onCreate takes the record id from the launching intent,
 * or from a JSON push payload, and passes it to initData; the request callback stores the parsed
 * bean and product id in fields, then posts message 0 so handler fills the text views. The "more"
 * button opens a bottom dialog. Its edit entry forwards the loaded values to
 * XintuochanpingAddActivity and closes this screen; its delete entry posts a removal with the same
 * id. Edit reads the bean that only a successful load sets, while delete needs only the id chosen
 * in onCreate.
 */
package com.lf.ccdapp.model.jizhangben.activity.xintuotouzi;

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
import android.widget.LinearLayout;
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
import com.lf.ccdapp.model.jizhangben.activity.TouhoubaogaoActivity;
import com.lf.ccdapp.model.jizhangben.bean.licaichanpindeleteBean;
import com.lf.ccdapp.model.jizhangben.bean.xintuotouzi.XintuochanpinOneBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class XintuochanpingOneActivity extends AutoLayoutActivity {
    /**
     * Response parsed by initData. It is null until the first parse, and each parse replaces it
     * even when its code is not 200.
     */
    XintuochanpinOneBean xintuochanpinOneBean;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gengduo)
    TextView gengduo;
    @BindView(R.id.xintuomingcheng)
    TextView xintuomingcheng;
    @BindView(R.id.shouyileixing)
    TextView shouyileixing;
    @BindView(R.id.chanpingmingcheng)
    TextView chanpingmingcheng;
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
    @BindView(R.id.huikuanyinhang)
    TextView huikuanyinhang;
    @BindView(R.id.yinhangzhanghao)
    TextView yinhangzhanghao;
    @BindView(R.id.licaijingli)
    TextView licaijingli;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    @BindView(R.id.yinhangquancheng)
    TextView yinhangquancheng;
    @BindView(R.id.guanwang)
    TextView guanwang;
    @BindView(R.id.kefu)
    TextView kefu;
    /**
     * Bottom action dialog. Each showShareDialog call creates a new one, and deleteMethod's
     * success path also dismisses it.
     */
    Dialog dialog;
    @BindView(R.id.touhoubaogao)
    ImageView touhoubaogao;
    @BindView(R.id.cankaowendang)
    LinearLayout cankaowendang;

    /**
     * Record id used by both initData and deleteMethod, and passed to the editor as text0. On a
     * push launch it is overwritten by identifierId.
     */
    String id;
    /**
     * Product id copied from a code-200 response. The editor gets text12 only when this is
     * non-empty.
     */
    String productid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        // Lays the content out behind the status bar and asks for dark status-bar icons to suit
        // the light bar color set just above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_xintuochanping_one);
        // Binding must follow setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Bundle bundle = getIntent().getExtras();
        // Default id from the plain string extra, used when no push payload is present.
        id = getIntent().getStringExtra("id");
        // When opened from a push notification, the record id comes from the push extras
        if (bundle.getString("cn.jpush.android.EXTRA") != null) {
            try {
                // If the payload is not valid JSON or lacks identifierId, the exception is only
                // printed and initData is never called, so the fields keep their layout text.
                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA").toString());
                id = jsonObject.getString("identifierId");
                initData(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            initData(id);
        }
        // initView runs right after the request is started, not after it completes. It depends
        // only on MainActivity.isHuasheyonghu, not on the loaded record.
        initView();
    }

    private void initView() {
        // The reference-document section is shown only when the flag is exactly 1. Any other value
        // hides it with GONE, which also removes its space. Each change is mirrored to VdsAgent.
        if (MainActivity.isHuasheyonghu == 1) {
            cankaowendang.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cankaowendang, View.VISIBLE);
        } else {
            cankaowendang.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cankaowendang, View.GONE);
        }

    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * handleMessage dereferences xintuochanpinOneBean without a check, so message 0 must only be
     * sent after that field is set.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is handled. initData sends it after a code-200 parse.
            if (msg.what == 0) {
                xintuomingcheng.setText(xintuochanpinOneBean.getData().getExtraInfo().getAbbrName());
                chanpingmingcheng.setText(xintuochanpinOneBean.getData().getWealthProductVO().getProductName());
                // The trust-function text is set only when it is non-empty and not the single "-"
                // placeholder; otherwise the layout's text stays.
                if (!TextUtils.isEmpty(xintuochanpinOneBean.getData().getExtraInfo().getTrustFunction()) && (!"-".equals(xintuochanpinOneBean.getData().getExtraInfo().getTrustFunction()))) {
                    shouyileixing.setText(xintuochanpinOneBean.getData().getExtraInfo().getTrustFunction());
                }

                touzibenjin.setText(xintuochanpinOneBean.getData().getWealthProductVO().getPurchaseMoney());
                shouyilv.setText(xintuochanpinOneBean.getData().getWealthProductVO().getExpectedAnnualYield());
                yujishouyi.setText(xintuochanpinOneBean.getData().getExtraInfo().getTotalProfit());
                qishiriqi.setText(xintuochanpinOneBean.getData().getWealthProductVO().getInvestmentDate());
                daoqiriqi.setText(xintuochanpinOneBean.getData().getWealthProductVO().getDueTime());
                huikuanyinhang.setText(xintuochanpinOneBean.getData().getWealthProductVO().getPaymentBank());
                yinhangzhanghao.setText(xintuochanpinOneBean.getData().getWealthProductVO().getBankCardNumber());
                licaijingli.setText(xintuochanpinOneBean.getData().getWealthProductVO().getFinancialManagerName());
                lianxidianhua.setText(xintuochanpinOneBean.getData().getWealthProductVO().getContactNumber());
                guanwang.setText(xintuochanpinOneBean.getData().getExtraInfo().getHomePage());
                kefu.setText(xintuochanpinOneBean.getData().getExtraInfo().getContactNumber());
                yinhangquancheng.setText(xintuochanpinOneBean.getData().getExtraInfo().getIssueInstitution());
                // The currency label is fixed here and is not read from the response.
                huobileixing.setText("人民币(CNY)");
                // Duration unit codes: 2256 = days, 2255 = months, 2254 = years
                if (xintuochanpinOneBean.getData().getWealthProductVO().getDurationType() == 2256) {
                    // The duration is joined to its unit; for example, a duration of 90 with type
                    // 2256 shows "90日". Any other type code leaves this view untouched.
                    touziqixian.setText(xintuochanpinOneBean.getData().getWealthProductVO().getDuration() + "日");
                } else if (xintuochanpinOneBean.getData().getWealthProductVO().getDurationType() == 2255) {
                    touziqixian.setText(xintuochanpinOneBean.getData().getWealthProductVO().getDuration() + "月");
                } else if (xintuochanpinOneBean.getData().getWealthProductVO().getDurationType() == 2254) {
                    touziqixian.setText(xintuochanpinOneBean.getData().getWealthProductVO().getDuration() + "年");
                }
            }

        }
    };

    /**
     * GET with id and token. Only a response with code 200 fills the screen. Cancellation and
     * other codes leave it unfilled and show no message; an error leaves it unfilled and shows a
     * short message.
     */
    private void initData(String id) {
        RequestParams requestParams = new RequestParams("https://api.ledger.example/bookkeeping/affiance/query-record");
        requestParams.addParameter("id", id);
        requestParams.addParameter("token", MainActivity.token);
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd", result);
                Gson gson = new Gson();
                // The bean is stored before the code check. A non-200 response therefore still
                // replaces it, and the edit guard in showShareDialog then blocks editing.
                xintuochanpinOneBean = gson.fromJson(result, XintuochanpinOneBean.class);
                if (xintuochanpinOneBean.getCode() == 200) {
                    // Saved for the editor's text12 extra; this happens only on code 200.
                    productid = xintuochanpinOneBean.getData().getWealthProductVO().getProductId();
                    // The view updates are handed to handler instead of being done here, and what
                    // = 0 selects its fill branch.
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(XintuochanpingOneActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with MyApplication.addActivity in onCreate.
        MyApplication.removeActivity(this);
    }

    /**
     * Receives clicks on the three views wired in XintuochanpingOneActivity_ViewBinding.
     */
    @OnClick({R.id.toback, R.id.gengduo, R.id.touhoubaogao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.gengduo:
                showShareDialog();
                break;
            case R.id.touhoubaogao:
                Intent intent1 = new Intent();
                intent1.setClass(this, TouhoubaogaoActivity.class);
                intent1.putExtra("type", "2099");
                // The name is whatever chanpingmingcheng shows at click time, so before a load
                // completes it is the layout's initial text.
                intent1.putExtra("name", chanpingmingcheng.getText().toString());
                startActivity(intent1);
                break;
        }
    }

    /**
     * Builds a full-width dialog pinned to the bottom from R.layout.shanchu, with edit, delete and
     * cancel entries. It is not cancelable, so back presses and outside taps do not close it; only
     * cancel, an edit or a successful delete does.
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.shanchu, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        VdsAgent.showDialog(dialog);
        dialog.setCancelable(false);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.bianji:
                        Intent intent = new Intent();
                        // The break leaves the dialog open, so edit does nothing when no code-200
                        // response has been parsed.
                        if (xintuochanpinOneBean == null || xintuochanpinOneBean.getCode() != 200) {
                            break;
                        }
                        intent.putExtra("text0", id);
                        // Reads the bean directly, so edit does nothing until a successful load.
                        intent.putExtra("text1", String.valueOf(xintuochanpinOneBean.getData().getWealthProductVO().getDurationType()));
                        // text2 to text11 copy the displayed text, so they carry what handler
                        // wrote, including the fixed currency label and any layout defaults it
                        // left in place.
                        intent.putExtra("text2", chanpingmingcheng.getText().toString());
                        intent.putExtra("text3", touzibenjin.getText().toString());
                        intent.putExtra("text4", huobileixing.getText().toString());
                        intent.putExtra("text5", qishiriqi.getText().toString());
                        intent.putExtra("text6", daoqiriqi.getText().toString());
                        intent.putExtra("text7", shouyilv.getText().toString());
                        intent.putExtra("text8", huikuanyinhang.getText().toString());
                        intent.putExtra("text9", yinhangzhanghao.getText().toString());
                        intent.putExtra("text10", licaijingli.getText().toString());
                        intent.putExtra("text11", lianxidianhua.getText().toString());
                        if (!TextUtils.isEmpty(productid)) {
                            intent.putExtra("text12", productid);
                        }
                        // text14 is the raw duration and text1 its unit code, unlike touziqixian,
                        // which shows the two joined. No text13 extra is set.
                        intent.putExtra("text14", String.valueOf(xintuochanpinOneBean.getData().getWealthProductVO().getDuration()));
                        intent.setClass(XintuochanpingOneActivity.this, XintuochanpingAddActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                        // This activity finishes after starting the editor, so it is removed from
                        // the back stack.
                        finish();
                        break;
                    case R.id.shanchu:
                        // The dialog stays open while the delete request runs and is dismissed
                        // only on a code-200 reply.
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

        bianji.setOnClickListener(listener);
        shanchu.setOnClickListener(listener);
        quxiao.setOnClickListener(listener);

        Window window = dialog.getWindow();
        // Padding in pixels: 13 on the left and right and 30 at the bottom, offsetting the dialog
        // from the screen edges.
        window.getDecorView().setPadding(13, 0, 13, 30);
        WindowManager.LayoutParams localLayoutParams = window.getAttributes();
        // -1 is MATCH_PARENT, so the dialog spans the window width.
        localLayoutParams.width = -1;
        localLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(localLayoutParams);

    }

    /**
     * POST with token and id. On code 200 it shows a toast, broadcasts the CART_BROADCAST action
     * to registered receivers, then finishes. Otherwise the dialog stays open, and an error also
     * shows a short message.
     */
    private void deleteMethod() {
        RequestParams params = new RequestParams("https://api.ledger.example/bookkeeping/affiance/remove-record");
        params.addParameter("token", MainActivity.token);
        params.addParameter("id", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Only getCode is read from the parsed bean.
                licaichanpindeleteBean licaichanpindeleteBean = gson.fromJson(result, licaichanpindeleteBean.class);
                if (licaichanpindeleteBean.getCode() == 200) {
                    ToastUtil.showToast(XintuochanpingOneActivity.this, "删除成功");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    dialog.dismiss();
                    finish();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(XintuochanpingOneActivity.this, "删除失败");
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
