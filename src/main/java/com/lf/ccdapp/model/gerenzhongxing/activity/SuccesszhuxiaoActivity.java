/*
 * Confirms account cancellation with an SMS code sent to the number in the "mobile" extra. Tapping
 * send calls sendCode; after a confirmed send, a Handler message starts a countdown on the send
 * button. Tapping confirm with a non-empty code calls zhuxiaoMethod, which sends the token, the
 * number and the code. On a reply code of 200 it moves on to Successzhuxiao2Activity and closes
 * this screen.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.gerenzhongxing.bean.sendlogoffmsgBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.verifyandlogoffBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.CountDownTimerUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

public class SuccesszhuxiaoActivity extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.shoujihao)
    TextView shoujihao;
    @BindView(R.id.yanzhengma)
    TextView yanzhengma;
    @BindView(R.id.code_fasong)
    TextView codeFasong;
    @BindView(R.id.querenzhuxiao)
    TextView querenzhuxiao;
    String mobile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_successzhuxiao);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        // The extra is not checked; if it is absent, string concatenation puts "null" into the
        // label.
        mobile = getIntent().getStringExtra("mobile");
        shoujihao.setText("已经绑定手机号:"+mobile);
    }


    /**
     * Created while the activity is being built, so it uses that thread's looper and handleMessage
     * runs there. Only messages with what == 2 are acted on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 2){
                // 开始验证码倒计时
                CountDownTimerUtil mCountDownTimerUtil = new CountDownTimerUtil(codeFasong, 60000L, 1000L);
                mCountDownTimerUtil.start();
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.toback, R.id.code_fasong, R.id.querenzhuxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.code_fasong:
                sendCode();
                break;
            case R.id.querenzhuxiao:
                // An empty code field makes the confirm tap do nothing, and the user gets no
                // message.
                if(!TextUtils.isEmpty(yanzhengma.getText().toString()))
                    zhuxiaoMethod();
                break;
        }
    }

    private void zhuxiaoMethod() {
        // Sends the token, the stored mobile number and the typed code in a single request.
        Call<verifyandlogoffBean> call = ApiManager.getInstence().getDailyService().verifyAndLogOff(MainActivity.token,mobile,yanzhengma.getText().toString());
        call.enqueue(new retrofit2.Callback<verifyandlogoffBean>() {
            @Override
            public void onResponse(Call<verifyandlogoffBean> call, Response<verifyandlogoffBean> response) {
                // Retrofit gives a null body for non-2xx responses; in that case handling stops
                // with nothing shown.
                if (response.body() == null) return;
                // Code 200 moves to the next step and 500216 shows the server's message. Any other
                // code, and onFailure, produce nothing visible.
                if (response.body().getCode() == 200) {
                    Intent intent = new Intent();
                    intent.setClass(SuccesszhuxiaoActivity.this, Successzhuxiao2Activity.class);
                    startActivity(intent);
                    finish();
                } else  if (response.body().getCode() == 500216) {
                    ToastUtil.showToast(SuccesszhuxiaoActivity.this,response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<verifyandlogoffBean> call, Throwable t) {

            }
        });
    }

    private void sendCode() {
        // Requests a code for the stored number. Only a non-null body with code 200 counts as sent
        // and starts the countdown; every other response shows the failure toast, and a network
        // failure shows nothing.
        Call<sendlogoffmsgBean> call = ApiManager.getInstence().getDailyService().sendLogOffMsg(MainActivity.token,mobile);
        call.enqueue(new retrofit2.Callback<sendlogoffmsgBean>() {
            @Override
            public void onResponse(Call<sendlogoffmsgBean> call, Response<sendlogoffmsgBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    ToastUtil.showToast(SuccesszhuxiaoActivity.this,"验证码发送成功");
                    Message msg = new Message();
                    msg.what = 2;
                    handler.sendMessage(msg);
                } else  {
                    ToastUtil.showToast(SuccesszhuxiaoActivity.this,"验证码发送失败");
                }
            }

            @Override
            public void onFailure(Call<sendlogoffmsgBean> call, Throwable t) {

            }
        });
    }
}
