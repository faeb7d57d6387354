/*
 * Lists a company's outbound investments. onCreate reads the "id" extra, puts an empty
 * DuiwaitouziAdapter on the list, then requests the data. The adapter must exist first because the
 * response callback feeds it. The request runs through xUtils, and Gson parses the JSON reply into
 * DuiwaitouziBean.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.DuiwaitouziAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DuiwaitouziBean;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

/**
 * 对外投资
 */
public class DuiwaitouziActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    String id;
    @BindView(R.id.listview)
    ListView listview;
    DuiwaitouziAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //状态栏字体颜色

        setContentView(R.layout.activity_duiwaitouzi);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id = getIntent().getStringExtra("id");
        initView();
        // initView has to run before initData, since onSuccess writes into adapter.
        initData(id);
    }

    private void initData(String id) {
        RequestParams params = new RequestParams("https://app.company-data.example/infor/companyAttributeSearch/showInvestmentAbroad");
        // The id extra must be a decimal number; a null or non-numeric value makes parseLong throw
        // here, before any request goes out.
        params.addParameter("companyId", Long.parseLong(id));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                DuiwaitouziBean duiwaitouziBean = gson.fromJson(result, DuiwaitouziBean.class);
                // Only a body code of 200 fills the list. Any other code, or a failed or cancelled
                // request, leaves it empty, because the other callbacks do nothing.
                if (duiwaitouziBean.getCode() == 200) {
                    adapter.setdata(duiwaitouziBean.getData());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initView() {
        adapter = new DuiwaitouziAdapter(DuiwaitouziActivity.this);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the MyApplication.addActivity call in onCreate, removing this activity from that
        // list.
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
