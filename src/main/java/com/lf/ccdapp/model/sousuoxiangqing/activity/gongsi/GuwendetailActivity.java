/*
 * Shows one adviser's profile: the header text and picture come straight from the launching
 * intent's extras, and a single GET keyed by the id extra then fills in the resume text. onCreate
 * must set the content view and bind the views before it touches any view field, and it reads id
 * before initData sends the request that uses it. The activity registers itself with MyApplication
 * when created and removes itself when destroyed.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetguwenliebiaoBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ObjectdataBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.GlideRoundTransform;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * 顾问详情: a company adviser's profile. The head, name, years, duty and company come from the
 * caller's extras; the resume is fetched by the adviser id.
 */
public class GuwendetailActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.nianxian)
    TextView nianxian;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.jianli)
    TextView jianli;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar white. Drawing the layout behind it and asking for
        // light-status-bar styling makes the system draw dark icons, which stay readable on white.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_guwendetail);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id = getIntent().getStringExtra("id");
        // A missing extra gives null, which TextView shows as empty text.
        name.setText(getIntent().getStringExtra("name"));
        nianxian.setText(getIntent().getStringExtra("nianxian"));
        duty.setText(getIntent().getStringExtra("duty"));
        company.setText(getIntent().getStringExtra("company"));
        String picpath = getIntent().getStringExtra("picpath");
        // With no picture path the Glide load is skipped, so img keeps whatever drawable the
        // layout gives it.
        if (!TextUtils.isEmpty(picpath)) {
            Glide.with(this).load(picpath).transform(new GlideRoundTransform(this)).into(img);
        }
        initData();
    }

    private void initData() {
        RequestParams params = new RequestParams("https://app.example/infor/companySundry/showAdviserDetail");
        params.addParameter("id", id);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                ObjectdataBean bean = gson.fromJson(result, ObjectdataBean.class);
                // The response is used only when code is 200 and data is present. Serialising data
                // back to JSON and parsing it again turns whatever Gson built for the untyped data
                // into the typed adviser bean.
                if (bean.getCode() == 200 && bean.getData() != null) {
                    // data has the fields of one adviser in the company's adviser list.
                    GetguwenliebiaoBean.DataBean guwen = gson.fromJson(gson.toJson(bean.getData()), GetguwenliebiaoBean.DataBean.class);
                    // An empty or missing resume leaves jianli with its layout text.
                    if (!TextUtils.isEmpty(guwen.getIndividualResume())) {
                        jianli.setText(guwen.getIndividualResume());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        // Finishing leads to onDestroy, which removes this activity from MyApplication's list.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
