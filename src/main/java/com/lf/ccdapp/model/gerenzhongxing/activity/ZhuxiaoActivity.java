/*
 * Shows one screen with three tappable views: back closes it, another opens ZhuxiaotixingActivity,
 * and the third sends the token held in MainActivity to the judgelogoff request. The server's
 * reply code picks the next screen: 200 opens SuccesszhuxiaoActivity with the returned data as the
 * "mobile" extra, and 100 opens FailzhuxiaoActivity. In both cases this screen finishes. The
 * activity is added to MyApplication on create and removed on destroy.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.judgelogoffBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZhuxiaoActivity extends AutoLayoutActivity {


    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.zhuxiaotixing)
    TextView zhuxiaotixing;
    @BindView(R.id.tongyizhuxiao)
    TextView tongyizhuxiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar=new UltimateBar(this);
         ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it.
        setContentView(R.layout.activity_zhuxiao);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.zhuxiaotixing, R.id.tongyizhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.zhuxiaotixing:
                Intent intent = new Intent();
                intent.setClass(this, ZhuxiaotixingActivity.class);
                startActivity(intent);
                break;
            case R.id.tongyizhuxiao:
                checkifcanDealte();
                break;
            default:
                break;
        }
    }

    private void checkifcanDealte() {
        // The request runs asynchronously, and Retrofit delivers the callback on the main thread
        // on Android, so starting activities from it needs no thread switch.
        Call<judgelogoffBean> call = ApiManager.getInstence().getDailyService().judgelogoff(MainActivity.token);
        call.enqueue(new Callback<judgelogoffBean>() {
            @Override
            public void onResponse(Call<judgelogoffBean> call, Response<judgelogoffBean> response) {
                // Retrofit gives a null body for a non-2xx response, and this ends the handling
                // with nothing shown.
                if (response.body() == null) {
                    return;
                }
                // Only codes 200 and 100 lead anywhere; any other code leaves this screen open and
                // unchanged.
                if (response.body().getCode() == 200) {
                    Intent intent = new Intent();
                    intent.setClass(ZhuxiaoActivity.this, SuccesszhuxiaoActivity.class);
                    intent.putExtra("mobile", response.body().getData());
                    startActivity(intent);
                    finish();

                } else if (response.body().getCode() == 100) {
                    Intent intent = new Intent();
                    intent.setClass(ZhuxiaoActivity.this, FailzhuxiaoActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            // A network failure is ignored, so the user stays on this screen without a message.
            @Override
            public void onFailure(Call<judgelogoffBean> call, Throwable t) {

            }
        });
    }

}
