/*
 * Shows the result screen after account cancellation. onCreate sets up the bar, layout, bindings
 * and registration. Both buttons and the back key funnel into one private routine. That routine
 * wipes the stored login data and the gesture, resets the in-memory token, resets the push alias,
 * closes the screens and starts login, in that order.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import java.util.Set;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 注销成功：the account is gone, so leaving this screen by any way ends the session as logout
 * does and opens the login screen.
 */
public class Successzhuxiao2Activity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.wancheng)
    TextView wancheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White status bar with dark icons, the same setup as the other screens.
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_successzhuxiao2);
        ButterKnife.bind(this);
        MyApplication.addActivity(this);
    }

    /**
     * Both ids lead to the same action, so the clicked view is not inspected.
     */
    @OnClick({R.id.toback, R.id.wancheng})
    public void onViewClicked(View view) {
        tuichu();
    }

    /**
     * Does not call super, so the back key never simply closes this screen.
     */
    @Override
    public void onBackPressed() {
        tuichu();
    }

    /**
     * Forgets the saved login and the gesture, unbinds the push alias, closes every screen and
     * opens login.
     */
    private void tuichu() {
        SharedPreferences preferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // commit writes synchronously, so the emptied userInfo store is saved before any screen
        // closes. clear removes every key in it.
        preferences.edit().clear().commit();
        PreferenceCacheUtil.clearGesture();
        // The token is also held in a static field, so clearing preferences alone would not reset
        // it for code still running.
        MainActivity.token = "";
        // The callback ignores its result code, so a failure to reset the alias goes unreported.
        JPushInterface.setAlias(this, "", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
        MyApplication.finishAllActivity();
        // Login is started only after the call that closes the registered screens.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
