/*
 * Shows one fund's filing details on a single screen, using strings passed in the launching
 * Intent's extras. onCreate styles the status bar, inflates the layout, binds the views and
 * registers the activity with MyApplication, then calls initView. initView copies each extra into
 * its TextView and turns three coded extras into fixed labels. onDestroy unregisters the activity,
 * and the back arrow finishes it. ButterKnife.bind must run before initView, because the view
 * fields stay null until they are bound.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin;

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
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

public class ChanpinbeianxinxiActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.gengxinshijian)
    TextView gengxinshijian;
    @BindView(R.id.jijinmingcheng)
    TextView jijinmingcheng;
    @BindView(R.id.jijinbianhao)
    TextView jijinbianhao;
    @BindView(R.id.beianshijian)
    TextView beianshijian;
    @BindView(R.id.chenglishijian)
    TextView chenglishijian;
    @BindView(R.id.daoqishijian)
    TextView daoqishijian;
    @BindView(R.id.beianjieduan)
    TextView beianjieduan;
    @BindView(R.id.jijinleixing)
    TextView jijinleixing;
    @BindView(R.id.guanlirenmingcheng)
    TextView guanlirenmingcheng;
    @BindView(R.id.guanlileixing)
    TextView guanlileixing;
    @BindView(R.id.tuoguanrenmingcheng)
    TextView tuoguanrenmingcheng;
    @BindView(R.id.zigongsimingcheng)
    TextView zigongsimingcheng;
    @BindView(R.id.shifoufenji)
    TextView shifoufenji;
    @BindView(R.id.touzileixing)
    TextView touzileixing;
    @BindView(R.id.zuzhixingshi)
    TextView zuzhixingshi;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.text7)
    TextView text7;
    @BindView(R.id.text8)
    TextView text8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is painted white, and the light-status-bar flag draws its icons dark so
        // they stay visible on white; the layout-fullscreen flag lets content extend under the
        // bar.
        UltimateBar mUltimateBar = new UltimateBar(this);
        mUltimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏灰色
        setContentView(R.layout.activity_chanpinbeianxinxi);
        // Binding looks views up in the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        // This call is paired with removeActivity in onDestroy, so the two must stay together.
        MyApplication.addActivity(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // getExtras returns null when the Intent carries no extras, so the launcher must supply a
        // Bundle. A missing plain key only makes getString return null and leaves the view empty.
        // The three coded keys below are dereferenced with equals, so they must be present.
        Bundle data = intent.getExtras();
        jijinmingcheng.setText(data.getString("jijinmingcheng"));
        gengxinshijian.setText(data.getString("gengxinshijian"));
        jijinbianhao.setText(data.getString("jijinbianhao"));
        beianshijian.setText(data.getString("beianshijian"));
        chenglishijian.setText(data.getString("chenglishijian"));
        daoqishijian.setText(data.getString("daoqishijian"));
        jijinleixing.setText(data.getString("jijinleixing"));
        // Any value other than "1", including an empty string, selects the second label; for
        // example "2" shows the after-measures text.
        if (data.getString("beianjieduan").equals("1")){
            beianjieduan.setText("暂行办法实施前成立的基金");
        } else {
            beianjieduan.setText("暂行办法实施后成立的基金");
        }

        // "351" and "352" each map to their own label, and every other code falls through to the
        // third label, so an unknown code still shows text.
        if (data.getString("guanlileixing").equals("351")){
            guanlileixing.setText("受托管理");
        } else if (data.getString("guanlileixing").equals("352")){
            guanlileixing.setText("自我管理");
        } else {
            guanlileixing.setText("顾问管理");
        }
        guanlirenmingcheng.setText(data.getString("guanlirenmingcheng"));
        tuoguanrenmingcheng.setText(data.getString("tuoguanrenmingcheng"));
        zigongsimingcheng.setText(data.getString("zigongsimingcheng"));
        // Only "0" and "1" set any text; any other value leaves whatever text the layout gave the
        // view.
        if (data.getString("shifoufenji").equals("0")){
            shifoufenji.setText("否");
        } else {
          if (data.getString("shifoufenji").equals("1")){
              shifoufenji.setText("是");
          }
        }
        touzileixing.setText(data.getString("touzileixing"));
        zuzhixingshi.setText(data.getString("zuzhixingshi"));
        // text1 to text8 take the ying/wei pairs in the order month, season, half-year, year, with
        // ying values in odd-numbered views and wei values in even-numbered ones.
        text1.setText(data.getString("ying_month"));
        text2.setText(data.getString("wei_month"));
        text3.setText(data.getString("ying_season"));
        text4.setText(data.getString("wei_season"));
        text5.setText(data.getString("ying_halfyear"));
        text6.setText(data.getString("wei_halfyear"));
        text7.setText(data.getString("ying_year"));
        text8.setText(data.getString("wei_year"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick(R.id.toback)
    public void onViewClicked() {
        // finish leads to onDestroy, which removes the activity from MyApplication.
        finish();
    }
}
