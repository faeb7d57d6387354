/*
 * An about screen that shows the app version and offers three actions: open the app's store
 * listing, go back, or open the user agreement page. onCreate styles the status bar before
 * inflating the layout, registers with MyApplication and binds views; onDestroy unregisters. The
 * version text and the agreement URL are read from static fields on MainActivity and
 * SplashActivity when they are used, so those fields must already be filled.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.SplashActivity;
import com.lf.ccdapp.model.login.activity.XieyiActivity;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

public class AboutActivity extends AutoLayoutActivity {

    @BindView(R.id.yonghuxieyi)
    TextView yonghuxieyi;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.toback)
    ImageView toback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        // The light status bar flag makes the icons dark so they stay visible on the white bar,
        // and layout-fullscreen lets content draw behind the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_about);
        MyApplication.addActivity(this);
        // Binding must follow setContentView, and the version field is used right after it.
        ButterKnife.bind(this);
        //设置版本号
        version.setText("版本号:" + MainActivity.verName);
    }


    @OnClick({R.id.check, R.id.toback, R.id.yonghuxieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check:
                launchAppDetail("com.lf.ccdapp");
                break;
            case R.id.toback:
                finish();
                break;
            case R.id.yonghuxieyi:
                //用户协议页面
                Intent intentxieyi = new Intent(this, XieyiActivity.class);
                // The current version is appended as a query parameter to the protocol URL, giving
                // protocolUrl + "?version=" + version; type "1" is passed along to XieyiActivity.
                intentxieyi.putExtra("url", SplashActivity.protocolUrl + "?version=" + SplashActivity.version);
                intentxieyi.putExtra("type", "1");
                startActivity(intentxieyi);
                break;
        }
    }

    private void launchAppDetail(String appPkg) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK opens the store listing in its own task rather than on this activity's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(this, "您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
