/*
 * Shows a detail screen for one record fetched by id. onCreate reads an id, a type and two string
 * lists from the launching intent and sets up both list adapters in initView. It then calls
 * initData, which requests the record over HTTP and parses the JSON reply with Gson. On code 200
 * the typed bean is stored in a field and a what=0 message is posted to the handler, which copies
 * the bean's values into the bound TextViews, while the executive list goes straight to the
 * adapter. The rows r1 and r2 open ChanpinxinxiActivity with the same id and type, and the back
 * icon finishes the screen.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_zhuxiao;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GaoguanxinxiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.YichangxinxiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ObjectdataBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.SimuguanlirenBean;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyListView;
import com.lf.ccdapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class SimuguanlirenActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.gengxinshijian)
    TextView gengxinshijian;
    @BindView(R.id.jijinguanliren)
    TextView jijinguanliren;
    @BindView(R.id.dengjibianma)
    TextView dengjibianma;
    @BindView(R.id.zuzhijigoudaima)
    TextView zuzhijigoudaima;
    @BindView(R.id.chenglishijian)
    TextView chenglishijian;
    @BindView(R.id.zhucedizhi)
    TextView zhucedizhi;
    @BindView(R.id.bangongdizhi)
    TextView bangongdizhi;
    @BindView(R.id.jigouwangzhi)
    TextView jigouwangzhi;
    @BindView(R.id.zhuceziben)
    TextView zhuceziben;
    @BindView(R.id.shijiaoziben)
    TextView shijiaoziben;
    @BindView(R.id.shijioabili)
    TextView shijioabili;
    @BindView(R.id.qiyexingzhi)
    TextView qiyexingzhi;
    @BindView(R.id.jigouleixing)
    TextView jigouleixing;
    @BindView(R.id.yuangongrenshu)
    TextView yuangongrenshu;
    @BindView(R.id.congyerenshu)
    TextView congyerenshu;
    @BindView(R.id.shifouhuiyuan)
    TextView shifouhuiyuan;
    @BindView(R.id.huiyuanleixing)
    TextView huiyuanleixing;
    @BindView(R.id.ruhuishijian)
    TextView ruhuishijian;
    @BindView(R.id.falvyijian)
    TextView falvyijian;
    @BindView(R.id.qian)
    TextView qian;
    @BindView(R.id.hou)
    TextView hou;
    @BindView(R.id.dengjishijian)
    TextView dengjishijian;
    @BindView(R.id.r1)
    RelativeLayout r1;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.listview_yichang)
    MyListView listviewYichang;

    /**
     * Record id from the intent; initData parses it as a long, and the r1 and r2 clicks pass it on
     * unchanged as a string.
     */
    String id;
    /**
     * Read only so it can be forwarded to ChanpinxinxiActivity; nothing else on this screen uses
     * it.
     */
    String type;
    GaoguanxinxiAdapter adapter;
    YichangxinxiAdapter yichangAdapter;
    /**
     * Envelope of the latest reply; its code decides between showing the data (200) and showing
     * the dialog (0).
     */
    ObjectdataBean bean;
    /**
     * Assigned in onSuccess before the what=0 message is sent, because the handler reads it when
     * the message is delivered.
     */
    SimuguanlirenBean simuguanlirenBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar white; LAYOUT_FULLSCREEN lets content extend under the bar, and
        // LIGHT_STATUS_BAR asks for dark icons so they stay visible on the white background.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_simuguanliren);
        // Binding must follow setContentView, since it looks up each annotated view in the
        // inflated layout.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getStringExtra("type");
        // The casts are unchecked, and getSerializableExtra returns null when the extra is absent,
        // so either list may be null when initView passes it to YichangxinxiAdapter.
        list_yichangname = (List<String>) intent.getSerializableExtra("name");
        list_yichangdetail = (List<String>) intent.getSerializableExtra("detail");
        // initView must run before initData, so that adapter exists by the time onSuccess calls
        // setdata on it.
        initView();
        initData(id);
    }

    private void initData(String id) {
        RequestParams params = new RequestParams("https://app.example/infor/companyAttributeSearch/showRecordInfo");
        // Long.parseLong throws NumberFormatException when id is null or not a decimal integer, so
        // the launching intent must carry a numeric id extra.
        params.addParameter("administratorId", Long.parseLong(id));
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("asd私募管理人", result);
                Gson gson = new Gson();
                bean = gson.fromJson(result, ObjectdataBean.class);
                if (bean.getCode() == 200) {
                    // getData is turned back into JSON and parsed again so the untyped payload
                    // becomes a SimuguanlirenBean.
                    String data = gson.toJson(bean.getData());
                    simuguanlirenBean = gson.fromJson(data, SimuguanlirenBean.class);
                    // The view updates are posted to the handler instead of being done here;
                    // what=0 is the only case the handler acts on.
                    Message msg = new Message();
                    msg.what = 0;
                    handler.sendMessage(msg);
                    adapter.setdata(simuguanlirenBean.getSeniorExecutives());
                }else  if (bean.getCode() ==0) {
                    // With code 0 the payload is cast to String for the dialog, so the reply must
                    // carry text in data here; any code other than 200 or 0 is silently ignored.
                    new  DialogView_zhuxiao( SimuguanlirenActivity.this,bean.getMsg(),(String) bean.getData()).showDialog();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Any transport or parsing failure reported by xUtils just shows a toast; the
                // screen keeps whatever it showed before.
                ToastUtil.showToast(SimuguanlirenActivity.this, "网络请求失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Copies simuguanlirenBean into the labels when it receives what=0; it relies on onSuccess
     * having set the bean before sending the message.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    gengxinshijian.setText("更新时间: " + simuguanlirenBean.getUpdateTimeStr());
                    jijinguanliren.setText(simuguanlirenBean.getFullName());
                    dengjibianma.setText(simuguanlirenBean.getRegistrationNumber());
                    zuzhijigoudaima.setText(simuguanlirenBean.getOrganizationAgent());
                    dengjishijian.setText(simuguanlirenBean.getRegistrationTimeStr());
                    chenglishijian.setText(simuguanlirenBean.getFoundingTimeStr());
                    // Only the value 1 shows the affirmative text; 0 or any other value shows the
                    // negative one.
                    if (simuguanlirenBean.getIsMember() == 1) {
                        shifouhuiyuan.setText("是");
                    } else {
                        shifouhuiyuan.setText("不是");
                    }
                    zhucedizhi.setText(simuguanlirenBean.getRegisterAddress());
                    bangongdizhi.setText(simuguanlirenBean.getOfficeAddress());
                    jigouwangzhi.setText(simuguanlirenBean.getWebSite());
                    zhuceziben.setText(simuguanlirenBean.getRegisteredCapitalStr());
                    shijiaoziben.setText(simuguanlirenBean.getPaidCapitalStr());
                    shijioabili.setText(simuguanlirenBean.getProportionStr());
                    qiyexingzhi.setText(simuguanlirenBean.getNature());
                    jigouleixing.setText(simuguanlirenBean.getInstitutionType());
                    yuangongrenshu.setText(simuguanlirenBean.getNbOfEmployees());
                    congyerenshu.setText(String.valueOf(simuguanlirenBean.getFqcCount()));
                    huiyuanleixing.setText(simuguanlirenBean.getMemberType());
                    ruhuishijian.setText(simuguanlirenBean.getJoinTimeStr());
                    falvyijian.setText(simuguanlirenBean.getLegalOpinionForm());
                    // Both values go through String.valueOf, so a null comes out as the text
                    // "null" and a number as its digits.
                    qian.setText(String.valueOf(simuguanlirenBean.getBeforeTemporalMethod()));
                    hou.setText(String.valueOf(simuguanlirenBean.getAfterTemporalMethod()));
                    break;
            }
        }
    };

    /**
     * Creates the executive adapter empty; the exception adapter gets its two lists here, so those
     * lists must already be assigned from the intent.
     */
    private void initView() {
        adapter = new GaoguanxinxiAdapter(this);
        listview.setAdapter(adapter);
        yichangAdapter = new YichangxinxiAdapter(this, list_yichangname, list_yichangdetail);
        listviewYichang.setAdapter(yichangAdapter);
    }

    /**
     * Pairs with the addActivity call in onCreate, so the application's activity registry drops
     * this instance when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    /**
     * Bound to the toback icon; closes this screen and returns to the previous one.
     */
    @OnClick(R.id.toback)
    public void onViewClicked() {
        finish();
    }

    /**
     * Both rows start ChanpinxinxiActivity with identical id and type extras, so the intent does
     * not record which row was tapped.
     */
    @OnClick({R.id.r1, R.id.r2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.r1:
                Intent intent_qian = new Intent();
                intent_qian.setClass(SimuguanlirenActivity.this, ChanpinxinxiActivity.class);
                intent_qian.putExtra("id", id);
                intent_qian.putExtra("type", type);
                startActivity(intent_qian);
                break;
            case R.id.r2:
                Intent intent_hou = new Intent();
                intent_hou.setClass(SimuguanlirenActivity.this, ChanpinxinxiActivity.class);
                intent_hou.putExtra("id", id);
                intent_hou.putExtra("type", type);
                startActivity(intent_hou);
                break;
        }
    }

    /**
     * These start as empty lists, but onCreate always replaces both with the intent extras before
     * initView reads them.
     */
    List<String> list_yichangname = new ArrayList<>();
    List<String> list_yichangdetail = new ArrayList<>();

}
