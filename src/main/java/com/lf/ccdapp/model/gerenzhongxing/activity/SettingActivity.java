/*
 * Shows one row that reports whether this app may post notifications, and opens the matching
 * system page when tapped. onCreate lays out and binds the views. onResume refreshes the label
 * each time the screen comes back. The click handler picks the settings page by OS version.
 * onDestroy undoes the registration made in onCreate.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 消息设置 (opened from the message list): shows whether the app may post notifications, which
 * push messages need, and opens the system page where the user turns them on or off.
 */
public class SettingActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.ly_tuisong)
    RelativeLayout lyTuisong;
    @BindView(R.id.tuisong)
    TextView tuisong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paints the status bar white, then asks for the layout to extend under it with dark
        // status icons so they stay visible on the white bar.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it and
        // throws if one is missing.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        MyApplication.addActivity(this);
    }

    /**
     * Read again on every return, since the user changes it on the system page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        tuisong.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }

    @OnClick({R.id.toback, R.id.ly_tuisong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            // Android O and later have a per-app notification page addressed by package name.
            // Older versions get the app details page instead, addressed by a package: URI.
            case R.id.ly_tuisong:
                Intent intent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                }
                // If no app on the device handles the intent, startActivity throws. The catch
                // shows a toast asking the user to go to system settings instead.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.showToast(this, "请在系统设置中开启通知");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
