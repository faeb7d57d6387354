/*
 * Fetches the list of past records for MainActivity.token over Retrofit and shows it in a
 * ListView. initView builds the adapter around the list field before initData starts the request.
 * The reply therefore only needs to append to that list and post message 0. The handler then
 * either refreshes the adapter or shows the nodata view when the list is empty.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.baoxian.adapter.ZixunjiluAdapter;
import com.lf.ccdapp.model.baoxian.bean.ZixunjiluBean;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.ArrayList;
import java.util.List;

import org.zackratos.ultimatebar.UltimateBar;

import retrofit2.Call;
import retrofit2.Response;

public class ZixunjiluActivity extends AutoLayoutActivity {


    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Shared with the adapter and filled in place rather than replaced, so the adapter sees the
     * new rows after notifyDataSetChanged.
     */
    List<ZixunjiluBean.DataBean> list = new ArrayList<>();
    ZixunjiluAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar_white = new UltimateBar(this);
        ultimateBar_white.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_zixunjilu);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

        initView();
        initData();
    }

    private void initData() {
        Call<ZixunjiluBean> call = ApiManager.getInstence().getDailyService().getzixunjilu(MainActivity.token);
        call.enqueue(new retrofit2.Callback<ZixunjiluBean>() {
            @Override
            public void onResponse(Call<ZixunjiluBean> call, Response<ZixunjiluBean> response) {
                // A null body, a non-200 code or a failure leaves the list empty and the nodata
                // view as laid out.
                if (response.body() != null && response.body().getCode() == 200) {
                    list.addAll(response.body().getData());
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call<ZixunjiluBean> call, Throwable t) {

            }
        });
    }

    private void initView() {
        adapter = new ZixunjiluAdapter(this, list);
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

    /**
     * A Handler made without a Looper binds to the thread that constructs the activity, so
     * handleMessage runs its view changes there. Message 0 with an empty list shows nodata;
     * otherwise it refreshes the adapter and hides nodata.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (list.size() == 0) {
                        nodata.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(nodata, View.VISIBLE);
                    } else {
                        adapter.notifyDataSetChanged();
                        nodata.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(nodata, View.GONE);
                    }
                    break;
            }
        }
    };

}
