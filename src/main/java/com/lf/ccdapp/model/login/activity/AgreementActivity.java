/*
 * Shows the agreement text. On creation the screen sets a white status bar with dark icons, binds
 * its views and requests the agreement from the service. A reply with code 200 stores the HTML
 * string in details and posts message 0 to handler, which renders it into the agreement TextView.
 */
package com.lf.ccdapp.model.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.R;
import com.lf.ccdapp.model.login.bean.AgreementBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AgreementActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.agreement)
    TextView agreement;
    /**
     * HTML from the service, written in onResponse before message 0 is posted, so the handler only
     * reads it after it is filled.
     */
    String details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置白色状态栏
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        View decorView = getWindow().getDecorView();
        //设置状态栏字体颜色为黑色
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_agreement);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout; initData runs afterwards so the callback finds agreement already bound.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Call<AgreementBean> call = ApiManager.getInstence().getDailyService().getagreement();
        call.enqueue(new Callback<AgreementBean>() {
            @Override
            public void onResponse(Call<AgreementBean> call, Response<AgreementBean> response) {
                // A null body or any code other than 200 leaves the text view as laid out.
                if(response.body()!=null && response.body().getCode()==200){
                    details = response.body().getData();
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<AgreementBean> call, Throwable t) {

            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch the TextView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    agreement.setText(Html.fromHtml(details));
                    break;
                default:
                    break;
            }
        }

    };

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
