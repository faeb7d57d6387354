/*
 * Shows a company's change records. onCreate reads the company id extra, binds an empty adapter to
 * the list, then requests the records over HTTP with xUtils. A successful reply is parsed with
 * Gson into the bean field and handed to the adapter. A what=0 message then makes the handler
 * write the record count into the header, so the bean field is the state shared between the
 * callback and the handler.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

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

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GuquanbiangengAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.BiangengBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class LishibiangengActivity extends AutoLayoutActivity {
    /**
     * Holds the last parsed reply; the handler reads it, so it must be assigned before message 0
     * is sent.
     */
    BiangengBean bean;
    @BindView(R.id.listview)
    ListView listview;
    GuquanbiangengAdapter adapter;
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.num)
    TextView num;
    String id;
    /**
     * Created while the activity is built, so handleMessage runs on that thread's looper; for
     * example a reply with 3 records sets the header to "变更记录   3".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                num.setText("变更记录   " + bean.getData().size());
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_lishibiangeng);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        id = getIntent().getStringExtra("id");
        // initView must run before initData because onSuccess calls adapter.setdata, and adapter
        // stays null until initView assigns it.
        initView();
        initData(id);
    }

    private void initData(String id) {
        RequestParams params = new RequestParams("https://api.service.example/infor/companyAttributeSearch/showChageRecord");
        // The id extra must be a decimal integer string; otherwise Long.parseLong throws
        // NumberFormatException before any request is sent.
        params.addParameter("companyId", Long.parseLong(id));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                bean = gson.fromJson(result, BiangengBean.class);
                // Any code other than 200 leaves the list empty and the count unset, and no toast
                // is shown.
                if (bean.getCode() == 200) {
                    adapter.setdata(bean.getData());
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only request or callback errors reach here; a parsed reply with a non-200 code
                // is handled in onSuccess.
                ToastUtil.showToast(LishibiangengActivity.this, "变更记录加载失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void initView() {
        adapter = new GuquanbiangengAdapter(this);
        listview.setAdapter(adapter);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity registration from onCreate.
        MyApplication.removeActivity(this);
    }
}
