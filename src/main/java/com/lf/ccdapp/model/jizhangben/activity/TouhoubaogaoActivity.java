/*
 * Lists post-investment reports for one product. The product type and name come from the launching
 * intent and are sent as query parameters. When the server returns code 200, the data list is
 * handed to a TouhoubaogaoAdapter shown in a ListView. The activity adds itself to MyApplication
 * on create, removes itself on destroy, and finishes when the back icon is tapped.
 */
package com.lf.ccdapp.model.jizhangben.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.jizhangben.adapter.TouhoubaogaoAdapter;
import com.lf.ccdapp.model.jizhangben.bean.TouhoubaogaoBean;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class TouhoubaogaoActivity extends AutoLayoutActivity {
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.listview)
    ListView listview;
    String type, name;
    TouhoubaogaoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.gray2));
        // Lays the content out behind the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_touhoubaogao);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        // type must be a decimal integer string. initData parses it with Integer.parseInt, which
        // throws NumberFormatException if it is missing or not numeric.
        type = intent.getStringExtra("type");
        name = intent.getStringExtra("name");

        // initView runs first, so the adapter exists when the request callback calls setdata.
        initView();
        initData();
    }

    private void initData() {
        RequestParams params = new RequestParams("https://app.service.example/wealthquery-bookkeeping/showPostInvestmentReport");
        params.addParameter("productName", name);
        params.addParameter("productType", Integer.parseInt(type));

        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd投后报告", result);
                Gson gson = new Gson();
                TouhoubaogaoBean bean = gson.fromJson(result, TouhoubaogaoBean.class);
                // Any other code, and any error, leaves the list empty.
                if (bean.getCode() == 200) {
                    adapter.setdata(bean.getData());

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    private void initView() {
        adapter = new TouhoubaogaoAdapter(this);
        listview.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);

    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }
}
