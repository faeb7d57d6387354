/*
 * Collects a problem description and a contact detail, and on commit posts both to the opinion
 * endpoint together with the token held in MainActivity. commitway checks that neither field is
 * empty before sending anything. The callback closes the screen only when the server answers with
 * code 200; otherwise it shows a failure toast and keeps the typed text.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.FankuiBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.DelEditText;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class FankuiActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.et_wentimiaoshu)
    DelEditText etWentimiaoshu;
    @BindView(R.id.lianxifangshi)
    DelEditText lianxifangshi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        //设置状态栏黑色字体
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_fankui);
        MyApplication.addActivity(this);
        // Binding follows setContentView so that both input fields are found in the inflated
        // layout.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.toback, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.commit:
                commitway();
                break;
        }
    }

    /**
     * TextUtils.isEmpty only tests for zero characters, so a field holding nothing but spaces
     * counts as filled and is sent unchanged.
     */
    private void commitway() {

        if (TextUtils.isEmpty(etWentimiaoshu.getText().toString()) || TextUtils.isEmpty(lianxifangshi.getText().toString())) {

            ToastUtil.showToast(FankuiActivity.this, "请填写完您的意见并留下您的联系方式后再提交");
        } else {

            RequestParams params = new RequestParams("https://app.example/uaa/user/opinion");
            // Sends whatever value MainActivity's static token field holds at this moment.
            params.addParameter("token", MainActivity.token);
            params.addParameter("opinion", etWentimiaoshu.getText().toString());
            params.addParameter("contactInfo", lianxifangshi.getText().toString());

            x.http().post(params, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String result) {

                    Gson gson = new Gson();
                    FankuiBean bean = gson.fromJson(result, FankuiBean.class);
                    // Any code other than 200 keeps the screen open with the typed text, so the
                    // user can submit again.
                    if (bean.getCode() == 200) {

                        ToastUtil.showToast(FankuiActivity.this, "您的建议已提交成功");
                        FankuiActivity.this.finish();

                    } else {

                        ToastUtil.showToast(FankuiActivity.this, "提交失败");

                    }

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport failures show the same toast as a rejected submission, so the user
                    // cannot tell the two apart.
                    ToastUtil.showToast(FankuiActivity.this, "提交失败");

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call made in onCreate.
        MyApplication.removeActivity(this);
    }
}
