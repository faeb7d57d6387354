/*
 * Shows one domestic insurance bookkeeping record, lets the user edit or delete it, and links to
 * help topics. onCreate picks the record id, either from the launching intent or from a push
 * payload, and passes it to initData. initData fetches the record and parses it into the shared
 * bean field. On a 200 code it posts a message to the handler, which copies the bean into the
 * bound views. The bottom dialog's edit action reads the bean and those view texts, so it depends
 * on a load having finished; the delete action posts the same id with the saved token.
 */
package com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian;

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
import com.lf.ccdapp.model.baoxian.activity.BaodannewActivity;
import com.lf.ccdapp.model.baoxian.activity.ZixunActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.bean.DeleteBean;
import com.lf.ccdapp.model.jizhangben.bean.guoneibaoxian.guoneibaoxianOneBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyProgressView;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * Registers itself in MyApplication's activity list while alive. Every view field is bound by
 * ButterKnife in onCreate, so none may be touched before ButterKnife.bind runs.
 */
public class guoneibaoxianOneActivity extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.baodanyishi)
    TextView baodanyishi;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.baoxiangongsi)
    TextView baoxiangongsi;
    @BindView(R.id.chanin)
    TextView chanin;
    @BindView(R.id.baodanbianhao)
    TextView baodanbianhao;
    @BindView(R.id.toubaoren)
    TextView toubaoren;
    @BindView(R.id.beibaoxianren)
    TextView beibaoxianren;
    @BindView(R.id.baozhangshijian)
    TextView baozhangshijian;
    @BindView(R.id.gengduo)
    TextView gengduo;
    @BindView(R.id.zhuxianbaoe)
    TextView zhuxianbaoe;
    @BindView(R.id.zhujiafubaofei)
    TextView zhujiafubaofei;
    @BindView(R.id.yijiaocishu)
    TextView yijiaocishu;
    @BindView(R.id.weijiaocishu)
    TextView weijiaocishu;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.xiacijiaofeiriqi)
    TextView xiacijiaofeiriqi;
    @BindView(R.id.progressBar)
    MyProgressView progressBar;
    @BindView(R.id.zhu_baozhangmingcheng)
    TextView zhuBaozhangmingcheng;
    @BindView(R.id.zhu_beibaoxianren)
    TextView zhuBeibaoxianren;
    @BindView(R.id.zhu_nianjiaobaofei)
    TextView zhuNianjiaobaofei;
    @BindView(R.id.zhu_baoe)
    TextView zhuBaoe;
    @BindView(R.id.zhu_baozhangshijian)
    TextView zhuBaozhangshijian;
    @BindView(R.id.fu_baozhangmingcheng)
    TextView fuBaozhangmingcheng;
    @BindView(R.id.fu_beibaoxianren)
    TextView fuBeibaoxianren;
    @BindView(R.id.fu_nianjiaobaofei)
    TextView fuNianjiaobaofei;
    @BindView(R.id.fu_baoe)
    TextView fuBaoe;
    @BindView(R.id.fu_baozhangshijian)
    TextView fuBaozhangshijian;
    @BindView(R.id.kehujingli)
    TextView kehujingli;
    @BindView(R.id.lianxidianhua)
    TextView lianxidianhua;
    @BindView(R.id.huikuanyinhang)
    TextView huikuanyinhang;
    @BindView(R.id.yinhangkahousiwei)
    TextView yinhangkahousiwei;
    @BindView(R.id.jingjigongsiquancheng)
    TextView jingjigongsiquancheng;
    @BindView(R.id.jingjigongsiguanwang)
    TextView jingjigongsiguanwang;
    @BindView(R.id.jingjigongsikefu)
    TextView jingjigongsikefu;
    @BindView(R.id.weijibaozhang)
    TextView weijibaozhang;
    @BindView(R.id.siwangpeichang)
    TextView siwangpeichang;
    @BindView(R.id.yiliaopeichang)
    TextView yiliaopeichang;
    /**
     * Holds the edit/delete dialog built by showShareDialog, so the click listener and
     * deleteMethod's success callback can dismiss it; it is null until "gengduo" is tapped.
     */
    Dialog dialog;
    /**
     * Written by initData's success callback and read by the handler and the edit action; it stays
     * null until a response has been parsed.
     */
    guoneibaoxianOneBean bean;
    /**
     * Record id used for both the detail request and the delete request, and passed to the edit
     * screen as text0.
     */
    String id;
    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * built the activity, which is where the views may be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is ever sent, from initData, and only after bean holds a 200
            // response.
            if (msg.what == 0) {
                baoxiangongsi.setText(bean.getData().getInsurance().getInsuranceCompanyName());
                chanin.setText(bean.getData().getInsurance().getInsuranceName());
                baodanbianhao.setText(bean.getData().getInsurance().getContractNo());
                toubaoren.setText(bean.getData().getInsurance().getCustomerName());
                beibaoxianren.setText(bean.getData().getInsurance().getInsuredName());
                // A lifelong term ("终身") is shown as is; any other value gets the year unit, so
                // "20" becomes "20年". An empty or null term leaves the view unchanged.
                if (!TextUtils.isEmpty(bean.getData().getInsurance().getTimeOfGuarantee())) {
                    if (bean.getData().getInsurance().getTimeOfGuarantee().equals("终身")) {
                        baozhangshijian.setText(bean.getData().getInsurance().getTimeOfGuarantee());
                    } else {
                        baozhangshijian.setText(bean.getData().getInsurance().getTimeOfGuarantee() + "年");
                    }
                }
                // Amounts are shown with the yuan suffix here, but the main-coverage row further
                // down shows the same insurance amount without it.
                zhuxianbaoe.setText(bean.getData().getInsurance().getInsuranceAmount() + "元");
                zhujiafubaofei.setText(bean.getData().getInsurance().getAllPremium() + "元");
                yijiaocishu.setText("已缴   " + bean.getData().getInsurance().getPaidTimes() + "次");
                weijiaocishu.setText("未缴   " + bean.getData().getInsurance().getUnPaidTimes() + "次");
                // Skipping a zero total avoids dividing by zero, so a record with no payment
                // counts leaves the rate text and progress bar as they were.
                if (bean.getData().getInsurance().getPaidTimes() + bean.getData().getInsurance().getUnPaidTimes() != 0) {
                    // Paid share as a percentage of all payments: with 3 paid and 7 unpaid, 3 *
                    // 100 / 10 gives 30, shown as "30.0%" and used as the progress bar target.
                    float num = bean.getData().getInsurance().getPaidTimes() * 100 / (bean.getData().getInsurance().getPaidTimes() + bean.getData().getInsurance().getUnPaidTimes());
                    DecimalFormat df = new DecimalFormat("0.0");
                    String s = df.format(num);
                    rate.setText(s + "%");
                    progressBar.setTargetPercent(num);
                }
                xiacijiaofeiriqi.setText(bean.getData().getInsurance().getNextPaymentDate());
                zhuBaozhangmingcheng.setText(bean.getData().getInsurance().getInsuranceName());
                zhuBeibaoxianren.setText(bean.getData().getInsurance().getInsuredName());
                zhuNianjiaobaofei.setText(bean.getData().getInsurance().getSinglePremium());
                zhuBaoe.setText(bean.getData().getInsurance().getInsuranceAmount());
                if (!TextUtils.isEmpty(bean.getData().getInsurance().getTimeOfGuarantee())) {
                    if (bean.getData().getInsurance().getTimeOfGuarantee().equals("终身")) {
                        zhuBaozhangshijian.setText(bean.getData().getInsurance().getTimeOfGuarantee());
                    } else {
                        zhuBaozhangshijian.setText(bean.getData().getInsurance().getTimeOfGuarantee() + "年");
                    }
                }
                // Only the first additional coverage is shown; when the list is empty the rider
                // views keep their layout text.
                if (bean.getData().getInsuranceAdditionals().size() != 0) {
                    fuBaozhangmingcheng.setText(bean.getData().getInsuranceAdditionals().get(0).getGuaranteeName());
                    fuBeibaoxianren.setText(bean.getData().getInsuranceAdditionals().get(0).getInsuredName());
                    fuNianjiaobaofei.setText(bean.getData().getInsuranceAdditionals().get(0).getPremium());
                    fuBaoe.setText(bean.getData().getInsuranceAdditionals().get(0).getInsuranceAmount());
                    if (!TextUtils.isEmpty(bean.getData().getInsuranceAdditionals().get(0).getTimeOfGuarantee())) {
                        if (bean.getData().getInsuranceAdditionals().get(0).getTimeOfGuarantee().equals("终身")) {
                            fuBaozhangshijian.setText(bean.getData().getInsuranceAdditionals().get(0).getTimeOfGuarantee());
                        } else {
                            fuBaozhangshijian.setText(bean.getData().getInsuranceAdditionals().get(0).getTimeOfGuarantee() + "年");
                        }
                    }
                }
                kehujingli.setText(bean.getData().getInsurance().getAccountManager());
                lianxidianhua.setText(bean.getData().getInsurance().getPhone());
                huikuanyinhang.setText(bean.getData().getInsurance().getReceivedPaymentsBank());
                yinhangkahousiwei.setText(bean.getData().getInsurance().getTheLastFour());
                jingjigongsiquancheng.setText(bean.getData().getInsurance().getInsurerName());
                jingjigongsiguanwang.setText(bean.getData().getInsurance().getUrl());
                jingjigongsikefu.setText(bean.getData().getInsurance().getCustomservice());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is coloured and the layout is set to draw under it with dark icons before
        // the content view is set.
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_guoneibaoxian_one);
        // Binding must follow setContentView, since ButterKnife looks up the views in the layout
        // that is already set.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        // getExtras is read without a null check, so the launching intent has to carry at least
        // one extra.
        Bundle bundle = getIntent().getExtras();
        id = getIntent().getStringExtra("id");
        // A push notification puts a JSON string under this key; its "identifierId" replaces the
        // "id" extra. If that JSON cannot be parsed, the error is printed and no data is
        // requested.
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
    }

    /**
     * Starts an asynchronous GET for the record; the result reaches the screen only through the
     * handler.
     */
    private void initData(String id) {
        RequestParams requestParams = new RequestParams("https://app.company.example/bookkeeping/insurance/showInternal");
        // The id is sent as a long, so a null or non-numeric id makes parseLong throw before any
        // request is made.
        requestParams.addParameter("id", Long.parseLong(id));
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd单个", result);
                Gson gson = new Gson();
                // The parsed bean replaces the field before the code check, so a non-200 response
                // still becomes the bean that the edit action checks.
                bean = gson.fromJson(result, guoneibaoxianOneBean.class);
                // Only code 200 fills the screen. Any other code or a cancel leaves the views
                // unchanged with no message; a network error shows a short message.
                if (bean.getCode() == 200) {
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.showToast(guoneibaoxianOneActivity.this, "加载失败");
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
        // Pairs with addActivity in onCreate so the application list does not keep a finished
        // activity.
        MyApplication.removeActivity(this);
    }

    /**
     * One handler for all clickable views: back finishes, "more" opens the policy screen,
     * "gengduo" opens the edit/delete dialog, and the rest open help topics.
     */
    @OnClick({R.id.baodanyishi, R.id.toback, R.id.gengduo, R.id.siwangpeichang, R.id.more, R.id.weijibaozhang, R.id.yiliaopeichang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.baodanyishi:
                // Each help entry passes a category code, a title (here policy loss) and type "2"
                // to ZixunActivity.
                intentMethod("A3", "保单遗失", "2");
                break;
            case R.id.more:
                Intent intent = new Intent();
                intent.setClass(guoneibaoxianOneActivity.this, BaodannewActivity.class);
                startActivity(intent);
                break;
            case R.id.gengduo:
                showShareDialog();
                break;
            case R.id.siwangpeichang:
                intentMethod("B1", "死亡赔偿", "2");
                break;
            case R.id.weijibaozhang:
                intentMethod("B3", "危机保障", "2");
                break;
            case R.id.yiliaopeichang:
                intentMethod("B4", "医疗赔偿", "2");
                break;
        }
    }

    /**
     * Builds the help-screen intent from the three values; nothing is returned and the activity
     * stays open.
     */
    private void intentMethod(String intentCategory, String intentTitle, String type) {
        Intent intent = new Intent();
        intent.putExtra("category", intentCategory);
        intent.putExtra("title", intentTitle);
        intent.putExtra("type", type);
        intent.setClass(guoneibaoxianOneActivity.this, ZixunActivity.class);
        startActivity(intent);
    }
    /**
     * Inflates the three-button sheet, shows it, then wires the buttons and pins the window to the
     * bottom at full width.
     */
    private void showShareDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        //使用inflate打开xml布局文件
//使用已定义好的xml文件当作布局，返回是view类型
        View view = inflater.inflate(R.layout.shanchu, null);
        //建立对话框
        dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();
        // Reports the shown dialog to the GrowingIO analytics agent.
        VdsAgent.showDialog(dialog);
        // Back presses and outside taps cannot close the sheet; only cancel, a finished edit or a
        // successful delete dismisses it.
        dialog.setCancelable(false);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Lets the analytics agent record the click before it is handled.
                VdsAgent.onClick(this, v);
                switch (v.getId()) {
                    case R.id.bianji:
                        // Edit does nothing until a response with code 200 has been parsed, since
                        // the extras below read the bean directly.
                        if (bean == null || bean.getCode() != 200) {
                            break;
                        }
                        Intent intent = new Intent();
                        // Extras text0 to text25 carry the record to the add screen, mostly as the
                        // texts the handler wrote into the views.
                        intent.putExtra("text0", id);
                        intent.putExtra("text1", baoxiangongsi.getText().toString());
                        intent.putExtra("text2", chanin.getText().toString());
                        intent.putExtra("text3", baodanbianhao.getText().toString());
                        intent.putExtra("text4", toubaoren.getText().toString());
                        intent.putExtra("text5", beibaoxianren.getText().toString());
                        intent.putExtra("text6", bean.getData().getInsurance().getInfectiveDate());
                        intent.putExtra("text7", baozhangshijian.getText().toString());
                        intent.putExtra("text8", bean.getData().getInsurance().getPaymentType());
                        // Formatted money is reduced to whole units by dropping commas and
                        // everything after the first dot: "1,234.56" becomes "1234".
                        intent.putExtra("text9", zhuNianjiaobaofei.getText().toString().replace(",", "").split("\\.")[0]);
                        intent.putExtra("text10", String.valueOf(bean.getData().getInsurance().getPaymentPeriod()));
                        intent.putExtra("text11", zhuBaoe.getText().toString().replace(",", "").split("\\.")[0]);
                        intent.putExtra("text12", fuBaozhangmingcheng.getText().toString());
                        intent.putExtra("text13", fuBeibaoxianren.getText().toString());
                        intent.putExtra("text14", fuBaozhangshijian.getText().toString());
                        intent.putExtra("text15", fuNianjiaobaofei.getText().toString().replace(",", "").split("\\.")[0]);
                        // The rider payment period (text16) and addendum id (text22) are added
                        // only when a rider exists, so the add screen gets no such extras
                        // otherwise.
                        if (bean.getData().getInsuranceAdditionals().size() != 0) {
                            intent.putExtra("text16", String.valueOf(bean.getData().getInsuranceAdditionals().get(0).getPaymentPeriod()));
                        }
                        intent.putExtra("text17", fuBaoe.getText().toString().replace(",", "").split("\\.")[0]);
                        intent.putExtra("text18", huikuanyinhang.getText().toString());
                        intent.putExtra("text19", yinhangkahousiwei.getText().toString());
                        intent.putExtra("text20", kehujingli.getText().toString());
                        intent.putExtra("text21", lianxidianhua.getText().toString());
                        if (bean.getData().getInsuranceAdditionals().size() != 0) {
                            intent.putExtra("text22", String.valueOf(bean.getData().getInsuranceAdditionals().get(0).getAddendumId()));
                        }
                        // The target class is set between extras; only its being set before
                        // startActivity matters.
                        intent.setClass(guoneibaoxianOneActivity.this, guoneibaoxianAddActivity.class);
                        intent.putExtra("text23", jingjigongsiquancheng.getText().toString());
                        intent.putExtra("text24", jingjigongsiguanwang.getText().toString());
                        intent.putExtra("text25", jingjigongsikefu.getText().toString());
                        startActivity(intent);
                        dialog.dismiss();
                        // This screen closes after handing off to the add screen, so it is not
                        // left showing the old values.
                        finish();
                        break;
                    case R.id.shanchu:
                        // Delete sends its request right away, with no further confirmation.
                        deleteMethod();
                        break;
                    case R.id.quxiao:  //xml文件中id
                        dialog.dismiss();
                        break;
                }
            }
        };
        //找到布局中的控件并添加监听
        TextView shishi = (TextView) view.findViewById(R.id.bianji);
        TextView jihua = (TextView) view.findViewById(R.id.shanchu);
        TextView quxiao = (TextView) view.findViewById(R.id.quxiao);
        shishi.setOnClickListener(listener);
        jihua.setOnClickListener(listener);
        quxiao.setOnClickListener(listener);

        Window dialogWindow = dialog.getWindow();
        // Padding on the decor view keeps the sheet off the screen's side and bottom edges.
        dialogWindow.getDecorView().setPadding(13, 0, 13, 30);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度
        lp.gravity = Gravity.BOTTOM;  //添加这个才是在底部显示
        dialogWindow.setAttributes(lp);
    }

    /**
     * Asks the server to remove this record using the saved login token and position 0, then
     * closes the screen on success.
     */
    private void deleteMethod() {
        RequestParams requestParams = new RequestParams("https://app.company.example/bookkeeping/v1.1.0/insurance/remove-record");
        requestParams.addParameter("id", id);
        requestParams.addParameter("token", MainActivity.token);
        requestParams.addParameter("position", 0);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // This local bean shadows the field, so the loaded record is left alone; its code
                // is compared as a string.
                DeleteBean bean = gson.fromJson(result, DeleteBean.class);
                // Any code other than "200" leaves the dialog open with no message.
                if (bean.getCode().equals("200")) {
                    ToastUtil.showToast(guoneibaoxianOneActivity.this, "账本删除成功");
                    Intent intent = new Intent();
                    // The broadcast with this custom action lets receivers registered for it
                    // reload their lists after the removal.
                    intent.setAction("android.intent.action.CART_BROADCAST");
                    sendBroadcast(intent);
                    dialog.dismiss();
                    // The dialog is dismissed before finish so the window is not left attached to
                    // a finished activity.
                    finish();
                }
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a network or request error shows the failure message; a refused delete is
                // silent.
                ToastUtil.showToast(guoneibaoxianOneActivity.this, "删除失败");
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
