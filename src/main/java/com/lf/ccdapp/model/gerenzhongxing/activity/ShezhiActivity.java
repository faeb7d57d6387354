/*
 * Runs the settings screen: it shows the cache size, shows whether a gesture password is set, and
 * sends each tapped row to its own screen, dialog or system intent. initView reads the stored
 * gesture flag to choose the toggle image and to decide whether the change-gesture row is visible.
 * Every gesture-related screen is opened with request code 1, so onActivityResult can call
 * initView again when that screen returns. The other rows start activities without waiting for a
 * result.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.DialogView_clear;
import com.lf.ccdapp.dialog.DialogView_logout;
import com.lf.ccdapp.utils.CacheUtil;
import com.lf.ccdapp.utils.PreferenceCacheUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

/**
 * 设置
 */
public class ShezhiActivity extends AutoLayoutActivity{
    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.zhuxiaozhanghao)
    RelativeLayout zhuxiaozhanghao;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.set_hand)
    LinearLayout setHand;
    @BindView(R.id.huancun)
    TextView huancun;
    @BindView(R.id.ly_guanyuccd)
    RelativeLayout lyGuanyuccd;
    @BindView(R.id.ly_geigehaopin)
    RelativeLayout lyGeigehaopin;
    @BindView(R.id.ly_lianxiwomen)
    RelativeLayout lyLianxiwomen;
    @BindView(R.id.ly_yonghufankui)
    RelativeLayout lyYonghufankui;
    @BindView(R.id.tuichudenglu)
    RelativeLayout tuichudenglu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_shezhi);
        MyApplication.addActivity(ShezhiActivity.this);
        // Binding must come before the cache label and initView, because both use bound views.
        ButterKnife.bind(this);
        // On success the label shows the size followed by spaces and ">". If measuring the cache
        // throws, the exception is printed and the label keeps its text from the layout.
        try {
            huancun.setText(CacheUtil.getTotalCacheSize(this)+"   >");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(ShezhiActivity.this);
    }

    /**
     * All clickable rows share this one handler and are told apart by view id.
     */
    @OnClick({R.id.toback, R.id.zhuxiaozhanghao, R.id.img, R.id.set_hand, R.id.huancun, R.id.ly_guanyuccd, R.id.ly_geigehaopin, R.id.ly_lianxiwomen, R.id.ly_yonghufankui, R.id.tuichudenglu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.zhuxiaozhanghao:
                Intent intent9 = new Intent();
                intent9.setClass(ShezhiActivity.this,ZhuxiaoActivity.class);
                startActivity(intent9);
                break;
            // The toggle depends on the stored flag. When it is unset, SettingPatternPswActivity
            // opens with no extras, so it takes its save-as-new path. When it is set,
            // ClosePatternPswActivity opens with gestureFlg 1.
            case R.id.img:
                if(!PreferenceCacheUtil.getGestureFlag()){
                    Intent intent = new Intent(ShezhiActivity.this, SettingPatternPswActivity.class);
                    startActivityForResult(intent,1);
                }else{
                    Intent close_intent = new Intent(ShezhiActivity.this, ClosePatternPswActivity.class);
                    close_intent.putExtra("gestureFlg",1);
                    startActivityForResult(close_intent,1);
                }

                break;
            // Changing an existing gesture goes through ClosePatternPswActivity with gestureFlg 2
            // and the "xiugai" extra. initView shows this row only while the gesture flag is set.
            case R.id.set_hand:
                Intent intent = new Intent(ShezhiActivity.this, ClosePatternPswActivity.class);
                intent.putExtra("gestureFlg",2);
                intent.putExtra("xiugai","xiugai");
                startActivityForResult(intent,1);
                break;
            case R.id.huancun:
                final DialogView_clear pd = new DialogView_clear(ShezhiActivity.this);
                pd.showDialog();
                // The dialog reports the new cache text through this listener, which replaces the
                // label.
                pd.setClearCashListener(new DialogView_clear.ClearCashListener() {
                    @Override
                    public void onChange(String cash) {
                        huancun.setText(cash);
                    }
                });
                break;
            case R.id.ly_guanyuccd:
                Intent intent8 = new Intent();
                intent8.setClass(ShezhiActivity.this,AboutActivity.class);
                startActivity(intent8);
                break;
            case R.id.ly_geigehaopin:
                // Opens this app's own package page in an app market.
                launchAppDetail("com.lf.ccdapp");
                break;
            case R.id.ly_lianxiwomen:
                Intent intent7 = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:021-55501234");
                intent7.setData(data);
                startActivity(intent7);
                break;
            case R.id.ly_yonghufankui:
                Intent intent6 = new Intent();
                intent6.setClass(ShezhiActivity.this,FankuiActivity.class);
                startActivity(intent6);
                break;
            case R.id.tuichudenglu:
                DialogView_logout logoutView = new DialogView_logout(ShezhiActivity.this);
                logoutView.showDialog();
                break;
        }
    }

    private void launchAppDetail(String pkg) {
        try {

            Uri uri = Uri.parse("market://details?id=" + pkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(ShezhiActivity.this,"您的手机没有安装Android应用市场");
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every gesture screen uses request code 1. The result code and data are ignored; the flag
        // is simply read again.
        if(requestCode == 1){
            initView();
        }
    }

    /**
     * When the flag is true, the toggle shows auto_bidding_off and the change row appears. When it
     * is false, the toggle shows auto_bidding_on and the row is set to GONE, so it takes no space.
     * Each visibility change is also passed to VdsAgent.onSetViewVisibility.
     */
    private void initView(){
        if(PreferenceCacheUtil.getGestureFlag()){
            img.setImageResource(R.mipmap.auto_bidding_off);
            setHand.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) setHand, View.VISIBLE);
        }else{
            img.setImageResource(R.mipmap.auto_bidding_on);
            setHand.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) setHand, View.GONE);
        }
    }
}
