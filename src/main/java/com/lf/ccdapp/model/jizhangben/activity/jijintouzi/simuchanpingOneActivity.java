/*
 * Shows one fund-investment bookkeeping record and lets the user edit or delete it. onCreate takes
 * the record id from the launching intent, or from a JSON push extra when one is present, and
 * starts an HTTP query. The success callback parses the response into bean and posts message 0 to
 * handler, which copies bean's fields into the bound TextViews, so bean must be set before that
 * message is handled. The "more" button opens a bottom dialog: edit passes the displayed values to
 * simuchanpingAddActivity, delete sends a remove request, and cancel closes the dialog. A
 * confirmed delete broadcasts an action and finishes the screen.
 */
package com.lf.ccdapp.model.jizhangben.activity.jijintouzi;

import android.annotation.SuppressLint;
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
import com.lf.ccdapp.model.jizhangben.bean.DeleteBean;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.simuchanpinOneBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class simuchanpingOneActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gengduo)
    TextView gengduo;
    @BindView(R.id.simumingcheng)
    TextView simumingcheng;
    @BindView(R.id.shouyileixing)
    TextView shouyileixing;
    @BindView(R.id.chanpingmingcheng)
    TextView chanpingmingcheng;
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
    @BindView(R.id.kehujingli)
    TextView kehujingli;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    @BindView(R.id.yinhangquancheng)
    TextView yinhangquancheng;
    @BindView(R.id.guanwang)
    TextView guanwang;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.bianhao)
    TextView bianhao;
    @BindView(R.id.touhoubaogao)
    ImageView touhoubaogao;
    @BindView(R.id.cankaowendang)
    LinearLayout cankaowendang;

    /**
     * Record id used by both the query and the delete request and passed on as text0 when editing;
     * onCreate sets it, and replaces it with the push extra's identifierId when that extra is
     * present.
     */
    String id;
    /**
     * Most recent options dialog; deleteMethod's success path dismisses it, so a delete is only
     * ever started from a dialog that showShareDialog has already assigned here.
     */
    Dialog dialog;
    /**
     * Last parsed query response, written in the HTTP callback and read both by handler and by the
     * edit branch of the options dialog.
     */
    simuchanpinOneBean bean;
    /**
     * Product id from a code-200 response; the edit branch forwards it as text12 only when it is
     * non-empty.
     */
    String productid;

    /**
     * Only message 0 does anything here; it fills every detail view from bean, so it must be
     * posted only after bean holds a code-200 response.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // The product number is shown after a fixed label, so the view is never bare even
                // when the code is empty.
                bianhao.setText("产品编号：" + bean.getData().getExtraInfo().getProductCode());
                simumingcheng.setText(bean.getData().getExtraInfo().getIssueInstitution());
                // The fund-type view is made visible only when the value is non-empty and not "-";
                // otherwise it keeps whatever visibility the layout gave it.
                if (!TextUtils.isEmpty(bean.getData().getExtraInfo().getFundType())
                        && !"-".equals(bean.getData().getExtraInfo().getFundType())) {
                    shouyileixing.setVisibility(View.VISIBLE);
                    // Reports the visibility change to the VdsAgent instrumentation, alongside the
                    // real setVisibility call.
                    VdsAgent.onSetViewVisibility(shouyileixing, View.VISIBLE);
                    shouyileixing.setText(bean.getData().getExtraInfo().getFundType());
                }
                chanpingmingcheng.setText(bean.getData().getWealthProductVO().getProductName());
                touzibenjin.setText(bean.getData().getWealthProductVO().getPurchaseMoney());
                shouyilv.setText(bean.getData().getWealthProductVO().getExpectedAnnualYield());
                yujishouyi.setText(bean.getData().getExtraInfo().getTotalProfit());
                qishiriqi.setText(bean.getData().getWealthProductVO().getInvestmentDate());
                daoqiriqi.setText(bean.getData().getWealthProductVO().getDueTime());
                huikuanyinhang.setText(bean.getData().getWealthProductVO().getPaymentBank());
                yinhangzhanghao.setText(bean.getData().getWealthProductVO().getBankCardNumber());
                kehujingli.setText(bean.getData().getWealthProductVO().getFinancialManagerName());
                lianxidianhua.setText(bean.getData().getWealthProductVO().getContactNumber());
                guanwang.setText(bean.getData().getExtraInfo().getHomePage());
                kefu.setText(bean.getData().getExtraInfo().getContactNumber());
                // Shows the issue institution, the same value already shown in simumingcheng.
                yinhangquancheng.setText(bean.getData().getExtraInfo().getIssueInstitution());

                // The duration type picks the unit suffix: a duration of 6 with type 2255 shows
                // "6月". Any other type leaves touziqixian unchanged.
                if (bean.getData().getWealthProductVO().getDurationType() == 2256) {
                    touziqixian.setText(bean.getData().getWealthProductVO().getDuration() + "日");
                }else if (bean.getData().getWealthProductVO().getDurationType() == 2255) {
                    touziqixian.setText(bean.getData().getWealthProductVO().getDuration() + "月");
                }else if (bean.getData().getWealthProductVO().getDurationType() == 2254) {
                    touziqixian.setText(bean.getData().getWealthProductVO().getDuration() + "年");
                }
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colours the status bar gray2 and sets the layout-fullscreen and light-status-bar flags,
        // so content is laid out behind the bar and the bar draws dark icons.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        setContentView(R.layout.activity_simuchanping_one);
        // Must follow setContentView so the views exist; it fills the @BindView fields and wires
        // onViewClicked.
        ButterKnife.bind(this);

        // Registers the activity with MyApplication; onDestroy removes it again.
        MyApplication.addActivity(this);
        Bundle bundle = getIntent().getExtras();

        // The plain "id" extra is read first and is the value used when no push extra is present.
        id = getIntent().getStringExtra("id");

        // When the push extra is present, its JSON identifierId replaces id. If parsing fails,
        // only the stack trace is printed and no query is made, so the detail views stay empty.
        if (bundle.getString("cn.jpush.android.EXTRA") != null) {
            try {
                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA").toString());
                id = jsonObject.getString("identifierId");
                initData(id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            initData(id);
        }

        // The query is asynchronous, so calling initView after starting it does not delay or
        // change how the data is shown.
        initView();
    }

    /**
     * Shows the reference-document section only when MainActivity.isHuasheyonghu equals 1; any
     * other value removes it from the layout with GONE.
     */
    private void initView() {
        if (MainActivity.isHuasheyonghu == 1) {
            cankaowendang.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cankaowendang, View.VISIBLE);
        } else {
            cankaowendang.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(cankaowendang, View.GONE);
        }
    }

    /**
     * On a response with code 200, productid is stored and message 0 is posted to handler. Other
     * codes, errors and cancellation leave the screen unchanged; an error also shows a short
     * message.
     */
    private void initData(String id) {
        // GET request carrying the record id and the shared MainActivity.token.
        RequestParams params = new RequestParams("https://app.bookkeeping.example/bookkeeping/fund/query-record");
        params.addParameter("id", id);
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the raw response under the tag "asd".
                Log.e("asd", result);
                Gson gson = new Gson();
                bean = gson.fromJson(result, simuchanpinOneBean.class);
                // The query response code is compared as a number, whereas deleteMethod compares
                // its code as the string "200".
                if (bean.getCode() == 200) {
                    productid = bean.getData().getWealthProductVO().getProductId();
                    // The view update is handed to handler as message 0 rather than done in this
                    // callback.
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(simuchanpingOneActivity.this, "加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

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
     * One handler serves all three ids; the bindings below attach it to those views.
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
                Intent intent = new Intent();
                intent.setClass(this, TouhoubaogaoActivity.class);
                // The report screen gets type "2097" and the product name as currently displayed,
                // which is still empty if the query has not filled it yet.
                intent.putExtra("type", "2097");
                intent.putExtra("name", chanpingmingcheng.getText().toString());
                startActivity(intent);
                break;
        }
    }

    /**
     * Each call inflates a new dialog from the shanchu layout and replaces the dialog field; it is
     * shown full width at the bottom of the screen.
     */
    private void showShareDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.shanchu, null);
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        VdsAgent.showDialog(dialog);
        // Back presses and outside taps do not close the dialog; only cancel, edit, or a confirmed
        // delete dismisses it.
        dialog.setCancelable(false);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.bianji:
                        // Edit does nothing until a query has returned code 200, because the
                        // extras below read the duration type and duration from bean.
                        if (bean == null || bean.getCode() != 200) {
                            break;
                        }
                        Intent intent = new Intent();
                        // Most values are copied from the displayed TextViews, so the editor
                        // receives exactly what the user sees; text1 and text14 come from bean as
                        // strings.
                        intent.putExtra("text0", id);
                        intent.putExtra("text1", String.valueOf(bean.getData().getWealthProductVO().getDurationType()));
                        intent.putExtra("text2", chanpingmingcheng.getText().toString());
                        intent.putExtra("text3", touzibenjin.getText().toString());
                        intent.putExtra("text5", qishiriqi.getText().toString());
                        intent.putExtra("text6", daoqiriqi.getText().toString());
                        intent.putExtra("text7", shouyilv.getText().toString());
                        intent.putExtra("text8", huikuanyinhang.getText().toString());
                        intent.putExtra("text9", yinhangzhanghao.getText().toString());
                        intent.putExtra("text10", kehujingli.getText().toString());
                        intent.putExtra("text11", lianxidianhua.getText().toString());
                        if (!TextUtils.isEmpty(productid)){
                            intent.putExtra("text12", productid);
                        }
                        intent.putExtra("text14", String.valueOf(bean.getData().getWealthProductVO().getDuration()));
                        intent.setClass(simuchanpingOneActivity.this, simuchanpingAddActivity.class);
                        startActivity(intent);
                        // After the editor starts, the dialog is dismissed and this screen
                        // finishes, so leaving the editor does not return here.
                        dialog.dismiss();
                        finish();
                        break;
                    case R.id.shanchu:
                        // The dialog stays open until the server confirms the delete.
                        deleteMethod();
                        break;
                    case R.id.quxiao:
                        dialog.dismiss();
                        break;
                }
            }
        };

        TextView bianji = view.findViewById(R.id.bianji);
        TextView shanchu = view.findViewById(R.id.shanchu);
        TextView quxiao = view.findViewById(R.id.quxiao);
        bianji.setOnClickListener(onClickListener);
        shanchu.setOnClickListener(onClickListener);
        quxiao.setOnClickListener(onClickListener);

        Window window = dialog.getWindow();
        // Padding is in pixels, 13 on each side and 30 below. Together with MATCH_PARENT width and
        // BOTTOM gravity, this lays the dialog out along the bottom edge.
        window.getDecorView().setPadding(13, 0, 13, 30);
        //设置布局
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * POSTs the record id and token. Only code "200" shows a toast, broadcasts
     * android.intent.action.CART_BROADCAST to any receiver registered for it, dismisses the dialog
     * and finishes. Other codes do nothing, and a network error shows a toast and leaves the
     * dialog open.
     */
    private void deleteMethod() {
        RequestParams params = new RequestParams("https://app.bookkeeping.example/bookkeeping/v1.1.0/fund/remove-record");
        params.addParameter("id", id);
        params.addParameter("token", MainActivity.token);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // This local bean shadows the field, so a delete response never replaces the
                // displayed record.
                DeleteBean bean = gson.fromJson(result, DeleteBean.class);
                if (bean.getCode().equals("200")) {
                    ToastUtil.showToast(simuchanpingOneActivity.this, "账本删除成功");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(simuchanpingOneActivity.this, "删除失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
