/*
 * Collects a contact form and posts it for the company given by the "id" extra. onCreate styles
 * the status bar, binds the views through Butter Knife, registers the activity with MyApplication
 * and shows the "path" logo; onDestroy unregisters it. Taps on toback and commit both reach
 * onViewClicked, which either closes the screen or calls commit(). commit() requires a token and a
 * non-empty name and phone, posts the form through xUtils, and on a response code of 200 closes
 * the screen; otherwise it shows the server's message.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ObjectdataBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.GlideRoundTransform;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * 企业认证: the signed-in user asks to certify the company "id" (its companyUrl) as its
 * representative, giving a contact name, phone and duty. "path" is the company logo.
 */
public class QiyerenzhengActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_duty)
    EditText etDuty;
    @BindView(R.id.commit)
    Button commit;
    /**
     * Holds the "id" extra, which is sent as companyUrl; it is null if the caller passed none.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // LAYOUT_FULLSCREEN lets the layout run under the status bar, and LIGHT_STATUS_BAR draws
        // the bar's icons dark so they stay visible on the white bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_qiyerenzheng);
        // This must follow setContentView, since binding looks up the views of the layout that was
        // just set.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id = getIntent().getStringExtra("id");
        String path = getIntent().getStringExtra("path");
        // With no path, the logo keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(this).load(path).transform(new GlideRoundTransform(this)).into(logo);
        }
    }

    @OnClick({R.id.toback, R.id.commit})
    public void onViewClicked(View view) {
        // Both ids share this handler because the binding wires each of them to onViewClicked with
        // the tapped view.
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    private void commit() {
        if (TextUtils.isEmpty(MainActivity.token)) {
            // As with following, a request without a login goes to the login page.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // A name or phone made only of spaces is not empty and passes; duty may be left blank and
        // is passed as an empty string.
        if (TextUtils.isEmpty(etName.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtil.showToast(this, "请填写联系人和联系电话");
            return;
        }
        RequestParams params = new RequestParams("https://app.example/infor/companySundry/applyCertification");
        params.addParameter("token", MainActivity.token);
        params.addParameter("companyUrl", id);
        params.addParameter("contactName", etName.getText().toString());
        params.addParameter("contactPhone", etPhone.getText().toString());
        params.addParameter("duty", etDuty.getText().toString());
        // The post runs asynchronously, so the callbacks below run later, after commit() has
        // returned.
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ObjectdataBean bean = new Gson().fromJson(result, ObjectdataBean.class);
                if (bean.getCode() == 200) {
                    ToastUtil.showToast(QiyerenzhengActivity.this, "认证申请已提交");
                    finish();
                } else {
                    // Falls back to a generic failure text when the server sends no msg, so a
                    // rejected submission always shows a toast.
                    ToastUtil.showToast(QiyerenzhengActivity.this, TextUtils.isEmpty(bean.getMsg()) ? "提交失败" : bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A request error shows the same text as a rejected submission, and the form stays
                // filled for another try.
                ToastUtil.showToast(QiyerenzhengActivity.this, "提交失败");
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
        // Undoes the addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }
}
