/*
 * Shows a closing screen with a back arrow and a close button, both of which simply finish the
 * activity; while it is alive it stays registered with MyApplication.
 */
package com.lf.ccdapp.model.gerenzhongxing.activity;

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

public class FailzhuxiaoActivity extends AutoLayoutActivity {

    @BindView(R.id.toback)
    ImageView toback;
    @BindView(R.id.guanbi)
    TextView guanbi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏颜色
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        //设置状态栏黑色字体
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_failzhuxiao);
        // Must come after setContentView so that the bound views already exist.
        ButterKnife.bind(this);
        MyApplication.addActivity(this);

    }

    /**
     * Both ids share one handler and end the same way, closing this screen.
     */
    @OnClick({R.id.toback, R.id.guanbi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.guanbi:
                finish();
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call made in onCreate.
        MyApplication.removeActivity(this);
    }
}
