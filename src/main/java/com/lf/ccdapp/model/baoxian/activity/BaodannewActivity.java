/*
 * Hosts BandanguanliFragment in fragment_container above a four-item bottom tab menu. onCreate
 * colours the status bar, sets system UI flags, inflates and binds the layout, and registers the
 * activity with MyApplication; onDestroy undoes that registration. The first tab has no action,
 * and each of the other three launches a separate activity.
 */
package com.lf.ccdapp.model.baoxian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.zackratos.ultimatebar.UltimateBar;

public class BaodannewActivity extends AutoLayoutActivity {
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.txt_1)
    TextView txt1;
    @BindView(R.id.txt_2)
    TextView txt2;
    @BindView(R.id.txt_3)
    TextView txt3;
    @BindView(R.id.txt_4)
    TextView txt4;
    @BindView(R.id.tab_menu)
    LinearLayout tabMenu;

    /**
     * Set only when initView adds a new fragment; when the container already holds one, this field
     * stays null.
     */
    BandanguanliFragment bandanguanliFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UltimateBar ultimateBar = new UltimateBar(this);
        ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
        //状态栏深色字体，布局延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(0x00002400);

        setContentView(R.layout.activity_baodannew);
        ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy, so the registration lasts exactly as long as
        // the activity.
        MyApplication.addActivity(this);
        initView();
    }

    private void initView() {
        // After recreation, the fragment manager has already restored the fragment into the
        // container, so adding another would stack a second copy on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        bandanguanliFragment = new BandanguanliFragment();
        // transaction.add and transaction.show are evaluated first as arguments, and VdsAgent only
        // receives their results, so the add and the show happen either way before commit.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //根据ID先缓存Fragment
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.fragment_container, bandanguanliFragment, transaction.add(R.id.fragment_container, bandanguanliFragment));
        //默认显示第一个
        VdsAgent.onFragmentShow(transaction, bandanguanliFragment, transaction.show(bandanguanliFragment));
        //提交事务
        transaction.commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }

    @OnClick({R.id.txt_1, R.id.txt_2, R.id.txt_3, R.id.txt_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_1:
                // txt_1 stands for this screen itself, so clicking it does nothing.
                break;
            case R.id.txt_2:
                Intent intent1 = new Intent();
                intent1.setClass(BaodannewActivity.this, WodebaodanActivity.class);
                startActivity(intent1);
                break;
            case R.id.txt_3:
                Intent intent2 = new Intent();
                intent2.setClass(BaodannewActivity.this, ZixunfuwuActivity.class);
                startActivity(intent2);
                break;
            case R.id.txt_4:
                Intent intent3 = new Intent();
                intent3.setClass(BaodannewActivity.this, ShengqingjiluActivity.class);
                startActivity(intent3);
                break;
        }
    }
}
