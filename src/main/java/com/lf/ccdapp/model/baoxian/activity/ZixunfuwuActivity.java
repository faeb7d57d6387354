/*
 * Collects an insurance company name, product, problem description and mobile number, then posts
 * them with MainActivity.token to one of two consultingService endpoints. The jingnei and
 * xianggang views act as a two-way switch: each tap restyles both views and sets type, which
 * commitMethod reads to pick the URL. The commit click checks the four fields in order, then the
 * number's format, before posting. The zixunjilu click opens ZixunjiluActivity.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_chenggongtishi;
import com.lf.ccdapp.model.baoxian.bean.ZixunfuwuBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ButtonUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.DrawableLeftCenterTextView;

import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class ZixunfuwuActivity extends AutoLayoutActivity {


    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.jingnei)
    DrawableLeftCenterTextView jingnei;
    @BindView(R.id.xianggang)
    DrawableLeftCenterTextView xianggang;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.producyname)
    EditText producyname;
    @BindView(R.id.discrible)
    EditText discrible;
    @BindView(R.id.phonenum)
    EditText phonenum;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.zixunjilu)
    TextView zixunjilu;
    /**
     * Defaults to "1", so a post goes to the userPolicy endpoint even if neither switch view was
     * tapped. The jingnei click sets "2" and the xianggang click sets "1".
     */
    String type = "1";
    RequestParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar_white = new UltimateBar(this);
        ultimateBar_white.setColorBar(ContextCompat.getColor(this, R.color.white));
        // Lays content out under the status bar and asks for dark status bar icons to suit the
        // white bar colour set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_zixunfuwu);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.jingnei, R.id.xianggang, R.id.zixunjilu, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            // Selects jingnei: it gets white text and the baodan_new background, xianggang gets
            // gray text and baodan_new2, and type becomes "2".
            case R.id.jingnei:
                Drawable drawable1 = getResources().getDrawable(R.mipmap.xianggang);
                jingnei.setTextColor(Color.WHITE);
                jingnei.setBackground(getResources().getDrawable(R.drawable.baodan_new));
                // Compound drawables need bounds before setCompoundDrawables, or they are not
                // drawn. Here the bounds come from the drawable's intrinsic width and minimum
                // height.
                drawable1.setBounds(0, 0,
                        drawable1.getIntrinsicWidth(), drawable1.getMinimumHeight());
                jingnei.setCompoundDrawables(drawable1, null, null, null);

                Drawable drawable22 = getResources().getDrawable(R.mipmap.jingnei);
                xianggang.setTextColor(Color.GRAY);
                xianggang.setBackground(getResources().getDrawable(R.drawable.baodan_new2));
                drawable22.setBounds(0, 0,
                        drawable22.getIntrinsicWidth(), drawable22.getMinimumHeight());
                xianggang.setCompoundDrawables(drawable22, null, null, null);
                type = "2";
                break;
            // Mirrors the jingnei case: xianggang takes the selected style and type goes back to
            // "1".
            case R.id.xianggang:
                Drawable drawable2 = getResources().getDrawable(R.mipmap.xianggang);
                xianggang.setTextColor(Color.WHITE);
                xianggang.setBackground(getResources().getDrawable(R.drawable.baodan_new));
                drawable2.setBounds(0, 0,
                        drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
                xianggang.setCompoundDrawables(drawable2, null, null, null);

                Drawable drawable = getResources().getDrawable(R.mipmap.jingnei);
                jingnei.setTextColor(Color.GRAY);
                jingnei.setBackground(getResources().getDrawable(R.drawable.baodan_new2));
                drawable.setBounds(0, 0,
                        drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
                jingnei.setCompoundDrawables(drawable, null, null, null);
                type = "1";
                break;
            case R.id.zixunjilu:
                Intent intent = new Intent();
                intent.setClass(ZixunfuwuActivity.this, ZixunjiluActivity.class);
                startActivity(intent);
                break;
            case R.id.commit:
                // Fields are checked top to bottom and only the first empty one is reported, so
                // one tap shows at most one toast.
                if (TextUtils.isEmpty(name.getText().toString())) {
                    ToastUtil.showToast(ZixunfuwuActivity.this, "保险公司名称不能为空!");
                } else if (TextUtils.isEmpty(producyname.getText().toString())) {
                    ToastUtil.showToast(ZixunfuwuActivity.this, "产品名称不能为空!");
                } else if (TextUtils.isEmpty(discrible.getText().toString())) {
                    ToastUtil.showToast(ZixunfuwuActivity.this, "问题描述不能为空!");
                } else if (TextUtils.isEmpty(phonenum.getText().toString())) {
                    ToastUtil.showToast(ZixunfuwuActivity.this, "手机号码不能为空!");
                } else {
                    // The number's format is checked only after all four fields are non-empty. A
                    // passing number still posts only when ButtonUtil.isFastDoubleClick() returns
                    // false.
                    if (!isMobileNO(phonenum.getText().toString())) {
                        ToastUtil.showToast(ZixunfuwuActivity.this, "手机号码格式错误!");
                    } else {
                        if (!ButtonUtil.isFastDoubleClick()) {
                            commitMethod();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Accepts exactly 11 digits starting with 1: the "1", one more digit, then nine. For example,
     * "12345678901" passes, while "1234567890" (10 digits) and "22345678901" fail. Empty input
     * returns false before any match.
     */
    private boolean isMobileNO(String mobiles) {
        Pattern p = Pattern.compile("^((1[0-9]))\\d{9}$");
        return TextUtils.isEmpty(mobiles) ? false : mobiles.matches(p.toString());
    }

    /**
     * Only a 200 reply shows the success dialog with the server's message; its onChange callback
     * closes this screen. Other codes and network errors show a failure toast.
     */
    private void commitMethod() {
        // type comes from the switch views: "1" uses the userPolicy path and "2" the
        // internalPolicy path, both with the same parameters below.
        if ("1".equals(type)) {
            params = new RequestParams("https://app.insureapp.example/uaa/userPolicy/consultingService");
        } else if ("2".equals(type)) {
            params = new RequestParams("https://app.insureapp.example/uaa/internalPolicy/consultingService");
        }
        params.addParameter("token", MainActivity.token);
        params.addParameter("insuranceCompanyName", name.getText().toString());
        params.addParameter("insuranceProduct", producyname.getText().toString());
        params.addParameter("problemDescription", discrible.getText().toString());
        params.addParameter("mobile", phonenum.getText().toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                ZixunfuwuBean zixunfuwuBean = gson.fromJson(s, ZixunfuwuBean.class);
                if (zixunfuwuBean.getCode() == 200) {
                    DialogView_chenggongtishi dialogView_chenggongtishi = new DialogView_chenggongtishi(ZixunfuwuActivity.this, zixunfuwuBean.getMsg());
                    dialogView_chenggongtishi.showDialog();
                    dialogView_chenggongtishi.setClearCashListener(new DialogView_chenggongtishi.ClearCashListener() {
                        @Override
                        public void onChange() {
                            finish();
                        }
                    });
                } else {
                    ToastUtil.showToast(ZixunfuwuActivity.this, "提交失败，请稍后重试!");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A network error shows the same toast as a non-200 reply.
                ToastUtil.showToast(ZixunfuwuActivity.this, "提交失败，请稍后重试!");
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
