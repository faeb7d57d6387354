/*
 * Lets the user pick a company in the baoxiangongsi view, loads sample data for that company, and
 * posts an email request for those samples. The intent extras category, title and type set the
 * screen up. Type "1" uses a fixed six-entry local list, and type "2" loads its list from
 * getchoice over Retrofit. Every company change calls getYangliMethod, whose 200 reply is stored
 * in yangliBean and demoflag and decides whether linearlayout is shown. The yangli click reads
 * yangliBean, the point click toggles userFlag, and the commit click posts insuranceCode,
 * category, demoflag and userFlag to an endpoint chosen by type.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.lf.ccdapp.model.baoxian.bean.FasongBean;
import com.lf.ccdapp.model.baoxian.bean.JineibaoxiangongsiBean;
import com.lf.ccdapp.model.baoxian.bean.YangliBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.ButtonUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.DelEditText;

import java.io.Serializable;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

public class ZixunActivity extends AutoLayoutActivity {


    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.baoxiangongsi)
    TextView baoxiangongsi;
    @BindView(R.id.youxiangdizhi)
    DelEditText youxiangdizhi;
    @BindView(R.id.yangli)
    TextView yangli;
    @BindView(R.id.point)
    ImageView point;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    String category;
    String s_title;
    String type;
    /**
     * Order matters: showChoices turns entry i into insuranceCode i + 1, so the first entry is
     * code "1". That matches the default onCreate sets for type "1".
     */
    String[] s_baoxiangongsi = {"友邦", "保诚", "安盛", "大都会", "宏利", "富通"};
    /**
     * Set in onCreate for types "1" and "2" and replaced on each pick. Both getYangliMethod and
     * commitMethod read it.
     */
    String insuranceCode;
    ProgressDialog dialog;
    RequestParams params;
    /**
     * Sent as userFlag: 1 while the point toggle is on, 0 otherwise. It always changes together
     * with ischeck.
     */
    int userFlag = 0;
    boolean ischeck = false;
    /**
     * Created in showChoices and reused when the getChoices reply arrives, so getChoices has to
     * run after showChoices has built it.
     */
    AlertDialog.Builder builder;
    /**
     * Holds the last 200 reply from getYangliMethod. It is null before one arrives and after a
     * non-200 reply, and it gates the yangli click.
     */
    YangliBean yangliBean;
    /**
     * Demo flag from the last 200 sample reply and null until one arrives. Values "0" and "3" hide
     * linearlayout, and commitMethod sends it as demoFlag.
     */
    String demoflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar_blue = new UltimateBar(this);
        ultimateBar_blue.setColorBar(ContextCompat.getColor(this, R.color.blue7));
        setContentView(R.layout.activity_zixun);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        category = intent.getStringExtra("category");
        s_title = intent.getStringExtra("title");
        type = intent.getStringExtra("type");
        title.setText(s_title);
        // Type picks the default code and label: "1" shows the first local entry with code "1",
        // and "2" shows a fixed label with code "1001". Any other type leaves insuranceCode null
        // and the label as laid out.
        if ("1".equals(type)) {
            insuranceCode = "1";
            baoxiangongsi.setText(s_baoxiangongsi[0]);
        } else if ("2".equals(type)) {
            insuranceCode = "1001";
            baoxiangongsi.setText("中国人寿");
        }

        // Loads samples for the default company straight away, so the yangli view can have data
        // before the user makes any pick.
        getYangliMethod(insuranceCode, category);
        intiView();
    }

    /**
     * Fetches the company list for type "2" and shows it through the builder that showChoices has
     * just made. A null body returns without showing anything, and a failure does the same.
     */
    private void getChoices() {
        Call<JineibaoxiangongsiBean> call = ApiManager.getInstence().getDailyService().getchoice();
        call.enqueue(new retrofit2.Callback<JineibaoxiangongsiBean>() {
            @Override
            public void onResponse(Call<JineibaoxiangongsiBean> call, final Response<JineibaoxiangongsiBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Names and codes are read from the same data list by index, so the clicked
                // position i selects both the label and the policy code.
                final String[] s_jingneigongsi = new String[response.body().getData().size()];
                for (int i = 0; i < response.body().getData().size(); i++) {
                    s_jingneigongsi[i] = response.body().getData().get(i).getPolicyName();
                }
                builder.setItems(s_jingneigongsi, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialogInterface, int i) {
                        VdsAgent.onClick(this, dialogInterface, i);
                        baoxiangongsi.setText(s_jingneigongsi[i]);
                        // The captured response is read again at click time to map the position to
                        // a code. For example, position 2 gives the policy code of the third data
                        // item.
                        insuranceCode = String.valueOf(response.body().getData().get(i).getPolicyCode());
                        getYangliMethod(insuranceCode, category);
                    }
                });
                AlertDialog alertDialog = builder.show();
                VdsAgent.showAlertDialogBuilder(builder, alertDialog);
            }

            @Override
            public void onFailure(Call<JineibaoxiangongsiBean> call, Throwable t) {
            }
        });
    }

    /**
     * Only the company view gets a plain listener here. The other clicks go through the
     * ButterKnife onViewClicked method.
     */
    private void intiView() {
        baoxiangongsi.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showChoices();
            }
        });
    }

    /**
     * Builds a fresh dialog builder on each tap. Type "1" shows the local list at once, and type
     * "2" defers to getChoices, which shows the list when the network reply arrives. Other types
     * show nothing.
     */
    private void showChoices() {
        builder = new AlertDialog.Builder(this, R.style.MyDialog);
        if ("1".equals(type)) {
            builder.setItems(s_baoxiangongsi, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialogInterface, int i) {
                    VdsAgent.onClick(this, dialogInterface, i);
                    baoxiangongsi.setText(s_baoxiangongsi[i]);
                    // Positions start at 0 and codes start at 1, so picking the third entry sends
                    // code "3".
                    insuranceCode = String.valueOf(i + 1);
                    getYangliMethod(insuranceCode, category);
                }
            });
            AlertDialog alertDialog = builder.show();
            VdsAgent.showAlertDialogBuilder(builder, alertDialog);
        } else if ("2".equals(type)) {
            getChoices();
        }

    }

    /**
     * Sends a GET to chooseInsurance with the given code, category and MainActivity.token. The
     * parameters shadow the fields of the same name, so callers pass the current values
     * explicitly. Errors and cancellation leave yangliBean and demoflag as they were.
     */
    private void getYangliMethod(String insuranceCode, String category) {
        Log.e("asd获取样例", insuranceCode);
        RequestParams params = new RequestParams("https://app.insureapp.example/uaa/userPolicy/chooseInsurance");
        params.addParameter("insuranceCode", insuranceCode);
        params.addParameter("category", category);
        params.addParameter("token", MainActivity.token);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                YangliBean bean = gson.fromJson(s, YangliBean.class);
                // demoflag and the visibility change only on 200; any other reply drops the last
                // company's samples.
                if (bean.getCode() == 200) {
                    yangliBean = bean;
                    demoflag = yangliBean.getData().getDemoFlag();
                    // For example, demoflag "3" hides linearlayout, while "1" or a null flag shows
                    // it.
                    if ("0".equals(demoflag) || "3".equals(demoflag)) {
                        linearlayout.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(linearlayout, View.GONE);
                    } else {
                        linearlayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(linearlayout, View.VISIBLE);
                    }
                } else {
                    yangliBean = null;
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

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
     * One ButterKnife handler serves four views and switches on the view id.
     */
    @OnClick({R.id.toback, R.id.yangli, R.id.point, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.yangli:
                // Opens YangliActivity only when the last lookup returned 200 with at least one demo
                // URL.
                // The list is passed as a Serializable extra.
                if (yangliBean != null && yangliBean.getData().getDemoUrl().size() != 0) {
                    Intent intent = new Intent();
                    intent.setClass(ZixunActivity.this, YangliActivity.class);
                    intent.putExtra("yangli", (Serializable) yangliBean.getData().getDemoUrl());
                    startActivity(intent);
                }
                break;
            case R.id.point:
                // Toggles the point image and userFlag together: the first tap sets blue and 1,
                // and the next tap sets white and 0.
                if (!ischeck) {
                    point.setImageResource(R.mipmap.point_blue);
                    ischeck = true;
                    userFlag = 1;
                } else {
                    point.setImageResource(R.mipmap.point_white);
                    ischeck = false;
                    userFlag = 0;
                }

                break;
            case R.id.commit:
                // Commits only when ButtonUtil.isFastDoubleClick() returns false.
                if (!ButtonUtil.isFastDoubleClick()) {
                    commitMethod();
                }
                break;
        }
    }

    /**
     * Checks inputs in order, each with its own toast: first an empty company label or email, then
     * the email format. Only when both checks pass does it show a non-cancelable progress dialog
     * and post. The dialog is dismissed in every onSuccess branch and in onError.
     */
    private void commitMethod() {
        if (TextUtils.isEmpty(baoxiangongsi.getText().toString()) || TextUtils.isEmpty(youxiangdizhi.getText().toString())) {
            ToastUtil.showToast(ZixunActivity.this, "请选择公司并且填写邮箱地址后再提交");
        } else if (!isTrueYouxiang(youxiangdizhi.getText().toString())) {
            ToastUtil.showToast(ZixunActivity.this, "请填写正确的邮箱格式");
        } else {
            dialog = new ProgressDialog(this);
            dialog.setMessage("邮件发送中...");
            dialog.setCancelable(false);
            dialog.show();
            VdsAgent.showDialog(dialog);

            // Types "1" and "2" pick different sendInsurancePolicyDemo endpoints, and both receive
            // the same parameters below.
            if ("1".equals(type)) {
                params = new RequestParams("https://app.insureapp.example/uaa/userPolicy/sendInsurancePolicyDemo");
            } else if ("2".equals(type)) {
                params = new RequestParams("https://app.insureapp.example/uaa/internalPolicy/sendInsurancePolicyDemo");
            }

            params.addParameter("insuranceCode", insuranceCode);
            params.addParameter("category", category);
            params.addParameter("emailAddress", youxiangdizhi.getText().toString());
            // demoflag holds the value from the last 200 sample reply.
            params.addParameter("demoFlag", demoflag);
            params.addParameter("userFlag", userFlag);
            params.addParameter("token", MainActivity.token);

            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    Log.e("asd发送邮件",s);
                    Gson gson = new Gson();
                    FasongBean fasongBean = gson.fromJson(s, FasongBean.class);
                    // A 200 reply means the email was sent, so the screen opens
                    // ShengqingjiluActivity and finishes. Code 0 shows the server's msg, and any
                    // other code shows a fixed failure toast.
                    if (fasongBean.getCode() == 200) {
                        dialog.dismiss();
                        ToastUtil.showToast(ZixunActivity.this, "邮件发送成功");
                        Intent intent = new Intent();
                        intent.setClass(ZixunActivity.this, ShengqingjiluActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (fasongBean.getCode() == 0) {
                        dialog.dismiss();
                        ToastUtil.showToast(ZixunActivity.this,fasongBean.getMsg());
                    } else {
                        dialog.dismiss();
                        ToastUtil.showToast(ZixunActivity.this, "邮件发送失败");
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    // the progress dialog is not cancelable, so close it when the request fails
                    dialog.dismiss();
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    private boolean isTrueYouxiang(String email) {
        Pattern pattern = Pattern
                .compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
        return TextUtils.isEmpty(email) ? false : email.matches(pattern.toString());
    }
}
